/*
 * Binds the list row layout R.layout.layout_printer_list_child: a LinearLayout root with three
 * TextViews, tvPrinterAddress, tvPrinterName and tvPrinterTypeName. inflate creates the tree,
 * optionally attaches it, and calls bind. bind looks up the three children by id in that order,
 * builds the binding only if every one is found, and otherwise throws with the name of the first
 * missing id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutPrinterListChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPrinterAddress;

    @NonNull
    public final TextView tvPrinterName;

    @NonNull
    public final TextView tvPrinterTypeName;

    private LayoutPrinterListChildBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPrinterAddress, @NonNull TextView tvPrinterName,
            @NonNull TextView tvPrinterTypeName) {
        this.rootView = rootView;
        this.tvPrinterAddress = tvPrinterAddress;
        this.tvPrinterName = tvPrinterName;
        this.tvPrinterTypeName = tvPrinterTypeName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrinterListChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrinterListChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result as the inflated root instead of parent; parent only provides
        // layout parameters, and attaching follows below.
        View root = inflater.inflate(R.layout.layout_printer_list_child, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrinterListChildBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when more than one is
            // absent.
            id = R.id.tvPrinterAddress;
            TextView tvPrinterAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPrinterAddress == null) {
                break missingId;
            }

            id = R.id.tvPrinterName;
            TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrinterName == null) {
                break missingId;
            }

            id = R.id.tvPrinterTypeName;
            TextView tvPrinterTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrinterTypeName == null) {
                break missingId;
            }

            // The root is cast only after all three children are found; a root that is not a
            // LinearLayout then throws ClassCastException.
            return new LayoutPrinterListChildBinding((LinearLayout) rootView, tvPrinterAddress,
                    tvPrinterName, tvPrinterTypeName);
        }
        // Example: tvPrinterAddress is found but tvPrinterName is not, so the break leaves id at
        // R.id.tvPrinterName and tvPrinterTypeName is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
