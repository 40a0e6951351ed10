package com.melvafen.health.bean.diet

/**
 * 生活常识_气象中的气象 数据类
 */
data class HealthLifeWeatherBean (
    var status : Int = 0,
    var lives : List<HealthWeatherBean>?
    )
