/*
 * Wraps an inflated download-card layout whose root is a RelativeLayout. It holds direct
 * references to the app name, version, publisher, permission and privacy texts, a progress button,
 * an icon and one more text view. Callers either use one of the two inflate methods, both of which
 * end in bind, or hand an already inflated root to bind. bind resolves each child by id once and
 * fails at once if any is absent, so no field is null after a successful bind.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.baidu.CustomProgressButton;

public final class CpuItemDownloadBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appVer;

    @NonNull
    public final TextView bottomContainerMislike2;

    @NonNull
    public final CustomProgressButton download;

    /**
     * Refers to the same view as rootView, because bind fills it by casting the root rather than
     * by an id lookup.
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

    public CpuItemDownloadBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
            @NonNull TextView appVer, @NonNull TextView bottomContainerMislike2,
            @NonNull CustomProgressButton download, @NonNull RelativeLayout downContainer,
            @NonNull ImageView mobAdIcon2x, @NonNull TextView permission,
            @NonNull TextView privacy, @NonNull TextView publisher) {
        this.rootView = rootView;
        this.appName = appName;
        this.appVer = appVer;
        this.bottomContainerMislike2 = bottomContainerMislike2;
        this.download = download;
        this.downContainer = downContainer;
        this.mobAdIcon2x = mobAdIcon2x;
        this.permission = permission;
        this.privacy = privacy;
        this.publisher = publisher;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params are built for that container, but always with
        // attach false. Attaching is done by hand below, so bind receives the layout root itself
        // rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.cpu_item_download, parent, false);
        if (attachToParent) {
            // With attachToParent true a null parent fails here, so callers who ask to attach must
            // supply one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpuItemDownloadBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Any break jumps past the return to the throw below, carrying the id of the first missing
        // view. For example, if both app_ver and publisher are absent, only app_ver is named,
        // because the lookups run in field order.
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

            id = R.id.bottom_container_mislike2;
            TextView bottomContainerMislike2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainerMislike2 == null) {
                break missingId;
            }

            id = R.id.download;
            CustomProgressButton download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            // The root is used as the container itself. A root that is not a RelativeLayout fails
            // this cast with ClassCastException, not with the missing-view error.
            RelativeLayout downContainer = (RelativeLayout) rootView;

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

            return new CpuItemDownloadBinding((RelativeLayout) rootView, appName, appVer,
                    bottomContainerMislike2, download, downContainer, mobAdIcon2x, permission,
                    privacy, publisher);
        }
        // Turns the numeric id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
