/*
 * Binds the view tree from R.layout.layout_pagesubcategoryadd, whose root must be a
 * PageSubCategoryAdd. Both inflate overloads end in bind, which null-checks the root, casts it
 * once and keeps it as the private root behind getRoot and as the public field pageSubCategoryAdd.
 * No child views are looked up, so the two references always name the same view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageSubCategoryAdd;

public final class LayoutPagesubcategoryaddBinding implements ViewBinding {
    @NonNull
    private final PageSubCategoryAdd rootView;

    /**
     * Same object as rootView; it is taken from the root, not found by id.
     */
    @NonNull
    public final PageSubCategoryAdd pageSubCategoryAdd;

    private LayoutPagesubcategoryaddBinding(@NonNull PageSubCategoryAdd rootView,
            @NonNull PageSubCategoryAdd pageSubCategoryAdd) {
        this.rootView = rootView;
        this.pageSubCategoryAdd = pageSubCategoryAdd;
    }

    @NonNull
    @Override
    public PageSubCategoryAdd getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPagesubcategoryaddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPagesubcategoryaddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated root rather than parent; parent only lends
        // its layout parameters, and the attach step follows.
        View root = inflater.inflate(R.layout.layout_pagesubcategoryadd, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPagesubcategoryaddBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here, so the constructor is never
        // reached.
        PageSubCategoryAdd pageSubCategoryAdd = (PageSubCategoryAdd) rootView;

        return new LayoutPagesubcategoryaddBinding((PageSubCategoryAdd) rootView, pageSubCategoryAdd);
    }
}
