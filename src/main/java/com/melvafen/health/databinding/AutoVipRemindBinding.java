/*
 * Wraps the auto_vip_remind view tree and exposes its LinearLayout root, the protocol text, the
 * protocol_check box, the protocol_vip_layout row and the tv_understand view as fields. The
 * inflate overloads create the tree and pass it to bind, which resolves all four children in a
 * fixed order and either returns a binding holding them or throws if any is absent.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class AutoVipRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final CheckBox protocolCheck;

  @NonNull
  public final LinearLayout protocolVipLayout;

  @NonNull
  public final RefreshView tvUnderstand;

  public AutoVipRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView protocol,
      @NonNull CheckBox protocolCheck, @NonNull LinearLayout protocolVipLayout,
      @NonNull RefreshView tvUnderstand) {
    this.rootView = rootView;
    this.protocol = protocol;
    this.protocolCheck = protocolCheck;
    this.protocolVipLayout = protocolVipLayout;
    this.tvUnderstand = tvUnderstand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoVipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the tree joins it through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.auto_vip_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoVipRemindBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; for example, if protocol and protocol_check are found but
      // protocol_vip_layout is not, id still holds that third id when the block is left, and the
      // message names a resource of the form package:id/protocol_vip_layout.
      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.protocol_check;
      CheckBox protocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheck == null) {
        break missingId;
      }

      id = R.id.protocol_vip_layout;
      LinearLayout protocolVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolVipLayout == null) {
        break missingId;
      }

      id = R.id.tv_understand;
      RefreshView tvUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstand == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout's top view is
      // another type.
      return new AutoVipRemindBinding((LinearLayout) rootView, protocol, protocolCheck,
          protocolVipLayout, tvUnderstand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
