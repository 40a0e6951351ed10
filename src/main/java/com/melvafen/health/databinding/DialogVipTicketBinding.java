/*
 * Binds the dialog_vip_ticket layout to typed, non-null references to its root LinearLayout and
 * thirteen views found by id beneath it. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up each view in a fixed order and throws on the first one that is
 * absent. The fields are final and set once, so an instance stays tied to a single inflated tree.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class DialogVipTicketBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind casts the given view to
   * LinearLayout, so a root of another type throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLyh;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final TextView priceTv;

  /**
   * Declared as RefreshView although its id is tv_cancel, so the layout must use that widget class
   * at that id or the lookup in bind fails its cast.
   */
  @NonNull
  public final RefreshView tvCancel;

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
  public final TextView tvSs1;

  @NonNull
  public final TextView tvSs2;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Stores the references as given, without checks; bind is the path that ensures each one was
   * found and has the declared type.
   */
  public DialogVipTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLyh,
      @NonNull LinearLayout countDownLayout, @NonNull TextView priceTv,
      @NonNull RefreshView tvCancel, @NonNull TextView tvCount1, @NonNull TextView tvCount2,
      @NonNull TextView tvMm1, @NonNull TextView tvMm2, @NonNull TextView tvMs1,
      @NonNull TextView tvMs2, @NonNull TextView tvSs1, @NonNull TextView tvSs2,
      @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.btnLyh = btnLyh;
    this.countDownLayout = countDownLayout;
    this.priceTv = priceTv;
    this.tvCancel = tvCancel;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvMm1 = tvMm1;
    this.tvMm2 = tvMm2;
    this.tvMs1 = tvMs1;
    this.tvMs2 = tvMs2;
    this.tvSs1 = tvSs1;
    this.tvSs2 = tvSs2;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and bind
    // receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_vip_ticket, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup stores its id first, so after a break id names the missing view; when several
    // are absent, the order of lookups decides which one is reported. findChildViewById searches
    // below the root, not the root itself.
    missingId: {
      id = R.id.btn_lyh;
      TextView btnLyh = ViewBindings.findChildViewById(rootView, id);
      if (btnLyh == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views.
      return new DialogVipTicketBinding((LinearLayout) rootView, btnLyh, countDownLayout, priceTv,
          tvCancel, tvCount1, tvCount2, tvMm1, tvMm2, tvMs1, tvMs2, tvSs1, tvSs2, vipLayout);
    }
    // Gives the full resource name for the message, for example com.melvafen.health:id/price_tv
    // when price_tv was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
