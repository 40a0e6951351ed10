package com.melvafen.health.bean.report

/**
 * 健康概览项
 */
data class OverviewBean (
        var type: Int, //类型
        var icon:Int,
        var title:String?,  //标题
        var desc:String?,   //描述
        var num:String?,    //测量值
        var numTip:String?, //描述测量值
        var numColor:Int, //描述测量值的颜色
        var btn:String?,    //按钮文字
)
