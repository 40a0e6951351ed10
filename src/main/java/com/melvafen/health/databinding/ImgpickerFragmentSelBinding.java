/*
 * Binds R.layout.imgpicker_fragment_sel, a FrameLayout root containing an album Button, a bottom
 * RelativeLayout, a RecyclerView and a CustomViewPager. Instances come from inflate, which
 * inflates and then calls bind, or from bind on an existing root. bind fails on the first of the
 * four children it cannot find.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.img.widget.CustomViewPager;

public final class ImgpickerFragmentSelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button albumButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final CustomViewPager viewPager;

  public ImgpickerFragmentSelBinding(@NonNull FrameLayout rootView, @NonNull Button albumButton,
      @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView imageListView,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.bottomLayout = bottomLayout;
    this.imageListView = imageListView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgpickerFragmentSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null or a container used only for layout params.
   * When it is true, the new root is added to parent after inflation.
   */
  @NonNull
  public static ImgpickerFragmentSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout itself, which bind needs, since
    // attaching during inflation would return parent.
    View root = inflater.inflate(R.layout.imgpicker_fragment_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgpickerFragmentSelBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the throw below report exactly which child was absent.
    // For example, it reports R.id.rvImageList when the button and bottom layout are found but the
    // list is not.
    missingId: {
      id = R.id.btnAlbumSelected;
      Button albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast must match the layout's root element.
      return new ImgpickerFragmentSelBinding((FrameLayout) rootView, albumButton, bottomLayout,
          imageListView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
