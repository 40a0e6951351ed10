/*
 * Binds the activity_blood_oxygen_result layout to typed references for its root and twelve child
 * views. Callers either use one of the two inflate methods, both of which end in bind, or pass an
 * already-inflated view straight to bind. bind looks up every child by its ID in a fixed order. It
 * either returns a binding holding them all or throws on the first one that is absent, so an
 * instance obtained through bind never holds a null field. The root must be a FixRefreshLayout
 * because bind casts it to that type.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

public final class ActivityBloodOxygenResultBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, typed as the layout's root class, and getRoot
   * returns it.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView oxResultTv;

  @NonNull
  public final LinearLayout oxValue;

  @NonNull
  public final LinearLayoutCompat ringLayout;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final RefreshView tvBack;

  @NonNull
  public final RefreshView tvBo;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvP;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final RefreshView tvTime;

  public ActivityBloodOxygenResultBinding(@NonNull FixRefreshLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView ivImage,
      @NonNull TextView oxResultTv, @NonNull LinearLayout oxValue,
      @NonNull LinearLayoutCompat ringLayout, @NonNull TextView tvAgain,
      @NonNull RefreshView tvBack, @NonNull RefreshView tvBo, @NonNull RefreshView tvNum,
      @NonNull RefreshView tvP, @NonNull TextView tvSee, @NonNull RefreshView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.ivImage = ivImage;
    this.oxResultTv = oxResultTv;
    this.oxValue = oxValue;
    this.ringLayout = ringLayout;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvBo = tvBo;
    this.tvNum = tvNum;
    this.tvP = tvP;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is attached
   * nowhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityBloodOxygenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_result, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenResultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the constructor call and
    // leaves id holding the ID that was just tried.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ox_result_tv;
      TextView oxResultTv = ViewBindings.findChildViewById(rootView, id);
      if (oxResultTv == null) {
        break missingId;
      }

      id = R.id.ox_value;
      LinearLayout oxValue = ViewBindings.findChildViewById(rootView, id);
      if (oxValue == null) {
        break missingId;
      }

      id = R.id.ring_layout;
      LinearLayoutCompat ringLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLayout == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_back;
      RefreshView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bo;
      RefreshView tvBo = ViewBindings.findChildViewById(rootView, id);
      if (tvBo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_p;
      RefreshView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FixRefreshLayout.
      return new ActivityBloodOxygenResultBinding((FixRefreshLayout) rootView, img, ivImage,
          oxResultTv, oxValue, ringLayout, tvAgain, tvBack, tvBo, tvNum, tvP, tvSee, tvTime);
    }
    // getResourceName returns the full resource name, for example package:id/tv_see when tv_see is
    // the first missing view, so the message names the exact view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
