/*
 * Carries higher, lower and user prevalence as text, with an age range and description.
 */
package com.melvafen.health.bean.report

data class Hypertension(
    var ageRange: String?,
    var desc: String?,
    var higherPrevalence: String?,
    var lowerPrevalence: String?,
    var userPrevalence: String?
)
