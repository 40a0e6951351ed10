/*
 * Holds two integers and a detectResult string that may be null.
 */
package com.melvafen.health.bean

data class SaveBOBean(
    var coinsCnt: Int,
    var bloodOxygen: Int,
    var detectResult: String?
)
