/*
 * Binds each HealthLifeBean to an item_discovery row, showing the author's avatar and name, the
 * creation time followed by "发布", the title, the introduction, a cover image, the like count and
 * icon, and the view count. markItemLiked updates the bound data in place after a like and
 * refreshes one row.
 */
package com.melvafen.health.ui.discovery.main

import android.widget.ImageView

import com.melvafen.health.R
import com.melvafen.health.bean.diet.HealthLifeBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder
import app.player.ImageLoader

class DiscoveryAdapter : BaseQuickAdapter<HealthLifeBean, BaseViewHolder>(R.layout.item_discovery) {

    override fun convert(helper: BaseViewHolder, item: HealthLifeBean) {
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_head) as ImageView, item.userHeadImgUrl, R.drawable.empty_c, R.drawable.empty_c)
        helper.setText(R.id.tv_name, item.nickName)
        helper.setText(R.id.tv_time, item.createTime + "发布")
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_describe, item.introduction)
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_image) as ImageView, item.headImgUrl, R.drawable.empty_z, R.drawable.empty_z)
        helper.setText(R.id.tv_praise, java.lang.String.valueOf(item.likeCount))
        // dc_zp is shown when item.like is true, dc_zn otherwise.
        ImageLoader.loadResourceImage(helper.getView(R.id.iv_praise) as ImageView, if (item.like) R.drawable.dc_zp else R.drawable.dc_zn)
        helper.setText(R.id.tv_num, java.lang.String.valueOf(item.pvCount))
        // Registers the like area as a child view, so its taps go to the child-click listener and
        // not the row's item click.
        helper.addOnClickListener(R.id.ll_praise)
    }

    /**
     * Scans the data for the first bean with a matching id, adds one to its likeCount and sets
     * like to true. For ids [5, 8] and id 8: position 1 matches, likeCount goes from 3 to 4, and
     * notifyItemChanged(2) runs. No match leaves position at -1, and nothing is notified.
     */
    fun markItemLiked(id: Int) {
        if (getDataSize() > 0) {
            var position = 0
            val size = getDataSize()
            while (true) {
                if (position >= size) {
                    position = -1
                    break
                }
                val entity = getData()[position]
                if (entity.id == id) {
                    entity.likeCount = entity.likeCount + 1
                    entity.like = true
                    break
                }
                position++
            }
            if (position != -1) {
                notifyItemChanged(position + 1)
            }
        }
    }
}
