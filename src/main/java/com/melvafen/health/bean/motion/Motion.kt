/*
 * Describes one motion session: calories, minutes and distance as numbers, a type, start and end
 * coordinates and times as nullable strings, and optional heart-rate data.
 */
package com.melvafen.health.bean.motion

data class Motion(
    var burnedCalories: Int,
    var motionMinutes: Long,
    var motionDistance: Int,
    var motionType: String?,
    var startLon: String?,
    var startLat: String?,
    var endLon: String?,
    var endLat: String?,
    var startTime: String?,
    var endTime: String?,
    var heartRate: MotionHeartRate?
)
