package com.melvafen.health.bean.user

/**
 * Only unionId may be null; every other field must be supplied on construction.
 */
data class LoginBean(
        var expireTimestamp: Long,  // token过期时间戳
        var newUser: Boolean,   // 是否是新用户
        var detectStep: Boolean,    // 步长检测完成情况，true：已检测，false：未检测
        var token: String,  // 登录token
        var vipLevel: Int,  // 会员等级
        var userId: String, // 用户id
        var vipExpireTime: String,  // 会员到期时间
        var unionId: String?   // 可能为空
)
