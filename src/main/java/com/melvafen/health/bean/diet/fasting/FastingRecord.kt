/*
 * Holds one fasting session: start and end times, duration in minutes, and its type.
 */
package com.melvafen.health.bean.diet.fasting

data class FastingRecord(
    val fastingEndTime: String? = null,
    val fastingMinutes: Int? = null,
    val fastingStartTime: String? = null,
    val fastingType: Int? = null,
    val fastingTypeValue: String? = null
)
