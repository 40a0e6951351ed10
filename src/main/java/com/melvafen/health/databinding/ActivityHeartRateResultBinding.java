/*
 * Binds the heart rate result layout, whose root is a FixRefreshLayout, to twenty-seven typed
 * fields for its child views. Callers obtain an instance through inflate, which builds the layout,
 * or through bind, which takes an existing tree. bind resolves each id in a fixed order, and the
 * first failed lookup stops it with an exception that names that id. The instance keeps no state
 * besides these final references, so it stays valid as long as the view tree it points to.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

public final class ActivityHeartRateResultBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; every other field lies somewhere below it in the tree.
   */
  @NonNull
  public final FixRefreshLayout root;

  @NonNull
  public final TextView detectActiveTv;

  @NonNull
  public final LinearLayout detectLayout;

  @NonNull
  public final TextView detectResult;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSeekbar;

  @NonNull
  public final LinearLayout layoutResult;

  /**
   * Typed as the charting library's LineChart, so the view with id line_chart_beat must be that
   * class or one of its subclasses.
   */
  @NonNull
  public final LineChart lineChartBeat;

  @NonNull
  public final FrameLayout llLineChart;

  @NonNull
  public final TextView oxResultTv;

  @NonNull
  public final TextView resultTv1;

  @NonNull
  public final LinearLayoutCompat ringLayout;

  /**
   * AppCompatSeekBar held directly, so callers set progress and listeners on it without any
   * further lookup.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarRoot;

  @NonNull
  public final RefreshView title2;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final RefreshView tvBack;

  @NonNull
  public final RefreshView tvHrType;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvP;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Bound to id view1, not a name matching the field; viewTwo and viewThree map to view2 and view3
   * in the same way.
   */
  @NonNull
  public final AppCompatImageView viewOne;

  @NonNull
  public final AppCompatImageView viewTwo;

  @NonNull
  public final AppCompatImageView viewThree;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Stores the twenty-seven child views in parameter order. Swapping two arguments of the same
   * type, such as two AppCompatImageView values, compiles without error but binds the wrong view,
   * which is why bind is the intended way in.
   */
  public ActivityHeartRateResultBinding(@NonNull FixRefreshLayout root,
      @NonNull TextView detectActiveTv, @NonNull LinearLayout detectLayout,
      @NonNull TextView detectResult, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivSeekbar,
      @NonNull LinearLayout layoutResult, @NonNull LineChart lineChartBeat,
      @NonNull FrameLayout llLineChart, @NonNull TextView oxResultTv,
      @NonNull TextView resultTv1, @NonNull LinearLayoutCompat ringLayout,
      @NonNull AppCompatSeekBar seekbar, @NonNull LinearLayout seekbarRoot,
      @NonNull RefreshView title2, @NonNull TextView tvAgain, @NonNull RefreshView tvBack,
      @NonNull RefreshView tvHrType, @NonNull RefreshView tvNum, @NonNull RefreshView tvP,
      @NonNull TextView tvSee, @NonNull RefreshView tvTime, @NonNull TextView tvUnit,
      @NonNull AppCompatImageView viewOne, @NonNull AppCompatImageView viewTwo,
      @NonNull AppCompatImageView viewThree, @NonNull LinearLayout vipLayout) {
    this.root = root;
    this.detectActiveTv = detectActiveTv;
    this.detectLayout = detectLayout;
    this.detectResult = detectResult;
    this.img = img;
    this.ivImage = ivImage;
    this.ivSeekbar = ivSeekbar;
    this.layoutResult = layoutResult;
    this.lineChartBeat = lineChartBeat;
    this.llLineChart = llLineChart;
    this.oxResultTv = oxResultTv;
    this.resultTv1 = resultTv1;
    this.ringLayout = ringLayout;
    this.seekbar = seekbar;
    this.seekbarRoot = seekbarRoot;
    this.title2 = title2;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvHrType = tvHrType;
    this.tvNum = tvNum;
    this.tvP = tvP;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the new root is not
   * inside any container.
   */
  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The only place the layout resource is named; both inflate overloads end in bind, so they fail
   * the same way a direct bind call would.
   */
  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching gives the root layout params for that parent
    // type, while the attach itself stays under the control of the flag.
    View root = inflater.inflate(R.layout.activity_heart_rate_result, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FixRefreshLayout, since the final step casts it; any other root class
   * throws ClassCastException only after all twenty-seven lookups have succeeded.
   */
  @NonNull
  public static ActivityHeartRateResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on any break it holds the id just tried. For example, if
    // the first eight views exist but ll_line_chart does not, the exit happens with id equal to
    // R.id.ll_line_chart, and the fourteen checks after it are skipped.
    missingId: {
      id = R.id.detect_active_tv;
      // Each lookup searches the children of rootView and returns null when the id is absent; a
      // present view of the wrong class fails here with ClassCastException, not with the
      // missing-view message.
      TextView detectActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (detectActiveTv == null) {
        break missingId;
      }

      id = R.id.detect_layout;
      LinearLayout detectLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectLayout == null) {
        break missingId;
      }

      id = R.id.detect_result;
      TextView detectResult = ViewBindings.findChildViewById(rootView, id);
      if (detectResult == null) {
        break missingId;
      }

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

      id = R.id.iv_seekbar;
      AppCompatImageView ivSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.line_chart_beat;
      LineChart lineChartBeat = ViewBindings.findChildViewById(rootView, id);
      if (lineChartBeat == null) {
        break missingId;
      }

      id = R.id.ll_line_chart;
      FrameLayout llLineChart = ViewBindings.findChildViewById(rootView, id);
      if (llLineChart == null) {
        break missingId;
      }

      id = R.id.ox_result_tv;
      TextView oxResultTv = ViewBindings.findChildViewById(rootView, id);
      if (oxResultTv == null) {
        break missingId;
      }

      id = R.id.result_tv1;
      TextView resultTv1 = ViewBindings.findChildViewById(rootView, id);
      if (resultTv1 == null) {
        break missingId;
      }

      id = R.id.ring_layout;
      LinearLayoutCompat ringLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_root;
      LinearLayout seekbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRoot == null) {
        break missingId;
      }

      id = R.id.title2;
      RefreshView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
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

      id = R.id.tv_hr_type;
      RefreshView tvHrType = ViewBindings.findChildViewById(rootView, id);
      if (tvHrType == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The order of these checks also decides the error message: when several views are missing,
      // only the earliest one in this sequence is named.
      id = R.id.view1;
      AppCompatImageView viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view2;
      AppCompatImageView viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view3;
      AppCompatImageView viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view, so the binding never has a null field.
      return new ActivityHeartRateResultBinding((FixRefreshLayout) rootView, detectActiveTv,
          detectLayout, detectResult, img, ivImage, ivSeekbar, layoutResult, lineChartBeat,
          llLineChart, oxResultTv, resultTv1, ringLayout, seekbar, seekbarRoot, title2, tvAgain,
          tvBack, tvHrType, tvNum, tvP, tvSee, tvTime, tvUnit, viewOne, viewTwo, viewThree,
          vipLayout);
    }
    // Turns the saved numeric id into its package:id/entry name, so the error points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, not returning null, means callers of inflate or bind can use every field
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
