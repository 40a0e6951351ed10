/*
 * Binds the jpush_popwin_layout layout, a LinearLayout root that holds a WebView, to typed fields.
 * inflate builds the tree and passes its root to bind. bind requires one child, wvPopwin, and
 * throws NullPointerException naming it when it is absent.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class JpushPopwinLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same LinearLayout object as rootView, since bind casts the one root into both.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final WebView webView;

  public JpushPopwinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAlias, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the LinearLayout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.jpush_popwin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushPopwinLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when wvPopwin exists.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.wvPopwin;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new JpushPopwinLayoutBinding((LinearLayout) rootView, rootAlias, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
