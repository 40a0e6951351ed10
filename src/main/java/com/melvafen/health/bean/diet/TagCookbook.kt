/*
 * A cookbook entry carrying a boolean tag flag, mTag.
 */
package com.melvafen.health.bean.diet

/**
 * function: 标签食谱
 */
data class TagCookbook(
        var mTag: Boolean = false,
        var createTime: String?,
        var id: String?,
        var imgUrl: String?,
        var name: String?,
        var remark: String?,
        var type: Int = 0
) {
    /**
     * Changes mTag in place, which also changes this object's equals and hashCode.
     */
    fun setTag(mTag: Boolean) {
        this.mTag = mTag
    }
}
