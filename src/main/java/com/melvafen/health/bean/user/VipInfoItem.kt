/*
 * Holds one VIP plan's prices, period and level as mutable data; prices are kept as strings, so
 * any arithmetic on them needs parsing first.
 */
package com.melvafen.health.bean.user

data class VipInfoItem(
    var autoDeduction: String,
    var discount: String,
    var price: String?,
    var pricePerDay: String?,
    var pricePerMonth: String?,
    var validityPeriod: Int,
    var vipLevelCode: Int,
    var vipLevelName: String?,

    var mVipTime: String?,
    var pricePerMonthAfterDiscount: String?,
    var priceAfterDiscount: String?
)
