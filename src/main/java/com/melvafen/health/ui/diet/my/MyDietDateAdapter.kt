/*
 * Adapter for the date strip: each DateBean in dateList is one row, and its seven DateItemBeans
 * are bound Sunday-first by MotionHistoryDateViewHolder. The selected day comes from the first
 * DateBean flagged isCheck, through its checkDateItem. getSelectedDateText and getTodayDateText
 * format dates as yyyy-MM-dd. setDateList replaces the whole list and redraws every row, while
 * notifyRangeChanged redraws only the rows between two positions.
 */
package com.melvafen.health.ui.diet.my

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diet.DateItemListener
import app.player.DateUtils
import com.melvafen.health.bean.motion.DateBean
import com.melvafen.health.bean.motion.DateItemBean
import com.melvafen.health.databinding.ItemMyDietMotionDateBinding

class MyDietDateAdapter : RecyclerView.Adapter<MotionHistoryDateViewHolder>() {
    private var dateList: List<DateBean>? = null
    var itemListener: DateItemListener? = null
    override fun getItemCount(): Int {
        return dateList?.size ?: 0
    }

    fun getSelectedDateText(): String? {
        // Null when no row is checked or the checked row yields no checkDateItem.
        val checkedItem = getCheckedItem() ?: return null
        return DateUtils.formatDate(checkedItem.date, "yyyy-MM-dd")
    }

    fun getCheckedItem(): DateItemBean? {
        val index = findCheckedIndex()
        if (index == -1) return null
        val dateBean=getDateBean(index) ?: return null
        return dateBean.checkDateItem
    }

    /**
     * Returns the index of the first row flagged isCheck, or -1 when there is none or no list is
     * set. Later checked rows are ignored.
     */
    fun findCheckedIndex(): Int {
        dateList?.let {
            for (i in 0 until it.size) {
                val dateBean: DateBean = it[i]
                if (dateBean.isCheck) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Null for -1, for any position at or past the end, and when no list is set.
     */
    fun getDateBean(position: Int): DateBean? {
        dateList?.let {
            if (position == -1) return null
            if (it.size <= position) return null
            return it[position]
        }
        return null

    }

    fun getTodayDateText(): String? {
        dateList?.let {
            for (dateBean in it) {
                val todayItem = dateBean.todayItem
                if (todayItem != null) {
                    return DateUtils.formatDate(todayItem.date, "yyyy-MM-dd")
                }
            }
        }
        // With no today item or no list, this returns an empty string rather than null, unlike
        // getSelectedDateText.
        return ""
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDateList(dateList: List<DateBean>?) {
        this.dateList = dateList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotionHistoryDateViewHolder {
        val inflate = ItemMyDietMotionDateBinding.inflate(LayoutInflater.from(parent.context))
        // Inflated without a parent, the root has no layout params, so MATCH_PARENT (-1) is set
        // for both width and height.
        inflate.root.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return MotionHistoryDateViewHolder(inflate)
    }


    /**
     * The order of the two positions does not matter: (2, 5) and (5, 2) both redraw 4 rows
     * starting at 2, while (3, 3) redraws only row 3.
     */
    fun notifyRangeChanged(startPosition: Int, endPosition: Int) {
        if (startPosition == endPosition) {
            notifyItemChanged(endPosition)
            return
        }
        if (endPosition > startPosition) {
            notifyItemRangeChanged(startPosition, endPosition - startPosition + 1)
        } else {
            notifyItemRangeChanged(endPosition, startPosition - endPosition + 1)
        }
    }

    override fun onBindViewHolder(holder: MotionHistoryDateViewHolder, position: Int) {
        dateList?.let {
            val dateBean = it[position]
            holder.bindSunday(dateBean.sunday, itemListener, position)
            holder.bindMonday(dateBean.monday, itemListener, position)
            holder.bindTuesday(dateBean.tuesday, itemListener, position)
            holder.bindWednesday(dateBean.wednesday, itemListener, position)
            holder.bindThursday(dateBean.thursday, itemListener, position)
            holder.bindFriday(dateBean.friday, itemListener, position)
            holder.bindSaturday(dateBean.saturday, itemListener, position)
        }
    }

    fun setOnItemListener(listener: DateItemListener) {
        itemListener = listener
    }
}
