/*
 * Binds the item_my_diet_motion_record_rv layout, a LinearLayout root that holds the RecyclerView
 * motionRecordRv. inflate inflates the layout and passes its root to bind. bind finds the list by
 * ID, then either wraps root and list in a new binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ItemMyDietMotionRecordRvBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView motionRecordRv;

    public ItemMyDietMotionRecordRvBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView motionRecordRv) {
        this.rootView = rootView;
        this.motionRecordRv = motionRecordRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyDietMotionRecordRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyDietMotionRecordRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent. The inflater itself never attaches, so
        // the returned root is what bind receives.
        View root = inflater.inflate(R.layout.item_my_diet_motion_record_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyDietMotionRecordRvBinding bind(@NonNull View rootView) {
        // Reports the resource name of the list if it is missing.
        int id;
        // With one child, the block has a single exit by break, and id is always motion_record_rv
        // when the error path runs.
        missingId: {
            id = R.id.motion_record_rv;
            RecyclerView motionRecordRv = ViewBindings.findChildViewById(rootView, id);
            if (motionRecordRv == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout; the list itself comes typed from the lookup.
            return new ItemMyDietMotionRecordRvBinding((LinearLayout) rootView, motionRecordRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
