/*
 * Binds the view tree from R.layout.layout_pageitemlistchild, whose root is a PageItemListChild.
 * inflate creates the tree and passes it to bind, which null-checks the root, casts it once and
 * stores it both as the private root behind getRoot and as the public field pageItemListChild.
 * Because nothing is looked up by id, both references always point at the same view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageItemListChild;

public final class LayoutPageitemlistchildBinding implements ViewBinding {
    @NonNull
    private final PageItemListChild rootView;

    /**
     * Holds the root view itself, the same object that getRoot returns.
     */
    @NonNull
    public final PageItemListChild pageItemListChild;

    private LayoutPageitemlistchildBinding(@NonNull PageItemListChild rootView,
            @NonNull PageItemListChild pageItemListChild) {
        this.rootView = rootView;
        this.pageItemListChild = pageItemListChild;
    }

    @NonNull
    @Override
    public PageItemListChild getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPageitemlistchildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPageitemlistchildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root instead of parent, which bind
        // needs; parent still provides layout parameters.
        View root = inflater.inflate(R.layout.layout_pageitemlistchild, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPageitemlistchildBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is any other type, before a binding exists.
        PageItemListChild pageItemListChild = (PageItemListChild) rootView;

        return new LayoutPageitemlistchildBinding((PageItemListChild) rootView, pageItemListChild);
    }
}
