/*
 * Walking figures: calories burned, step count and distance, each defaulting to 0.
 */
package com.melvafen.health.bean.diet

data class WalkInfo(
        var burnedCalories: Int = 0,
        var stepCount: Int = 0,
        var walkDistance: Int = 0
)
