/*
 * Holds typed references to the views of the push_notification_large layout, so a caller can fill
 * in a large notification without repeated lookups. A caller either inflates the layout through
 * inflate, which hands the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child in a fixed order. It then either builds the binding from all
 * of them or throws, naming the first ID it could not find. Two frame views are looked up but may
 * be absent, and every field is final and set once in the constructor.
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

public final class PushNotificationLargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot; bind assigns the same object to
   * rootLayout as well.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under the ID layout_version_2, unlike the push_notification_ prefix that every other
   * required view's ID uses.
   */
  @NonNull
  public final FrameLayout layoutVersion;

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

  /**
   * Each of the four fbContentNoLike text views is required on its own, so bind fails if any
   * single one is missing from the layout.
   */
  @NonNull
  public final TextView fbContentNoLike1;

  @NonNull
  public final TextView fbContentNoLike2;

  @NonNull
  public final TextView fbContentNoLike3;

  @NonNull
  public final TextView fbContentNoLike4;

  @NonNull
  public final FrameLayout forBottomMargin;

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

  /**
   * The style1 views and styleDefault are all required by bind, so the layout must contain both
   * containers and every child in each.
   */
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
   * Same object as rootView; bind gets it by casting the root again rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * May be null, because bind looks this frame up without checking the result, so callers must
   * null-check before use.
   */
  @Nullable
  public final FrameLayout optionalFrameV;

  /**
   * May be null for the same reason as optionalFrameV: its lookup in bind is never checked.
   */
  @Nullable
  public final FrameLayout optionalFrameV21;

  public PushNotificationLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutVersion, @NonNull ImageView bannerIcon,
      @NonNull ImageView bannerImg, @NonNull FrameLayout bannerLayout,
      @NonNull ImageView bigIcon, @NonNull TextView content, @NonNull TextView contentOneLine,
      @NonNull TextView date, @NonNull TextView dot, @NonNull LinearLayout fbContent,
      @NonNull TextView fbContentNoLike1, @NonNull TextView fbContentNoLike2,
      @NonNull TextView fbContentNoLike3, @NonNull TextView fbContentNoLike4,
      @NonNull FrameLayout forBottomMargin, @NonNull ImageView headerExpand,
      @NonNull RelativeLayout headerNegFb, @NonNull LinearLayout layoutLefttop,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout mainLayout,
      @NonNull TextView nullText, @NonNull ImageView smallIcon, @NonNull RelativeLayout style1,
      @NonNull ImageView style1BannerIcon, @NonNull ImageView style1BigIcon,
      @NonNull TextView style1Content, @NonNull TextView style1Date,
      @NonNull LinearLayout style1MainLayout, @NonNull TextView style1Title,
      @NonNull RelativeLayout styleDefault, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull RelativeLayout rootLayout, @Nullable FrameLayout optionalFrameV,
      @Nullable FrameLayout optionalFrameV21) {
    this.rootView = rootView;
    this.layoutVersion = layoutVersion;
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
    this.forBottomMargin = forBottomMargin;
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
    this.rootLayout = rootLayout;
    this.optionalFrameV = optionalFrameV;
    this.optionalFrameV21 = optionalFrameV21;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, narrower than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static PushNotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params for the root
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than parent; parent is still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.push_notification_large, parent, false);
    // Attaching is done by hand afterwards; parent must be non-null whenever attachToParent is
    // true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws here the partly valid view stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PushNotificationLargeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so the error path after the labelled block can name
    // it; each step overwrites it just before its lookup.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below; the block
    // can end no other way because it finishes with a return.
    missingId: {
      id = R.id.layout_version_2;
      // findChildViewById searches the views under rootView for the ID and yields null if none
      // matches; its generic result is cast to the variable's type, so a view of another class
      // under that ID fails with ClassCastException rather than null.
      FrameLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      // Lookups run in the order below, so when several views are missing the exception names only
      // the first in this sequence; for example, if both the banner icon and the title are absent,
      // the banner icon's ID is reported.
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
      FrameLayout forBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (forBottomMargin == null) {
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

      // Required like every other child despite its name; bind fails if push_notification_null is
      // absent.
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

      // Throws ClassCastException if the root is not a RelativeLayout; this cast happens only
      // after every required child has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      // These two lookups have no null check, so a missing frame leaves its field null instead of
      // failing the bind.
      FrameLayout optionalFrameV = ViewBindings.findChildViewById(rootView, R.id.v);
      FrameLayout optionalFrameV21 = ViewBindings.findChildViewById(rootView, R.id.v21);

      // Passes the root cast again as rootView, so rootView and rootLayout refer to the same
      // object.
      return new PushNotificationLargeBinding((RelativeLayout) rootView, layoutVersion, bannerIcon,
          bannerImg, bannerLayout, bigIcon, content, contentOneLine, date, dot, fbContent,
          fbContentNoLike1, fbContentNoLike2, fbContentNoLike3, fbContentNoLike4, forBottomMargin,
          headerExpand, headerNegFb, layoutLefttop, layoutTime, mainLayout, nullText, smallIcon,
          style1, style1BannerIcon, style1BigIcon, style1Content, style1Date, style1MainLayout,
          style1Title, styleDefault, subTitle, title, rootLayout, optionalFrameV, optionalFrameV21);
    }
    // Reached only through a break; getResourceName turns the stored int ID into its full resource
    // name for the message, and itself throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to handle a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
