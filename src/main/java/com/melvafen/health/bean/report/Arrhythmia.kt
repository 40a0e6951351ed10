/*
 * Carries an abnormal count, kept as nullable text, and a description.
 */
package com.melvafen.health.bean.report

data class Arrhythmia(
    var abnormalCnt: String?,
    var desc: String?//"描述"
)
