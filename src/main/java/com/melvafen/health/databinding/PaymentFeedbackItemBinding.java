/*
 * Binds a payment feedback row rooted at a ConstraintLayout, holding two image views and a
 * RefreshView found by tv_tip. inflate builds the tree from payment_feedback_item, then bind
 * resolves the three children in order and throws with the first missing id. A binding is made
 * only when all three exist.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class PaymentFeedbackItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This comes from R.id.iv_image; each payment item binding looks up an id of that name within
     * its own layout.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * This comes from R.id.iv_image1, though the field name drops the digit.
     */
    @NonNull
    public final AppCompatImageView secondImage;

    /**
     * It is declared as RefreshView although its id is tv_tip, so the view in the layout must be
     * of that class or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final RefreshView tip;

    public PaymentFeedbackItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatImageView secondImage, @NonNull RefreshView tip) {
        this.rootView = rootView;
        this.image = image;
        this.secondImage = secondImage;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation through addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.payment_feedback_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentFeedbackItemBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.iv_image;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.iv_image1;
            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = R.id.tv_tip;
                RefreshView tip = (RefreshView) ViewBindings.findChildViewById(rootView, id);
                if (tip != null) {
                    return new PaymentFeedbackItemBinding((ConstraintLayout) rootView, image, secondImage, tip);
                }
            }
        }
        // This is reached only on a failed lookup. For example, when iv_image is present but
        // iv_image1 is not, id holds R.id.iv_image1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
