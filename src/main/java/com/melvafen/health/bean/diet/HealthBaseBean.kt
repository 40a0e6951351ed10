/*
 * Bundles the basic, diet and sports records into one object, where each of the three may be null.
 */
package com.melvafen.health.bean.diet

data class HealthBaseBean(
    var healthBasic: HealthBasic?,
    var healthDiet: HealthDiet?,
    var sportsInfo: SportsInfo?
)
