package com.melvafen.health.bean.report

/**
 * 综合评估
 */
data class OverallEvaluate (
        var bloodOxygen: Int,       //血氧
        var bmiDesc:String?,        //BMI
        var bodyFat:String?,
        var heartRate: String,      //心率
        var overallRating: Int,     //综合评价
        var pulsePressureAvg:String?,   //平均脉压
        var statusDesc: String?,        //健康状况描述
        var statusName: String?,
        var diastolicPressure:String?,  //舒张压
        var systolicPressure:String?    //收缩压
)
