/*
 * Binds each MotionTypeBean to one item_add_motion row: its name, its calories with a 千卡 suffix,
 * its duration as " /N分钟", and its icon, with empty_c passed as both fallback drawables.
 */
package com.melvafen.health.ui.diet.motion

import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.motion.MotionTypeBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class AddMotionAdapter : BaseQuickAdapter<MotionTypeBean, BaseViewHolder>(R.layout.item_add_motion) {
    override fun convert(helper: BaseViewHolder, item: MotionTypeBean) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_kcal, item.calories.toString() + "千卡")
        helper.setText(R.id.tv_time, " /" + item.duration + "分钟")
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_image), item.iconUrl, R.drawable.empty_c, R.drawable.empty_c)
        // Registering iv_add sends its taps to the item-child listener that AddMotionActivity
        // sets.
        helper.addOnClickListener(R.id.iv_add)
    }
}
