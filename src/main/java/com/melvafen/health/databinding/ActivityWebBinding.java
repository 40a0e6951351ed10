/*
 * Maps the activity_web layout to typed fields. inflate builds the tree and passes its
 * LinearLayout root to bind. bind finds the progress bar, its image, its container and the WebView
 * by id, in that order, and builds the binding only if all four exist. A missing id ends with a
 * NullPointerException that names it.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

/**
 * A view binding class for the layout: activity_web
 */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from id progressbar; the field name differs in case from the id, so search the layout
     * for progressbar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView progressbarIv;

    /**
     * A child LinearLayout with id progressbar_root, distinct from rootView, the layout's top
     * view.
     */
    @NonNull
    public final LinearLayout progressbarRoot;

    /**
     * WebView bound from id webView; nothing in this class configures it.
     */
    @NonNull
    public final WebView webView;

    public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView progressbarIv, @NonNull LinearLayout progressbarRoot,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressbarIv = progressbarIv;
        this.progressbarRoot = progressbarRoot;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attachment, when asked for, happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the first view that was not found.
        int id;
        // The four lookups run in a fixed order, so when several ids are missing only the earliest
        // is reported, starting with progressbar.
        missingId: {
            id = R.id.progressbar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressbar_iv;
            AppCompatImageView progressbarIv = ViewBindings.findChildViewById(rootView, id);
            if (progressbarIv == null) {
                break missingId;
            }

            id = R.id.progressbar_root;
            LinearLayout progressbarRoot = ViewBindings.findChildViewById(rootView, id);
            if (progressbarRoot == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast only after all children are found; a root that is not a
            // LinearLayout throws ClassCastException.
            return new ActivityWebBinding((LinearLayout) rootView, progressBar, progressbarIv,
                    progressbarRoot, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
