/*
 * Combines calorie and duration totals with nullable sports and walking details.
 */
package com.melvafen.health.bean.diet

data class SportsInfo(
        var totalCalories: Int = 0,
        var totalDuration: Int = 0,
        var sportsRecordInfo: SportsRecordInfo?,
        var walkInfo: WalkInfo?
)
