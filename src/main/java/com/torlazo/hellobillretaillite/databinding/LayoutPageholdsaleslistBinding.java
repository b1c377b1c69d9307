/*
 * Binds the view tree inflated from R.layout.layout_pageholdsaleslist, whose root must be a
 * PageHoldSalesList, and returns that root from getRoot. Both inflate overloads end in bind, which
 * only null-checks and casts the root, so no child views are looked up or kept.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHoldSalesList;

public final class LayoutPageholdsaleslistBinding implements ViewBinding {
    @NonNull
    private final PageHoldSalesList rootView;

    private LayoutPageholdsaleslistBinding(@NonNull PageHoldSalesList rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public PageHoldSalesList getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPageholdsaleslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPageholdsaleslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than parent, which
        // bind needs; parent only lends its layout parameters here, and attaching happens in the
        // next step.
        View root = inflater.inflate(R.layout.layout_pageholdsaleslist, parent, false);
        if(attachToParent) {
            // When attachToParent is true, parent must not be null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPageholdsaleslistBinding bind(@NonNull View rootView) {
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here, before a binding exists.
        return new LayoutPageholdsaleslistBinding((PageHoldSalesList) rootView);
    }
}
