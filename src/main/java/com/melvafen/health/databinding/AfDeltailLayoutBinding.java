/*
 * Wraps the af_deltail_layout layout: a LinearLayout root holding one FixRefreshLayout with id
 * smtRefresh. inflate builds the tree without attaching, adds it to a parent when asked, and calls
 * bind. bind throws a NullPointerException naming smtRefresh if that child is absent.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;

/**
 * A view binding class for the layout: af_deltail_layout
 */
public final class AfDeltailLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only child this class binds; any other children in the layout get no field.
     */
    @NonNull
    public final FixRefreshLayout smtRefresh;

    public AfDeltailLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FixRefreshLayout smtRefresh) {
        this.rootView = rootView;
        this.smtRefresh = smtRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AfDeltailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AfDeltailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.af_deltail_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AfDeltailLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the first view that was not found.
        int id;
        missingId: {
            id = R.id.smtRefresh;
            FixRefreshLayout smtRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smtRefresh == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after smtRefresh is found; a root of another
            // type throws ClassCastException.
            return new AfDeltailLayoutBinding((LinearLayout) rootView, smtRefresh);
        }
        // The resource name has the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
