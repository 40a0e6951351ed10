/*
 * Binds each CookbookListBean row with a thumbnail, name and summary. A tip icon appears only for
 * entries flagged myCookbook.
 */
package com.melvafen.health.ui.diet.cookbook.main

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.diet.CookbookListBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class CookBookMoreAdapter :
    BaseQuickAdapter<CookbookListBean, BaseViewHolder>(R.layout.item_cook_book_more) {

    override fun convert(helper: BaseViewHolder, item: CookbookListBean) {
        ImageLoader.loadImageWithPlaceholder(
            helper.getView(R.id.iv_image),
            item.thumbImageUrl,
            R.drawable.empty_z,
            R.drawable.empty_z
        )
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_tip, item.summary)
        val ivTip = helper.getView<AppCompatImageView>(R.id.iv_tip)
        // myCookbook is asserted non-null, so a null flag throws during bind.
        if (!item.myCookbook!!) {
            // INVISIBLE keeps the icon's space, so the text sits in the same place on every row.
            ivTip.visibility = View.INVISIBLE
        } else {
            ivTip.visibility = View.VISIBLE
            // The tip image loads each time a flagged row is bound.
            ImageLoader.loadResourceImage(ivTip, R.drawable.diet_tip1)
        }
    }
}
