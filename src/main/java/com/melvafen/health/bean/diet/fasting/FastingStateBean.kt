/*
 * Tracks whether a fast is running, with its id, start and expected end.
 */
package com.melvafen.health.bean.diet.fasting

data class FastingStateBean(
    val executeStartTime: String? = null,
    val executeId: Int? = null,
    val expectedEndTime: String? = null,
    val onFasting: Boolean? = null
)
