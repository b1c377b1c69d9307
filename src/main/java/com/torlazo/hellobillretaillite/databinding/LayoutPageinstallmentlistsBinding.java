/*
 * Binds the view tree inflated from R.layout.layout_pageinstallmentlists, whose root must be a
 * PageInstallmentLists, and returns that root from getRoot. Each inflate overload funnels into
 * bind, which null-checks and casts the root and looks up no child views, so the binding holds
 * only that one reference.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.refactored.historylist.installment.PageInstallmentLists;

public final class LayoutPageinstallmentlistsBinding implements ViewBinding {
    @NonNull
    private final PageInstallmentLists rootView;

    private LayoutPageinstallmentlistsBinding(@NonNull PageInstallmentLists rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public PageInstallmentLists getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPageinstallmentlistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPageinstallmentlistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of parent; parent is
        // still used for the root's layout parameters, and attaching is done just below.
        View root = inflater.inflate(R.layout.layout_pageinstallmentlists, parent, false);
        if(attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPageinstallmentlistsBinding bind(@NonNull View rootView) {
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the root is not a PageInstallmentLists.
        return new LayoutPageinstallmentlistsBinding((PageInstallmentLists) rootView);
    }
}
