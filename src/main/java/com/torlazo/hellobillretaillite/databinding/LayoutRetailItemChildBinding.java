/*
 * Binds the row layout R.layout.layout_retail_item_child: a LinearLayout root holding an
 * ImageView, ivDelete, and a TextView, tvRetailItemName. inflate builds the tree and passes it to
 * bind. bind finds ivDelete first and then tvRetailItemName, creating the binding only when both
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the child that
 * was missing.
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

public final class LayoutRetailItemChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvRetailItemName;

    private LayoutRetailItemChildBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull TextView tvRetailItemName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvRetailItemName = tvRetailItemName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRetailItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRetailItemChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result as the inflated root that bind needs, instead of
        // parent; parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_retail_item_child, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRetailItemChildBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            // ivDelete is searched first, so if both children are absent the error names ivDelete.
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tvRetailItemName;
            TextView tvRetailItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailItemName == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new LayoutRetailItemChildBinding((LinearLayout) rootView, ivDelete,
                    tvRetailItemName);
        }
        // id holds the failed lookup's id. For example, a found ivDelete with a missing
        // tvRetailItemName leaves R.id.tvRetailItemName here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
