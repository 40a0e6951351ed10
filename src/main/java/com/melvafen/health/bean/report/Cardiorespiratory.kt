/*
 * Carries the user's score and level as text beside a list of score levels.
 */
package com.melvafen.health.bean.report

data class Cardiorespiratory(
    var desc: String?,
    var scoreLevels: List<String>?,
    var userScore: String?,
    var userScoreLevel: String?//"用户Level"
)
