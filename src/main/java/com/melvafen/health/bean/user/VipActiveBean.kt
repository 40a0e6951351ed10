package com.melvafen.health.bean.user

/**
 * Prices are kept as strings, so parse them before comparing or summing.
 */
data class VipActiveBean(
        var activePrice: String,    // 活动价格
        var activityType: Int,  // 活动类型
        var attendable: Boolean,    // 是否可以参加活动
        var localVipLevel: Int, // 当前会员等级
        var localVipName: String,   // 当前会员等级的名称
        var originalPrice: String,  // 原始价格
        var remainingTime: Int  // 活动剩余时长
)
