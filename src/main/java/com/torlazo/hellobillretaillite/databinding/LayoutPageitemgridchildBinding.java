/*
 * Binds the view tree from R.layout.layout_pageitemgridchild, whose root is a PageItemGridChild.
 * inflate creates the tree and hands it to bind, which null-checks and casts the root once, then
 * stores it twice: as the private root returned by getRoot and as the public field
 * pageItemgridChild. No child lookups are made, so both names always refer to the same view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageItemGridChild;

public final class LayoutPageitemgridchildBinding implements ViewBinding {
    @NonNull
    private final PageItemGridChild rootView;

    /**
     * Same object as rootView; bind fills it from the root, not from a child lookup.
     */
    @NonNull
    public final PageItemGridChild pageItemgridChild;

    private LayoutPageitemgridchildBinding(@NonNull PageItemGridChild rootView,
            @NonNull PageItemGridChild pageItemgridChild) {
        this.rootView = rootView;
        this.pageItemgridChild = pageItemgridChild;
    }

    @NonNull
    @Override
    public PageItemGridChild getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPageitemgridchildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPageitemgridchildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root rather than parent; parent only supplies layout
        // parameters, and attaching is done below.
        View root = inflater.inflate(R.layout.layout_pageitemgridchild, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPageitemgridchildBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a PageItemGridChild throws ClassCastException at this cast, so no
        // binding is built.
        PageItemGridChild pageItemgridChild = (PageItemGridChild) rootView;

        return new LayoutPageitemgridchildBinding((PageItemGridChild) rootView, pageItemgridChild);
    }
}
