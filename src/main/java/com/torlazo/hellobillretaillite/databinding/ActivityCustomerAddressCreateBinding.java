/*
 * Gives typed access to the views of a customer address form: a save Button, six EditText fields
 * and a PageHeader. Either inflate overload leads to bind, which looks each view up by id in the
 * order the fields are declared. bind stops with an exception naming the first view missing, so a
 * constructed binding holds no null view. getRoot exposes the LinearLayout root.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityCustomerAddressCreateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnSave;

    public final EditText edtCity;

    public final EditText edtCustomerName;

    public final EditText edtNote;

    public final EditText edtProvince;

    public final EditText edtTelp;

    public final EditText edtZipCode;

    public final PageHeader pageHeader;

    /**
     * Private constructor: bind is the only path that creates a binding, so every field is known
     * to be non-null by the time it is stored.
     */
    private ActivityCustomerAddressCreateBinding(LinearLayout rootView,
            Button btnSave, EditText edtCity, EditText edtCustomerName,
            EditText edtNote, EditText edtProvince, EditText edtTelp,
            EditText edtZipCode, PageHeader pageHeader) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.edtCity = edtCity;
        this.edtCustomerName = edtCustomerName;
        this.edtNote = edtNote;
        this.edtProvince = edtProvince;
        this.edtTelp = edtTelp;
        this.edtZipCode = edtZipCode;
        this.pageHeader = pageHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomerAddressCreateBinding inflate(LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so nothing is attached and no parent
        // supplies layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityCustomerAddressCreateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_address_create, parent, false);
        // parent must be non-null when attachToParent is true. addView runs before bind, so a
        // failed bind still leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCustomerAddressCreateBinding bind(View rootView) {
        // Leaves the block at the first missing required view.
        int id;
        // Because id is reassigned before each lookup, a break leaves it pointing at the failed
        // view. For example, a layout lacking edtTelp exits with id equal to R.id.edtTelp after
        // btnSave through edtProvince have been found.
        missingId: {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.edtCity;
            EditText edtCity = ViewBindings.findChildViewById(rootView, id);
            if (edtCity == null) {
                break missingId;
            }

            id = R.id.edtCustomerName;
            EditText edtCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (edtCustomerName == null) {
                break missingId;
            }

            id = R.id.edtNote;
            EditText edtNote = ViewBindings.findChildViewById(rootView, id);
            if (edtNote == null) {
                break missingId;
            }

            id = R.id.edtProvince;
            EditText edtProvince = ViewBindings.findChildViewById(rootView, id);
            if (edtProvince == null) {
                break missingId;
            }

            id = R.id.edtTelp;
            EditText edtTelp = ViewBindings.findChildViewById(rootView, id);
            if (edtTelp == null) {
                break missingId;
            }

            id = R.id.edtZipCode;
            EditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
            if (edtZipCode == null) {
                break missingId;
            }

            id = R.id.pageHeader;
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            // The cast to LinearLayout succeeds only for a root of that type; otherwise
            // ClassCastException escapes bind.
            return new ActivityCustomerAddressCreateBinding((LinearLayout) rootView, btnSave, edtCity,
                    edtCustomerName, edtNote, edtProvince, edtTelp, edtZipCode, pageHeader);
        }
        // Resolves the failed id to its package:type/entry name so the thrown message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
