/*
 * Binds the simpler payment-method row: a LinearLayout root with an image from iv_image and a
 * RefreshView from tv_type, without a check indicator. inflate builds it from payment_method_item,
 * and bind resolves both children before the binding is created.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

/**
 * 选择支付方式
 */
public final class PaymentMethodItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * This comes from R.id.tv_type and is cast to RefreshView, so the layout must declare that
     * class for it.
     */
    @NonNull
    public final RefreshView typeView;

    public PaymentMethodItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull RefreshView typeView) {
        this.rootView = rootView;
        this.image = image;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView attaches the view and throws if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.payment_method_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentMethodItemBinding bind(@NonNull View rootView) {
        int id;

        // iv_image is checked before tv_type, so if both are missing the error names iv_image.
        id = R.id.iv_image;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.tv_type;
            RefreshView typeView = (RefreshView) ViewBindings.findChildViewById(rootView, id);
            if (typeView != null) {
                return new PaymentMethodItemBinding((LinearLayout) rootView, image, typeView);
            }
        }
        // This is reached only when one of the two lookups failed, and id still holds that
        // lookup's value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
