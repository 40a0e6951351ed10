/*
 * Ties the activity_welcome_start layout, whose top view is a FrameLayout, to four children: an
 * AnimButton, a nested ConstraintLayout, a background image and a TextView. inflate creates the
 * tree unattached, adds it to a parent when asked, and calls bind. bind finds the children in that
 * order and throws a NullPointerException naming the first missing id.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.anim.AnimButton;

/**
 * A view binding class for the layout: activity_welcome_start
 */
public final class ActivityWelcomeStartBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AnimButton btnGo;

    /**
     * Bound from id root, yet it is a child ConstraintLayout, not the FrameLayout that getRoot
     * returns; keep the two apart when changing the layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView viewBg;

    @NonNull
    public final TextView welcomeDesc;

    public ActivityWelcomeStartBinding(@NonNull FrameLayout rootView, @NonNull AnimButton btnGo,
            @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView viewBg,
            @NonNull TextView welcomeDesc) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.rootLayout = rootLayout;
        this.viewBg = viewBg;
        this.welcomeDesc = welcomeDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome_start, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeStartBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the first view that was not found.
        int id;
        missingId: {
            id = R.id.btn_go;
            AnimButton btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            // findChildViewById searches only the children of rootView, so even if the top
            // FrameLayout carried this id it would not be returned here.
            id = R.id.root;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.view_bg;
            AppCompatImageView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.welcome_desc;
            TextView welcomeDesc = ViewBindings.findChildViewById(rootView, id);
            if (welcomeDesc == null) {
                break missingId;
            }

            // The FrameLayout cast comes only after all four lookups succeed.
            return new ActivityWelcomeStartBinding((FrameLayout) rootView, btnGo, rootLayout,
                    viewBg, welcomeDesc);
        }
        // getResourceName yields package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
