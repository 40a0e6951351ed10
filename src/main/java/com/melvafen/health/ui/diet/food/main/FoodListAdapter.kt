/*
 * Binds each food row with an image, a name, a "千卡" calorie text and a " /…克" weight text. For
 * example, calory 85 and weight 100 show "85千卡" and " /100克". removeFood deletes one row by id and
 * redraws the list.
 */
package com.melvafen.health.ui.diet.food.main

import android.annotation.SuppressLint
import android.text.TextUtils
import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.diet.FoodListBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class FoodListAdapter :
    BaseQuickAdapter<FoodListBean, BaseViewHolder>(R.layout.item_food_list) {

    override fun convert(helper: BaseViewHolder, item: FoodListBean) {
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_image), item.thumbImageUrl, R.drawable.empty_z, R.drawable.empty_z)
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_kcal, item.calory.toString() + "千卡")
        helper.setText(R.id.tv_kg, " /" + item.weight + "克")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFood(foodId: String) {
        var hasChange = false
        // An empty list returns without scanning.
        if (dataSize <= 0) return
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            val food = iterator.next()
            if (!TextUtils.equals(foodId, food.id)) continue
            hasChange = true
            iterator.remove()
            // Stops at the first matching id, so any later duplicates stay.
            break
        }
        // Redraws only when something was removed.
        if (hasChange) notifyDataSetChanged()
    }

}
