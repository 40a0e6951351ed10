/*
 * Summarizes fasting history as three required text values (times, hours per day, total hours)
 * plus an optional list of records.
 */
package com.melvafen.health.bean.diet.fasting

data class FastingHistoryBean(
    val exeRecords: MutableList<FastingRecord>? = null,
    val fastingTimes: String,
    val hoursEveryDay: String,
    val totalHours: String
)
