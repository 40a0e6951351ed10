/*
 * Holds one express shipment's status code and name, company, number and receiver details; every
 * field is required and mutable.
 */
package com.melvafen.health.bean

data class ExpressBean (
    var expressStatus:Int ,
    var expressStatusName: String,
    var expressCompanyName: String,
    var expressNo: String,
    var receiveAddress: String,
    var receiveArea: String,
    var receiveMobile: String,
    var receiver: String
)
