/*
 * Water drunk on drinkDate beside the recommended amount; both amounts default to 0.
 */
package com.melvafen.health.bean.diet

data class WaterBean(
        //喝水日期
        var drinkDate: String?,
        //喝水量
        var drinkValue: Int = 0,
        //推荐饮水
        var recommendedValue: Int = 0
)
