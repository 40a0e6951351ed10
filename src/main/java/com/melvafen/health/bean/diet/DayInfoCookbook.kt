/*
 * Holds one day's nutrition figures for a cookbook calendar; setCalorys rebuilds the daily calorie
 * string by summing each diet type entry's total.
 */
package com.melvafen.health.bean.diet

import app.player.BigDecimalUtils

/**
 * 食谱日历每日信息
 */
data class DayInfoCookbook(
		var dietTypeInfos: MutableList<DietTypeInfoCookbook>?,
		var mCalorys: String?,//每日热量
		var carbohydrate: String?,//碳水化合物总量
		var carbohydrateRate: String?,//碳水化合物占比
		var fat: String?,//脂肪总量
		var fatRate: String?,//脂肪占比
		var protein: String?,//蛋白质总量
		var proteinRate: String?,//蛋白质占比
		var periodDay: Int = 0
) {
	fun setCalorys(){
		this.mCalorys = "0"
		// A null or empty list leaves the total at the "0" set just above.
		if (null == dietTypeInfos || dietTypeInfos!!.isEmpty()) return
		for (info in dietTypeInfos!!) {
			// Adds each entry's getTotalCalory() to the running string total, passing scale 0.
			mCalorys = BigDecimalUtils.addScaledDown(mCalorys, info.getTotalCalory(), 0)
		}
	}
}
