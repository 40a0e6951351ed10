/*
 * Groups carbohydrate, fat, protein, calorie and other-nutrient analysis items; every field may be
 * null.
 */
package com.melvafen.health.bean.diet

data class DietAnalysisBean(
    var carbohydrateInfo: AnalysisItemBean?,
    var fatInfo: AnalysisItemBean?,
    var proteinInfo: AnalysisItemBean?,
    var otherNutrient: List<AnalysisItemBean>?,
    var caloriesInfo: AnalysisItemBean?
)
