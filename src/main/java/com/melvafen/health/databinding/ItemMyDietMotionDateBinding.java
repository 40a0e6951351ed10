/*
 * Binds the item_my_diet_motion_date layout: a LinearLayout holding seven LinearLayout children
 * and fourteen RefreshView labels, seven named tvDay and seven named tvWeek. inflate produces the
 * root and hands it to bind. bind checks all twenty-one IDs in sequence and builds the binding
 * only when every one is found. Any missing child aborts with a NullPointerException that names
 * the first missing ID, so bind never returns a partially filled binding.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ItemMyDietMotionDateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * item1 to item7 are the seven LinearLayout children, numbered in the same order bind looks
     * them up.
     */
    @NonNull
    public final LinearLayout item1;

    @NonNull
    public final LinearLayout item2;

    @NonNull
    public final LinearLayout item3;

    @NonNull
    public final LinearLayout item4;

    @NonNull
    public final LinearLayout item5;

    @NonNull
    public final LinearLayout item6;

    @NonNull
    public final LinearLayout item7;

    /**
     * tvDay1 to tvDay7 are RefreshView labels, looked up after all seven items.
     */
    @NonNull
    public final RefreshView tvDay1;

    @NonNull
    public final RefreshView tvDay2;

    @NonNull
    public final RefreshView tvDay3;

    @NonNull
    public final RefreshView tvDay4;

    @NonNull
    public final RefreshView tvDay5;

    @NonNull
    public final RefreshView tvDay6;

    @NonNull
    public final RefreshView tvDay7;

    /**
     * tvWeek1 to tvWeek7 are looked up last, after the day labels.
     */
    @NonNull
    public final RefreshView tvWeek1;

    @NonNull
    public final RefreshView tvWeek2;

    @NonNull
    public final RefreshView tvWeek3;

    @NonNull
    public final RefreshView tvWeek4;

    @NonNull
    public final RefreshView tvWeek5;

    @NonNull
    public final RefreshView tvWeek6;

    @NonNull
    public final RefreshView tvWeek7;

    /**
     * Arguments follow the lookup order in bind: root, then item1 to item7, tvDay1 to tvDay7 and
     * tvWeek1 to tvWeek7. Swapping two same-typed arguments would still compile but would put
     * views in the wrong fields.
     */
    public ItemMyDietMotionDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item1,
            @NonNull LinearLayout item2, @NonNull LinearLayout item3, @NonNull LinearLayout item4,
            @NonNull LinearLayout item5, @NonNull LinearLayout item6, @NonNull LinearLayout item7,
            @NonNull RefreshView tvDay1, @NonNull RefreshView tvDay2, @NonNull RefreshView tvDay3,
            @NonNull RefreshView tvDay4, @NonNull RefreshView tvDay5, @NonNull RefreshView tvDay6,
            @NonNull RefreshView tvDay7, @NonNull RefreshView tvWeek1, @NonNull RefreshView tvWeek2,
            @NonNull RefreshView tvWeek3, @NonNull RefreshView tvWeek4, @NonNull RefreshView tvWeek5,
            @NonNull RefreshView tvWeek6, @NonNull RefreshView tvWeek7) {
        // Each field is final and assigned once, so a binding keeps the same views for its whole
        // lifetime.
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.tvDay6 = tvDay6;
        this.tvDay7 = tvDay7;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.tvWeek5 = tvWeek5;
        this.tvWeek6 = tvWeek6;
        this.tvWeek7 = tvWeek7;
    }

    /**
     * Returns the LinearLayout handed to the constructor, typed so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyDietMotionDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand so the inflated root, not the parent, reaches bind; with
     * attachToParent true, parent must be non-null.
     */
    @NonNull
    public static ItemMyDietMotionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        View root = inflater.inflate(R.layout.item_my_diet_motion_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyDietMotionDateBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        // Each check sets id before the lookup, so a break leaves id on the child just missed and
        // skips the return.
        missingId: {
            // Lookup order is fixed: seven items, then seven day labels, then seven week labels.
            // Example: if both item3 and tv_day5 are missing, the message names item3, because
            // items are checked first.
            id = R.id.item1;
            LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item4;
            LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item5;
            LinearLayout item5 = ViewBindings.findChildViewById(rootView, id);
            if (item5 == null) {
                break missingId;
            }

            id = R.id.item6;
            LinearLayout item6 = ViewBindings.findChildViewById(rootView, id);
            if (item6 == null) {
                break missingId;
            }

            id = R.id.item7;
            LinearLayout item7 = ViewBindings.findChildViewById(rootView, id);
            if (item7 == null) {
                break missingId;
            }

            // Day labels are reached only once every item was found.
            id = R.id.tv_day1;
            RefreshView tvDay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay1 == null) {
                break missingId;
            }

            id = R.id.tv_day2;
            RefreshView tvDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tv_day3;
            RefreshView tvDay3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay3 == null) {
                break missingId;
            }

            id = R.id.tv_day4;
            RefreshView tvDay4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay4 == null) {
                break missingId;
            }

            id = R.id.tv_day5;
            RefreshView tvDay5 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay5 == null) {
                break missingId;
            }

            id = R.id.tv_day6;
            RefreshView tvDay6 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay6 == null) {
                break missingId;
            }

            id = R.id.tv_day7;
            RefreshView tvDay7 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay7 == null) {
                break missingId;
            }

            // Week labels are checked last; a missing tv_week7 is reported only when the other
            // twenty IDs were all found.
            id = R.id.tv_week1;
            RefreshView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek1 == null) {
                break missingId;
            }

            id = R.id.tv_week2;
            RefreshView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2 == null) {
                break missingId;
            }

            id = R.id.tv_week3;
            RefreshView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek3 == null) {
                break missingId;
            }

            id = R.id.tv_week4;
            RefreshView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek4 == null) {
                break missingId;
            }

            id = R.id.tv_week5;
            RefreshView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek5 == null) {
                break missingId;
            }

            id = R.id.tv_week6;
            RefreshView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek6 == null) {
                break missingId;
            }

            id = R.id.tv_week7;
            RefreshView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek7 == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups returned non-null views; the cast assumes
            // the layout root is a LinearLayout.
            return new ItemMyDietMotionDateBinding((LinearLayout) rootView, item1, item2, item3, item4, item5, item6,
                    item7, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvWeek1, tvWeek2, tvWeek3, tvWeek4,
                    tvWeek5, tvWeek6, tvWeek7);
        }
        // The resource name has the package:id/entry form, for example ending in id/tv_week2 when
        // that label was the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
