/*
 * Holds one page of cookbook records with page and total counts.
 */
package com.melvafen.health.bean.diet

data class CookbookListBase(
    var pages: Int= 0,
    var total: Int= 0,
    var records: List<CookbookListBean>?
)
