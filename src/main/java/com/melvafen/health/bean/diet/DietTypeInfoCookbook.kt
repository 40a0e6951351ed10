/*
 * Holds a diet type's description and food list, and sums the foods' calories into mCalorys.
 */
package com.melvafen.health.bean.diet

import app.player.BigDecimalUtils

data class DietTypeInfoCookbook(
    var dietDesc: String?,
    var dietType: Int = 0,
    var mCalorys: String?,
    var foods: List<FoodCookbook>?
) {
    fun getTotalCalory(): String {
        // Reset first so each call recomputes from foods instead of adding to an old total; null
        // or empty foods returns "0".
        mCalorys = "0"
        if (foods != null && foods!!.isNotEmpty()) {
            for (d in foods!!) {
                mCalorys = BigDecimalUtils.addScaledDown(mCalorys, d.calory.toString(), 0)
            }
        }
        return mCalorys!!
    }
}
