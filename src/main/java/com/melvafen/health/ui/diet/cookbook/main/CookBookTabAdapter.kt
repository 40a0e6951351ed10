/*
 * Binds meal tabs that show a meal label from dietType and the calories taken in. It keeps one
 * selected index so callers can fetch that tab's foods. The index is a plain field, so changing it
 * redraws nothing until the rows are rebound.
 */
package com.melvafen.health.ui.diet.cookbook.main

import com.melvafen.health.R
import com.melvafen.health.bean.diet.DietTypeInfoCookbook
import com.melvafen.health.bean.diet.FoodCookbook
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class CookBookTabAdapter :
    BaseQuickAdapter<DietTypeInfoCookbook, BaseViewHolder>(R.layout.item_cook_book_tab) {

    @JvmField
    var selectedPosition = 0 //默认选中第一个

    override fun convert(helper: BaseViewHolder, item: DietTypeInfoCookbook) {
        helper.setText(R.id.tv_tip, "摄入${item.mCalorys}千卡")
        // Types 1, 2 and 3 get the breakfast, lunch and dinner labels; any other value, 0
        // included, gets the snack label.
        when (item.dietType) {
            1 -> {
                helper.setText(R.id.tv_title, "早餐")
            }
            2 -> {
                helper.setText(R.id.tv_title, "午餐")
            }
            3 -> {
                helper.setText(R.id.tv_title, "晚餐")
            }
            else -> {
                helper.setText(R.id.tv_title, "加餐")
            }
        }
        // Only the row whose current position equals selectedPosition gets the selected
        // background. A rebind after the index changes moves the highlight.
        if (selectedPosition == helper.bindingAdapterPosition) {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.br8t_ffffff)
        } else {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.br8t1_ffffff)
        }
    }

    //获取选中的数据
    fun getSelectedFoods(): List<FoodCookbook>? {
        var foods: List<FoodCookbook>? = null
        // An index past the end returns null, e.g. selectedPosition 4 with three tabs.
        if (dataSize > selectedPosition) {
            foods = getItem(selectedPosition)?.foods
        }
        return foods
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Only stores the index; the caller must refresh the tabs for the backgrounds to follow.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
