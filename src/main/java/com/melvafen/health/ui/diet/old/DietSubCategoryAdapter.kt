/*
 * Binds each sub-category row to its title and to the thumbnail of its first food.
 */
package com.melvafen.health.ui.diet.old

import android.widget.ImageView
import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class DietSubCategoryAdapter : BaseQuickAdapter<FoodBean.ItemBean, BaseViewHolder>(R.layout.item_diet_sub_categories){
    override fun convert(helper: BaseViewHolder, item: FoodBean.ItemBean) {
        helper.setText(R.id.sub_category_name, item.title)
        // foods must hold at least one entry, or binding this row throws an
        // IndexOutOfBoundsException.
        ImageLoader.loadImageWithPlaceholder(helper.getView<ImageView>(R.id.subLogo), item.foods[0].thumb_image_url, R.drawable.br6_00c6a4, R.drawable.br6_00c6a4)
    }

}
