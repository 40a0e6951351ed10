package com.melvafen.health.bean.report

//记录测量次数：心率测量次数，血压测量次数、血氧测量次数等
data class DetectCnts(
    var heartRateCnt: Int,
    var bloodPressureCnt: Int,
    var bloodOxygenCnt: Int,
    var detectDate: String?,//检测日期
    var localDate: Boolean
)
