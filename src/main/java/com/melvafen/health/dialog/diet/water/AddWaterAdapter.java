/*
 * Binds the preset water amounts as a four-column grid of cards, highlights the card at
 * selectedPosition, and turns that selection into the amount stored in the entry's type. The
 * adapter computes one column width from the screen width when it is constructed, and each
 * ViewHolder applies that width as its root height. getWaterOptions only builds the four presets,
 * so the caller loads them as data.
 */
package com.melvafen.health.dialog.diet.water;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.player.AppUtil;

public class AddWaterAdapter extends BaseQuickAdapter<BannerBean, AddWaterAdapter.ViewHolder> {

    /**
     * -1 means nothing is selected, so no card starts highlighted and getSelectedAmount returns
     * -1.
     */
    public int selectedPosition = -1;
    public final int itemWidth;

    public AddWaterAdapter(Context context) {
        super(R.layout.item_my_diet_add_water);
        // 四列平分屏幕宽度减去 70dp 边距后的空间
        itemWidth = (AppUtil.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.dimen_70dp)) / 4;
    }

    @Override
    public void convert(@NonNull AddWaterAdapter.ViewHolder holder, BannerBean bannerBean) {
        // The type field holds the amount shown as the number, and activityName holds its hint
        // text.
        holder.tvNum.setTextSafely(String.valueOf(bannerBean.type));
        holder.tvTip.setTextSafely(bannerBean.activityName);
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            holder.llRoot.setBackgroundResource(R.drawable.br8t_ffffff);
            holder.tvNum.setTextColor(resolveColor(R.color.color_00C6A4));
            holder.tvMl.setTextColor(resolveColor(R.color.color_00C6A4));
            holder.tvTip.setTextColor(resolveColor(R.color.color_00C6A4));
        } else {
            holder.llRoot.setBackgroundResource(R.drawable.br8_ffffff);
            holder.tvNum.setTextColor(resolveColor(R.color.color_212121));
            holder.tvMl.setTextColor(resolveColor(R.color.color_212121));
            holder.tvTip.setTextColor(resolveColor(R.color.color_989898));
        }
    }

    public int resolveColor(int colorResId) {
        return ContextCompat.getColor(mContext, colorResId);
    }

    public List<BannerBean> getWaterOptions() {
        List<BannerBean> options = new ArrayList<>();
        options.add(new BannerBean(50, "约1大口"));
        options.add(new BannerBean(100, "约半杯"));
        options.add(new BannerBean(200, "约1杯"));
        options.add(new BannerBean(250, "约1大杯"));
        return options;
    }

    public int getSelectedAmount() {
        // Returns -1 both when there is no selection and when the selection lies past the loaded
        // data, so callers treat -1 as no amount.
        if (selectedPosition == -1 || getDataSize() <= selectedPosition) {
            return -1;
        }
        return getData().get(selectedPosition).type;
    }

    public class ViewHolder extends BaseViewHolder{

        public View llRoot;
        public RefreshView tvNum, tvMl, tvTip;

        public ViewHolder(View view) {
            super(view);
            llRoot = view.findViewById(R.id.ll_root);
            tvNum = view.findViewById(R.id.tv_num);
            tvMl = view.findViewById(R.id.tv_ml);
            tvTip = view.findViewById(R.id.tv_tip);
            // The height is set only when the computed width is non-zero and the root has layout
            // params, which makes each card as tall as a column is wide.
            if (llRoot != null && getItemHeight(AddWaterAdapter.this) != 0) {
                ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = getItemHeight(AddWaterAdapter.this);
                    llRoot.setLayoutParams(layoutParams);
                }
            }
        }
    }

    public static int getItemHeight(AddWaterAdapter adapter) {
        return adapter.itemWidth;
    }
}
