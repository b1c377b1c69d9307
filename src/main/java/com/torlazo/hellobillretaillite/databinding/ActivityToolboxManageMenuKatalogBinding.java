/*
 * Binds the activity_toolbox_manage_menu_katalog layout, which exposes no child views, so the
 * binding holds only its LinearLayout root.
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

public final class ActivityToolboxManageMenuKatalogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityToolboxManageMenuKatalogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolboxManageMenuKatalogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolboxManageMenuKatalogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching happens below and needs a non-null parent
        // when requested.
        View root = inflater.inflate(R.layout.activity_toolbox_manage_menu_katalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolboxManageMenuKatalogBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this is bind's only check. A null root fails here, with
        // the parameter name as the message, instead of later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
        return new ActivityToolboxManageMenuKatalogBinding((LinearLayout) rootView);
    }
}
