/*
 * Groups fasting type options under one label; only the types list is required.
 */
package com.melvafen.health.bean.diet.fasting

data class FastingTypeBean(
    val typeGroup: String? = null,
    val types: List<FastingTypeInfo>
)
