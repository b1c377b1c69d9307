/*
 * Shows one customer read-only and lets the user open the edit form. receiveArgs takes the local
 * ID extra, loads the customer through UtilDatas and passes it to setContent. A missing ID or
 * customer shows a dialog that closes the screen instead. The header's right action opens
 * CustomerCreateActivity with the current localid. When a result for COMMON_REQUEST comes back
 * with RESULT_OK, the customer JSON under "extras" is rendered again, and this screen reports
 * RESULT_OK to its own caller.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class CustomerDetailActivity extends TorlaZoServiceActivity {

    private TextView tvCustomerName, tvPhoneNumber, tvEmail, tvLastUpdate, tvNote, tvPriceScheme, tvGenderWithCustomerID;
    private ImageView ivPhotoCustomer;
    /**
     * Holds the local ID of the shown customer. The edit action uses it, and setContent refreshes
     * it.
     */
    private String localid;
    private TextView tvAddress;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extra) {
        setContentView(R.layout.new_activity_customer_detail);
        initServiceWithDialog();
        findViews();
        localid = (String) extra;
        TorlaZoUtil.showLog("localid : " + localid);
        // A null or empty ID cannot be looked up, so the error dialog is shown and no views are
        // filled.
        if (localid == null || localid.length() <= 0) {
            showErrorCustomerNotFound();
            return;
        }

        DtbCustomer dtbCustomer = UtilDatas.getCustomerDetail(getApplicationContext(), localid);
        if (dtbCustomer != null) {
            setContent(dtbCustomer);
        } else {
            showErrorCustomerNotFound();
        }
    }

    private void showErrorCustomerNotFound() {
        // Tapping the dialog's button closes this screen.
        TorlaZoUtil.createAlertDialog(this, getResources().getString(R.string.error_customer_not_found), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        }).show();
    }

    private void findViews() {
        PageHeader pageHeader = findViewById(R.id.pageHeader);
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with "" always passes a String, which matches the String extra
                // class of CustomerCreateActivity.
                openActivity(""+localid, CustomerCreateActivity.class);
            }
        });
        tvCustomerName = findViewById(R.id.tvCustomerName);
        tvPhoneNumber = findViewById(R.id.tvPhoneNumber);
        tvLastUpdate = findViewById(R.id.tvLastUpdate);
        tvEmail = findViewById(R.id.tvEmail);
        tvNote = findViewById(R.id.tvNote);
        tvPriceScheme = findViewById(R.id.tvPriceScheme);
        tvGenderWithCustomerID = findViewById(R.id.tvGenderWithCustomerID);
        ivPhotoCustomer = findViewById(R.id.ivPhotoCustomer);
        tvAddress=findViewById(R.id.tvAddress);
    }

    public void setContent(DtbCustomer customer) {

        // Taking the ID from the customer keeps the edit action pointing at the record now shown,
        // including one rendered from an edit result.
        localid = customer.getLocalID();
        // A null or empty photo path shows the placeholder drawable instead of loading an image.
        if (customer.getPhoto() != null && customer.getPhoto().length() > 0) {
            TorlaZoUtil.loadImageGlideRounded(ivPhotoCustomer.getContext(), ivPhotoCustomer, customer.getPhoto(), R.drawable.ic_dummy_user);
        } else {
            TorlaZoUtil.loadImageGlideDrawableRounded(ivPhotoCustomer.getContext(), ivPhotoCustomer, R.drawable.ic_dummy_user);
        }

        tvCustomerName.setText("" + customer.getCustomerName());
        tvPhoneNumber.setText("" + customer.getPhoneNumber());
        tvLastUpdate.setText(getResources().getString(R.string.label_last_update) + ":" + customer.getLastUpdate());
        tvEmail.setText("" + customer.getEmail());
        tvNote.setText("" + customer.getNote());

        String gender;
        // Any gender other than "M", compared case-insensitively, is shown with the female label.
        if (customer.getGender().equalsIgnoreCase("M")) {
            gender = getResources().getString(R.string.label_male);
        } else {
            gender = getResources().getString(R.string.label_female);
        }

        // Displays "Normal" both when there is no scheme ID and when the ID has no matching
        // PriceSchemes row.
        if(customer.getModifierPriceID()!=null){
            PriceSchemes priceSchemes = realm.where(PriceSchemes.class).equalTo("ItemModifierPriceID",customer.getModifierPriceID()).findFirst();
            tvPriceScheme.setText(priceSchemes != null ? priceSchemes.getItemModifierPriceName() : "Normal");
        }else{
            tvPriceScheme.setText("Normal");
        }


        // Produces "<gender label>,<customer ID label>: <id>". For example, an ID of 42 ends the
        // text with ": 42".
        tvGenderWithCustomerID.setText(gender + "," + getResources().getString(R.string.label_customer_id) + ": " + customer.getCustomerID());


        // Shows only the street of the first default address. If there is none, the method returns
        // without touching tvAddress.
        List<DtbCustomerAddress> addresses = UtilDatas.getCustomerAddressDefault(getApplicationContext(), customer.getLocalID());
        if (addresses == null || addresses.size()==0)
            return;
        tvAddress.setText(""+addresses.get(0).getStreet());


    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {
                    case COMMON_REQUEST:{
                        // Expects the customer as JSON under "extras", which is the form
                        // CustomerCreateActivity returns for a non-negative customer ID.
                        setContent(new Gson().fromJson(data.getExtras().getString("extras"), DtbCustomer.class));
                        // Passes RESULT_OK on so the caller learns that the customer changed.
                        setResult(RESULT_OK);
                    }
                    default: {
                        break;
                    }
                }
                break;
            }

            default: {
                break;
            }
        }
    }
}
