/*
 * A record of one fasting type, with diet hours, fasting hours, type, star, name and a recommend
 * flag, all nullable and defaulting to null.
 */
package com.melvafen.health.bean.diet.fasting

class FastingTypeInfo(

    var dietHours: Int?=null,
    var fastingHours: Int?=null,
    var fastingType: Int?=null,
    var star: Int?=null,
    var fastingTypeName: String?=null,
    var recommend:Boolean?=null


) {


}
