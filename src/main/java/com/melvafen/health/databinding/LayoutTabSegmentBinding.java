/*
 * Wraps a tab-segment layout whose root is a RelativeLayout and keeps direct references to its tab
 * container, message tip view and title text. Both inflate overloads end in bind, which resolves
 * every child once, so later code reads these fields instead of searching the tree again.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.tab.MsgView;

/**
 * 分段 Tab 栏
 */
public final class LayoutTabSegmentBinding implements ViewBinding {

    /**
     * This is the same object getRoot returns, and bind casts the given view to RelativeLayout, so
     * a root of any other type fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTap;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    public LayoutTabSegmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.llTap = llTap;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent only supplies layout
        // params here; addView does the attaching and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.layout_tab_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabSegmentBinding bind(@NonNull View rootView) {
        int id;

        // The lookups run in a fixed order, and id always holds the one being tried; if ll_tap is
        // found but rtv_msg_tip is not, id still equals R.id.rtv_msg_tip when control falls
        // through.
        id = R.id.ll_tap;
        LinearLayout llTap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llTap != null) {
            id = R.id.rtv_msg_tip;
            MsgView rtvMsgTip = (MsgView) ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip != null) {
                id = R.id.tv_tab_title;
                TextView tvTabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTabTitle != null) {
                    return new LayoutTabSegmentBinding((RelativeLayout) rootView, llTap, rtvMsgTip, tvTabTitle);
                }
            }
        }
        // This is reached only after a lookup returned null, and the message carries the resource
        // name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
