/*
 * Mutable holder for a report's stress result; only pressureValue and pressureStatusCode are
 * non-null.
 */
package com.melvafen.health.bean.report

data class PressureLevel(var sdnnAvg: String?,
                         var pressureStatus: String?,
                         var pressureStatusCode: Int,
                         var pressureValue: String,
                         var desc: String?)
