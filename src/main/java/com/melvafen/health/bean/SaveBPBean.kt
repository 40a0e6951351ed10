/*
 * Holds three required integers; detectResult defaults to 1 when the caller omits it.
 */
package com.melvafen.health.bean

data class SaveBPBean(
    var coinsCnt: Int,
    var diastolicPressure: Int,
    var systolicPressure: Int,
    var detectResult: Int = 1,

    )
