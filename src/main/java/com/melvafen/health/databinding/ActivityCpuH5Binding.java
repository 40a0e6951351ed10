/*
 * Holds typed references to the views of the activity_cpu_h5 layout, whose root is a
 * RelativeLayout. The inflate overloads parse the layout, optionally add it to a parent, and pass
 * the root to bind. bind looks up each required child in turn and builds the binding. A missing
 * child makes bind throw a NullPointerException naming the first id not found, so a binding never
 * holds a null field.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvafen.health.R;

public final class ActivityCpuH5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final LinearLayout cpuDataContainer;

  @NonNull
  public final EditText editSubid;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSubid;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Assigns fields in parameter order with no null checks. bind is the only shown caller and has
   * already checked every view.
   */
  public ActivityCpuH5Binding(@NonNull RelativeLayout rootView, @NonNull Button btnRequest,
      @NonNull Button btnShow, @NonNull LinearLayout cpuDataContainer, @NonNull EditText editSubid,
      @NonNull LinearLayout llRequest, @NonNull TabLayout tabLayout, @NonNull TextView tvSubid,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.btnShow = btnShow;
    this.cpuDataContainer = cpuDataContainer;
    this.editSubid = editSubid;
    this.llRequest = llRequest;
    this.tabLayout = tabLayout;
    this.tvSubid = tvSubid;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpuH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpuH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root rather than the parent;
    // parent serves only to build layout params.
    View root = inflater.inflate(R.layout.activity_cpu_h5, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not supported, as addView would then be called
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpuH5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: any failed lookup breaks out, leaving id set to the id that failed. Falling
    // through to the return means all eight views were found. For example, if btn_request and
    // btn_show are found but cpuDataContainer is not, the error names R.id.cpuDataContainer.
    missingId: {
      id = R.id.btn_request;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_show;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.cpuDataContainer;
      LinearLayout cpuDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (cpuDataContainer == null) {
        break missingId;
      }

      id = R.id.edit_subid;
      EditText editSubid = ViewBindings.findChildViewById(rootView, id);
      if (editSubid == null) {
        break missingId;
      }

      id = R.id.ll_request;
      LinearLayout llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_subid;
      TextView tvSubid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubid == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityCpuH5Binding((RelativeLayout) rootView, btnRequest, btnShow,
          cpuDataContainer, editSubid, llRequest, tabLayout, tvSubid, viewpager);
    }
    // Only reached through a break, so id names the first missing view, reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
