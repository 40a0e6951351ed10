/*
 * Connects the activity_welcome layout, whose top view is a ConstraintLayout, to seven typed child
 * fields. The inflate overloads create the tree without attaching it, add it to a parent when
 * asked, then call bind. bind looks up layout_pag, layout_title, title_bg, tv_cancel, tv_ok,
 * tv_title and tv_welcome in that order and calls the constructor only when all are present. The
 * first absent id stops the lookups and is reported by name in a NullPointerException.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

/**
 * A view binding class for the layout: activity_welcome
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    /**
     * Top ConstraintLayout, returned by getRoot; bind obtains it by a cast, so the layout root
     * must have this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutPag;

    /**
     * A second ConstraintLayout nested under rootView with id layout_title; it is not the root.
     */
    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final AppCompatImageView titleBg;

    /**
     * tv_cancel and tv_ok are RefreshView, while tv_title and tv_welcome are AppCompatTextView; if
     * the layout declares other types, the assignment from findChildViewById fails with
     * ClassCastException.
     */
    @NonNull
    public final RefreshView tvCancel;

    @NonNull
    public final RefreshView tvOk;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWelcome;

    /**
     * Takes the views as given without checks; bind is the path that verifies each one exists.
     */
    public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutPag, @NonNull ConstraintLayout layoutTitle,
            @NonNull AppCompatImageView titleBg, @NonNull RefreshView tvCancel,
            @NonNull RefreshView tvOk, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvWelcome) {
        this.rootView = rootView;
        this.layoutPag = layoutPag;
        this.layoutTitle = layoutTitle;
        this.titleBg = titleBg;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the first view that was not found.
        int id;
        // Example: if tv_ok and tv_welcome are both missing, the lookups stop at tv_ok, so only
        // tv_ok appears in the message.
        missingId: {
            id = R.id.layout_pag;
            LinearLayout layoutPag = ViewBindings.findChildViewById(rootView, id);
            if (layoutPag == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.title_bg;
            AppCompatImageView titleBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBg == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            RefreshView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            return new ActivityWelcomeBinding((ConstraintLayout) rootView, layoutPag, layoutTitle,
                    titleBg, tvCancel, tvOk, tvTitle, tvWelcome);
        }
        // getResourceName gives a name of the form package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
