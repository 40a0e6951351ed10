/*
 * Holds a nullable DetectRecord list, a status code, and two integers named higherValue and
 * lowerValue.
 */
package com.melvafen.health.bean

data class HeartRateListBean(
    var detectRecords: List<DetectRecord>?,
    var detectStatus: Int,
    var higherValue: Int,
    var lowerValue: Int

)
