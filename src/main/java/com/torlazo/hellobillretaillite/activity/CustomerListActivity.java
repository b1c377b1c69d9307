/*
 * Lists all customers and, in chooser mode, lets the keyboard pick one. receiveArgs builds the
 * page and turns on chooser mode when the extra is "isChooser". It then loads every customer
 * through UtilDatas and wires the header to add a customer or go back. The add button is shown
 * only for users with the CHANGE_MASTER permission. After a child returns RESULT_OK for
 * COMMON_REQUEST, the full list is reloaded.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageCustomerList;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

public class CustomerListActivity extends TorlaZoServiceActivity {

    private PageHeader pageHeader;
    private PageCustomerList pageCustomerList;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    /**
     * The arrow keys and Enter move and pick within the list only in chooser mode. They are
     * consumed in every mode, so the default handling never receives them. Ctrl+Z acts as back,
     * and Z alone is also consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: {
                if (pageCustomerList.chooser)
                    pageCustomerList.moveUpSelectedItem();
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                if (pageCustomerList.chooser)
                    pageCustomerList.moveDownSelectedItem();
                return true;
            }
            case KeyEvent.KEYCODE_Z: {
                if (event.isCtrlPressed()) {
                    getOnBackPressedDispatcher().onBackPressed();
                }
                return true;
            }
            case KeyEvent.KEYCODE_ENTER: {
                if (pageCustomerList.chooser)
                    pageCustomerList.selectCustomer();
                return true;
            }

            default: {
                return super.onKeyUp(keyCode, event);
            }
        }
    }

    @Override
    protected void receiveArgs(Object extra) {
        setContentView(R.layout.activity_customer_list);
        initServiceWithDialog();
        pageCustomerList = findViewById(R.id.pageCustomerList);
        // Gives the page the Realm instance before any customer data is set on it.
        pageCustomerList.init(realm);
        if(extra!=null && extra.toString().equals("isChooser")){
            pageCustomerList.setChooser(true);
        }


        // Reads "showRemove" from the raw intent rather than the extra, so callers turn removal on
        // with a boolean.
        if (getIntent().getBooleanExtra("showRemove",false)){
            pageCustomerList.showRemoveCustomer();
        }

        pageCustomerList.setAdapterCustomer(UtilDatas.getAllCustomer(getApplicationContext()));
        pageHeader = findViewById(R.id.pageHeader);
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty ID makes CustomerCreateActivity start a new customer.
                openActivity("", CustomerCreateActivity.class);
            }
        });

        pageHeader.setOnActionLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Runs after pageHeader is bound, because it toggles the header's right button.
        checkUserPermission();


    }

    public void checkUserPermission(){
        // Checks the user type ID from shared preferences against CHANGE_MASTER. Without that
        // permission, the add button is hidden.
        if(TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(this), UserPermission.CHANGE_MASTER.getUserPermission())){
            pageHeader.setRightButtonVisible(true);
        }else{
            pageHeader.setRightButtonVisible(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {
                    case COMMON_REQUEST: {
                        // Reloads every customer rather than patching one entry, so both new and
                        // edited customers appear.
                        pageCustomerList.updateAdapter(UtilDatas.getAllCustomer(getApplicationContext()));
                    }
                }
                break;
            }
        }

    }
}
