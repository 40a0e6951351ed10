package com.melvafen.health.bean.report

/**
 * 新陈代谢
 */
data class Metabolism (
    var desc:String?,
    var metabolismRate:String?,  //新陈代谢速率
    var mistakePercent:String?
)
