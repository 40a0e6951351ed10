/*
 * Binds each cookbook tag cell by loading the tag's image, with empty_z as both placeholder and
 * fallback, and setting the tag's name as its label.
 */
package com.melvafen.health.ui.diet.cookbook.detail

import android.widget.ImageView
import app.player.ImageLoader
import com.melvafen.health.R
import com.melvafen.health.bean.diet.TagCookbook
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

/**
 * Inflates item_cook_book_tag for each tag, shown by the detail screen in a three-column grid.
 */
class CookBookTagAdapter :
    BaseQuickAdapter<TagCookbook, BaseViewHolder>(R.layout.item_cook_book_tag) {

    override fun convert(helper: BaseViewHolder, item: TagCookbook) {
        val view = helper.getView<ImageView>(R.id.iv_describe)
        ImageLoader.loadImageWithPlaceholder(view, item.imgUrl, R.drawable.empty_z, R.drawable.empty_z)
        helper.setText(R.id.tv_describe, item.name)
    }

}
