/*
 * Binds the grid cell layout R.layout.layout_payment_method_child_grid, whose root is a
 * LinearLayout containing two ImageViews, ivDelete and ivPaymentMethod, and a TextView,
 * tvPaymentMethodName. inflate builds the tree and passes it to bind, which finds the three
 * children by id in that fixed order and stops at the first one that is missing. The root is also
 * stored as the public field llParent. A binding therefore exists only when all three children
 * were found.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutPaymentMethodChildGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPaymentMethod;

    /**
     * Holds the root LinearLayout itself, not a child found by id.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvPaymentMethodName;

    private LayoutPaymentMethodChildGridBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ImageView ivPaymentMethod,
            @NonNull LinearLayout llParent, @NonNull TextView tvPaymentMethodName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPaymentMethod = ivPaymentMethod;
        this.llParent = llParent;
        this.tvPaymentMethodName = tvPaymentMethodName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentMethodChildGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentMethodChildGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root, which is what bind casts; it
        // would return parent if attaching were left to it.
        View root = inflater.inflate(R.layout.layout_payment_method_child_grid, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentMethodChildGridBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this order, so when several ids are absent the error reports ivDelete
            // before the others.
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivPaymentMethod;
            ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentMethod == null) {
                break missingId;
            }

            // The root cast cannot take the missing-view path; a root of another type throws
            // ClassCastException here.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.tvPaymentMethodName;
            TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethodName == null) {
                break missingId;
            }

            return new LayoutPaymentMethodChildGridBinding((LinearLayout) rootView, ivDelete,
                    ivPaymentMethod, llParent, tvPaymentMethodName);
        }
        // Example: ivDelete and ivPaymentMethod are found, tvPaymentMethodName is not, so id
        // equals R.id.tvPaymentMethodName and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
