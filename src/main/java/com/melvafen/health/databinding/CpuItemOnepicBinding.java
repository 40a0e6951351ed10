/*
 * Holds typed references into the single-picture item layout, whose LinearLayout root also serves
 * as yingdiContainer, alongside an image, a text view and a RefreshView. The inflate methods build
 * the layout and hand it to bind. bind resolves the three children by id and throws, naming the
 * first one absent, so a binding built this way holds no null views.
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

public final class CpuItemOnepicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageCc;

    @NonNull
    public final TextView textView;

    /**
     * Same object as rootView; bind assigns it by casting the root.
     */
    @NonNull
    public final LinearLayout yingdiContainer;

    @NonNull
    public final RefreshView coinTip;

    public CpuItemOnepicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCc,
            @NonNull TextView textView, @NonNull LinearLayout yingdiContainer,
            @NonNull RefreshView coinTip) {
        this.rootView = rootView;
        this.imageCc = imageCc;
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
    public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params only; attaching is done separately, so the view given to
        // bind is always the item root.
        View root = inflater.inflate(R.layout.cpu_item_onepic, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpuItemOnepicBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.image_cc;
            ImageView imageCc = ViewBindings.findChildViewById(rootView, id);
            if (imageCc == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // There is no lookup here, so id still holds R.id.textView. A root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            LinearLayout yingdiContainer = (LinearLayout) rootView;

            // Looked up last, so it is named in the error only when the image and the text are
            // both present.
            id = R.id.tv_coin_tip;
            RefreshView coinTip = ViewBindings.findChildViewById(rootView, id);
            if (coinTip == null) {
                break missingId;
            }

            return new CpuItemOnepicBinding((LinearLayout) rootView, imageCc, textView,
                    yingdiContainer, coinTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
