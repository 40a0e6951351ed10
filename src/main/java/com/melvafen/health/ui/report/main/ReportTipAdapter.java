/*
 * Binds each suggestion tag string to the tv_tip text of a report_tip_item row, which the activity
 * shows three to a row.
 */
package com.melvafen.health.ui.report.main;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class ReportTipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportTipAdapter() {
        super(R.layout.report_tip_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String inputTip) {
        holder.setText(R.id.tv_tip, inputTip);
    }
}
