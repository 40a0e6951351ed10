/*
 * Binds each music tab to its card. The background image loads into the holder's image view with
 * the same placeholder for loading and error, and the introduction and menu name fill the tip and
 * title text.
 */
package com.melvafen.health.ui.health.main

import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.music.MusicTabBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter

class HealthMusicTabAdapter : BaseQuickAdapter<MusicTabBean, MusicTabViewHolder>(R.layout.item_health_music) {

    override fun convert(helper: MusicTabViewHolder, item: MusicTabBean) {
        ImageLoader.loadImageWithPlaceholder(helper.imageView, item.bgImageUrl, R.drawable.empty_h, R.drawable.empty_h)
        helper.tipView.setTextSafely(item.introduction)
        helper.titleView.setTextSafely(item.menuName)
    }
}
