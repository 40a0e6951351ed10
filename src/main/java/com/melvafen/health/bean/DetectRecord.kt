package com.melvafen.health.bean

import java.io.Serializable

/**
 * detectResult	诊断结果
heartRate	心率
rrArray	RR间期
 */
data class DetectRecord (
    var detectResult:Int ,
    var detectTime: String,
    var heartRate: Int,
    var pulseImageId: Int,
    var detectType: Int,
    var sdnn: Int,
    var rrArray: String,
    var id : Int
):Serializable
