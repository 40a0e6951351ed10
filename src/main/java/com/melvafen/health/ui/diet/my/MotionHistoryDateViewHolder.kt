/*
 * Fills one row of a week-per-row date strip made of seven day cells, item1 through item7, which
 * the bind methods map to Sunday through Saturday in that order. Each bind method runs the same
 * steps on its own cell: week label, day label, text colour, selected background, then a click
 * listener. MyDietDateAdapter calls all seven for every row, so each cell is fully rewritten on
 * every bind. A recycled row keeps nothing from its previous date.
 */
package com.melvafen.health.ui.diet.my

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.diet.DateItemListener
import com.melvafen.health.R
import com.melvafen.health.bean.motion.DateItemBean
import com.melvafen.health.databinding.ItemMyDietMotionDateBinding

open class MotionHistoryDateViewHolder(var mBind: ItemMyDietMotionDateBinding) : RecyclerView.ViewHolder(mBind.root) {

    /**
     * Resolves a colour resource through the row view's own context; the bind methods use it for
     * the day text colour.
     */
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(mBind.root.context, id)
    }

    /**
     * Monday is the second cell, item2/tvDay2, because the row starts on Sunday.
     */
    fun bindMonday(itemBean: DateItemBean, listener: DateItemListener?, position: Int) {
        mBind.tvWeek2.setTextSafely(itemBean.week)
        // isToday takes precedence: today's cell shows 今 instead of its day value.
        mBind.tvDay2.setTextSafely(if (itemBean.isToday) "今" else itemBean.day)
        // isAddDel selects color_212121; every other day gets color_989898.
        mBind.tvDay2.setTextColor(getColor(if (itemBean.isAddDel) R.color.color_212121 else R.color.color_989898))
        if (itemBean.isCheck) {
            mBind.tvDay2.setBackgroundResource(R.drawable.br2_dafff2)
        } else {
            // Resource id 0 clears the background, so a recycled cell that was checked loses its
            // highlight.
            mBind.tvDay2.setBackgroundResource(0)
        }
        // The listener receives the row position, not the cell index, so the clicked day is known
        // only through itemBean. With a null listener the tap does nothing.
        mBind.item2.setOnClickListener { listener?.onDateItemClick(position, itemBean) }
    }

    /**
     * Sunday is the first cell, item1/tvDay1; the other six bind methods repeat these steps on
     * their own cell.
     */
    fun bindSunday(itemBean: DateItemBean, listener: DateItemListener?, position: Int) {
        mBind.tvWeek1.setTextSafely(itemBean.week)
        mBind.tvDay1.setTextSafely(if (itemBean.isToday) "今" else itemBean.day)
        mBind.tvDay1.setTextColor(getColor(if (itemBean.isAddDel) R.color.color_212121 else R.color.color_989898))
        if (itemBean.isCheck) {
            mBind.tvDay1.setBackgroundResource(R.drawable.br2_dafff2)
        } else {
            mBind.tvDay1.setBackgroundResource(0)
        }
        mBind.item1.setOnClickListener { listener?.onDateItemClick(position, itemBean) }
    }

    /**
     * Third cell, item3/tvDay3.
     */
    fun bindTuesday(itemBean: DateItemBean, listener: DateItemListener?, position: Int) {
        mBind.tvWeek3.setTextSafely(itemBean.week)
        mBind.tvDay3.setTextSafely(if (itemBean.isToday) "今" else itemBean.day)
        mBind.tvDay3.setTextColor(getColor(if (itemBean.isAddDel) R.color.color_212121 else R.color.color_989898))
        if (itemBean.isCheck) {
            mBind.tvDay3.setBackgroundResource(R.drawable.br2_dafff2)
        } else {
            mBind.tvDay3.setBackgroundResource(0)
        }
        mBind.item3.setOnClickListener { listener?.onDateItemClick(position, itemBean) }
    }

    /**
     * Fourth cell, item4/tvDay4.
     */
    fun bindWednesday(itemBean: DateItemBean, listener: DateItemListener?, position: Int) {
        mBind.tvWeek4.setTextSafely(itemBean.week)
        mBind.tvDay4.setTextSafely(if (itemBean.isToday) "今" else itemBean.day)
        mBind.tvDay4.setTextColor(getColor(if (itemBean.isAddDel) R.color.color_212121 else R.color.color_989898))
        if (itemBean.isCheck) {
            mBind.tvDay4.setBackgroundResource(R.drawable.br2_dafff2)
        } else {
            mBind.tvDay4.setBackgroundResource(0)
        }
        mBind.item4.setOnClickListener { listener?.onDateItemClick(position, itemBean) }
    }

    /**
     * Fifth cell, item5/tvDay5.
     */
    fun bindThursday(itemBean: DateItemBean, listener: DateItemListener?, position: Int) {
        mBind.tvWeek5.setTextSafely(itemBean.week)
        mBind.tvDay5.setTextSafely(if (itemBean.isToday) "今" else itemBean.day)
        mBind.tvDay5.setTextColor(getColor(if (itemBean.isAddDel) R.color.color_212121 else R.color.color_989898))
        if (itemBean.isCheck) {
            mBind.tvDay5.setBackgroundResource(R.drawable.br2_dafff2)
        } else {
            mBind.tvDay5.setBackgroundResource(0)
        }
        mBind.item5.setOnClickListener { listener?.onDateItemClick(position, itemBean) }
    }

    /**
     * Sixth cell, item6/tvDay6.
     */
    fun bindFriday(itemBean: DateItemBean, listener: DateItemListener?, position: Int) {
        mBind.tvWeek6.setTextSafely(itemBean.week)
        mBind.tvDay6.setTextSafely(if (itemBean.isToday) "今" else itemBean.day)
        mBind.tvDay6.setTextColor(getColor(if (itemBean.isAddDel) R.color.color_212121 else R.color.color_989898))
        if (itemBean.isCheck) {
            mBind.tvDay6.setBackgroundResource(R.drawable.br2_dafff2)
        } else {
            mBind.tvDay6.setBackgroundResource(0)
        }
        mBind.item6.setOnClickListener { listener?.onDateItemClick(position, itemBean) }
    }

    /**
     * Last cell, item7/tvDay7, which closes the Sunday-first week.
     */
    fun bindSaturday(itemBean: DateItemBean, listener: DateItemListener?, position: Int) {
        mBind.tvWeek7.setTextSafely(itemBean.week)
        mBind.tvDay7.setTextSafely(if (itemBean.isToday) "今" else itemBean.day)
        mBind.tvDay7.setTextColor(getColor(if (itemBean.isAddDel) R.color.color_212121 else R.color.color_989898))
        if (itemBean.isCheck) {
            mBind.tvDay7.setBackgroundResource(R.drawable.br2_dafff2)
        } else {
            mBind.tvDay7.setBackgroundResource(0)
        }
        mBind.item7.setOnClickListener { listener?.onDateItemClick(position, itemBean) }
    }


}
