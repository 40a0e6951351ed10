/*
 * Binds the views of the item_my_diet_record_footer layout, whose root is a LinearLayout, into
 * final typed fields. inflate builds the tree from the layout and hands it to bind. bind finds
 * eight descendants by id in a fixed order and creates the binding only when every one of them
 * exists. A caller that already holds the inflated root can call bind directly and skip inflation.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

/**
 * 饮食记录item布局
 */
public final class ItemMyDietRecordFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * 添加记录按钮
   */
  @NonNull
  public final AppCompatImageView footerAdd;

  @NonNull
  public final AppCompatImageView footerDel;

  @NonNull
  public final AppCompatImageView footerIv;

  @NonNull
  public final RefreshView footerNum;

  /**
   * The only child typed as a ProgressBar. If the view with id footer_progress is of another type,
   * assigning the lookup result here throws ClassCastException.
   */
  @NonNull
  public final ProgressBar footerProgress;

  @NonNull
  public final RefreshView footerTip;

  @NonNull
  public final RefreshView footerTitle;

  @NonNull
  public final RefreshView footerTotal;

  /**
   * Takes the views as given and checks nothing. bind is the path that confirms each one was found
   * under the same root.
   */
  public ItemMyDietRecordFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView footerAdd, @NonNull AppCompatImageView footerDel,
      @NonNull AppCompatImageView footerIv, @NonNull RefreshView footerNum,
      @NonNull ProgressBar footerProgress, @NonNull RefreshView footerTip,
      @NonNull RefreshView footerTitle, @NonNull RefreshView footerTotal) {
    this.rootView = rootView;
    this.footerAdd = footerAdd;
    this.footerDel = footerDel;
    this.footerIv = footerIv;
    this.footerNum = footerNum;
    this.footerProgress = footerProgress;
    this.footerTip = footerTip;
    this.footerTitle = footerTitle;
    this.footerTotal = footerTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDietRecordFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDietRecordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is left to the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_diet_record_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDietRecordFooterBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it naming the failed view. If footer_num
    // and footer_total are both absent, lookups stop at footer_num and the message names
    // footer_num alone.
    missingId: {
      id = R.id.footer_add;
      AppCompatImageView footerAdd = ViewBindings.findChildViewById(rootView, id);
      if (footerAdd == null) {
        break missingId;
      }

      id = R.id.footer_del;
      AppCompatImageView footerDel = ViewBindings.findChildViewById(rootView, id);
      if (footerDel == null) {
        break missingId;
      }

      id = R.id.footer_iv;
      AppCompatImageView footerIv = ViewBindings.findChildViewById(rootView, id);
      if (footerIv == null) {
        break missingId;
      }

      id = R.id.footer_num;
      RefreshView footerNum = ViewBindings.findChildViewById(rootView, id);
      if (footerNum == null) {
        break missingId;
      }

      id = R.id.footer_progress;
      ProgressBar footerProgress = ViewBindings.findChildViewById(rootView, id);
      if (footerProgress == null) {
        break missingId;
      }

      id = R.id.footer_tip;
      RefreshView footerTip = ViewBindings.findChildViewById(rootView, id);
      if (footerTip == null) {
        break missingId;
      }

      id = R.id.footer_title;
      RefreshView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.footer_total;
      RefreshView footerTotal = ViewBindings.findChildViewById(rootView, id);
      if (footerTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // the wrong type therefore shows up as ClassCastException only when all eight children were
      // found.
      return new ItemMyDietRecordFooterBinding((LinearLayout) rootView, footerAdd, footerDel,
          footerIv, footerNum, footerProgress, footerTip, footerTitle, footerTotal);
    }
    // Reached only through a break, so id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
