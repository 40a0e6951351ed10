/*
 * Holds one weather report as nullable strings; HealthLifeWeatherBean carries a list of these in
 * its lives field.
 */
package com.melvafen.health.bean.diet

/**
 * No field has a default, so every constructor call must pass all eleven values, even if only
 * null.
 */
data class HealthWeatherBean (
    var adcode:String?,
    var city:String?,
    var humidity:String?,
    var humidity_float:String?,
    var province:String?,
    var reporttime:String?,
    var temperature:String?,
    var temperature_float:String?,
    var weather:String?,
    var winddirection:String?,
    var windpower:String?
)
