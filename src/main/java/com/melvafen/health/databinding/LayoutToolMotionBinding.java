/*
 * Holds typed references to a tool panel layout rooted at a LinearLayoutCompat: a nested detect1
 * container, four row layouts, four titles, four buttons and three extra text views. inflate
 * builds the tree from layout_tool_motion and passes it to bind, which resolves all sixteen
 * children in one fixed-order pass. A binding is created only if every child is found, so callers
 * can use any field without null checks. The fields are final and set once by the constructor.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class LayoutToolMotionBinding implements ViewBinding {

    /**
     * getRoot returns this view, and bind casts the given view to LinearLayoutCompat, so it must
     * be the layout's top element.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * A second LinearLayoutCompat, distinct from rootView, found under the root by
     * R.id.detect1_layout.
     */
    @NonNull
    public final LinearLayoutCompat detect1Layout;

    /**
     * Field names use ordinal words while the ids use digits: firstLayout comes from R.id.layout1,
     * secondLayout from R.id.layout2, and so on up to fourthLayout from R.id.layout4.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    /**
     * In the same way, firstTitle through fourthTitle come from R.id.title1 to R.id.title4. A
     * title and a layout pair up only by their number, and nothing here links them.
     */
    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView thirdTitle;

    @NonNull
    public final TextView fourthTitle;

    /**
     * toolButton1 to toolButton4 keep the digits of R.id.tool_button1 to R.id.tool_button4, and
     * all four are typed as TextView.
     */
    @NonNull
    public final TextView toolButton1;

    @NonNull
    public final TextView toolButton2;

    @NonNull
    public final TextView toolButton3;

    @NonNull
    public final TextView toolButton4;

    /**
     * Only three tool_tv views are bound, R.id.tool_tv1 to R.id.tool_tv3, against four buttons and
     * four titles.
     */
    @NonNull
    public final TextView toolTv1;

    @NonNull
    public final TextView toolTv2;

    @NonNull
    public final TextView toolTv3;

    public LayoutToolMotionBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat detect1Layout, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout, @NonNull TextView firstTitle, @NonNull TextView secondTitle, @NonNull TextView thirdTitle, @NonNull TextView fourthTitle, @NonNull TextView toolButton1, @NonNull TextView toolButton2, @NonNull TextView toolButton3, @NonNull TextView toolButton4, @NonNull TextView toolTv1, @NonNull TextView toolTv2, @NonNull TextView toolTv3) {
        this.rootView = rootView;
        this.detect1Layout = detect1Layout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.fourthTitle = fourthTitle;
        this.toolButton1 = toolButton1;
        this.toolButton2 = toolButton2;
        this.toolButton3 = toolButton3;
        this.toolButton4 = toolButton4;
        this.toolTv1 = toolTv1;
        this.toolTv2 = toolTv2;
        this.toolTv3 = toolTv3;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolMotionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params for the root
        // from, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolMotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching, and addView is
        // called afterwards; parent must be non-null whenever attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_tool_motion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolMotionBinding bind(@NonNull View rootView) {
        int id;

        // The sixteen lookups nest in this fixed order, and each runs only if the one before it
        // found its view. id is overwritten before every lookup; for example, if layout3 is
        // missing, the chain stops after detect1_layout, layout1 and layout2 succeed, and id stays
        // R.id.layout3.
        id = R.id.detect1_layout;
        LinearLayoutCompat detect1Layout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (detect1Layout != null) {
            id = R.id.layout1;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayout != null) {
                id = R.id.layout2;
                LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (secondLayout != null) {
                    id = R.id.layout3;
                    LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (thirdLayout != null) {
                        id = R.id.layout4;
                        LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (fourthLayout != null) {
                            id = R.id.title1;
                            TextView firstTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (firstTitle != null) {
                                id = R.id.title2;
                                TextView secondTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (secondTitle != null) {
                                    id = R.id.title3;
                                    TextView thirdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (thirdTitle != null) {
                                        id = R.id.title4;
                                        TextView fourthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (fourthTitle != null) {
                                            id = R.id.tool_button1;
                                            TextView toolButton1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (toolButton1 != null) {
                                                id = R.id.tool_button2;
                                                TextView toolButton2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (toolButton2 != null) {
                                                    id = R.id.tool_button3;
                                                    TextView toolButton3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (toolButton3 != null) {
                                                        id = R.id.tool_button4;
                                                        TextView toolButton4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (toolButton4 != null) {
                                                            id = R.id.tool_tv1;
                                                            TextView toolTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (toolTv1 != null) {
                                                                id = R.id.tool_tv2;
                                                                TextView toolTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (toolTv2 != null) {
                                                                    id = R.id.tool_tv3;
                                                                    TextView toolTv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolTv3 != null) {
                                                                        // This is reached only when all sixteen lookups
                                                                        // succeed; the root cast throws ClassCastException
                                                                        // if the view is not a LinearLayoutCompat.
                                                                        return new LayoutToolMotionBinding((LinearLayoutCompat) rootView, detect1Layout, firstLayout, secondLayout, thirdLayout, fourthLayout, firstTitle, secondTitle, thirdTitle, fourthTitle, toolButton1, toolButton2, toolButton3, toolButton4, toolTv1, toolTv2, toolTv3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The failing numeric id is turned back into its resource name for the message. Only the
        // first missing view is reported, because the lookups after it never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
