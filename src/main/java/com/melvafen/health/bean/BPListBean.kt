package com.melvafen.health.bean

import java.io.Serializable

/**
 * detectResult	诊断结果
detectTime	检测时间
diastolicPressure	舒张压（mmhg）
systolicPressure	收缩压（mmhg）
detectStatusValues	检测状态数据
 */
data class BPListBean (
    var detectResult:Int ,
    var detectStatusValues: String,
    var detectTime: String ?= "",
    var diastolicPressure: Int,
    var id:String ?= "",
    var systolicPressure:Int
        ):Serializable
