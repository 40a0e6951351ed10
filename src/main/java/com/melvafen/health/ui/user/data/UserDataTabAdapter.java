/*
 * Binds UserTabBean entries to the user_data_tab_item row layout. One entry can be swapped by
 * building a whole new list and handing it to notifyDataChanged.
 */
package com.melvafen.health.ui.user.data;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.user.UserTabBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserDataTabAdapter extends BaseQuickAdapter<UserTabBean, BaseViewHolder> {

    public UserDataTabAdapter() {
        super(R.layout.user_data_tab_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserTabBean item) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_tip, item.tip);
        holder.setImageResource(R.id.iv_image, item.icon);
    }

    /**
     * Puts bean at position and copies every other entry through UserTabBean.clone, so the new
     * list shares no entry objects with the old one.
     */
    public void replaceItem(int position, UserTabBean bean) {
        // Does nothing when the data or bean is null or position is at or past the end; a negative
        // position matches no index, so the list is rebuilt from clones with nothing replaced.
        if (mData != null && bean != null && position < mData.size()) {
            List<UserTabBean> list = new ArrayList<>(mData.size());
            for (int i = 0; i < mData.size(); i++) {
                if (i == position) {
                    list.add(bean);
                } else {
                    list.add(UserTabBean.clone(mData.get(i)));
                }
            }
            notifyDataChanged(true, list);
        }
    }
}
