/*
 * Binds one DetectCnts item to a testing-plan row: an image, the date as the title, a tip sentence
 * built from two counts with an accent span, and a complete button whose look depends on
 * localDate. Clicks on that button go to the adapter's child-click handling.
 */
package com.melvafen.health.ui.report.mainew

import androidx.core.content.ContextCompat

import com.melvafen.health.R
import com.melvafen.health.bean.report.DetectCnts
import com.melvafen.health.widget.RefreshView
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class ReportTestingAdapter :
    BaseQuickAdapter<DetectCnts, BaseViewHolder>(R.layout.report_new_testing_item) {

    override fun convert(helper: BaseViewHolder, item: DetectCnts?) {
        if (item == null) return
        helper.setImageResource(R.id.iv_image, item.bloodOxygenCnt)
        helper.setText(R.id.tv_title, item.detectDate)
        val tvTip = helper.getView<RefreshView>(R.id.tv_tip)
        val color = ContextCompat.getColor(mContext, R.color.color_00C6A4)
        // heartRateCnt and bloodPressureCnt fill the placeholders of report_testing_day1 in that
        // order, and the span bounds 5 and 6 are fixed offsets into the formatted text.
        tvTip.setColorSpan(5, 6, color, String.format(getString(R.string.report_testing_day1), item.heartRateCnt, item.bloodPressureCnt))

        val tvComplete = helper.getView<RefreshView>(R.id.tv_complete)
        // localDate true shows the grey finished state, and false shows the green to-complete
        // prompt.
        if (item.localDate) {
            tvComplete.setBackgroundResource(R.drawable.br16_d9d9d9)
            tvComplete.setTextSafely(getString(R.string.report_complete))
        } else {
            tvComplete.setBackgroundResource(R.drawable.br16_00c6a4)
            tvComplete.setTextSafely(getString(R.string.report_to_complete))
        }
        helper.addOnClickListener(R.id.tv_complete)
    }

    fun getString(id: Int): String {
        return mContext.getString(id)
    }
}
