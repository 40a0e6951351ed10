/*
 * Only coinsCnt is required; the three strings default to empty, detectResult to 1, and id to -1.
 */
package com.melvafen.health.bean

data class SaveHRBean(
    var coinsCnt: Int,
    var detectStatus: String? = "",
    var heartRate: String? = "",
    var pulseData: String? = "",
    var detectResult: Int = 1,
    var id: Int = -1,
)
