/*
 * Binds each food entry into a row of the diet food list. The base adapter inflates
 * item_health_diet_food, and convert fills that row's thumbnail and name, using one placeholder
 * both while the image loads and when it fails.
 */
package com.melvafen.health.ui.health.main

import android.widget.ImageView
import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class HealthDietFoodAdapter : BaseQuickAdapter<FoodBean.FoodsBean, BaseViewHolder>(R.layout.item_health_diet_food) {

    override fun convert(helper: BaseViewHolder, item: FoodBean.FoodsBean) {
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_image) as ImageView, item.thumb_image_url, R.drawable.empty_z, R.drawable.empty_z)
        helper.setText(R.id.tv_name, item.name)
    }


}
