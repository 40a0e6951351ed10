/*
 * Binds one push notification layout, rooted at a RelativeLayout, to typed fields for its child
 * views. inflate creates the view tree and passes it to bind. bind looks up each required child by
 * id and stops at the first one it cannot find. Only after all of them succeed does it read two
 * optional FrameLayouts. The constructor just stores what bind found, so NonNull fields are never
 * null on an instance from bind, while layoutVersion and layoutVersionV21 must be null-checked
 * before use.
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

public final class PushNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Unlike layoutVersion and layoutVersionV21, this view is required: bind throws if
   * layout_version_2 is absent.
   */
  @NonNull
  public final FrameLayout layoutVersion2;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentOneLine;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dot;

  @NonNull
  public final LinearLayout fbContent;

  @NonNull
  public final TextView fbContentNoLike1;

  @NonNull
  public final TextView fbContentNoLike2;

  @NonNull
  public final TextView fbContentNoLike3;

  @NonNull
  public final TextView fbContentNoLike4;

  @NonNull
  public final FrameLayout bottomMarginLayout;

  @NonNull
  public final ImageView headerExpand;

  @NonNull
  public final RelativeLayout headerNegFb;

  @NonNull
  public final LinearLayout layoutLefttop;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final RelativeLayout style1;

  @NonNull
  public final ImageView style1BannerIcon;

  @NonNull
  public final ImageView style1BigIcon;

  @NonNull
  public final TextView style1Content;

  @NonNull
  public final TextView style1Date;

  @NonNull
  public final LinearLayout style1MainLayout;

  @NonNull
  public final TextView style1Title;

  @NonNull
  public final RelativeLayout styleDefault;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the same object as rootView, because bind passes the one cast root to both parameters.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  /**
   * bind leaves this null, rather than throwing, when the tree has no view with id v.
   */
  @Nullable
  public final FrameLayout layoutVersion;

  /**
   * Also optional: this is null when no view with id v21 exists in the inflated tree.
   */
  @Nullable
  public final FrameLayout layoutVersionV21;

  /**
   * Stores the views without checking them; the NonNull guarantees come from bind alone. Arguments
   * are positional and many share a type, so two swapped TextViews would still compile. Keep this
   * order in step with the call in bind.
   */
  public PushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutVersion2, @NonNull ImageView bannerIcon,
      @NonNull ImageView bannerImg, @NonNull FrameLayout bannerLayout,
      @NonNull ImageView bigIcon, @NonNull TextView content, @NonNull TextView contentOneLine,
      @NonNull TextView date, @NonNull TextView dot, @NonNull LinearLayout fbContent,
      @NonNull TextView fbContentNoLike1, @NonNull TextView fbContentNoLike2,
      @NonNull TextView fbContentNoLike3, @NonNull TextView fbContentNoLike4,
      @NonNull FrameLayout bottomMarginLayout,
      @NonNull ImageView headerExpand, @NonNull RelativeLayout headerNegFb,
      @NonNull LinearLayout layoutLefttop, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout mainLayout, @NonNull TextView nullText, @NonNull ImageView smallIcon,
      @NonNull RelativeLayout style1, @NonNull ImageView style1BannerIcon,
      @NonNull ImageView style1BigIcon, @NonNull TextView style1Content,
      @NonNull TextView style1Date, @NonNull LinearLayout style1MainLayout,
      @NonNull TextView style1Title, @NonNull RelativeLayout styleDefault,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull RelativeLayout rootAlias,
      @Nullable FrameLayout layoutVersion, @Nullable FrameLayout layoutVersionV21) {
    this.rootView = rootView;
    this.layoutVersion2 = layoutVersion2;
    this.bannerIcon = bannerIcon;
    this.bannerImg = bannerImg;
    this.bannerLayout = bannerLayout;
    this.bigIcon = bigIcon;
    this.content = content;
    this.contentOneLine = contentOneLine;
    this.date = date;
    this.dot = dot;
    this.fbContent = fbContent;
    this.fbContentNoLike1 = fbContentNoLike1;
    this.fbContentNoLike2 = fbContentNoLike2;
    this.fbContentNoLike3 = fbContentNoLike3;
    this.fbContentNoLike4 = fbContentNoLike4;
    this.bottomMarginLayout = bottomMarginLayout;
    this.headerExpand = headerExpand;
    this.headerNegFb = headerNegFb;
    this.layoutLefttop = layoutLefttop;
    this.layoutTime = layoutTime;
    this.mainLayout = mainLayout;
    this.nullText = nullText;
    this.smallIcon = smallIcon;
    this.style1 = style1;
    this.style1BannerIcon = style1BannerIcon;
    this.style1BigIcon = style1BigIcon;
    this.style1Content = style1Content;
    this.style1Date = style1Date;
    this.style1MainLayout = style1MainLayout;
    this.style1Title = style1Title;
    this.styleDefault = styleDefault;
    this.subTitle = subTitle;
    this.title = title;
    this.rootAlias = rootAlias;
    this.layoutVersion = layoutVersion;
    this.layoutVersionV21 = layoutVersionV21;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get the typed root without a cast.
    return rootView;
  }

  @NonNull
  public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attaching is done by the addView
    // below, so the inflater returns the layout's own root, which bind expects to be a
    // RelativeLayout.
    View root = inflater.inflate(R.layout.push_notification, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // A null from any required lookup breaks out of this labeled block, skipping construction and
    // reaching the exception below. Only the first missing view is reported, even if several are
    // absent.
    missingId: {
      // For example, if every view exists except push_notification_dot, the first eight lookups
      // pass, id becomes R.id.push_notification_dot, that lookup returns null, and the break
      // leaves id at that value.
      id = R.id.layout_version_2;
      FrameLayout layoutVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion2 == null) {
        break missingId;
      }

      id = R.id.push_notification_banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.push_notification_banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.push_notification_big_icon;
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.push_notification_content_one_line;
      TextView contentOneLine = ViewBindings.findChildViewById(rootView, id);
      if (contentOneLine == null) {
        break missingId;
      }

      id = R.id.push_notification_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.push_notification_dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // This group of lookups binds the fb content container and then its four text views in
      // numeric order. Each has its own required check, so any one missing stops the bind.
      id = R.id.push_notification_fb_content;
      LinearLayout fbContent = ViewBindings.findChildViewById(rootView, id);
      if (fbContent == null) {
        break missingId;
      }

      id = R.id.push_notification_fb_content_no_like1;
      TextView fbContentNoLike1 = ViewBindings.findChildViewById(rootView, id);
      if (fbContentNoLike1 == null) {
        break missingId;
      }

      id = R.id.push_notification_fb_content_no_like2;
      TextView fbContentNoLike2 = ViewBindings.findChildViewById(rootView, id);
      if (fbContentNoLike2 == null) {
        break missingId;
      }

      id = R.id.push_notification_fb_content_no_like3;
      TextView fbContentNoLike3 = ViewBindings.findChildViewById(rootView, id);
      if (fbContentNoLike3 == null) {
        break missingId;
      }

      id = R.id.push_notification_fb_content_no_like4;
      TextView fbContentNoLike4 = ViewBindings.findChildViewById(rootView, id);
      if (fbContentNoLike4 == null) {
        break missingId;
      }

      id = R.id.push_notification_for_bottom_margin;
      FrameLayout bottomMarginLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginLayout == null) {
        break missingId;
      }

      id = R.id.push_notification_header_expand;
      ImageView headerExpand = ViewBindings.findChildViewById(rootView, id);
      if (headerExpand == null) {
        break missingId;
      }

      id = R.id.push_notification_header_neg_fb;
      RelativeLayout headerNegFb = ViewBindings.findChildViewById(rootView, id);
      if (headerNegFb == null) {
        break missingId;
      }

      id = R.id.push_notification_layout_lefttop;
      LinearLayout layoutLefttop = ViewBindings.findChildViewById(rootView, id);
      if (layoutLefttop == null) {
        break missingId;
      }

      id = R.id.push_notification_layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.push_notification_main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.push_notification_null;
      TextView nullText = ViewBindings.findChildViewById(rootView, id);
      if (nullText == null) {
        break missingId;
      }

      id = R.id.push_notification_small_icon;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      // The style 1 container is checked before its own children. When the container is absent,
      // the exception names the container rather than one of its children.
      id = R.id.push_notification_style_1;
      RelativeLayout style1 = ViewBindings.findChildViewById(rootView, id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_banner_icon;
      ImageView style1BannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (style1BannerIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_big_icon;
      ImageView style1BigIcon = ViewBindings.findChildViewById(rootView, id);
      if (style1BigIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_content;
      TextView style1Content = ViewBindings.findChildViewById(rootView, id);
      if (style1Content == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_date;
      TextView style1Date = ViewBindings.findChildViewById(rootView, id);
      if (style1Date == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_main_layout;
      LinearLayout style1MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (style1MainLayout == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_title;
      TextView style1Title = ViewBindings.findChildViewById(rootView, id);
      if (style1Title == null) {
        break missingId;
      }

      // These last three required lookups run after the style 1 group, so a missing title is only
      // reported when every earlier view was found.
      id = R.id.push_notification_style_default;
      RelativeLayout styleDefault = ViewBindings.findChildViewById(rootView, id);
      if (styleDefault == null) {
        break missingId;
      }

      id = R.id.push_notification_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.push_notification_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. The same reference
      // becomes both rootView and rootAlias.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      // Present only in some layout variants, so these may be null
      FrameLayout layoutVersion = ViewBindings.findChildViewById(rootView, R.id.v);
      // Neither optional lookup assigns id, so a missing optional view can never reach the
      // exception path.
      FrameLayout layoutVersionV21 = ViewBindings.findChildViewById(rootView, R.id.v21);

      // The two nullable views are passed last, matching the constructor, and the root appears
      // both first and as rootAlias.
      return new PushNotificationBinding((RelativeLayout) rootView, layoutVersion2, bannerIcon,
          bannerImg, bannerLayout, bigIcon, content, contentOneLine, date, dot, fbContent,
          fbContentNoLike1, fbContentNoLike2, fbContentNoLike3, fbContentNoLike4, bottomMarginLayout,
          headerExpand, headerNegFb, layoutLefttop, layoutTime, mainLayout, nullText, smallIcon,
          style1, style1BannerIcon, style1BigIcon, style1Content, style1Date, style1MainLayout,
          style1Title, styleDefault, subTitle, title, rootAlias, layoutVersion, layoutVersionV21);
    }
    // getResourceName returns the package:type/entry form. A missing push_notification_title, for
    // instance, gives a message ending in ":id/push_notification_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
