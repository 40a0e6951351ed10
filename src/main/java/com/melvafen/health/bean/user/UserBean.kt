package com.melvafen.health.bean.user

/**
 * 用户个人信息类
 */
data class UserBean(
        var age: Int,   // 年龄
        var expressStatus: Int, // 表达意愿状态
        var detected: Boolean,  // 是否已检测
        var umengReported: Boolean, // 是否已上报友盟用户信息
        var expressStatusName: String,  // 表达意愿状态名称
        var gender: Int,    // 性别
        var height: Int,    // 身高
        var mobile: String, // 手机号
        var smokes: Int,    // 是否吸烟
        var sports: Int,    // 能否运动
        var userName: String,   // 用户名
        var vipLevel: Int,  // 会员等级
        var weight: Int,    // 体重
        var vipExpireTime: String,  // 会员过期时间
        var headImgUrl: String,     // 用户头像
        var laborIntensity: Int,    // 劳动强度等级
        var desiredGoal: Int    // 期望目标
)
