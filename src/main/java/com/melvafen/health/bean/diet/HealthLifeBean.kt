package com.melvafen.health.bean.diet

/**
 * 健康生活常识中的生活常识 数据类
 */
data class HealthLifeBean(
    var content: String?,
    var createTime: String?,
    var headImgUrl: String?,
    var id: Int = 0,
    var introduction: String?,
    var like: Boolean = false,
    var likeCount: Int = 0,
    var nickName: String?,
    var officialFlag: Int = 0,
    var pvCount: Int = 0,
    var releaseTime: String?,
    var status: Int = 0,
    var title: String?,
    var updateTime: String?,
    var userHeadImgUrl: String?
)
