/*
 * Binds a five-option menu whose root is a RadioGroup holding discovery, health, home, plan and
 * user buttons. inflate creates the tree from nav_menu_layout and hands it to bind. bind resolves
 * the five buttons in order and throws with the name of the first one that is absent. The group
 * itself is exposed twice, as rootView and as radioGroup, and both point at the same object.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

/**
 * 单选按钮组
 */
public final class NavMenuLayoutBinding implements ViewBinding {

    @NonNull
    public final RadioGroup rootView;

    @NonNull
    public final AppCompatRadioButton discoveryButton;

    @NonNull
    public final AppCompatRadioButton healthButton;

    @NonNull
    public final AppCompatRadioButton homeButton;

    @NonNull
    public final AppCompatRadioButton planButton;

    @NonNull
    public final AppCompatRadioButton userButton;

    /**
     * This is the same instance as rootView, not a child found by id; bind assigns it from a cast
     * of the root.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The constructor trusts its arguments. When it is called from bind, rootView and radioGroup
     * are the same group.
     */
    public NavMenuLayoutBinding(@NonNull RadioGroup rootView, @NonNull AppCompatRadioButton discoveryButton, @NonNull AppCompatRadioButton healthButton, @NonNull AppCompatRadioButton homeButton, @NonNull AppCompatRadioButton planButton, @NonNull AppCompatRadioButton userButton, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.discoveryButton = discoveryButton;
        this.healthButton = healthButton;
        this.homeButton = homeButton;
        this.planButton = planButton;
        this.userButton = userButton;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static NavMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation; addView attaches the view and throws
        // if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.nav_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavMenuLayoutBinding bind(@NonNull View rootView) {
        int id;

        // The buttons are looked up in the order discovery, health, home, plan, user, and id
        // tracks the current lookup for the error message.
        id = R.id.rb_discovery;
        AppCompatRadioButton discoveryButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (discoveryButton != null) {
            id = R.id.rb_health;
            AppCompatRadioButton healthButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (healthButton != null) {
                id = R.id.rb_home;
                AppCompatRadioButton homeButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                if (homeButton != null) {
                    id = R.id.rb_plan;
                    AppCompatRadioButton planButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (planButton != null) {
                        id = R.id.rb_user;
                        AppCompatRadioButton userButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (userButton != null) {
                            // No lookup is needed here because the root itself is the RadioGroup;
                            // a root of another type throws ClassCastException at this cast.
                            RadioGroup radioGroup = (RadioGroup) rootView;

                            return new NavMenuLayoutBinding((RadioGroup) rootView, discoveryButton, healthButton, homeButton, planButton, userButton, radioGroup);
                        }
                    }
                }
            }
        }
        // For example, if rb_plan is missing, id holds R.id.rb_plan and the exception message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
