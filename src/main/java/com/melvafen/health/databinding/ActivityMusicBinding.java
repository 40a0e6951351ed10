/*
 * Holds typed references to the views of the activity_music layout. These are a play area with
 * image and play button, name, time and timer texts, a seek bar, a tab strip and a pager. The
 * inflate methods build the tree and pass it to bind. bind resolves each id in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names it. The root itself
 * is a FixRefreshLayout, so it is exposed both as rootView and as refreshLayout.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.CircleImageView;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.MusicSeekBar;
import com.melvafen.health.widget.MyViewPager;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.tab.SlidingPageBeanLineLayout;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final SlidingPageBeanLineLayout commTab;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final CircleImageView playView;

  /**
   * This is the same object as rootView: bind takes it from the root instead of searching for it
   * by id.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final RefreshView nameView;

  @NonNull
  public final RefreshView timeView;

  @NonNull
  public final RefreshView timerView;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final MusicSeekBar seekBar;

  public ActivityMusicBinding(@NonNull FixRefreshLayout rootView,
      @NonNull ConstraintLayout playLayout, @NonNull SlidingPageBeanLineLayout commTab,
      @NonNull CircleImageView imageView, @NonNull CircleImageView playView,
      @NonNull FixRefreshLayout refreshLayout, @NonNull RefreshView nameView,
      @NonNull RefreshView timeView, @NonNull RefreshView timerView,
      @NonNull MyViewPager viewPager, @NonNull MusicSeekBar seekBar) {
    this.rootView = rootView;
    this.playLayout = playLayout;
    this.commTab = commTab;
    this.imageView = imageView;
    this.playView = playView;
    this.refreshLayout = refreshLayout;
    this.nameView = nameView;
    this.timeView = timeView;
    this.timerView = timerView;
    this.viewPager = viewPager;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent only shapes the root's layout params,
    // and the explicit addView below does the attaching. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block lands at the error path with id still holding the lookup that
    // returned null. For example, if iv_play is absent, the first three lookups succeed, the
    // message names iv_play, and tv_name onward are never tried.
    missingId: {
      id = R.id.cl_play;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.commTab;
      SlidingPageBeanLineLayout commTab = ViewBindings.findChildViewById(rootView, id);
      if (commTab == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      CircleImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root's own
      // view could not be found by id and is cast directly instead. This cast throws
      // ClassCastException if the root is not a FixRefreshLayout, before any later id is checked.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      id = R.id.tv_name;
      RefreshView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      RefreshView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vs_seekbar;
      MusicSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ActivityMusicBinding((FixRefreshLayout) rootView, playLayout, commTab, imageView,
          playView, refreshLayout, nameView, timeView, timerView, viewPager, seekBar);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
