package com.melvafen.health.bean.diet

/**
 * Gram and calorie amounts are Ints defaulting to 0; shares stay Strings.
 */
data class HealthDiet(
    var alreadyEat: Int = 0,//饮食热量
    var carbohydrate: Int = 0,//克碳水化合物
    var carbohydrateRate: String?,//碳水化合物占比
    var fat: Int = 0,//克脂肪
    var fatRate: String?,//脂肪占比
    var protein: Int = 0,//克蛋白质
    var proteinRate: String?,//蛋白质占比
    var recommendedEat: Int = 0,//推荐热量
    var stillEat: Int = 0//剩余可摄入热量
)
