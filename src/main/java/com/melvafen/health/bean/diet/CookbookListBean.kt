package com.melvafen.health.bean.diet

/**
 * 食谱列表
 */
data class CookbookListBean(
        var id: Int = 0,
        var name: String?,
        var introduction: String?,
        var summary: String?,
        var headImgUrl: String?,
        var thumbImageUrl: String?,
        var period: Int = 0,
        var tagIds: String?,
        var tags: String?,
        var status: Int = 0,
        var createTime: String?,
        var updateTime: String?,
        var onlyVip: Boolean?,
        var myCookbook: Boolean?,
        var recommend: Boolean
)
