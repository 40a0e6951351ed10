package com.melvafen.health.bean.report

//体质
data class Physique (
    var desc:String?,
    var scoreLevels:List<String>?,
    var userScore:String?,
    var userScoreLevel:String?
)
