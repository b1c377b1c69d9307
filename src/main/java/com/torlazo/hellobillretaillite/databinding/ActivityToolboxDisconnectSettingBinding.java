/*
 * Binds the activity_toolbox_disconnect_setting layout, rooted at a LinearLayout, to two typed
 * fields: a Button and a PageHeader. Inflation funnels into bind, which checks the two ids in turn
 * and throws a NullPointerException naming the first one absent before any object is built.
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

public final class ActivityToolboxDisconnectSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnTakeOwnership;

    @NonNull
    public final PageHeader pageHeader;

    /**
     * Private, and only bind calls it, once both views have been found.
     */
    private ActivityToolboxDisconnectSettingBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnTakeOwnership, @NonNull PageHeader pageHeader) {
        this.rootView = rootView;
        this.btnTakeOwnership = btnTakeOwnership;
        this.pageHeader = pageHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolboxDisconnectSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolboxDisconnectSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_toolbox_disconnect_setting, parent, false);
        // parent must be non-null when this is true, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolboxDisconnectSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which the error below reports.
        int id;
        missingId: {
            id = R.id.btn_take_ownership;
            Button btnTakeOwnership = ViewBindings.findChildViewById(rootView, id);
            if (btnTakeOwnership == null) {
                break missingId;
            }

            id = R.id.pageHeader;
            // The element with this id must be a PageHeader, otherwise assigning the lookup result
            // throws ClassCastException.
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityToolboxDisconnectSettingBinding((LinearLayout) rootView, btnTakeOwnership,
                    pageHeader);
        }
        // Turns the id that caused the break into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
