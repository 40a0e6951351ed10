/*
 * Groups four non-null strings into one data class with generated equality and copy.
 */
package com.melvafen.health.bean

data class HomeBean (
    var heartRate:String,
    var bloodPressure:String,
    var bloodOxygen:String,
    var superVip:String
)
