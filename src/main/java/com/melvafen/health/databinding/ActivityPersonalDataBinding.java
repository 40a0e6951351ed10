/*
 * Wraps the activity_personal_data layout: a LinearLayoutCompat root holding three RulerViews and
 * three TextViews for age, height and weight, plus a RefreshView stored as tvOk. inflate creates
 * the tree detached, adds it to a parent only when asked, then calls bind. bind looks up each
 * child by ID in a fixed order, and the first one not found ends the lookup with an exception
 * naming that ID. So a binding is returned only when all seven children exist.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.RulerView;

public final class ActivityPersonalDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RulerView rulerViewAge;

    @NonNull
    public final RulerView rulerViewHeight;

    @NonNull
    public final RulerView rulerViewWeight;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final RefreshView tvOk;

    @NonNull
    public final TextView tvWeight;

    /**
     * Stores views that bind has already found; no lookup or check happens here.
     */
    public ActivityPersonalDataBinding(@NonNull LinearLayoutCompat root,
            @NonNull RulerView rulerViewAge, @NonNull RulerView rulerViewHeight,
            @NonNull RulerView rulerViewWeight, @NonNull TextView tvAge, @NonNull TextView tvHeight,
            @NonNull RefreshView tvOk, @NonNull TextView tvWeight) {
        this.root = root;
        this.rulerViewAge = rulerViewAge;
        this.rulerViewHeight = rulerViewHeight;
        this.rulerViewWeight = rulerViewWeight;
        this.tvAge = tvAge;
        this.tvHeight = tvHeight;
        this.tvOk = tvOk;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is this layout's root rather than the parent, which
        // bind needs as its search root.
        View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID that failed.
        int id;
        // Any break skips the return below and falls through to the error, so reaching the return
        // means every lookup succeeded.
        missingId: {
            id = R.id.rulerViewAge;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when nothing matches.
            RulerView rulerViewAge = ViewBindings.findChildViewById(rootView, id);
            if (rulerViewAge == null) {
                break missingId;
            }

            id = R.id.rulerViewHeight;
            RulerView rulerViewHeight = ViewBindings.findChildViewById(rootView, id);
            if (rulerViewHeight == null) {
                break missingId;
            }

            id = R.id.rulerViewWeight;
            RulerView rulerViewWeight = ViewBindings.findChildViewById(rootView, id);
            if (rulerViewWeight == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            // The generic result is cast to RefreshView on assignment, so a different widget type
            // under this ID throws ClassCastException rather than breaking out.
            RefreshView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // LinearLayoutCompat.
            return new ActivityPersonalDataBinding((LinearLayoutCompat) rootView, rulerViewAge,
                    rulerViewHeight, rulerViewWeight, tvAge, tvHeight, tvOk, tvWeight);
        }
        // For example, if tv_height is absent, id still holds R.id.tv_height and the message ends
        // with its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
