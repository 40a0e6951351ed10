/*
 * Parcelable diet category whose id and name both default to null.
 */
package com.melvafen.health.bean.diet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DietCategory(
    val id: Int? = null,
    val name: String? = null,
) : Parcelable
