/*
 * Wraps the hypertension examination result layout in typed views. inflate builds
 * R.layout.layout_hbp_examine_result and passes the root to bind. bind resolves an
 * AppCompatImageView, two TextViews, an AppCompatSeekBar and a LinearLayout, in that order, or
 * throws at the first id with no matching view. The root must be a LinearLayout and becomes
 * getRoot's value.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class LayoutHbpExamineResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeekbar;

  @NonNull
  public final TextView resultExplain;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarRoot;

  public LayoutHbpExamineResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSeekbar, @NonNull TextView resultExplain,
      @NonNull TextView resultTv, @NonNull AppCompatSeekBar seekbar,
      @NonNull LinearLayout seekbarRoot) {
    this.rootView = rootView;
    this.ivSeekbar = ivSeekbar;
    this.resultExplain = resultExplain;
    this.resultTv = resultTv;
    this.seekbar = seekbar;
    this.seekbarRoot = seekbarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHbpExamineResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHbpExamineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps the returned view the
    // layout's own root, while still letting parent supply LayoutParams.
    View root = inflater.inflate(R.layout.layout_hbp_examine_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHbpExamineResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. The break on a null result exits with that
    // id intact for the message below.
    missingId: {
      id = R.id.iv_seekbar;
      AppCompatImageView ivSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekbar == null) {
        break missingId;
      }

      id = R.id.result_explain;
      TextView resultExplain = ViewBindings.findChildViewById(rootView, id);
      if (resultExplain == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // seekbar_root is a descendant found by id, separate from the root itself. It is the last
      // view checked before the binding is built.
      id = R.id.seekbar_root;
      LinearLayout seekbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRoot == null) {
        break missingId;
      }

      // The root cast happens after all five children are found. So a missing child is reported by
      // id even when the root type is also wrong.
      return new LayoutHbpExamineResultBinding((LinearLayout) rootView, ivSeekbar, resultExplain,
          resultTv, seekbar, seekbarRoot);
    }
    // For a missing seekbar, the message ends in ":id/seekbar", taken from the package:type/entry
    // name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
