/*
 * Shows the account screen with a branch spinner and the license labels. receiveArgs sets the
 * layout, prepares the service dialog, binds the views, then checks connectivity. With a network,
 * getBranchData posts the stored access token and fills the spinner from the returned outlets.
 * Without a network, or when the request fails, a warning dialog lets the user retry the same
 * step, so these methods can call each other repeatedly until one succeeds. Tapping the
 * extend-package panel opens ExtChangePkgActivity.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.HbAccountSpinnerAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultBranchList;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HbAccountActivity extends TorlaZoServiceActivity implements View.OnClickListener {
    private PageHeader pageHeader;
    private TextView tvLicenseInfo, tvExpiredDate;
    private LinearLayout llExtendPackage;
    private Spinner spBranchList;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    /**
     * bindViews must run after setContentView, or findViewById finds nothing. The service set-up
     * runs before checkInternet because the request path that checkInternet may start shows
     * alertDialog and calls apiInterface.
     */
    @Override
    protected void receiveArgs(Object master_data_local) {
        setContentView(R.layout.activity_hb_account);
        initServiceWithDialog();
        bindViews();
        checkInternet();
    }

    /**
     * Re-runs itself from the first dialog listener, so the user can retry as often as needed
     * until a network is found. The second listener closes the screen instead. Only when the check
     * passes does the branch request start.
     */
    private void checkInternet() {
        if (!TorlaZoUtil.isNetworkAvailable(this)) {
            TorlaZoUtil.createDialog(this, getString(R.string.label_warning),
                    getString(R.string.label_no_internet_connection),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            checkInternet();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    }).show();
        } else {
            getBranchData();
        }
    }

    private void bindViews() {
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        llExtendPackage = (LinearLayout) findViewById(R.id.llExtendPackage);
        spBranchList = (Spinner) findViewById(R.id.spBranchList);
        tvLicenseInfo = (TextView) findViewById(R.id.tvLicenseInfo);
        tvExpiredDate = (TextView) findViewById(R.id.tvExpiredDate);

        llExtendPackage.setOnClickListener(this);
        spBranchList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 resets both labels to placeholder text. Any other position only logs
                // the branch name. The cast relies on the spinner's adapter being the
                // HbAccountSpinnerAdapter set in getBranchData.
                if (i != 0) {
                    TorlaZoUtil.showLog(((HbAccountSpinnerAdapter) adapterView.getAdapter()).getItem(i).BranchName + "");
                } else {
                    tvLicenseInfo.setText("No Data");
                    tvExpiredDate.setText("Unknown");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * alertDialog serves as a busy indicator from here until either callback dismisses it. Each
     * callback dismisses it before any follow-up dialog or spinner update. Retrofit delivers these
     * callbacks on the Android main thread, so touching views inside them is allowed.
     */
    private void getBranchData() {
        alertDialog.show();
        ParamDefault params = new ParamDefault();
        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
        Call<ResultBranchList> call = apiInterface.postGetBranchList(params);
        call.enqueue(new Callback<ResultBranchList>() {
            @Override
            public void onResponse(Call<ResultBranchList> call, Response<ResultBranchList> response) {
                Log.i("getBranchData", "getBranchData onResponse");
                alertDialog.dismiss();
                ResultBranchList result = response.body();
                // Only HTTP 200 with a parsed body fills the spinner. Any other status, for
                // example 401, or a null body goes to the retry dialog.
                if (response.code() == 200 && result != null) {
                    HbAccountSpinnerAdapter adapter = new HbAccountSpinnerAdapter(HbAccountActivity.this, R.id.textView, result.Outlets);
                    spBranchList.setAdapter(adapter);
                } else {
                    errorGetBranchData();
                }
            }

            @Override
            public void onFailure(Call<ResultBranchList> call, Throwable t) {
                Log.i("getBranchData", "getBranchData onFailure");
                alertDialog.dismiss();
                errorGetBranchData();
            }
        });
    }

    /**
     * Offers only a retry action; the second listener is null. Each retry re-shows the busy dialog
     * and sends a fresh request, with no limit on attempts.
     */
    private void errorGetBranchData() {
        TorlaZoUtil.createDialog(this, getString(R.string.label_warning),
                getString(R.string.label_failed_get_branch_list),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getBranchData();
                    }
                }, null).show();
    }

    /**
     * llExtendPackage is the only view registered with this listener. It opens the package screen
     * with an empty extra.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llExtendPackage) {
            openActivity("", ExtChangePkgActivity.class);
        }
    }
}
