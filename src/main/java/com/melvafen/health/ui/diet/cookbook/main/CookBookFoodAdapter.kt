/*
 * Binds each FoodCookbook row: a thumbnail with a placeholder, the name, the calories and a weight
 * label. It also registers clicks on the add icon and the row. The add icon follows showAddButton,
 * which is read anew on every bind.
 */
package com.melvafen.health.ui.diet.cookbook.main

import android.widget.ImageView
import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.diet.FoodCookbook
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class CookBookFoodAdapter :
    BaseQuickAdapter<FoodCookbook, BaseViewHolder>(R.layout.item_cook_book_food) {

    //是否显示添加按钮，默认显示
    @JvmField
    var showAddButton = true

    /**
     * Only stores the flag and does no refresh, so rows already on screen change only after the
     * caller notifies the adapter.
     */
    fun setShowAddButton(showAddButton: Boolean) {
        this.showAddButton = showAddButton
    }

    override fun convert(helper: BaseViewHolder, item: FoodCookbook) {
        ImageLoader.loadImageWithPlaceholder(
            helper.getView<ImageView>(R.id.iv_image),
            item.foodThumbImageUrl,
            R.drawable.empty_z,
            R.drawable.empty_z
        )
        helper.setText(R.id.tv_name, item.foodName)
        helper.setText(R.id.tv_kcal, "${item.calory}千卡")
        // unitId 0 shows grams only, e.g. "/150克". Otherwise it shows amount, unit and total, e.g.
        // dietValue 2, unitName 个, weight 100 gives "/2个共100克".
        if (item.unitId == 0) {
            helper.setText(R.id.tv_kg, "/${item.weight}克")
        } else {
            helper.setText(
                R.id.tv_kg,
                "/${item.dietValue}${item.unitName}共${item.weight}克"
            )
        }
        if (showAddButton) {
            helper.setGone(R.id.iv_add, true)
        } else {
            helper.setGone(R.id.iv_add, false)
        }
        // Both ids go to the adapter's child click listener and are registered again on each bind.
        helper.addOnClickListener(R.id.iv_add, R.id.ll_root)
    }

}
