/*
 * Binds R.layout.heart_selt_examine_layout, a LinearLayout root holding three EditText inputs and
 * five TextViews, each exposed as a final field. The inflate overloads inflate the layout and pass
 * it to bind. bind resolves the eight children in a fixed order and throws on the first one it
 * cannot find. A returned instance therefore has all nine fields set to non-null views.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class HeartSeltExamineLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * editText1 to editText3 are filled from et_1 to et_3 in that order, and heartText1 to
   * heartText3 from tv_detect_heart1 to tv_detect_heart3, so field and id numbering line up.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextView againText;

  @NonNull
  public final TextView heartText1;

  @NonNull
  public final TextView heartText2;

  @NonNull
  public final TextView heartText3;

  @NonNull
  public final TextView resultText;

  public HeartSeltExamineLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull TextView againText,
      @NonNull TextView heartText1, @NonNull TextView heartText2, @NonNull TextView heartText3,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.againText = againText;
    this.heartText1 = heartText1;
    this.heartText2 = heartText2;
    this.heartText3 = heartText3;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartSeltExamineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartSeltExamineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the inflated layout, not parent, reaches bind; parent
    // still supplies layout params. A true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.heart_selt_examine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartSeltExamineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a single exit. Because id is set before each
    // lookup, it holds the failing id, for example R.id.et_2 when et_1 is found and et_2 is not.
    missingId: {
      id = R.id.et_1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView againText = ViewBindings.findChildViewById(rootView, id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.tv_detect_heart1;
      TextView heartText1 = ViewBindings.findChildViewById(rootView, id);
      if (heartText1 == null) {
        break missingId;
      }

      id = R.id.tv_detect_heart2;
      TextView heartText2 = ViewBindings.findChildViewById(rootView, id);
      if (heartText2 == null) {
        break missingId;
      }

      id = R.id.tv_detect_heart3;
      TextView heartText3 = ViewBindings.findChildViewById(rootView, id);
      if (heartText3 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching the rootView
      // field type.
      return new HeartSeltExamineLayoutBinding((LinearLayout) rootView, editText1, editText2,
          editText3, againText, heartText1, heartText2, heartText3, resultText);
    }
    // The id is converted to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
