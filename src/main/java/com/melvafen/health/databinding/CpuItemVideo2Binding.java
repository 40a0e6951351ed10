/*
 * Binds the video ad item layout. Its ConstraintLayout root carries a video view from the ads SDK,
 * an app download block with a progress button, several bottom-bar texts, an ad logo image and a
 * RefreshView. inflate builds the layout and passes its root to bind. bind walks twenty child ids
 * in field order, stops at the first one that is absent and throws with its resource name, and
 * otherwise wraps the root and all children in one instance. Unlike the plain download item, the
 * download container here is a child found by its own id, while the root doubles as
 * yingdiConstainer.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mobads.sdk.api.CpuVideoView;
import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.baidu.CustomProgressButton;

/**
 * Each of its twenty-two view fields is final and assigned once in the constructor, so a binding
 * keeps pointing at the views of the layout it was built from.
 */
public final class CpuItemVideo2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appVer;

    @NonNull
    public final TextView bottom00firstText;

    @NonNull
    public final ImageView bottomContainerAdlogo;

    @NonNull
    public final TextView bottomContainerMislike;

    @NonNull
    public final TextView bottomContainerMislike2;

    @NonNull
    public final TextView bottomContainerPitLocation;

    @NonNull
    public final TextView bottomFirstText;

    @NonNull
    public final LinearLayout bottomInfoContainer;

    @NonNull
    public final TextView bottomSecondText;

    /**
     * Filled from the view with id ccc, not from an id named cc.
     */
    @NonNull
    public final LinearLayout cc;

    /**
     * Video view type from the ads SDK; bind only locates it and does no setup on it.
     */
    @NonNull
    public final CpuVideoView cpuVideoContainer;

    @NonNull
    public final CustomProgressButton download;

    /**
     * A child looked up by R.id.download_container, so, unlike in CpuItemDownloadBinding, it is
     * not the root.
     */
    @NonNull
    public final RelativeLayout downContainer;

    @NonNull
    public final ImageView mobAdIcon2x;

    @NonNull
    public final TextView permission;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView publisher;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RefreshView tvCoinTip;

    /**
     * The same view as rootView, assigned by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout yingdiConstainer;

    /**
     * Takes views in the same order as the fields. bind passes them by position, so any reordering
     * of parameters here must be matched in the call there.
     */
    public CpuItemVideo2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
            @NonNull TextView appVer, @NonNull TextView bottom00firstText,
            @NonNull ImageView bottomContainerAdlogo, @NonNull TextView bottomContainerMislike,
            @NonNull TextView bottomContainerMislike2, @NonNull TextView bottomContainerPitLocation,
            @NonNull TextView bottomFirstText, @NonNull LinearLayout bottomInfoContainer,
            @NonNull TextView bottomSecondText, @NonNull LinearLayout cc,
            @NonNull CpuVideoView cpuVideoContainer, @NonNull CustomProgressButton download,
            @NonNull RelativeLayout downContainer, @NonNull ImageView mobAdIcon2x,
            @NonNull TextView permission, @NonNull TextView privacy, @NonNull TextView publisher,
            @NonNull TextView textView, @NonNull RefreshView tvCoinTip,
            @NonNull ConstraintLayout yingdiConstainer) {
        this.rootView = rootView;
        this.appName = appName;
        this.appVer = appVer;
        this.bottom00firstText = bottom00firstText;
        this.bottomContainerAdlogo = bottomContainerAdlogo;
        this.bottomContainerMislike = bottomContainerMislike;
        this.bottomContainerMislike2 = bottomContainerMislike2;
        this.bottomContainerPitLocation = bottomContainerPitLocation;
        this.bottomFirstText = bottomFirstText;
        this.bottomInfoContainer = bottomInfoContainer;
        this.bottomSecondText = bottomSecondText;
        this.cc = cc;
        this.cpuVideoContainer = cpuVideoContainer;
        this.download = download;
        this.downContainer = downContainer;
        this.mobAdIcon2x = mobAdIcon2x;
        this.permission = permission;
        this.privacy = privacy;
        this.publisher = publisher;
        this.textView = textView;
        this.tvCoinTip = tvCoinTip;
        this.yingdiConstainer = yingdiConstainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, the view to add to a list or container.
        return rootView;
    }

    @NonNull
    public static CpuItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpuItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; passing parent still
        // gives it matching layout params.
        View root = inflater.inflate(R.layout.cpu_item_video2, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpuItemVideo2Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The label marks the failure exit: any break skips the return and lands on the throw,
        // with id holding the failing lookup. For example, a layout lacking both
        // bottom_container_adlogo and tv_coin_tip reports only bottom_container_adlogo, because it
        // is checked fourth and tv_coin_tip last.
        missingId: {
            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.app_ver;
            TextView appVer = ViewBindings.findChildViewById(rootView, id);
            if (appVer == null) {
                break missingId;
            }

            id = R.id.bottom_00first_text;
            TextView bottom00firstText = ViewBindings.findChildViewById(rootView, id);
            if (bottom00firstText == null) {
                break missingId;
            }

            id = R.id.bottom_container_adlogo;
            ImageView bottomContainerAdlogo = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainerAdlogo == null) {
                break missingId;
            }

            id = R.id.bottom_container_mislike;
            TextView bottomContainerMislike = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainerMislike == null) {
                break missingId;
            }

            id = R.id.bottom_container_mislike2;
            TextView bottomContainerMislike2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainerMislike2 == null) {
                break missingId;
            }

            id = R.id.bottom_container_PitLocation;
            TextView bottomContainerPitLocation = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainerPitLocation == null) {
                break missingId;
            }

            id = R.id.bottom_first_text;
            TextView bottomFirstText = ViewBindings.findChildViewById(rootView, id);
            if (bottomFirstText == null) {
                break missingId;
            }

            id = R.id.bottom_info_container;
            // findChildViewById is generic, so the declared type here decides the cast. A view
            // with this id but of another type would throw ClassCastException rather than break.
            LinearLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomInfoContainer == null) {
                break missingId;
            }

            id = R.id.bottom_second_text;
            TextView bottomSecondText = ViewBindings.findChildViewById(rootView, id);
            if (bottomSecondText == null) {
                break missingId;
            }

            id = R.id.ccc;
            LinearLayout cc = ViewBindings.findChildViewById(rootView, id);
            if (cc == null) {
                break missingId;
            }

            id = R.id.cpu_video_container;
            // If the video view is missing, the error names cpu_video_container and no later id is
            // checked.
            CpuVideoView cpuVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (cpuVideoContainer == null) {
                break missingId;
            }

            id = R.id.download;
            // Same id as in the plain download item, so both layouts share the R.id.download
            // resource.
            CustomProgressButton download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.download_container;
            RelativeLayout downContainer = ViewBindings.findChildViewById(rootView, id);
            if (downContainer == null) {
                break missingId;
            }

            id = R.id.mob_adIcon_2x;
            ImageView mobAdIcon2x = ViewBindings.findChildViewById(rootView, id);
            if (mobAdIcon2x == null) {
                break missingId;
            }

            id = R.id.permission;
            TextView permission = ViewBindings.findChildViewById(rootView, id);
            if (permission == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.publisher;
            TextView publisher = ViewBindings.findChildViewById(rootView, id);
            if (publisher == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_coin_tip;
            // Last lookup; reaching the cast below means all twenty children were found.
            RefreshView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinTip == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root of the wrong type only shows up
            // once every child has been found.
            ConstraintLayout yingdiConstainer = (ConstraintLayout) rootView;

            // Passes the root twice, once as rootView and once as yingdiConstainer.
            return new CpuItemVideo2Binding((ConstraintLayout) rootView, appName, appVer,
                    bottom00firstText, bottomContainerAdlogo, bottomContainerMislike,
                    bottomContainerMislike2, bottomContainerPitLocation, bottomFirstText,
                    bottomInfoContainer, bottomSecondText, cc, cpuVideoContainer, download,
                    downContainer, mobAdIcon2x, permission, privacy, publisher, textView,
                    tvCoinTip, yingdiConstainer);
        }
        // getResourceName turns the numeric id into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
