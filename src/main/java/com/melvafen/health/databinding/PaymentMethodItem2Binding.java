/*
 * Binds a payment-method row with a check indicator: a LinearLayout root holding a check image, a
 * method image and a RefreshView for the type. inflate creates the tree from payment_method_item2,
 * and bind resolves the three children in that order. It fails with the resource name of the first
 * id it cannot find.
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
public final class PaymentMethodItem2Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * This comes from R.id.iv_cb and is looked up first, so a layout missing it reports iv_cb even
     * if the other views are absent too.
     */
    @NonNull
    public final AppCompatImageView checkImage;

    @NonNull
    public final AppCompatImageView image;

    /**
     * This comes from R.id.tv_type but is typed as RefreshView, so the cast in bind requires the
     * view in the layout to be that class.
     */
    @NonNull
    public final RefreshView typeView;

    public PaymentMethodItem2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView checkImage, @NonNull AppCompatImageView image, @NonNull RefreshView typeView) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.image = image;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentMethodItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for layout params only; addView attaches it and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.payment_method_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentMethodItem2Binding bind(@NonNull View rootView) {
        int id;

        id = R.id.iv_cb;
        AppCompatImageView checkImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (checkImage != null) {
            id = R.id.iv_image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.tv_type;
                RefreshView typeView = (RefreshView) ViewBindings.findChildViewById(rootView, id);
                if (typeView != null) {
                    // The root cast requires the layout's top element to be a LinearLayout,
                    // otherwise it throws ClassCastException.
                    return new PaymentMethodItem2Binding((LinearLayout) rootView, checkImage, image, typeView);
                }
            }
        }
        // id holds the lookup that returned null, and it is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
