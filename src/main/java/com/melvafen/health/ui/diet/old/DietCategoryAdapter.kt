/*
 * Renders food categories as a single-choice list in which the row whose id equals selectedId is
 * highlighted. A tap goes through handleClick, which moves the selection and then reports the tap
 * to listener.
 */
package com.melvafen.health.ui.diet.old

import android.graphics.Typeface
import android.view.View
import com.melvafen.health.R
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class DietCategoryAdapter : BaseQuickAdapter<FoodBean, BaseViewHolder>(R.layout.item_diet_categories) {

    /**
     * Starts at 0, so a category with id 0 shows as selected before any tap; it changes only
     * through updateSelectedId or setSelectedIdQuietly.
     */
    var selectedId = 0
        private set
    var listener: ItemClickListener? = null

    fun updateSelectedId(id: Int) {
        if (selectedId != id) {
            selectedId = id
            notifyDataSetChanged()
        }
    }

    // Changes the selection without refreshing the list
    fun setSelectedIdQuietly(id: Int) {
        selectedId = id
    }

    override fun convert(helper: BaseViewHolder, item: FoodBean?) {
        // A null item compares null with selectedId, which is false, so it is never highlighted.
        val isSelected = item?.id == selectedId
        helper.setGone(R.id.markLine, isSelected)
        helper.setText(R.id.category_name, item?.tabName)
        helper.setBackgroundColor(
            R.id.diet_category_item,
            if (isSelected) mContext.resources.getColor(R.color.color_FFFFFF) else mContext.resources.getColor(R.color.color_F5F8F7)
        )
        helper.setTextColor(
            R.id.category_name,
            if (isSelected) mContext.resources.getColor(R.color.color_00C6A4) else mContext.resources.getColor(R.color.color_343434)
        )
        helper.setTypeface(R.id.category_name, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        helper.itemView.setOnClickListener {
            handleClick(item, it)
        }
    }

    private fun handleClick(item: FoodBean?, view: View) {
        // Re-tapping the selected row skips the redraw but still notifies listener; a null item
        // selects id 0.
        updateSelectedId(item?.id ?: 0)
        listener?.onItemClick(view, item)
    }

    interface ItemClickListener {
        fun onItemClick(view: View, item: FoodBean?)
    }
}
