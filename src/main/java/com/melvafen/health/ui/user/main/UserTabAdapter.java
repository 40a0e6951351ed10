/*
 * Binds each UserTabBean's icon, title and tip into the user_tab_item row layout, and finds a row
 * by its tab type.
 */
package com.melvafen.health.ui.user.main;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.user.UserTabBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class UserTabAdapter extends BaseQuickAdapter<UserTabBean, BaseViewHolder> {
    public UserTabAdapter() {
        super(R.layout.user_tab_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserTabBean item) {
        helper.setImageResource(R.id.iv_image, item.icon);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_tip, item.tip);
    }

    /**
     * Returns the index of the first row whose mType equals type, or -1 when the list is empty or
     * no row matches.
     */
    public int getTypePosition(int type) {
        if (getDataSize() > 0) {
            for (int ix = 0; ix < getDataSize(); ix++) {
                if (getData().get(ix).mType == type) {
                    return ix;
                }
            }
        }
        return -1;
    }
}
