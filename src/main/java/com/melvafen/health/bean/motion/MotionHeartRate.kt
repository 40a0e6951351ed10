/*
 * Pairs a breath rate with a heart rate, both non-null integers, and is used as Motion's optional
 * heartRate field.
 */
package com.melvafen.health.bean.motion

data class MotionHeartRate(
    var breathRate: Int,
    var heartRate: Int
)
