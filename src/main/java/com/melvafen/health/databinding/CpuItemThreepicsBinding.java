/*
 * Holds typed references into the three-picture item layout: left, middle and right images, a text
 * view, a RefreshView, and the LinearLayout root, which is exposed both as rootView and as
 * yingdiContainer. A binding is created through inflate, which builds the layout and passes its
 * root to bind, or by calling bind directly on an existing root. bind checks each child in turn
 * and throws with the resource name of the first missing one, so on that path the constructor only
 * receives non-null views.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class CpuItemThreepicsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageMid;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final TextView textView;

    /**
     * Alias of rootView, set by casting the root in bind.
     */
    @NonNull
    public final LinearLayout yingdiContainer;

    @NonNull
    public final RefreshView coinTip;

    public CpuItemThreepicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
            @NonNull ImageView imageMid, @NonNull ImageView imageRight, @NonNull TextView textView,
            @NonNull LinearLayout yingdiContainer, @NonNull RefreshView coinTip) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageMid = imageMid;
        this.imageRight = imageRight;
        this.textView = textView;
        this.yingdiContainer = yingdiContainer;
        this.coinTip = coinTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the layout root is what bind sees; parent only shapes
        // the layout params.
        View root = inflater.inflate(R.layout.cpu_item_threepics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpuItemThreepicsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Lookups run left, middle, right, text, then coin tip. With all three images missing, the
        // message names image_left alone.
        missingId: {
            id = R.id.image_left;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.image_mid;
            ImageView imageMid = ViewBindings.findChildViewById(rootView, id);
            if (imageMid == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Casts rather than looks up, so a root of another type throws ClassCastException here
            // even if every child exists.
            LinearLayout yingdiContainer = (LinearLayout) rootView;

            id = R.id.tv_coin_tip;
            RefreshView coinTip = ViewBindings.findChildViewById(rootView, id);
            if (coinTip == null) {
                break missingId;
            }

            return new CpuItemThreepicsBinding((LinearLayout) rootView, imageLeft, imageMid,
                    imageRight, textView, yingdiContainer, coinTip);
        }
        // Reached only through a break, so id is the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
