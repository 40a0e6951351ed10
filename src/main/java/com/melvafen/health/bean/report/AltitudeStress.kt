/*
 * Carries an altitude stress risk value, status text, integer status code and description.
 */
package com.melvafen.health.bean.report

data class AltitudeStress(
    var riskValue: String?,
    var riskStatus: String?,
    var riskStatusCode: Int,
    var desc: String?
)
