/*
 * Binds R.layout.layout_setting_printer, whose root must be a LinearLayout, and returns that root
 * from getRoot. Both inflate overloads end in bind, which only null-checks and casts the root, so
 * no child views are kept.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;

public final class LayoutSettingPrinterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutSettingPrinterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingPrinterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than parent; parent only
        // supplies layout parameters, and attaching is done in the next step.
        View root = inflater.inflate(R.layout.layout_setting_printer, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingPrinterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        return new LayoutSettingPrinterBinding((LinearLayout) rootView);
    }
}
