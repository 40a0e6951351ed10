/*
 * Wraps a nullable FoodListBean records list with pages and total counts that default to zero.
 */
package com.melvafen.health.bean.diet

data class FoodBaseBean(
    var pages: Int = 0,
    var total: Int = 0,
    var records: List<FoodListBean>?
)
