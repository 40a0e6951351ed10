/*
 * Binds the cpu_list_h5 layout: a LinearLayout root holding one RelativeLayout found by the
 * cpu_h5_view id. inflate builds the layout, and bind resolves that single child, throwing with
 * its resource name if it is absent.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class CpuListH5Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only child resolved; bind fails if no view with this id is found.
     */
    @NonNull
    public final RelativeLayout cpuH5View;

    public CpuListH5Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cpuH5View) {
        this.rootView = rootView;
        this.cpuH5View = cpuH5View;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpuListH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpuListH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind gets the layout root; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.cpu_list_h5, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpuListH5Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cpu_h5_view;
            RelativeLayout cpuH5View = ViewBindings.findChildViewById(rootView, id);
            if (cpuH5View == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the child
            // check has passed.
            return new CpuListH5Binding((LinearLayout) rootView, cpuH5View);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
