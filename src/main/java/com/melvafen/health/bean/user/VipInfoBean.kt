/*
 * Groups the entries of one VIP price list by plan kind; any slot may be null when that plan is
 * absent.
 */
package com.melvafen.health.bean.user

data class VipInfoBean(
    var monthlyVip: VipInfoItem?,
    var yearlyVip: VipInfoItem?,
    var lifeLongVip: VipInfoItem?,
    var quarterLyVip: VipInfoItem?,
    var autoRenewal: VipInfoItem?,
    var autoYear: VipInfoItem?,
    var autoRenewalV3: VipInfoItem?,
)
