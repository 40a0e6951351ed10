/*
 * Describes a fasting plan: eating window, fasting type, length in days, suggested steps and water
 * intake.
 */
package com.melvafen.health.bean.diet.fasting

/**
 * All nine fields are nullable and default to null, so any of them may be absent.
 */
data class FastingPlanBean(
    val dietEndTime: String? = null,
    val dietStartTime: String? = null,
    val fastingType: FastingTypeInfo? = null,
    val periodDays: Int? = null,
    val planId: String? = null,
    val planStartTime: String? = null,
    val suggestWalkSteps: String? = null,
    val suggestWaterIntake: String? = null,
    val usingCnt: String? = null
)
