/*
 * Binds the report_new_task layout to a holder with final fields for its root ConstraintLayout, a
 * RecyclerView, two RefreshView children and a text view. inflate builds the view tree and
 * optionally adds it to a parent before handing it to bind. bind resolves the children by id in
 * order and throws on the first one missing. As with other layouts whose root carries no separate
 * child, content is simply the root cast to ConstraintLayout, so content and rootView are the same
 * object.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ReportNewTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView taskMy;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final RefreshView taskTip;

  @NonNull
  public final AppCompatTextView taskTitle;

  public ReportNewTaskBinding(@NonNull ConstraintLayout rootView, @NonNull RefreshView taskMy,
      @NonNull ConstraintLayout content, @NonNull RecyclerView taskList,
      @NonNull RefreshView taskTip, @NonNull AppCompatTextView taskTitle) {
    this.rootView = rootView;
    this.taskMy = taskMy;
    this.content = content;
    this.taskList = taskList;
    this.taskTip = taskTip;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the layout's own root
    // rather than the parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.report_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportNewTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // task_my is looked up first. If it is missing, the exception names task_my even when task_rv,
    // task_tip or task_title are also absent.
    missingId: {
      id = R.id.task_my;
      RefreshView taskMy = ViewBindings.findChildViewById(rootView, id);
      if (taskMy == null) {
        break missingId;
      }

      // This cast is the only step between lookups that can fail without a missing id. A
      // non-ConstraintLayout root throws ClassCastException here, before task_rv is searched.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.task_rv;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.task_tip;
      RefreshView taskTip = ViewBindings.findChildViewById(rootView, id);
      if (taskTip == null) {
        break missingId;
      }

      id = R.id.task_title;
      AppCompatTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and that cast yields the same instance
      // already stored in content.
      return new ReportNewTaskBinding((ConstraintLayout) rootView, taskMy, content, taskList,
          taskTip, taskTitle);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
