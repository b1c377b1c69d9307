/*
 * Shows the address list of one customer passed in as a DtbCustomer, with a search box and a
 * button that opens address creation. On start the list is loaded from local data by the
 * customer's local ID; each edit of the search text replaces the list with a query by the customer
 * ID and the typed text. When the create screen returns RESULT_OK for COMMON_REQUEST, the activity
 * is recreated.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageCustomerAddressList;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

public class CustomerAddressListActivity extends TorlaZoActivity {

    private DtbCustomer dtbCustomer;

    /**
     * Declares DtbCustomer as the argument type, matching the cast in receiveArgs.
     */
    @Override
    protected Class getExtraClass() {
        return DtbCustomer.class;
    }

    @Override
    protected void receiveArgs(Object o) {

        // The layout must be set before any findViewById call below, or the lookups return null.
        setContentView(R.layout.activity_customer_address_list);
        dtbCustomer = (DtbCustomer) o;
        PageCustomerAddressList pageCustomerAddressList = findViewById(R.id.pageCustomerAddressList);
        pageCustomerAddressList.setAdapterCustomerAddress(UtilDatas.getAllCustomerAddressByLocalIDCustomerID(getApplicationContext(), dtbCustomer.getLocalID()));

        findViewById(R.id.btnCreateCustomerAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same customer on so the new address can be attached to it; the result
                // comes back through onActivityResult.
                openActivity(dtbCustomer, CustomerAddressCreateActivity.class);
            }
        });

        ((MyEditText) findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including deletions; an empty string is passed to the
                // query as is.
                pageCustomerAddressList.setAdapterCustomerAddress(UtilDatas.getAllCustomerAddressQuery(getApplicationContext(), dtbCustomer.getCustomerID(), editable.toString()));

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or a cancelled result leaves the current list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == COMMON_REQUEST) {
            recreate();
        }
    }
}
