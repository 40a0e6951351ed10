/*
 * Binds the record_blood_oxygen_content layout, a NestedScrollView root holding a LineChart, a
 * RecyclerView and two RefreshView children, to final fields. inflate creates the tree without
 * attaching it through the inflater and passes the root to bind. bind checks the four children in
 * declaration order and throws naming the first absent one. Otherwise it returns a binding that
 * holds only these references.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class RecordBloodOxygenContentBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LineChart oxygenLineChart;

    @NonNull
    public final RecyclerView oxygenRv;

    @NonNull
    public final RefreshView oxygenTip;

    @NonNull
    public final RefreshView oxygenTitle;

    public RecordBloodOxygenContentBinding(@NonNull NestedScrollView rootView,
                                            @NonNull LineChart oxygenLineChart, @NonNull RecyclerView oxygenRv,
                                            @NonNull RefreshView oxygenTip, @NonNull RefreshView oxygenTitle) {
        this.rootView = rootView;
        this.oxygenLineChart = oxygenLineChart;
        this.oxygenRv = oxygenRv;
        this.oxygenTip = oxygenTip;
        this.oxygenTitle = oxygenTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordBloodOxygenContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordBloodOxygenContentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off so the returned view is the new root, which bind needs. parent, if given,
        // still shapes the root's layout params, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.record_blood_oxygen_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordBloodOxygenContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.oxygen_line_chart;
            // The generic lookup casts at this assignment, so a view of another class under
            // oxygen_line_chart throws ClassCastException rather than counting as missing.
            LineChart oxygenLineChart = ViewBindings.findChildViewById(rootView, R.id.oxygen_line_chart);
            if (oxygenLineChart == null) {
                break missingId;
            }

            id = R.id.oxygen_rv;
            RecyclerView oxygenRv = ViewBindings.findChildViewById(rootView, R.id.oxygen_rv);
            if (oxygenRv == null) {
                break missingId;
            }

            id = R.id.oxygen_tip;
            RefreshView oxygenTip = ViewBindings.findChildViewById(rootView, R.id.oxygen_tip);
            if (oxygenTip == null) {
                break missingId;
            }

            // Example: with only oxygen_title absent, the first three lookups succeed and id ends
            // as R.id.oxygen_title, so the message names that id.
            id = R.id.oxygen_title;
            RefreshView oxygenTitle = ViewBindings.findChildViewById(rootView, R.id.oxygen_title);
            if (oxygenTitle == null) {
                break missingId;
            }

            return new RecordBloodOxygenContentBinding((NestedScrollView) rootView, oxygenLineChart, oxygenRv,
                    oxygenTip, oxygenTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
