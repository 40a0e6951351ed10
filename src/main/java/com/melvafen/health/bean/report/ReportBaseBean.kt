/*
 * Bundles a health report's overall suggestion and tags with each nested section object; every
 * property is nullable, so readers must handle any of them being absent.
 */
package com.melvafen.health.bean.report

/**
 * As a data class, equals, hashCode and copy cover all ten properties.
 */
data class ReportBaseBean(var suggest: String?,//身体整体表象综述，以及总体建议
                          var suggestTags: MutableList<String>?,//总建议标签
                          var cardiorespiratory: Cardiorespiratory?,//心肺功能评估
                          var heatConsume: HeatConsume?,//热量消耗评估
                          var hypertension: Hypertension?,//高血压风险预测
                          var metabolism: Metabolism?,//新陈代谢评估
                          var physique: Physique?,//体质评估
                          var arrhythmia: Arrhythmia?,//心率失常风险预测
                          var altitudeStress: AltitudeStress?,//高原应激评估
                          var pressureLevel: PressureLevel?)//压力等级
