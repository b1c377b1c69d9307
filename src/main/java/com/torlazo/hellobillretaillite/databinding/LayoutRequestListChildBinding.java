/*
 * Binds the row layout R.layout.layout_request_list_child: a LinearLayout root with two
 * ImageViews, ivDelete and ivFoto, and three TextViews, tvItemStock, tvNama and tvNewItemStock.
 * inflate creates the tree and hands it to bind. bind looks up the five children by id in that
 * fixed order and returns a binding only when all five exist. At the first missing child it throws
 * a NullPointerException that names that child's id.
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

public final class LayoutRequestListChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivFoto;

    @NonNull
    public final TextView tvItemStock;

    @NonNull
    public final TextView tvNama;

    @NonNull
    public final TextView tvNewItemStock;

    private LayoutRequestListChildBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ImageView ivFoto,
            @NonNull TextView tvItemStock, @NonNull TextView tvNama,
            @NonNull TextView tvNewItemStock) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivFoto = ivFoto;
        this.tvItemStock = tvItemStock;
        this.tvNama = tvNama;
        this.tvNewItemStock = tvNewItemStock;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRequestListChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRequestListChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than parent; parent only supplies
        // layout parameters, and attaching is done below.
        View root = inflater.inflate(R.layout.layout_request_list_child, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRequestListChildBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            // Five lookups follow in a fixed order. If both ivFoto and tvNama are missing, only
            // ivFoto is reported, because control leaves at the first failure.
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivFoto;
            ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
            if (ivFoto == null) {
                break missingId;
            }

            id = R.id.tvItemStock;
            TextView tvItemStock = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStock == null) {
                break missingId;
            }

            id = R.id.tvNama;
            TextView tvNama = ViewBindings.findChildViewById(rootView, id);
            if (tvNama == null) {
                break missingId;
            }

            id = R.id.tvNewItemStock;
            TextView tvNewItemStock = ViewBindings.findChildViewById(rootView, id);
            if (tvNewItemStock == null) {
                break missingId;
            }

            // The root is cast only once all five children are found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new LayoutRequestListChildBinding((LinearLayout) rootView, ivDelete, ivFoto,
                    tvItemStock, tvNama, tvNewItemStock);
        }
        // Example: the first three lookups succeed and tvNama fails, so id still equals
        // R.id.tvNama and tvNewItemStock is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
