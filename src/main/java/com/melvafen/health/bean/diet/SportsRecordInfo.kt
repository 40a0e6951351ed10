/*
 * Calories and duration for recorded sports, each defaulting to 0.
 */
package com.melvafen.health.bean.diet

data class SportsRecordInfo(
        var sportCalories: Int = 0,
        var sportDuration: Int = 0
)
