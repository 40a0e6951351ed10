/*
 * Gives typed access to the views of the activity_user_vip_detail layout through final fields, so
 * callers skip repeated id lookups. Both inflate overloads build the tree from
 * R.layout.activity_user_vip_detail and pass its root to bind. bind looks up eighteen child views
 * by id in a fixed order. Only when every one is found does it pass them, with the cast root, to
 * the constructor. The first id that does not resolve ends binding with a NullPointerException
 * naming that id, so the layout and this class must agree on ids and view types.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.banner.Banner;

/**
 * A view binding class for the layout: activity_user_vip_detail
 */
public final class ActivityUserVipDetailBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind gets it by casting the view it is given,
     * so the layout's root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Child with id banner; like every field here it is set once by the constructor and never
     * reassigned.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout buyLayout;

    /**
     * The ten image fields map to ids iv_image1 through iv_image10; they are declared, passed and
     * looked up in the order 1, 10, 2 … 9, not in numeric order.
     */
    @NonNull
    public final AppCompatImageView ivImage1;

    @NonNull
    public final AppCompatImageView ivImage10;

    @NonNull
    public final AppCompatImageView ivImage2;

    @NonNull
    public final AppCompatImageView ivImage3;

    @NonNull
    public final AppCompatImageView ivImage4;

    @NonNull
    public final AppCompatImageView ivImage5;

    @NonNull
    public final AppCompatImageView ivImage6;

    @NonNull
    public final AppCompatImageView ivImage7;

    @NonNull
    public final AppCompatImageView ivImage8;

    @NonNull
    public final AppCompatImageView ivImage9;

    /**
     * RecyclerView with id rv_tip; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvTip;

    /**
     * The five RefreshView fields bind ids tv_detail_free, tv_detail_num, tv_detail_price,
     * tv_detail_title and tv_play.
     */
    @NonNull
    public final RefreshView tvDetailFree;

    @NonNull
    public final RefreshView tvDetailNum;

    @NonNull
    public final RefreshView tvDetailPrice;

    @NonNull
    public final RefreshView tvDetailTitle;

    @NonNull
    public final RefreshView tvPlay;

    /**
     * Stores the views as given and checks nothing; bind is the path that proves each view exists
     * before calling this.
     */
    public ActivityUserVipDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull LinearLayout buyLayout, @NonNull AppCompatImageView ivImage1,
            @NonNull AppCompatImageView ivImage10, @NonNull AppCompatImageView ivImage2,
            @NonNull AppCompatImageView ivImage3, @NonNull AppCompatImageView ivImage4,
            @NonNull AppCompatImageView ivImage5, @NonNull AppCompatImageView ivImage6,
            @NonNull AppCompatImageView ivImage7, @NonNull AppCompatImageView ivImage8,
            @NonNull AppCompatImageView ivImage9, @NonNull RecyclerView rvTip,
            @NonNull RefreshView tvDetailFree, @NonNull RefreshView tvDetailNum,
            @NonNull RefreshView tvDetailPrice, @NonNull RefreshView tvDetailTitle,
            @NonNull RefreshView tvPlay) {
        this.rootView = rootView;
        this.banner = banner;
        this.buyLayout = buyLayout;
        this.ivImage1 = ivImage1;
        this.ivImage10 = ivImage10;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.ivImage7 = ivImage7;
        this.ivImage8 = ivImage8;
        this.ivImage9 = ivImage9;
        this.rvTip = rvTip;
        this.tvDetailFree = tvDetailFree;
        this.tvDetailNum = tvDetailNum;
        this.tvDetailPrice = tvDetailPrice;
        this.tvDetailTitle = tvDetailTitle;
        this.tvPlay = tvPlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attachment, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityUserVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserVipDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, even when attachToParent is true, so bind always receives the
        // layout's own root rather than parent; passing parent still lets the inflater build
        // layout parameters for that container.
        View root = inflater.inflate(R.layout.activity_user_vip_detail, parent, false);
        // Attaching happens by hand after inflation; a true flag with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child makes bind throw, so inflate never returns a half-filled binding.
        return bind(root);
    }

    /**
     * Precondition: rootView is the top of an activity_user_vip_detail tree whose children carry
     * these ids with these types.
     */
    @NonNull
    public static ActivityUserVipDetailBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the first view that was not found.
        int id;
        // Each successful lookup falls through to the next; reaching the return means all eighteen
        // views exist.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.buy_layout;
            LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyLayout == null) {
                break missingId;
            }

            id = R.id.iv_image1;
            AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            // Checked before iv_image2: if iv_image10 and iv_image2 were both absent, the
            // exception would name iv_image10, because the first failed lookup decides the
            // message.
            id = R.id.iv_image10;
            AppCompatImageView ivImage10 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage10 == null) {
                break missingId;
            }

            id = R.id.iv_image2;
            AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_image3;
            AppCompatImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.iv_image4;
            AppCompatImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage4 == null) {
                break missingId;
            }

            id = R.id.iv_image5;
            AppCompatImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage5 == null) {
                break missingId;
            }

            id = R.id.iv_image6;
            AppCompatImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage6 == null) {
                break missingId;
            }

            id = R.id.iv_image7;
            AppCompatImageView ivImage7 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage7 == null) {
                break missingId;
            }

            id = R.id.iv_image8;
            AppCompatImageView ivImage8 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage8 == null) {
                break missingId;
            }

            id = R.id.iv_image9;
            AppCompatImageView ivImage9 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage9 == null) {
                break missingId;
            }

            id = R.id.rv_tip;
            RecyclerView rvTip = ViewBindings.findChildViewById(rootView, id);
            if (rvTip == null) {
                break missingId;
            }

            id = R.id.tv_detail_free;
            RefreshView tvDetailFree = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFree == null) {
                break missingId;
            }

            id = R.id.tv_detail_num;
            RefreshView tvDetailNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailNum == null) {
                break missingId;
            }

            id = R.id.tv_detail_price;
            RefreshView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailPrice == null) {
                break missingId;
            }

            id = R.id.tv_detail_title;
            RefreshView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_play;
            RefreshView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a root that is not a LinearLayout
            // throws ClassCastException, not the missing-view error.
            return new ActivityUserVipDetailBinding((LinearLayout) rootView, banner, buyLayout,
                    ivImage1, ivImage10, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, ivImage7,
                    ivImage8, ivImage9, rvTip, tvDetailFree, tvDetailNum, tvDetailPrice,
                    tvDetailTitle, tvPlay);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry, so the
        // message shows the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
