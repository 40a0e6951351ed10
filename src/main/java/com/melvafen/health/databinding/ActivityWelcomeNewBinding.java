/*
 * Exposes the activity_welcome_new layout, rooted at a FrameLayout, as ten typed child views: a
 * content frame, a back image, a title row, six radio buttons and one RefreshView. Inflation never
 * attaches directly. The tree is added to a parent afterwards when requested and then passed to
 * bind. bind resolves each id in declaration order and returns a binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

/**
 * A view binding class for the layout: activity_welcome_new
 */
public final class ActivityWelcomeNewBinding implements ViewBinding {
    /**
     * Top FrameLayout; distinct from centerContent, which is a nested FrameLayout with id
     * center_content.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout centerContent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayoutCompat llTitle;

    /**
     * radioButton1 to radioButton6 bind ids rb1 to rb6; the field names differ from the ids, so
     * search the layout for rb1 and the rest.
     */
    @NonNull
    public final AppCompatRadioButton radioButton1;

    @NonNull
    public final AppCompatRadioButton radioButton2;

    @NonNull
    public final AppCompatRadioButton radioButton3;

    @NonNull
    public final AppCompatRadioButton radioButton4;

    @NonNull
    public final AppCompatRadioButton radioButton5;

    @NonNull
    public final AppCompatRadioButton radioButton6;

    /**
     * RefreshView with id tv_recovery, looked up last; it is reported as missing only when every
     * earlier view is present.
     */
    @NonNull
    public final RefreshView tvRecovery;

    /**
     * Stores the views unchecked; bind is the route that proves each one exists first.
     */
    public ActivityWelcomeNewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout centerContent, @NonNull AppCompatImageView ivBack,
            @NonNull LinearLayoutCompat llTitle, @NonNull AppCompatRadioButton radioButton1,
            @NonNull AppCompatRadioButton radioButton2, @NonNull AppCompatRadioButton radioButton3,
            @NonNull AppCompatRadioButton radioButton4, @NonNull AppCompatRadioButton radioButton5,
            @NonNull AppCompatRadioButton radioButton6, @NonNull RefreshView tvRecovery) {
        this.rootView = rootView;
        this.centerContent = centerContent;
        this.ivBack = ivBack;
        this.llTitle = llTitle;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.tvRecovery = tvRecovery;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout parameters from
        // that container while still returning the layout's own root for bind.
        View root = inflater.inflate(R.layout.activity_welcome_new, parent, false);
        // Attaching afterwards needs a non-null parent; a true flag with null fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeNewBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the first view that was not found.
        int id;
        // Example: a layout lacking rb3 and rb5 passes center_content, iv_back, ll_title, rb1 and
        // rb2, then stops at rb3, so the message names rb3 and rb5 is never checked.
        missingId: {
            id = R.id.center_content;
            FrameLayout centerContent = ViewBindings.findChildViewById(rootView, id);
            if (centerContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rb1;
            AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.rb3;
            AppCompatRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.rb4;
            AppCompatRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton4 == null) {
                break missingId;
            }

            id = R.id.rb5;
            AppCompatRadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton5 == null) {
                break missingId;
            }

            id = R.id.rb6;
            AppCompatRadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton6 == null) {
                break missingId;
            }

            id = R.id.tv_recovery;
            RefreshView tvRecovery = ViewBindings.findChildViewById(rootView, id);
            if (tvRecovery == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after all ten children are found; another root
            // type raises ClassCastException instead of the missing-view error.
            return new ActivityWelcomeNewBinding((FrameLayout) rootView, centerContent, ivBack,
                    llTitle, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5,
                    radioButton6, tvRecovery);
        }
        // Converts the failed numeric id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
