/*
 * Fills each row of the health knowledge list from a KnowledgeBean. The title, introduction and
 * release time go into the holder's three text views, and the head image loads with one
 * placeholder used both while loading and on error.
 */
package com.melvafen.health.ui.health.main

import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.diet.KnowledgeBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter

class HealthKnowledgeAdapter : BaseQuickAdapter<KnowledgeBean, HealthKnowledgeHolder>(R.layout.item_health_knowledge) {

    override fun convert(helper: HealthKnowledgeHolder, item: KnowledgeBean) {
        helper.titleView.setTextSafely(item.title)
        helper.contentView.setTextSafely(item.introduction)
        helper.timeView.setTextSafely(item.releaseTime)

        ImageLoader.loadImageWithPlaceholder(helper.imageView, item.headImgUrl, R.drawable.empty_h, R.drawable.empty_h)
    }
}
