/*
 * Tracks the selected tab index and draws that row with a visible line and a white background,
 * clearing both on other rows. The index is kept across setTabs unless the new list is too short.
 */
package com.melvafen.health.ui.diet.food.main

import com.melvafen.health.R
import com.melvafen.health.bean.diet.FoodTypeBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class FoodListTabAdapter :
    BaseQuickAdapter<FoodTypeBean, BaseViewHolder>(R.layout.item_food_list_tab) {

    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: FoodTypeBean) {
        helper.setText(R.id.tv_name, item.name)
        if (helper.bindingAdapterPosition == selectedPosition) {
            helper.setVisible(R.id.v_line, true)
            helper.setBackgroundColorRes(R.id.ll_root, R.color.color_FFFFFF)
        } else {
            helper.setVisible(R.id.v_line, false)
            helper.setBackgroundRes(R.id.ll_root, 0)
        }
    }

    fun getSelectedId(): String? {
        // Returns "" when the index is past the end; for example, with 3 tabs and index 3 it gives
        // "".
        return if (dataSize > selectedPosition) getItem(selectedPosition)!!.id else ""
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setTabs(list: List<FoodTypeBean>) {
        // An index of 5 with a new list of 4 resets to 0; an index of 2 is kept.
        if (list.size <= selectedPosition) {
            selectedPosition = 0
        }
        notifyDataChanged(true, list)
    }

    fun setSelectedPosition(position: Int) {
        // Does not redraw; the caller must notify, as onTabClick does.
        selectedPosition = position
    }
}
