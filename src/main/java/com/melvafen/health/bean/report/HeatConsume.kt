package com.melvafen.health.bean.report

//热量消耗类比换算
data class HeatConsume(
    var calories: String?,
    var eggs: String?,//鸡蛋数
    var leanMeat: String?//瘦肉
)
