/*
 * Holds the views of a permission reminder dialog layout: a LinearLayout root, a nested
 * LinearLayout found by protocol_vip_layout and a RefreshView found by tv_understand. inflate
 * builds the tree from permission_remind_dialog, then bind checks both children in that order.
 * Callers then reach them through the final fields.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

/**
 * 权限提示弹窗
 */
public final class PermissionRemindDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested LinearLayout, separate from rootView, found by R.id.protocol_vip_layout.
     */
    @NonNull
    public final LinearLayout protocolVipLayout;

    /**
     * This comes from R.id.tv_understand but is typed as RefreshView, so a view of another class
     * there fails the cast in bind.
     */
    @NonNull
    public final RefreshView understandText;

    public PermissionRemindDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout protocolVipLayout, @NonNull RefreshView understandText) {
        this.rootView = rootView;
        this.protocolVipLayout = protocolVipLayout;
        this.understandText = understandText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionRemindDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and attaching is left to addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.permission_remind_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionRemindDialogBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.protocol_vip_layout;
        // protocol_vip_layout is resolved first; only if it is found does bind go on to look up
        // tv_understand.
        LinearLayout protocolVipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (protocolVipLayout != null) {
            id = R.id.tv_understand;
            RefreshView understandText = (RefreshView) ViewBindings.findChildViewById(rootView, id);
            if (understandText != null) {
                return new PermissionRemindDialogBinding((LinearLayout) rootView, protocolVipLayout, understandText);
            }
        }
        // For example, when protocol_vip_layout exists but tv_understand does not, id equals
        // R.id.tv_understand and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
