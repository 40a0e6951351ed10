/*
 * Holds one nutrient's intake, recommended range and rate as strings, plus integer fields that
 * default to zero.
 */
package com.melvafen.health.bean.diet

data class AnalysisItemBean(
    var intake: String?,
    var name: String?,
    var nutritionalIndicators: String?,
    var rate: String?,
    var recommendMaxValue: String?,
    var recommendMinValue: String?,
    var recommendValue: String?,
    var unitName: String?,
    var mMax: Int = 0,
    var mProgress: Int = 0,
    var mDP: Int = 0,
    var mWidth: Int = 0
) {

    // 3 when the indicator says "high", 2 when it says "low", otherwise 1
    fun getStateType(): Int {
        return when {
            // Null or empty text is handled first, so the non-null assertions below cannot throw.
            nutritionalIndicators.isNullOrEmpty() -> 1

            // "High" is tested before "low", so text containing both returns 3.
            nutritionalIndicators!!.contains("高") -> 3
            nutritionalIndicators!!.contains("低") -> 2
            else -> 1
        }
    }


}
