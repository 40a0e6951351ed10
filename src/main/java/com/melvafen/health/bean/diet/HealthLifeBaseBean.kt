/*
 * Holds a list of HealthLifeBean records with page and total counts.
 */
package com.melvafen.health.bean.diet

data class HealthLifeBaseBean(
    var pages: Int = 0,
    var total: Int = 0,
    var records: List<HealthLifeBean>?
)
