/*
 * Creates or edits the default address of the customer passed in as the launch extra. receiveArgs
 * sets the layout and binds the form. If UtilDatas already has a default address for the
 * customer's local ID, the first one is loaded into the form and the header is retitled for
 * editing. Saving writes the form into that address, or into a new one, marks it default with
 * status 2, stores it and returns it to the caller as JSON in the "address" extra.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.Calendar;
import java.util.List;

public class CustomerAddressCreateActivity extends TorlaZoActivity implements View.OnClickListener {
    private PageHeader pageHeader;
    private EditText edtCustomerName;
    private EditText edtCity;
    private EditText edtProvince;
    private EditText edtZipCode;
    private EditText edtTelp;
    private EditText edtNote;
    private Button btnSave;
    private DtbCustomer dtbCustomer;
    /**
     * Stays null until setContent finds an existing default address or createCustomerAddress
     * builds one; while it is null, saving creates a new address.
     */
    private DtbCustomerAddress dtbCustomerAddress = null;

    @Override
    protected Class getExtraClass() {
        return DtbCustomer.class;
    }

    @Override
    protected void receiveArgs(Object o) {
        setContentView(R.layout.activity_customer_address_create);
        dtbCustomer = (DtbCustomer) o;
        findViews();
        setContent();

    }

    private void findViews() {
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        // The customer-name field holds the street: it is loaded from the address's street and
        // saved back to it.
        edtCustomerName = (EditText) findViewById(R.id.edtCustomerName);
        edtCity = (EditText) findViewById(R.id.edtCity);
        edtProvince = (EditText) findViewById(R.id.edtProvince);
        edtZipCode = (EditText) findViewById(R.id.edtZipCode);
        edtTelp = (EditText) findViewById(R.id.edtTelp);
        edtNote = (EditText) findViewById(R.id.edtNote);
        btnSave = (Button) findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
    }

    private void setContent() {
        List<DtbCustomerAddress> listCustomerAddresses = UtilDatas.getCustomerAddressDefault(getApplicationContext(), dtbCustomer.getLocalID());
        // With no existing default address the form stays empty and the header title is left
        // unchanged.
        if (listCustomerAddresses != null && listCustomerAddresses.size() != 0) {
            pageHeader.setTitle(getString(R.string.label_edit_customer_address));
            // If several addresses come back as default, only the first is edited.
            dtbCustomerAddress = listCustomerAddresses.get(0);
            edtCustomerName.setText(dtbCustomerAddress.getStreet());
            edtCity.setText(dtbCustomerAddress.getCity());
            edtProvince.setText(dtbCustomerAddress.getProvince());
            edtZipCode.setText(dtbCustomerAddress.getZipCode());
            edtTelp.setText(dtbCustomerAddress.getPhone());
            edtNote.setText(dtbCustomerAddress.getNote());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            createCustomerAddress();
        }
    }

    public void createCustomerAddress() {
        // A new address gets the customer's ID and local ID. Its own ID is the negative of the
        // current time in milliseconds, so it is never positive.
        if (dtbCustomerAddress == null) {
            dtbCustomerAddress = new DtbCustomerAddress();
            dtbCustomerAddress.setCustomerID(dtbCustomer.getCustomerID());
            dtbCustomerAddress.setLocalIDCustomerID(dtbCustomer.getLocalID());
            dtbCustomerAddress.setCustomerAddressID(-Calendar.getInstance().getTimeInMillis());
        }
        // The "" prefix turns each field into a plain String, so empty fields are saved as empty
        // strings rather than null.
        dtbCustomerAddress.setStreet("" + edtCustomerName.getText().toString());
        dtbCustomerAddress.setCity("" + edtCity.getText().toString());
        dtbCustomerAddress.setProvince("" + edtProvince.getText().toString());
        dtbCustomerAddress.setZipCode("" + edtZipCode.getText().toString());
        dtbCustomerAddress.setPhone("" + edtTelp.getText().toString());
        dtbCustomerAddress.setNote("" + edtNote.getText().toString());
        // Status_progress 2 and IsDefault "Y" are set on every save, for new and edited addresses
        // alike.
        dtbCustomerAddress.setStatus_progress(2);
        dtbCustomerAddress.setIsDefault("Y");
        // The address is stored before the result is built, so the caller receives the same values
        // that were saved.
        UtilDatas.insertOrReplaceDtbSingleCustomerAddress(getApplicationContext(), dtbCustomerAddress);

        Intent intent = new Intent();
        // Gson writes the entity's fields into the JSON that the caller reads back from the
        // "address" extra.
        intent.putExtra("address", new Gson().toJson(dtbCustomerAddress));
        setResult(RESULT_OK, intent);
        finish();
    }
}
