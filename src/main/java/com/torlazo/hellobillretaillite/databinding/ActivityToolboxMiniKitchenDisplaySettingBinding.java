/*
 * Binds the activity_toolbox_mini_kitchen_display_setting layout, rooted at a LinearLayout, to the
 * Button btnDelete and a PageHeader. Both inflate overloads end in bind. bind checks btn_delete
 * first and pageHeader second, and throws a NullPointerException naming whichever is absent first,
 * so no partial binding is ever built.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityToolboxMiniKitchenDisplaySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final PageHeader pageHeader;

    /**
     * Private, so instances come only from bind with both views checked non-null.
     */
    private ActivityToolboxMiniKitchenDisplaySettingBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDelete, @NonNull PageHeader pageHeader) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.pageHeader = pageHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolboxMiniKitchenDisplaySettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolboxMiniKitchenDisplaySettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded. The root is added to parent below only when asked,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_toolbox_mini_kitchen_display_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolboxMiniKitchenDisplaySettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which the error below reports.
        int id;
        missingId: {
            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.pageHeader;
            // The element with this id must be a PageHeader, otherwise the assignment throws
            // ClassCastException.
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout for this cast.
            return new ActivityToolboxMiniKitchenDisplaySettingBinding((LinearLayout) rootView, btnDelete,
                    pageHeader);
        }
        // Converts the failing id to its resource name, for example one ending in id/btn_delete,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
