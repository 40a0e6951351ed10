/*
 * Binds the views of the push_notification_middle layout to typed final fields, so callers can
 * reach each child without repeated lookups. inflate builds the tree through a LayoutInflater,
 * optionally adds it to a parent, and hands the root to bind. bind looks up 32 required children
 * by id in a fixed order, stops at the first one that is absent, and throws an exception naming
 * that id. Otherwise it casts the root to RelativeLayout, looks up two optional children, and
 * passes every reference to the constructor. The instance holds only these references and never
 * changes them after construction.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class PushNotificationMiddleBinding implements ViewBinding {
    /**
     * The root of the inflated tree. bind passes the same object here and to rootLayout, so for a
     * binding built by bind both fields refer to one view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout layoutVersion2;

    @NonNull
    public final ImageView pushNotificationBannerIcon;

    @NonNull
    public final ImageView pushNotificationBannerImg;

    @NonNull
    public final FrameLayout pushNotificationBannerLayout;

    @NonNull
    public final ImageView pushNotificationBigIcon;

    @NonNull
    public final TextView pushNotificationContent;

    @NonNull
    public final TextView pushNotificationContentOneLine;

    @NonNull
    public final TextView pushNotificationDate;

    @NonNull
    public final TextView pushNotificationDot;

    /**
     * pushNotificationFbContent and the four NoLike TextViews after it are five separate required
     * lookups. bind fails if any one of the five ids is absent, and it reports whichever missing
     * id comes first in the listed order.
     */
    @NonNull
    public final LinearLayout pushNotificationFbContent;

    @NonNull
    public final TextView pushNotificationFbContentNoLike1;

    @NonNull
    public final TextView pushNotificationFbContentNoLike2;

    @NonNull
    public final TextView pushNotificationFbContentNoLike3;

    @NonNull
    public final TextView pushNotificationFbContentNoLike4;

    @NonNull
    public final FrameLayout pushNotificationForBottomMargin;

    @NonNull
    public final ImageView pushNotificationHeaderExpand;

    @NonNull
    public final RelativeLayout pushNotificationHeaderNegFb;

    @NonNull
    public final LinearLayout pushNotificationLayoutLefttop;

    @NonNull
    public final LinearLayout pushNotificationLayoutTime;

    @NonNull
    public final LinearLayout pushNotificationMainLayout;

    @NonNull
    public final TextView pushNotificationNull;

    @NonNull
    public final ImageView pushNotificationSmallIcon;

    /**
     * The style-1 group below and pushNotificationStyleDefault are all required together. bind
     * accepts a tree only if it contains every one of them at the same time, not one group or the
     * other.
     */
    @NonNull
    public final RelativeLayout pushNotificationStyle1;

    @NonNull
    public final ImageView pushNotificationStyle1BannerIcon;

    @NonNull
    public final ImageView pushNotificationStyle1BigIcon;

    @NonNull
    public final TextView pushNotificationStyle1Content;

    @NonNull
    public final TextView pushNotificationStyle1Date;

    @NonNull
    public final LinearLayout pushNotificationStyle1MainLayout;

    @NonNull
    public final TextView pushNotificationStyle1Title;

    @NonNull
    public final RelativeLayout pushNotificationStyleDefault;

    @NonNull
    public final TextView pushNotificationSubTitle;

    @NonNull
    public final TextView pushNotificationTitle;

    /**
     * Set from the cast root rather than from a child lookup, so it is the same view object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Unlike the fields above, this field and v21 come from lookups that are never checked, so
     * each may be null when the inflated tree lacks its id. Callers must test it before use.
     */
    @Nullable
    public final FrameLayout v;

    @Nullable
    public final FrameLayout v21;

    /**
     * Stores the arguments positionally and without checks, so the non-null guarantees hold only
     * for instances made by bind. Many parameters share a type, such as the TextViews. If two were
     * swapped in the call from bind, the code would still compile and each field would silently
     * hold the other view.
     */
    public PushNotificationMiddleBinding(@NonNull RelativeLayout rootView,
                                          @NonNull FrameLayout layoutVersion2, @NonNull ImageView pushNotificationBannerIcon,
                                          @NonNull ImageView pushNotificationBannerImg,
                                          @NonNull FrameLayout pushNotificationBannerLayout,
                                          @NonNull ImageView pushNotificationBigIcon,
                                          @NonNull TextView pushNotificationContent,
                                          @NonNull TextView pushNotificationContentOneLine,
                                          @NonNull TextView pushNotificationDate, @NonNull TextView pushNotificationDot,
                                          @NonNull LinearLayout pushNotificationFbContent,
                                          @NonNull TextView pushNotificationFbContentNoLike1,
                                          @NonNull TextView pushNotificationFbContentNoLike2,
                                          @NonNull TextView pushNotificationFbContentNoLike3,
                                          @NonNull TextView pushNotificationFbContentNoLike4,
                                          @NonNull FrameLayout pushNotificationForBottomMargin,
                                          @NonNull ImageView pushNotificationHeaderExpand,
                                          @NonNull RelativeLayout pushNotificationHeaderNegFb,
                                          @NonNull LinearLayout pushNotificationLayoutLefttop,
                                          @NonNull LinearLayout pushNotificationLayoutTime,
                                          @NonNull LinearLayout pushNotificationMainLayout,
                                          @NonNull TextView pushNotificationNull,
                                          @NonNull ImageView pushNotificationSmallIcon,
                                          @NonNull RelativeLayout pushNotificationStyle1,
                                          @NonNull ImageView pushNotificationStyle1BannerIcon,
                                          @NonNull ImageView pushNotificationStyle1BigIcon,
                                          @NonNull TextView pushNotificationStyle1Content,
                                          @NonNull TextView pushNotificationStyle1Date,
                                          @NonNull LinearLayout pushNotificationStyle1MainLayout,
                                          @NonNull TextView pushNotificationStyle1Title,
                                          @NonNull RelativeLayout pushNotificationStyleDefault,
                                          @NonNull TextView pushNotificationSubTitle,
                                          @NonNull TextView pushNotificationTitle,
                                          @NonNull RelativeLayout rootLayout, @Nullable FrameLayout v,
                                          @Nullable FrameLayout v21) {
        this.rootView = rootView;
        this.layoutVersion2 = layoutVersion2;
        this.pushNotificationBannerIcon = pushNotificationBannerIcon;
        this.pushNotificationBannerImg = pushNotificationBannerImg;
        this.pushNotificationBannerLayout = pushNotificationBannerLayout;
        this.pushNotificationBigIcon = pushNotificationBigIcon;
        this.pushNotificationContent = pushNotificationContent;
        this.pushNotificationContentOneLine = pushNotificationContentOneLine;
        this.pushNotificationDate = pushNotificationDate;
        this.pushNotificationDot = pushNotificationDot;
        this.pushNotificationFbContent = pushNotificationFbContent;
        this.pushNotificationFbContentNoLike1 = pushNotificationFbContentNoLike1;
        this.pushNotificationFbContentNoLike2 = pushNotificationFbContentNoLike2;
        this.pushNotificationFbContentNoLike3 = pushNotificationFbContentNoLike3;
        this.pushNotificationFbContentNoLike4 = pushNotificationFbContentNoLike4;
        this.pushNotificationForBottomMargin = pushNotificationForBottomMargin;
        this.pushNotificationHeaderExpand = pushNotificationHeaderExpand;
        this.pushNotificationHeaderNegFb = pushNotificationHeaderNegFb;
        this.pushNotificationLayoutLefttop = pushNotificationLayoutLefttop;
        this.pushNotificationLayoutTime = pushNotificationLayoutTime;
        this.pushNotificationMainLayout = pushNotificationMainLayout;
        this.pushNotificationNull = pushNotificationNull;
        this.pushNotificationSmallIcon = pushNotificationSmallIcon;
        this.pushNotificationStyle1 = pushNotificationStyle1;
        this.pushNotificationStyle1BannerIcon = pushNotificationStyle1BannerIcon;
        this.pushNotificationStyle1BigIcon = pushNotificationStyle1BigIcon;
        this.pushNotificationStyle1Content = pushNotificationStyle1Content;
        this.pushNotificationStyle1Date = pushNotificationStyle1Date;
        this.pushNotificationStyle1MainLayout = pushNotificationStyle1MainLayout;
        this.pushNotificationStyle1Title = pushNotificationStyle1Title;
        this.pushNotificationStyleDefault = pushNotificationStyleDefault;
        this.pushNotificationSubTitle = pushNotificationSubTitle;
        this.pushNotificationTitle = pushNotificationTitle;
        this.rootLayout = rootLayout;
        this.v = v;
        this.v21 = v21;
    }

    /**
     * Satisfies ViewBinding by returning the root as its concrete RelativeLayout type, which bind
     * guarantees by casting before construction.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no container to produce params
     * from, and the root is attached nowhere. The caller must add it to a view hierarchy itself.
     */
    @NonNull
    public static PushNotificationMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * root. When it is false, parent may be null and only shapes the root's layout params.
     */
    @NonNull
    public static PushNotificationMiddleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, because inflating with attach set
        // returns the parent rather than the new root, and bind needs the root. The parent is
        // still given so the root's layout_ attributes become params suited to that container.
        View root = inflater.inflate(R.layout.push_notification_middle, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout params produced during
            // inflation.
            parent.addView(root);
        }
        // If a required child is missing, bind throws here. A root already attached in the step
        // above then stays in parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains the required ids, not only one produced by inflate. The
     * root itself must be a RelativeLayout, or the cast near the end throws ClassCastException
     * after every lookup has succeeded. A missing view causes a thrown NullPointerException, so
     * this method never returns null.
     */
    @NonNull
    public static PushNotificationMiddleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block gives all failures a single exit. Every break skips the return and
        // falls through to the code that builds the error message, so no per-view error handling
        // is repeated.
        missingId: {
            // id is assigned before each lookup rather than after, so at any break it still holds
            // the id of the view just found absent.
            id = R.id.layout_version_2;
            // The lookup is generic, so its result is cast to FrameLayout at this assignment. A
            // view of another class under this id throws ClassCastException here instead of being
            // treated as missing.
            FrameLayout layoutVersion2 = ViewBindings.findChildViewById(rootView, R.id.layout_version_2);
            if (layoutVersion2 == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_icon;
            ImageView pushNotificationBannerIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_banner_icon);
            if (pushNotificationBannerIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_img;
            ImageView pushNotificationBannerImg = ViewBindings.findChildViewById(rootView, R.id.push_notification_banner_img);
            if (pushNotificationBannerImg == null) {
                break missingId;
            }

            id = R.id.push_notification_banner_layout;
            FrameLayout pushNotificationBannerLayout = ViewBindings.findChildViewById(rootView, R.id.push_notification_banner_layout);
            if (pushNotificationBannerLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_big_icon;
            ImageView pushNotificationBigIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_big_icon);
            if (pushNotificationBigIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_content;
            TextView pushNotificationContent = ViewBindings.findChildViewById(rootView, R.id.push_notification_content);
            if (pushNotificationContent == null) {
                break missingId;
            }

            id = R.id.push_notification_content_one_line;
            TextView pushNotificationContentOneLine = ViewBindings.findChildViewById(rootView, R.id.push_notification_content_one_line);
            if (pushNotificationContentOneLine == null) {
                break missingId;
            }

            // Example: if only push_notification_date is absent, the first seven lookups succeed
            // and id is set to R.id.push_notification_date here. The check below breaks out, and
            // the thrown message names that id. Later lookups such as push_notification_dot are
            // never attempted.
            id = R.id.push_notification_date;
            TextView pushNotificationDate = ViewBindings.findChildViewById(rootView, R.id.push_notification_date);
            if (pushNotificationDate == null) {
                break missingId;
            }

            id = R.id.push_notification_dot;
            TextView pushNotificationDot = ViewBindings.findChildViewById(rootView, R.id.push_notification_dot);
            if (pushNotificationDot == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content;
            LinearLayout pushNotificationFbContent = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content);
            if (pushNotificationFbContent == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like1;
            TextView pushNotificationFbContentNoLike1 = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content_no_like1);
            if (pushNotificationFbContentNoLike1 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like2;
            TextView pushNotificationFbContentNoLike2 = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content_no_like2);
            if (pushNotificationFbContentNoLike2 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like3;
            TextView pushNotificationFbContentNoLike3 = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content_no_like3);
            if (pushNotificationFbContentNoLike3 == null) {
                break missingId;
            }

            id = R.id.push_notification_fb_content_no_like4;
            TextView pushNotificationFbContentNoLike4 = ViewBindings.findChildViewById(rootView, R.id.push_notification_fb_content_no_like4);
            if (pushNotificationFbContentNoLike4 == null) {
                break missingId;
            }

            id = R.id.push_notification_for_bottom_margin;
            FrameLayout pushNotificationForBottomMargin = ViewBindings.findChildViewById(rootView, R.id.push_notification_for_bottom_margin);
            if (pushNotificationForBottomMargin == null) {
                break missingId;
            }

            id = R.id.push_notification_header_expand;
            ImageView pushNotificationHeaderExpand = ViewBindings.findChildViewById(rootView, R.id.push_notification_header_expand);
            if (pushNotificationHeaderExpand == null) {
                break missingId;
            }

            id = R.id.push_notification_header_neg_fb;
            RelativeLayout pushNotificationHeaderNegFb = ViewBindings.findChildViewById(rootView, R.id.push_notification_header_neg_fb);
            if (pushNotificationHeaderNegFb == null) {
                break missingId;
            }

            id = R.id.push_notification_layout_lefttop;
            LinearLayout pushNotificationLayoutLefttop = ViewBindings.findChildViewById(rootView, R.id.push_notification_layout_lefttop);
            if (pushNotificationLayoutLefttop == null) {
                break missingId;
            }

            id = R.id.push_notification_layout_time;
            LinearLayout pushNotificationLayoutTime = ViewBindings.findChildViewById(rootView, R.id.push_notification_layout_time);
            if (pushNotificationLayoutTime == null) {
                break missingId;
            }

            id = R.id.push_notification_main_layout;
            LinearLayout pushNotificationMainLayout = ViewBindings.findChildViewById(rootView, R.id.push_notification_main_layout);
            if (pushNotificationMainLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_null;
            TextView pushNotificationNull = ViewBindings.findChildViewById(rootView, R.id.push_notification_null);
            if (pushNotificationNull == null) {
                break missingId;
            }

            id = R.id.push_notification_small_icon;
            ImageView pushNotificationSmallIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_small_icon);
            if (pushNotificationSmallIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1;
            RelativeLayout pushNotificationStyle1 = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1);
            if (pushNotificationStyle1 == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_banner_icon;
            ImageView pushNotificationStyle1BannerIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_banner_icon);
            if (pushNotificationStyle1BannerIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_big_icon;
            ImageView pushNotificationStyle1BigIcon = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_big_icon);
            if (pushNotificationStyle1BigIcon == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_content;
            TextView pushNotificationStyle1Content = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_content);
            if (pushNotificationStyle1Content == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_date;
            TextView pushNotificationStyle1Date = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_date);
            if (pushNotificationStyle1Date == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_main_layout;
            LinearLayout pushNotificationStyle1MainLayout = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_main_layout);
            if (pushNotificationStyle1MainLayout == null) {
                break missingId;
            }

            id = R.id.push_notification_style_1_title;
            TextView pushNotificationStyle1Title = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_1_title);
            if (pushNotificationStyle1Title == null) {
                break missingId;
            }

            id = R.id.push_notification_style_default;
            RelativeLayout pushNotificationStyleDefault = ViewBindings.findChildViewById(rootView, R.id.push_notification_style_default);
            if (pushNotificationStyleDefault == null) {
                break missingId;
            }

            id = R.id.push_notification_sub_title;
            TextView pushNotificationSubTitle = ViewBindings.findChildViewById(rootView, R.id.push_notification_sub_title);
            if (pushNotificationSubTitle == null) {
                break missingId;
            }

            id = R.id.push_notification_title;
            TextView pushNotificationTitle = ViewBindings.findChildViewById(rootView, R.id.push_notification_title);
            if (pushNotificationTitle == null) {
                break missingId;
            }

            // Reached only after every required lookup above has succeeded. The root is cast, not
            // looked up, and it goes to the constructor twice, as rootView and as rootLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // No null check follows this lookup or the next, so a missing v or v21 still yields a
            // binding with that field null. id is not updated for either, because neither can lead
            // to the error path.
            FrameLayout v = ViewBindings.findChildViewById(rootView, R.id.v);

            FrameLayout v21 = ViewBindings.findChildViewById(rootView, R.id.v21);

            // Argument order must match the constructor's parameter list exactly. rootLayout
            // appears first and again after pushNotificationTitle.
            return new PushNotificationMiddleBinding(rootLayout, layoutVersion2,
                    pushNotificationBannerIcon, pushNotificationBannerImg, pushNotificationBannerLayout,
                    pushNotificationBigIcon, pushNotificationContent, pushNotificationContentOneLine,
                    pushNotificationDate, pushNotificationDot, pushNotificationFbContent,
                    pushNotificationFbContentNoLike1, pushNotificationFbContentNoLike2,
                    pushNotificationFbContentNoLike3, pushNotificationFbContentNoLike4,
                    pushNotificationForBottomMargin, pushNotificationHeaderExpand, pushNotificationHeaderNegFb,
                    pushNotificationLayoutLefttop, pushNotificationLayoutTime, pushNotificationMainLayout,
                    pushNotificationNull, pushNotificationSmallIcon, pushNotificationStyle1,
                    pushNotificationStyle1BannerIcon, pushNotificationStyle1BigIcon, pushNotificationStyle1Content,
                    pushNotificationStyle1Date, pushNotificationStyle1MainLayout, pushNotificationStyle1Title,
                    pushNotificationStyleDefault, pushNotificationSubTitle, pushNotificationTitle, rootLayout, v, v21);
        }
        // Reached only through a break, with id holding the first missing view's id.
        // getResourceName turns that id into its full package:type/entry name, so the message
        // names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning, means callers of bind and inflate get either a
        // complete binding or an exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
