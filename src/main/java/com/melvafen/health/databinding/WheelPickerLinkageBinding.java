/*
 * Binds the wheel_picker_linkage layout: a FrameLayout root holding three label and WheelView
 * pairs plus a ProgressBar. inflate builds the tree and passes its root to bind. bind resolves the
 * seven children in a fixed order and returns a holder only when every one is present. It throws
 * on the first absent view, naming it. Unlike the LinearLayout-rooted bindings, the root here is
 * typed as FrameLayout, so getRoot and the constructor both use that type.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

public final class WheelPickerLinkageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final WheelView firstWheel;

  /**
   * The progress bar is resolved third, after the first wheel and before the second label. A
   * missing progress bar is therefore reported ahead of any missing second or third view.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final WheelView thirdWheel;

  public WheelPickerLinkageBinding(@NonNull FrameLayout rootView, @NonNull TextView firstLabel,
      @NonNull WheelView firstWheel, @NonNull ProgressBar loading, @NonNull TextView secondLabel,
      @NonNull WheelView secondWheel, @NonNull TextView thirdLabel,
      @NonNull WheelView thirdWheel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.firstWheel = firstWheel;
    this.loading = loading;
    this.secondLabel = secondLabel;
    this.secondWheel = secondWheel;
    this.thirdLabel = thirdLabel;
    this.thirdWheel = thirdWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching it gives the root matching layout params. A true
    // attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wheel_picker_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerLinkageBinding bind(@NonNull View rootView) {
    // id survives the labeled block so the code after it can report which lookup failed.
    int id;
    missingId: {
      // Order: first label, first wheel, loading, second label, second wheel, third label, third
      // wheel. This order decides which id is reported when several views are absent.
      id = R.id.wheel_picker_linkage_first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_first_wheel;
      WheelView firstWheel = ViewBindings.findChildViewById(rootView, id);
      if (firstWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_second_wheel;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_third_wheel;
      WheelView thirdWheel = ViewBindings.findChildViewById(rootView, id);
      if (thirdWheel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new WheelPickerLinkageBinding((FrameLayout) rootView, firstLabel, firstWheel, loading,
          secondLabel, secondWheel, thirdLabel, thirdWheel);
    }
    // Example: if only thirdLabel is absent, the six earlier lookups succeed, id is left at
    // wheel_picker_linkage_third_label, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
