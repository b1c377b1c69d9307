/*
 * Exposes the views of a customer creation form as typed fields: a submit Button, nine EditText
 * fields, a photo ImageView, a PageHeader, two RadioButtons and an address TextView. Callers
 * either inflate the layout, which ends in bind, or call bind on a root they already have. bind
 * checks all fifteen children in the order the fields are declared and throws on the first absent
 * one, so every field of a built binding is non-null. getRoot returns the LinearLayout root.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityCustomerCreateBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; its type matches the cast in bind.
     */
    private final LinearLayout rootView;

    public final Button btnSubmit;

    public final EditText edtCustomerId;

    public final EditText edtCustomerName;

    public final EditText edtEmail;

    public final EditText edtGender;

    public final EditText edtIDNumber;

    public final EditText edtIDNumberType;

    public final EditText edtLastUpdate;

    public final EditText edtNote;

    public final EditText edtPhoneNumber;

    public final ImageView ivPhotoCustomer;

    public final PageHeader pageHeader;

    /**
     * rbFemale and rbMale are bound as separate fields and nothing here links them. Any grouping
     * or exclusive checking comes from the layout or from calling code.
     */
    public final RadioButton rbFemale;

    public final RadioButton rbMale;

    public final TextView tvAddress;

    /**
     * Only bind calls this constructor, after all fifteen lookups succeed. The arguments are
     * assigned one-to-one to the fields of the same names.
     */
    private ActivityCustomerCreateBinding(LinearLayout rootView, Button btnSubmit,
            EditText edtCustomerId, EditText edtCustomerName,
            EditText edtEmail, EditText edtGender, EditText edtIDNumber,
            EditText edtIDNumberType, EditText edtLastUpdate,
            EditText edtNote, EditText edtPhoneNumber,
            ImageView ivPhotoCustomer, PageHeader pageHeader,
            RadioButton rbFemale, RadioButton rbMale, TextView tvAddress) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtCustomerId = edtCustomerId;
        this.edtCustomerName = edtCustomerName;
        this.edtEmail = edtEmail;
        this.edtGender = edtGender;
        this.edtIDNumber = edtIDNumber;
        this.edtIDNumberType = edtIDNumberType;
        this.edtLastUpdate = edtLastUpdate;
        this.edtNote = edtNote;
        this.edtPhoneNumber = edtPhoneNumber;
        this.ivPhotoCustomer = ivPhotoCustomer;
        this.pageHeader = pageHeader;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.tvAddress = tvAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomerCreateBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the root detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityCustomerCreateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
        // Attaching to parent, if asked, is done separately below.
        View root = inflater.inflate(R.layout.activity_customer_create, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCustomerCreateBinding bind(View rootView) {
        // Leaves the block at the first missing required view.
        int id;
        // id tracks the lookup in progress, and when a view is missing the break carries that id
        // out. For example, a layout with every view but rbMale leaves id as R.id.rbMale after
        // thirteen successful lookups.
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edtCustomerId;
            EditText edtCustomerId = ViewBindings.findChildViewById(rootView, id);
            if (edtCustomerId == null) {
                break missingId;
            }

            id = R.id.edtCustomerName;
            EditText edtCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (edtCustomerName == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtGender;
            EditText edtGender = ViewBindings.findChildViewById(rootView, id);
            if (edtGender == null) {
                break missingId;
            }

            id = R.id.edtIDNumber;
            EditText edtIDNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtIDNumber == null) {
                break missingId;
            }

            id = R.id.edtIDNumberType;
            EditText edtIDNumberType = ViewBindings.findChildViewById(rootView, id);
            if (edtIDNumberType == null) {
                break missingId;
            }

            id = R.id.edtLastUpdate;
            EditText edtLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (edtLastUpdate == null) {
                break missingId;
            }

            id = R.id.edtNote;
            EditText edtNote = ViewBindings.findChildViewById(rootView, id);
            if (edtNote == null) {
                break missingId;
            }

            id = R.id.edtPhoneNumber;
            EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ivPhotoCustomer;
            ImageView ivPhotoCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoCustomer == null) {
                break missingId;
            }

            id = R.id.pageHeader;
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            id = R.id.rbFemale;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rbMale;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // All fifteen views are non-null at this point. The LinearLayout cast is the one
            // remaining way for bind to fail, with a ClassCastException for any other root type.
            return new ActivityCustomerCreateBinding((LinearLayout) rootView, btnSubmit, edtCustomerId,
                    edtCustomerName, edtEmail, edtGender, edtIDNumber, edtIDNumberType, edtLastUpdate,
                    edtNote, edtPhoneNumber, ivPhotoCustomer, pageHeader, rbFemale, rbMale, tvAddress);
        }
        // Converts the failing id into its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view, so bind never returns a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
