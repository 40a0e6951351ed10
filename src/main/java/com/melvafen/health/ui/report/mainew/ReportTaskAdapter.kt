/*
 * Draws one day of a report task timeline from a DetectCnts item: the date label, a node drawable
 * and two connector lines. bloodPressureCnt decides the date color, the first line and the node,
 * and heartRateCnt decides the second line. A zero count gives the grey EDF0EF style and any other
 * value the green 00C6A4 style. localDate true replaces the date color with FF8A21 in either case.
 */
package com.melvafen.health.ui.report.mainew

import androidx.core.content.ContextCompat

import com.melvafen.health.R
import com.melvafen.health.bean.report.DetectCnts
import com.melvafen.health.widget.RefreshView
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class ReportTaskAdapter :
    BaseQuickAdapter<DetectCnts, BaseViewHolder>(R.layout.report_new_task_item) {

    override fun convert(helper: BaseViewHolder, item: DetectCnts?) {
        if (item == null) return
        // bloodOxygenCnt is passed as a drawable resource id here, not used as a count.
        helper.setImageResource(R.id.iv_image, item.bloodOxygenCnt)
        val tvDay = helper.getView<RefreshView>(R.id.tv_day)
        tvDay.setTextSafely(item.detectDate)
        if (item.bloodPressureCnt == 0) {
            tvDay.setTextColor(getColor(if (item.localDate) R.color.color_FF8A21 else R.color.color_CCCCCC))
            helper.setBackgroundColor(R.id.v_line1, getColor(R.color.color_EDF0EF))
            helper.setBackgroundRes(R.id.v_ovl, R.drawable.ovl_edf0ef)
        } else {
            tvDay.setTextColor(getColor(if (item.localDate) R.color.color_FF8A21 else R.color.color_00C6A4))
            helper.setBackgroundColor(R.id.v_line1, getColor(R.color.color_00C6A4))
            helper.setBackgroundRes(R.id.v_ovl, R.drawable.ovl_00c6a4)
        }

        if (item.heartRateCnt == 0) {
            helper.setBackgroundColor(R.id.v_line2, getColor(R.color.color_EDF0EF))
        } else {
            helper.setBackgroundColor(R.id.v_line2, getColor(R.color.color_00C6A4))
        }
    }

    /**
     * Resolves a color resource id to a color int through mContext.
     */
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(mContext, id)
    }
}
