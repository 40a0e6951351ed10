/*
 * Binds the record_blood_pressure_content layout to final fields: a NestedScrollView root plus a
 * LineChart, a RecyclerView and two RefreshView children. inflate builds the tree, optionally adds
 * it to a parent, and hands the root to bind. bind checks the children in a fixed order and throws
 * with the resource name of the first one missing. Otherwise it wraps them in a set of final
 * references.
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

public final class RecordBloodPressureContentBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LineChart pressureLineChart;

    @NonNull
    public final RecyclerView pressureRv;

    @NonNull
    public final RefreshView pressureTip;

    @NonNull
    public final RefreshView pressureTitle;

    /**
     * Stores its arguments positionally and without checks. pressureTip and pressureTitle share a
     * type, so if they were swapped in the call from bind, the code would compile yet each field
     * would hold the other view.
     */
    public RecordBloodPressureContentBinding(@NonNull NestedScrollView rootView,
                                              @NonNull LineChart pressureLineChart, @NonNull RecyclerView pressureRv,
                                              @NonNull RefreshView pressureTip, @NonNull RefreshView pressureTitle) {
        this.rootView = rootView;
        this.pressureLineChart = pressureLineChart;
        this.pressureRv = pressureRv;
        this.pressureTip = pressureTip;
        this.pressureTitle = pressureTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordBloodPressureContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordBloodPressureContentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.record_blood_pressure_content, parent, false);
        // parent must be non-null in this branch. The root is added after inflation, so root still
        // refers to the inflated view when it is passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordBloodPressureContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.pressure_line_chart;
            LineChart pressureLineChart = ViewBindings.findChildViewById(rootView, R.id.pressure_line_chart);
            if (pressureLineChart == null) {
                break missingId;
            }

            id = R.id.pressure_rv;
            RecyclerView pressureRv = ViewBindings.findChildViewById(rootView, R.id.pressure_rv);
            if (pressureRv == null) {
                break missingId;
            }

            // Example: if pressure_tip is absent but the chart and list exist, id holds
            // R.id.pressure_tip at the break. pressure_title is never checked, even if it is also
            // absent.
            id = R.id.pressure_tip;
            RefreshView pressureTip = ViewBindings.findChildViewById(rootView, R.id.pressure_tip);
            if (pressureTip == null) {
                break missingId;
            }

            id = R.id.pressure_title;
            RefreshView pressureTitle = ViewBindings.findChildViewById(rootView, R.id.pressure_title);
            if (pressureTitle == null) {
                break missingId;
            }

            // The root must itself be a NestedScrollView. A root of another class passes every
            // child lookup and then fails this cast with ClassCastException.
            return new RecordBloodPressureContentBinding((NestedScrollView) rootView, pressureLineChart,
                    pressureRv, pressureTip, pressureTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
