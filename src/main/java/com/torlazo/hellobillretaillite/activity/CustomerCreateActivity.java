/*
 * Creates or edits a customer record through a form. receiveArgs builds the screen and calls
 * setContent, which fills the price-scheme spinner from Realm and then either starts a new
 * DtbCustomer or loads an existing one by its local ID into the fields. The header's save action
 * runs doCreateNUpdateCustomer, which copies the form back into that same dtbCustomer, validates
 * it, stores it through UtilDatas, requests a background sync and finishes with a result. The
 * photo and address views open other screens, and their results arrive in onActivityResult, which
 * updates the form.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class CustomerCreateActivity extends Hilt_CustomerCreateActivity implements View.OnClickListener {
    private PageHeader pageHeader;
    private EditText edtCustomerName,edtPhoneNumber,edtEmail,edtNote;
    private ImageView ivPhotoCustomer;
    private TextView tvAddress;
    /**
     * Holds the spinner entries: "Normal" at position 0, then one name per PriceSchemes row in
     * query order. A position in this list is therefore the adapter position that setSelection
     * uses.
     */
    ArrayList<String> priceString;
    private RadioButton rbMale, rbFemale;
    private Spinner spPriceScheme;
    /**
     * Holds the customer behind the form. setContent creates or loads it, the save overwrites it
     * from the fields, and it is the object passed to the address screen.
     */
    private DtbCustomer dtbCustomer;
    private DtbCustomerAddress dtbCustomerAddress;

    @Inject
    PostOfflineWorker postOfflineWorker;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extra) {

        // Hands the injected worker to the manager before any save, because
        // doCreateNUpdateCustomer later calls runBackgroundSync on this same manager.
        TorlaZoWorkManager.INSTANCE.setPostOfflineWorker(postOfflineWorker);
        setContentView(R.layout.new_activity_customer_create);
        initServiceWithDialog();
        // Views must be bound before setContent runs, because setContent writes into the fields
        // and the spinner.
        findViews();
        setContent((String) extra);
    }

    private void findViews() {
        pageHeader = findViewById(R.id.pageHeader);
        pageHeader.setTextActionRight(getResources().getString(R.string.label_save));
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doCreateNUpdateCustomer();
            }
        });
        edtCustomerName = findViewById(R.id.edtCustomerName);
        edtPhoneNumber = findViewById(R.id.edtPhoneNumber);
        edtEmail = findViewById(R.id.edtEmail);
        edtNote = findViewById(R.id.edtNote);
        ivPhotoCustomer = findViewById(R.id.ivPhotoCustomer);
        tvAddress = findViewById(R.id.tvAddress);
        rbMale = findViewById(R.id.rbMale);
        rbFemale = findViewById(R.id.rbFemale);
        spPriceScheme = findViewById(R.id.spPriceScheme);

        tvAddress.setOnClickListener(this);
        ivPhotoCustomer.setOnClickListener(this);
    }

    public void setContent(String localID) {
        RealmResults<PriceSchemes> realmResults = realm.where(PriceSchemes.class).findAll();

        priceString = new ArrayList<>();
        priceString.add("Normal");
        for(PriceSchemes data : realmResults){
            priceString.add(data.getItemModifierPriceName());
        }

        // set adapter spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, priceString);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPriceScheme.setAdapter(dataAdapter);

        // A null or empty ID means a new customer. The null check keeps an object that already
        // exists if setContent runs again.
        if (localID == null || localID.length() == 0) {
            if (dtbCustomer == null) {
                dtbCustomer = new DtbCustomer();
                // The new ID is the current time in milliseconds, negated. For example, 5000 ms
                // gives -5000. doCreateNUpdateCustomer treats a negative ID as the new-customer
                // case.
                dtbCustomer.setCustomerID(-Calendar.getInstance().getTimeInMillis());
            }
        } else {
            dtbCustomer = UtilDatas.getCustomerDetail(getApplicationContext(), localID);

            edtCustomerName.setText("" + dtbCustomer.getCustomerName());
            edtPhoneNumber.setText("" + dtbCustomer.getPhoneNumber());
            edtEmail.setText("" + dtbCustomer.getEmail());
            edtNote.setText("" + dtbCustomer.getNote());

            // Any gender other than "M", compared case-insensitively, checks the female button.
            if (dtbCustomer.getGender().equalsIgnoreCase("M")) {
                rbMale.setChecked(true);
            } else {
                rbFemale.setChecked(true);
            }


            // Selects the spinner entry whose name belongs to the stored scheme ID. With no ID, or
            // no matching scheme, the spinner keeps its default first entry, "Normal".
            if(dtbCustomer.getModifierPriceID()!=null){
                PriceSchemes priceSchemes = realm.where(PriceSchemes.class).equalTo("ItemModifierPriceID",dtbCustomer.getModifierPriceID()).findFirst();
                if(priceSchemes!=null){
                    spPriceScheme.setSelection(priceString.indexOf(priceSchemes.getItemModifierPriceName()));
                }
            }


            // Shows only the first default address. If there is none, the method returns and
            // tvAddress keeps its layout text.
            List<DtbCustomerAddress> addresses = UtilDatas.getCustomerAddressDefault(getApplicationContext(), dtbCustomer.getLocalID());
            if (addresses == null || addresses.size()==0)
                return;
            tvAddress.setText(""+addresses.get(0).getStreet());


        }

    }


    /**
     * Runs from the header's save action. Form values are written into dtbCustomer before
     * validation, so a rejected save still leaves them on the object. Nothing is stored until the
     * name check passes.
     */
    public void doCreateNUpdateCustomer() {

        dtbCustomer.setCustomerName(edtCustomerName.getText().toString());
        dtbCustomer.setPhoneNumber(edtPhoneNumber.getText().toString());
        dtbCustomer.setLastUpdate(TorlaZoUtil.getCurrentTime());
        dtbCustomer.setEmail(edtEmail.getText().toString());
        dtbCustomer.setNote(edtNote.getText().toString());
        if(rbMale.isChecked()){
            dtbCustomer.setGender("M");
        }else{
            dtbCustomer.setGender("F");
        }
        dtbCustomer.setPhoto(mCurrentPhotoPath);
        dtbCustomer.setStatus_progress(2);

        // Reloads all stored addresses for this local ID, so the saved record carries the current
        // address list.
        dtbCustomer.Addresses = UtilDatas.getAllCustomerAddressByLocalIDCustomerID(getApplicationContext(), dtbCustomer.getLocalID());

        // The "Normal" entry maps to no modifier price. Any other entry is looked up by its
        // display name to get the scheme ID.
        if(spPriceScheme.getSelectedItem().toString().equalsIgnoreCase("Normal")){
            dtbCustomer.setModifierPriceID(null);
        }else{
            PriceSchemes priceSchemes = realm.where(PriceSchemes.class).equalTo("ItemModifierPriceName",spPriceScheme.getSelectedItem().toString()).findFirst();
            dtbCustomer.setModifierPriceID(priceSchemes.getItemModifierPriceID());
        }

        // An empty string means the form is valid. Otherwise the string is the message shown, and
        // the save stops here.
        String errorValidation = validationField(dtbCustomer);
        if (errorValidation.length() > 0) {
            TorlaZoUtil.showToast(getApplicationContext(), errorValidation);
            return;
        }

        UtilDatas.insertOrReplaceDtbSingleCustomer(getApplicationContext(), dtbCustomer);
        // Stores the customer locally first, then requests a background sync through the worker
        // registered in receiveArgs.
        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());

        // A negative ID, the new-customer case from setContent, returns RESULT_OK with no data.
        // Otherwise the caller receives the customer as JSON under "extras", which
        // CustomerDetailActivity reads to refresh itself.
        if (dtbCustomer.getCustomerID() < 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            Intent intentData = new Intent();
            intentData.putExtra("extras", new Gson().toJson(dtbCustomer));
            setResult(RESULT_OK, intentData);
            finish();
        }
    }

    /**
     * Checks only the name, which must contain at least one non-whitespace character. For example,
     * "  " is rejected.
     */
    private String validationField(DtbCustomer dtbCustomer) {
        if (dtbCustomer.getCustomerName().trim().length() == 0) {
            return  getResources().getString(R.string.error_empty_customer_name);
        }

        return "";
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivPhotoCustomer) {
            dispatchTakePictureIntent();
        } else if (id == R.id.tvAddress) {
            // Request code 2 matches the address case in onActivityResult.
            openActivity(dtbCustomer,CustomerAddressCreateActivity.class,2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE_CAPTURE: {
                    // mCurrentPhotoPath is also the value doCreateNUpdateCustomer stores as the
                    // customer photo.
                    TorlaZoUtil.loadImageGlide(getApplicationContext(), ivPhotoCustomer, mCurrentPhotoPath);
                    break;
                }
                case 2:{
                    // The address screen returns the address as JSON under "address", and its
                    // street replaces the shown address text.
                    if(data.getExtras().containsKey("address")){
                        dtbCustomerAddress = new Gson().fromJson(data.getExtras().getString("address"),DtbCustomerAddress.class);
                        tvAddress.setText(""+dtbCustomerAddress.getStreet());
                    }
                    break;
                }
                case COMMON_REQUEST: {
                    finishUntilLastActivity(requestCode, resultCode, data);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
