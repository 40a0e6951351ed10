/*
 * Holds one knowledge article: title, introduction, body content, header image, status and
 * timestamps; status defaults to 0.
 */
package com.melvafen.health.bean.diet

data class KnowledgeBean(
        var content: String?,
        var createTime: String?,
        var headImgUrl: String?,
        var id: String?,
        var releaseTime: String?,
        var status: Int = 0,
        var title: String?,
        var updateTime: String?,
        var introduction: String?
)
