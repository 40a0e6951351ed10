/*
 * Binds the report_new_score layout to a holder with final fields for the root ConstraintLayout,
 * three RefreshView children and a text view. inflate creates the tree and optionally attaches it,
 * then delegates to bind, which finds each child by id and fails fast on the first absent one. The
 * content field is not a separate child: bind fills it with the root itself, so content and
 * rootView refer to the same ConstraintLayout.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ReportNewScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView scoreNum;

  @NonNull
  public final RefreshView scoreReport;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RefreshView scoreTip;

  @NonNull
  public final AppCompatTextView scoreTitle;

  public ReportNewScoreBinding(@NonNull ConstraintLayout rootView, @NonNull RefreshView scoreNum,
      @NonNull RefreshView scoreReport, @NonNull ConstraintLayout content,
      @NonNull RefreshView scoreTip, @NonNull AppCompatTextView scoreTitle) {
    this.rootView = rootView;
    this.scoreNum = scoreNum;
    this.scoreReport = scoreReport;
    this.content = content;
    this.scoreTip = scoreTip;
    this.scoreTitle = scoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportNewScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportNewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Attachment is left to the addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_new_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportNewScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // score_num and score_report are checked before content is set, so a missing one of these
    // throws before the root is ever cast.
    missingId: {
      id = R.id.score_num;
      RefreshView scoreNum = ViewBindings.findChildViewById(rootView, id);
      if (scoreNum == null) {
        break missingId;
      }

      id = R.id.score_report;
      RefreshView scoreReport = ViewBindings.findChildViewById(rootView, id);
      if (scoreReport == null) {
        break missingId;
      }

      // content involves no id lookup and cannot fail as missing. Since id is not updated here,
      // the cast can only fail with ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.score_tip;
      RefreshView scoreTip = ViewBindings.findChildViewById(rootView, id);
      if (scoreTip == null) {
        break missingId;
      }

      id = R.id.score_title;
      AppCompatTextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      return new ReportNewScoreBinding((ConstraintLayout) rootView, scoreNum, scoreReport, content,
          scoreTip, scoreTitle);
    }
    // id still holds the last id that was attempted, and that is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
