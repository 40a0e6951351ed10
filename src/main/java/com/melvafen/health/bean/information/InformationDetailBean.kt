/*
 * Holds VIP status and multiplier, coins gained today, the daily cap and per-source coin amounts,
 * all defaulting to false or zero.
 */
package com.melvafen.health.bean.information

data class InformationDetailBean(
    var effectiveVip:Boolean = false,
    var gotCoinsToday:Int = 0,
    var healthNewsCoins:Int = 0,
    var luckyTaskCoins:Int = 0,
    var maxCoinsPerDay:Int = 0,
    var redPacketCoins:Int = 0,
    var vipMultiple:Int = 0)
