/*
 * Describes a cookbook with its period, current day, tags and day info, and builds the list of day
 * labels for it.
 */
package com.melvafen.health.bean.diet

import com.melvafen.health.bean.base.BannerBean

data class CookbookBean(
    var createTime: String?,
    var currentDay: Int = 0,
    var headImgUrl: String?,
    var id: Int = 0,
    var introduction: String?,
    var name: String?,
    var onlyVip: Boolean,
    var period: Int = 0,
    var status: Int = 0,
    var tagIds: String?,
    var thumbImageUrl: String?,
    var updateTime: String?,
    var dayInfo: DayInfoCookbook?,
    var tags: List<TagCookbook>?
) {
    /**
     * Uses its arguments rather than the object's own fields; with period 3 and currentDay 2 the
     * flags are 0, 1, 0, and a period below 1 gives an empty list.
     */
    fun getDateList(period: Int, currentDay: Int): MutableList<BannerBean> {
        val list: MutableList<BannerBean> = mutableListOf()
        for (i in 1..period) {
            // A currentDay outside 1..period leaves every entry flagged 0.
            if (i == currentDay) {
                list.add(BannerBean(1, "第${i}天"))
            } else
                list.add(BannerBean(0, "第${i}天"))
        }
        return list
    }
}
