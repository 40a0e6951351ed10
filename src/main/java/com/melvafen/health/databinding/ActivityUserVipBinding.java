/*
 * Gives typed, non-null access to the views of the user-VIP screen layout. inflate builds
 * R.layout.activity_user_vip and passes its root to bind, which looks up twenty-eight child views
 * by ID in a fixed order and hands them, with the root, to the constructor. A failed lookup stops
 * the chain and throws an exception naming that view's resource, so a binding exists only when
 * every view was found. getRoot returns the bound LinearLayout, and every field is final, so a
 * binding always refers to the single view tree it was built from.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

/**
 * Holds view references and nothing else; it adds no listeners and keeps no state beyond the final
 * fields below.
 */
public final class ActivityUserVipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout layoutPay1;

    @NonNull
    public final LinearLayout layoutPay2;

    @NonNull
    public final ConstraintLayout llTitle;

    /**
     * Despite its name, this is a child found by R.id.nvs_root, not the binding's root; getRoot
     * returns rootView instead.
     */
    @NonNull
    public final NestedScrollView nvsRoot;

    @NonNull
    public final ConstraintLayout payCommonLayout;

    @NonNull
    public final TextView protocol;

    @NonNull
    public final LinearLayout protocolVipLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * bind assigns the R.id.smtRefresh lookup to FixRefreshLayout, so the layout must use that
     * class, or a subclass, at this ID.
     */
    @NonNull
    public final FixRefreshLayout smtRefresh;

    @NonNull
    public final RefreshView titlePayTv;

    @NonNull
    public final FrameLayout topLayout;

    @NonNull
    public final TextView tvCount1;

    @NonNull
    public final TextView tvCount2;

    @NonNull
    public final TextView tvMm1;

    @NonNull
    public final TextView tvMm2;

    @NonNull
    public final TextView tvMs1;

    @NonNull
    public final TextView tvMs2;

    @NonNull
    public final RefreshView tvPlay;

    @NonNull
    public final RefreshView tvPlayCommon;

    @NonNull
    public final RefreshView tvPrice;

    @NonNull
    public final RefreshView tvRecovery;

    @NonNull
    public final TextView tvSs1;

    @NonNull
    public final TextView tvSs2;

    @NonNull
    public final RefreshView tvType;

    @NonNull
    public final LinearLayout vipActiveLayout;

    /**
     * Like nvsRoot, this is a child found by ID; the binding's root is still rootView.
     */
    @NonNull
    public final ConstraintLayout vipActiveLayoutRoot;

    public ActivityUserVipBinding(@NonNull LinearLayout rootView, @NonNull ViewFlipper flipper,
            @NonNull AppCompatImageView ivBack, @NonNull LinearLayout layoutPay1,
            @NonNull LinearLayout layoutPay2, @NonNull ConstraintLayout llTitle,
            @NonNull NestedScrollView nvsRoot, @NonNull ConstraintLayout payCommonLayout,
            @NonNull TextView protocol, @NonNull LinearLayout protocolVipLayout,
            @NonNull RecyclerView rv, @NonNull FixRefreshLayout smtRefresh,
            @NonNull RefreshView titlePayTv, @NonNull FrameLayout topLayout,
            @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvMm1,
            @NonNull TextView tvMm2, @NonNull TextView tvMs1, @NonNull TextView tvMs2,
            @NonNull RefreshView tvPlay, @NonNull RefreshView tvPlayCommon,
            @NonNull RefreshView tvPrice, @NonNull RefreshView tvRecovery, @NonNull TextView tvSs1,
            @NonNull TextView tvSs2, @NonNull RefreshView tvType,
            @NonNull LinearLayout vipActiveLayout, @NonNull ConstraintLayout vipActiveLayoutRoot) {
        this.rootView = rootView;
        this.flipper = flipper;
        this.ivBack = ivBack;
        this.layoutPay1 = layoutPay1;
        this.layoutPay2 = layoutPay2;
        this.llTitle = llTitle;
        this.nvsRoot = nvsRoot;
        this.payCommonLayout = payCommonLayout;
        this.protocol = protocol;
        this.protocolVipLayout = protocolVipLayout;
        this.rv = rv;
        this.smtRefresh = smtRefresh;
        this.titlePayTv = titlePayTv;
        this.topLayout = topLayout;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvMm1 = tvMm1;
        this.tvMm2 = tvMm2;
        this.tvMs1 = tvMs1;
        this.tvMs2 = tvMs2;
        this.tvPlay = tvPlay;
        this.tvPlayCommon = tvPlayCommon;
        this.tvPrice = tvPrice;
        this.tvRecovery = tvRecovery;
        this.tvSs1 = tvSs1;
        this.tvSs2 = tvSs2;
        this.tvType = tvType;
        this.vipActiveLayout = vipActiveLayout;
        this.vipActiveLayoutRoot = vipActiveLayoutRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root gets no parent layout params
        // and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater uses parent only for layout params; attaching happens
        // below, and attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_user_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so a view absent from the
        // layout still throws after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserVipBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out to the exception below.
        int id;
        missingId: {
            // The assignment to id comes before the lookup so that a break leaves id naming the
            // view that was not found.
            id = R.id.flipper;
            // findChildViewById is generic, so this assignment casts the found view to
            // ViewFlipper; a view of another class at this ID throws ClassCastException instead of
            // breaking out.
            ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
            if (flipper == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_pay1;
            LinearLayout layoutPay1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPay1 == null) {
                break missingId;
            }

            id = R.id.layout_pay2;
            LinearLayout layoutPay2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPay2 == null) {
                break missingId;
            }

            id = R.id.ll_title;
            ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.nvs_root;
            NestedScrollView nvsRoot = ViewBindings.findChildViewById(rootView, id);
            if (nvsRoot == null) {
                break missingId;
            }

            id = R.id.pay_common_layout;
            ConstraintLayout payCommonLayout = ViewBindings.findChildViewById(rootView, id);
            if (payCommonLayout == null) {
                break missingId;
            }

            id = R.id.protocol;
            TextView protocol = ViewBindings.findChildViewById(rootView, id);
            if (protocol == null) {
                break missingId;
            }

            id = R.id.protocol_vip_layout;
            LinearLayout protocolVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (protocolVipLayout == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so if both R.id.rv and any later ID are absent,
            // only R.id.rv is reported.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.smtRefresh;
            FixRefreshLayout smtRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smtRefresh == null) {
                break missingId;
            }

            id = R.id.title_pay_tv;
            RefreshView titlePayTv = ViewBindings.findChildViewById(rootView, id);
            if (titlePayTv == null) {
                break missingId;
            }

            id = R.id.top_layout;
            FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_count1;
            TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount1 == null) {
                break missingId;
            }

            id = R.id.tv_count2;
            TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount2 == null) {
                break missingId;
            }

            id = R.id.tv_mm1;
            TextView tvMm1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMm1 == null) {
                break missingId;
            }

            id = R.id.tv_mm2;
            TextView tvMm2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMm2 == null) {
                break missingId;
            }

            id = R.id.tv_ms1;
            TextView tvMs1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMs1 == null) {
                break missingId;
            }

            id = R.id.tv_ms2;
            TextView tvMs2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMs2 == null) {
                break missingId;
            }

            id = R.id.tv_play;
            RefreshView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tv_play_common;
            RefreshView tvPlayCommon = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayCommon == null) {
                break missingId;
            }

            id = R.id.tv_price;
            RefreshView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_recovery;
            RefreshView tvRecovery = ViewBindings.findChildViewById(rootView, id);
            if (tvRecovery == null) {
                break missingId;
            }

            id = R.id.tv_ss1;
            TextView tvSs1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSs1 == null) {
                break missingId;
            }

            id = R.id.tv_ss2;
            TextView tvSs2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSs2 == null) {
                break missingId;
            }

            id = R.id.tv_type;
            RefreshView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.vip_active_layout;
            LinearLayout vipActiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipActiveLayout == null) {
                break missingId;
            }

            id = R.id.vip_active_layout_root;
            ConstraintLayout vipActiveLayoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (vipActiveLayoutRoot == null) {
                break missingId;
            }

            // Reached only after all twenty-eight lookups succeed; the LinearLayout cast on
            // rootView is the last check and fails with ClassCastException, not the missing-view
            // error.
            return new ActivityUserVipBinding((LinearLayout) rootView, flipper, ivBack, layoutPay1,
                    layoutPay2, llTitle, nvsRoot, payCommonLayout, protocol, protocolVipLayout, rv,
                    smtRefresh, titlePayTv, topLayout, tvCount1, tvCount2, tvMm1, tvMm2, tvMs1,
                    tvMs2, tvPlay, tvPlayCommon, tvPrice, tvRecovery, tvSs1, tvSs2, tvType,
                    vipActiveLayout, vipActiveLayoutRoot);
        }
        // Control arrives here only through a break, with id holding the failed ID.
        // getResourceName gives that ID's resource name for the message, and the exception takes
        // the place of a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
