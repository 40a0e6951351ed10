/*
 * Binds one row per BannerBean, labelled with its activityName; v_line is visible only on the row
 * at selectedIndex.
 */
package com.melvafen.health.ui.diet.cookbook.main

import com.melvafen.health.R
import com.melvafen.health.bean.base.BannerBean
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class CookBookDayAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_cook_book_day )
{

    /**
     * convert reads this only at bind time, so callers must redraw the rows after changing it.
     */
    var selectedIndex: Int = 0

    override fun convert(helper: BaseViewHolder, item: BannerBean)
    {
        helper.setText(R.id.tv_day, item.activityName)

        if (selectedIndex == helper.bindingAdapterPosition)
        {
            helper.setVisible(R.id.v_line, true)
        }
        else
        {
            helper.setVisible(R.id.v_line, false)
        }
    }

}
