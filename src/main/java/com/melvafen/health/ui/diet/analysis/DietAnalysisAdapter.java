/*
 * Binds each AnalysisItemBean to a row of the diet analysis list. convert loads the item's image,
 * writes the intake and recommended-value texts, then hands the bean to the holder's bindProgress.
 * bindProgress sizes the progress bar to the bean's width and sets its drawable, maximum and
 * progress from bean fields.
 */
package com.melvafen.health.ui.diet.analysis;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.AnalysisItemBean;
import com.melvafen.health.widget.CircleImageView;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import app.player.ImageLoader;

public class DietAnalysisAdapter extends BaseQuickAdapter<AnalysisItemBean, DietAnalysisAdapter.ViewHolder> {

    public DietAnalysisAdapter() {
        super(R.layout.item_diet_analysis);
    }

    @Override
    public void convert(@NonNull ViewHolder helper , AnalysisItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        Integer placeholder = R.drawable.empty_c;
        // The item's rate value is passed as the image source, and the same drawable is given for
        // both placeholder arguments.
        ImageLoader.loadImageWithPlaceholder(imageView,item.getRate() , placeholder, placeholder);
        // Builds text joined by a full-width colon; for example name "Protein", intake 50 and unit
        // "g" give "Protein：50g".
        helper.setText(R.id.tv_name, String.format("%s：%s%s", item.getName(), item.getIntake(), item.getUnitName()));
        helper.setText(R.id.tv_tip, String.format("推荐：%s%s", item.getRecommendValue(), item.getUnitName()));
        helper.bindProgress(item);
    }

    /**
     * Declared as an inner, non-static class, so each holder belongs to an adapter instance.
     */
    public class ViewHolder extends BaseViewHolder{
        public CircleImageView    imageView;
        public View line               ;
        public RefreshView  nameView;
        public RefreshView  tipView;
        public ProgressBar progressView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView  = itemView.findViewById(R.id.iv_image);
            line       = itemView.findViewById(R.id.v_line);
            nameView   = itemView.findViewById(R.id.tv_name);
            tipView    = itemView.findViewById(R.id.tv_tip);
            progressView = itemView.findViewById(R.id.pr_progress);
        }

        public void bindProgress(AnalysisItemBean bean) {
            // Compares against the width left by the previously bound item, so the layout is
            // only reassigned when the width actually differs.
            if (progressView.getLayoutParams().width!=bean.getMWidth()){
                ViewGroup.LayoutParams params = progressView.getLayoutParams();
                params.width = bean.getMWidth();//直接设置宽度
                progressView.setLayoutParams(params);
            }
            // The drawable is replaced on every bind, so a recycled row never keeps the previous
            // item's bar style.
            progressView.setProgressDrawable(ContextCompat.getDrawable(mContext,bean.getMDP()));
            // The maximum is set before the progress because ProgressBar clamps progress to the
            // current max; with an old max of 100, a progress of 150 for a new max of 200 would
            // otherwise end at 100.
            progressView.setMax(bean.getMMax());
            progressView.setProgress(bean.getMProgress());
        }
    }
}
