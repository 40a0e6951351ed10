/*
 * Holds one food entry of a cookbook: nutrition values, unit, food details, ids, timestamps and a
 * deleted flag, all as mutable fields.
 */
package com.melvafen.health.bean.diet

/**
 * Nullable String fields have no defaults, so each constructor call must pass them; Int fields
 * default to 0 and deleted defaults to false.
 */
data class FoodCookbook(
    var calory: Int = 0,
    var carbohydrate: Int = 0,
    var cookbookId: String?,
    var createTime: String?,
    var deleted: Boolean = false,
    var dietSort: Int = 0,
    var dietType: Int = 0,
    var dietValue: String?,
    var fat: String?,
    var foodId: String?,
    var foodName: String?,
    var foodThumbImageUrl: String?,
    var id: String?,
    var periodDay: Int = 0,
    var protein: String?,
    var unitId: Int = 0,
    var unitName: String?,
    var updateTime: String?,
    var weight: String?
)
