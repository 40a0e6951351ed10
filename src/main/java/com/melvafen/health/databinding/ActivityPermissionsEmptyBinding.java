/*
 * Wraps the inflated activity_permissions_empty layout, whose root is a LinearLayout and which
 * exposes no child views, as a typed ViewBinding. Both inflate overloads build the view tree
 * detached, attach it only on request, then hand the root to bind.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvafen.health.R;

public final class ActivityPermissionsEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityPermissionsEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, not the parent,
        // so bind receives the LinearLayout.
        View root = inflater.inflate(R.layout.activity_permissions_empty, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionsEmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new ActivityPermissionsEmptyBinding((LinearLayout) rootView);
    }
}
