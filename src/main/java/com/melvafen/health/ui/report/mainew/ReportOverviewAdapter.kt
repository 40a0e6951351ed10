/*
 * Binds one OverviewBean to a report overview row: icon, title and description always, then either
 * an action button or a colored number with its caption, never both.
 */
package com.melvafen.health.ui.report.mainew

import android.view.View

import com.melvafen.health.R
import com.melvafen.health.bean.report.OverviewBean
import com.melvafen.health.widget.RefreshView
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.melvafen.health.widget.adapter.BaseViewHolder

class ReportOverviewAdapter :
    BaseQuickAdapter<OverviewBean, BaseViewHolder>(R.layout.report_new_overview_item) {

    override fun convert(helper: BaseViewHolder, item: OverviewBean) {
        helper.setImageResource(R.id.iv_image, item.icon)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_tip, item.desc)
        val tvBtn = helper.getView<RefreshView>(R.id.tv_btn)
        val btn = item.btn
        // A non-empty btn text decides the layout: the button is shown and the number block is
        // hidden.
        if (!btn.isNullOrEmpty()) {
            tvBtn.visibility = View.VISIBLE
            helper.setVisible(R.id.ll_perfect, false)
            tvBtn.setTextSafely(btn)
        } else {
            // INVISIBLE keeps the button's layout space while the number and its caption show,
            // both tinted with numColor.
            tvBtn.visibility = View.INVISIBLE
            helper.setVisible(R.id.ll_perfect, true)
            val tvNum = helper.getView<RefreshView>(R.id.tv_num)
            val tvNumTip = helper.getView<RefreshView>(R.id.tv_num_tip)
            tvNum.setTextSafely(item.num)
            tvNumTip.setTextSafely(item.numTip)
            tvNum.setTextColor(item.numColor)
            tvNumTip.setTextColor(item.numColor)
        }
        // 设置监听器
        helper.addOnClickListener(R.id.tv_btn, R.id.tv_title)
    }
}
