/*
 * Binds the user_vip_tab layout, a HorizontalScrollView root holding four groups of views named
 * lifelong, monthly, quarter and yearly, to typed final fields. Each group has a LinearLayout root
 * and RefreshView children for fh, price, tip and title. All groups but quarter also have an
 * original-price view, which makes 23 children in all. inflate creates the layout and hands its
 * root to bind, which looks up every child by an ID prefixed tab_ and either returns a complete
 * binding or throws naming the first ID it could not find.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class UserVipTabBinding implements ViewBinding {
  /**
   * Root of the layout: the same view that bind received and getRoot returns, not looked up by ID.
   */
  @NonNull
  public final HorizontalScrollView rootView;

  /**
   * Lifelong group. Field names drop the tab_ prefix of the IDs, so tab_lifelong_fh is read into
   * lifelongFh.
   */
  @NonNull
  public final RefreshView lifelongFh;

  @NonNull
  public final RefreshView lifelongOriginalPrice;

  @NonNull
  public final RefreshView lifelongPrice;

  @NonNull
  public final LinearLayout lifelongRoot;

  @NonNull
  public final RefreshView lifelongTip;

  @NonNull
  public final RefreshView lifelongTitle;

  /**
   * Monthly group, with the same six views as the lifelong group.
   */
  @NonNull
  public final RefreshView monthlyFh;

  @NonNull
  public final RefreshView monthlyOriginalPrice;

  @NonNull
  public final RefreshView monthlyPrice;

  @NonNull
  public final LinearLayout monthlyRoot;

  @NonNull
  public final RefreshView monthlyTip;

  @NonNull
  public final RefreshView monthlyTitle;

  /**
   * Quarter group, which has five views: there is no quarter original-price field, so the
   * constructor and bind carry one fewer argument for this group.
   */
  @NonNull
  public final RefreshView quarterFh;

  @NonNull
  public final RefreshView quarterPrice;

  @NonNull
  public final LinearLayout quarterRoot;

  @NonNull
  public final RefreshView quarterTip;

  @NonNull
  public final RefreshView quarterTitle;

  /**
   * Yearly group, again with six views, ending the field list.
   */
  @NonNull
  public final RefreshView yearlyFh;

  @NonNull
  public final RefreshView yearlyOriginalPrice;

  @NonNull
  public final RefreshView yearlyPrice;

  @NonNull
  public final LinearLayout yearlyRoot;

  @NonNull
  public final RefreshView yearlyTip;

  @NonNull
  public final RefreshView yearlyTitle;

  /**
   * Takes the root plus 23 children in alphabetical field order. Nineteen of them are RefreshView,
   * so two swapped RefreshView arguments compile silently and bind the wrong views; any edit must
   * keep this order in step with the call at the end of bind.
   */
  public UserVipTabBinding(@NonNull HorizontalScrollView rootView, @NonNull RefreshView lifelongFh,
      @NonNull RefreshView lifelongOriginalPrice, @NonNull RefreshView lifelongPrice,
      @NonNull LinearLayout lifelongRoot, @NonNull RefreshView lifelongTip,
      @NonNull RefreshView lifelongTitle, @NonNull RefreshView monthlyFh,
      @NonNull RefreshView monthlyOriginalPrice, @NonNull RefreshView monthlyPrice,
      @NonNull LinearLayout monthlyRoot, @NonNull RefreshView monthlyTip,
      @NonNull RefreshView monthlyTitle, @NonNull RefreshView quarterFh,
      @NonNull RefreshView quarterPrice, @NonNull LinearLayout quarterRoot,
      @NonNull RefreshView quarterTip, @NonNull RefreshView quarterTitle,
      @NonNull RefreshView yearlyFh, @NonNull RefreshView yearlyOriginalPrice,
      @NonNull RefreshView yearlyPrice, @NonNull LinearLayout yearlyRoot,
      @NonNull RefreshView yearlyTip, @NonNull RefreshView yearlyTitle) {
    this.rootView = rootView;
    this.lifelongFh = lifelongFh;
    this.lifelongOriginalPrice = lifelongOriginalPrice;
    this.lifelongPrice = lifelongPrice;
    this.lifelongRoot = lifelongRoot;
    this.lifelongTip = lifelongTip;
    this.lifelongTitle = lifelongTitle;
    this.monthlyFh = monthlyFh;
    this.monthlyOriginalPrice = monthlyOriginalPrice;
    this.monthlyPrice = monthlyPrice;
    this.monthlyRoot = monthlyRoot;
    this.monthlyTip = monthlyTip;
    this.monthlyTitle = monthlyTitle;
    this.quarterFh = quarterFh;
    this.quarterPrice = quarterPrice;
    this.quarterRoot = quarterRoot;
    this.quarterTip = quarterTip;
    this.quarterTitle = quarterTitle;
    this.yearlyFh = yearlyFh;
    this.yearlyOriginalPrice = yearlyOriginalPrice;
    this.yearlyPrice = yearlyPrice;
    this.yearlyRoot = yearlyRoot;
    this.yearlyTip = yearlyTip;
    this.yearlyTitle = yearlyTitle;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    // Returns the typed root so callers can pass it to setContentView or addView without a cast.
    return rootView;
  }

  @NonNull
  public static UserVipTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to build layout params
    // from, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the scroll view root instead of parent;
    // attachToParent, if true, is honored next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_vip_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Lookups follow field order: with tab_quarter_root missing, the 14 lookups before it
    // succeed, the 15th fails and the remaining eight never run.
    missingId: {
      id = R.id.tab_lifelong_fh;
      RefreshView lifelongFh = ViewBindings.findChildViewById(rootView, id);
      if (lifelongFh == null) {
        break missingId;
      }

      id = R.id.tab_lifelong_original_price;
      RefreshView lifelongOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (lifelongOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tab_lifelong_price;
      RefreshView lifelongPrice = ViewBindings.findChildViewById(rootView, id);
      if (lifelongPrice == null) {
        break missingId;
      }

      id = R.id.tab_lifelong_root;
      LinearLayout lifelongRoot = ViewBindings.findChildViewById(rootView, id);
      if (lifelongRoot == null) {
        break missingId;
      }

      id = R.id.tab_lifelong_tip;
      RefreshView lifelongTip = ViewBindings.findChildViewById(rootView, id);
      if (lifelongTip == null) {
        break missingId;
      }

      id = R.id.tab_lifelong_title;
      RefreshView lifelongTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifelongTitle == null) {
        break missingId;
      }

      id = R.id.tab_monthly_fh;
      RefreshView monthlyFh = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFh == null) {
        break missingId;
      }

      id = R.id.tab_monthly_original_price;
      RefreshView monthlyOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tab_monthly_price;
      RefreshView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.tab_monthly_root;
      LinearLayout monthlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRoot == null) {
        break missingId;
      }

      id = R.id.tab_monthly_tip;
      RefreshView monthlyTip = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTip == null) {
        break missingId;
      }

      id = R.id.tab_monthly_title;
      RefreshView monthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitle == null) {
        break missingId;
      }

      // Quarter lookups go straight from fh to price, matching the absent original-price field.
      id = R.id.tab_quarter_fh;
      RefreshView quarterFh = ViewBindings.findChildViewById(rootView, id);
      if (quarterFh == null) {
        break missingId;
      }

      id = R.id.tab_quarter_price;
      RefreshView quarterPrice = ViewBindings.findChildViewById(rootView, id);
      if (quarterPrice == null) {
        break missingId;
      }

      id = R.id.tab_quarter_root;
      LinearLayout quarterRoot = ViewBindings.findChildViewById(rootView, id);
      if (quarterRoot == null) {
        break missingId;
      }

      id = R.id.tab_quarter_tip;
      RefreshView quarterTip = ViewBindings.findChildViewById(rootView, id);
      if (quarterTip == null) {
        break missingId;
      }

      id = R.id.tab_quarter_title;
      RefreshView quarterTitle = ViewBindings.findChildViewById(rootView, id);
      if (quarterTitle == null) {
        break missingId;
      }

      id = R.id.tab_yearly_fh;
      RefreshView yearlyFh = ViewBindings.findChildViewById(rootView, id);
      if (yearlyFh == null) {
        break missingId;
      }

      id = R.id.tab_yearly_original_price;
      RefreshView yearlyOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tab_yearly_price;
      RefreshView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      id = R.id.tab_yearly_root;
      LinearLayout yearlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRoot == null) {
        break missingId;
      }

      id = R.id.tab_yearly_tip;
      RefreshView yearlyTip = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTip == null) {
        break missingId;
      }

      id = R.id.tab_yearly_title;
      RefreshView yearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTitle == null) {
        break missingId;
      }

      // The HorizontalScrollView cast runs only after all 23 lookups, so a root of another type
      // surfaces as ClassCastException rather than a missing-ID error.
      return new UserVipTabBinding((HorizontalScrollView) rootView, lifelongFh,
          lifelongOriginalPrice, lifelongPrice, lifelongRoot, lifelongTip, lifelongTitle, monthlyFh,
          monthlyOriginalPrice, monthlyPrice, monthlyRoot, monthlyTip, monthlyTitle, quarterFh,
          quarterPrice, quarterRoot, quarterTip, quarterTitle, yearlyFh, yearlyOriginalPrice,
          yearlyPrice, yearlyRoot, yearlyTip, yearlyTitle);
    }
    // getResourceName gives the full entry name of id, ending in id/tab_quarter_root for the case
    // above, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
