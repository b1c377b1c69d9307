/*
 * Binds the row layout R.layout.layout_payment_method_child, whose root is a RelativeLayout
 * containing an ImageView ivPaymentMethod and a TextView tvPaymentMethodName. inflate creates the
 * tree and hands it to bind, which looks up ivPaymentMethod and then tvPaymentMethodName by id.
 * The binding is built only when both are found. llParent is the root itself, so callers reach the
 * root either through that field or through getRoot.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutPaymentMethodChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPaymentMethod;

    /**
     * Not a looked-up child: bind fills it with the root view, the same object that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout llParent;

    @NonNull
    public final TextView tvPaymentMethodName;

    private LayoutPaymentMethodChildBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPaymentMethod, @NonNull RelativeLayout llParent,
            @NonNull TextView tvPaymentMethodName) {
        this.rootView = rootView;
        this.ivPaymentMethod = ivPaymentMethod;
        this.llParent = llParent;
        this.tvPaymentMethodName = tvPaymentMethodName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentMethodChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentMethodChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the new root, which bind needs, rather than
        // parent; parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_payment_method_child, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentMethodChildBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.ivPaymentMethod;
            ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentMethod == null) {
                break missingId;
            }

            // This cast uses no id and cannot lead to the missing-view error; a root that is not a
            // RelativeLayout throws ClassCastException instead.
            RelativeLayout llParent = (RelativeLayout) rootView;

            id = R.id.tvPaymentMethodName;
            TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethodName == null) {
                break missingId;
            }

            return new LayoutPaymentMethodChildBinding((RelativeLayout) rootView, ivPaymentMethod,
                    llParent, tvPaymentMethodName);
        }
        // id still holds the last id that was tried. For example, if ivPaymentMethod is found but
        // tvPaymentMethodName is not, the message names tvPaymentMethodName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
