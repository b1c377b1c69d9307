/*
 * Binds R.layout.layout_radio_button, whose whole tree is one RadioButton. bind null-checks and
 * casts that root and stores it both as the private root behind getRoot and as the public field
 * rb, so no children are looked up.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;

public final class LayoutRadioButtonBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    /**
     * Same object as rootView; it is not found by id.
     */
    @NonNull
    public final RadioButton rb;

    private LayoutRadioButtonBinding(@NonNull RadioButton rootView, @NonNull RadioButton rb) {
        this.rootView = rootView;
        this.rb = rb;
    }

    @NonNull
    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the RadioButton itself, not parent; parent
        // still gives it layout parameters.
        View root = inflater.inflate(R.layout.layout_radio_button, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRadioButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RadioButton throws ClassCastException here.
        RadioButton rb = (RadioButton) rootView;

        return new LayoutRadioButtonBinding((RadioButton) rootView, rb);
    }
}
