package com.melvafen.health.bean.diet

import app.player.BigDecimalUtils

data class HealthBasic(
    var avgDiastolicPressure: Int = 0,//平均低压
    var avgSystolicPressure: Int = 0,//平均高压
    var bmiDesc: String?,//BMI描述
    var bmiValue: String?,//BMI值
    var laborIntensity: Int = 0,//体力劳动强度
    var recommendedMaxWeight: String?,//推荐最大体重
    var recommendedMinWeight: String?,//推荐最小体重
    var standardWeight: String?,//建议体重
    var mBmiTip: String?
) {
    // Derives the tip suffix from the BMI value bands
    fun setBmiTip() {
        val bmi = BigDecimalUtils.parseDoubleOr(bmiValue, 0)
        // Bands are tested in ascending order, so each upper bound is exclusive: 18.4 gives
        // "/体重消瘦", 24.0 gives "/体重超重", 28.0 and above "/体重肥胖".
        when {
            bmi < 18.5 -> mBmiTip = "/体重消瘦"
            bmi < 24.0 -> mBmiTip = "/标准体重"
            bmi < 28.0 -> mBmiTip = "/体重超重"
            else -> mBmiTip = "/体重肥胖"
        }
    }

}
