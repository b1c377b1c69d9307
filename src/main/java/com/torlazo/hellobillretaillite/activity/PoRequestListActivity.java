/*
 * Shows the pending purchase-order request held in the shared PoSingleton, along with the chosen
 * branch's name and address and the summed quantity, and sends it to the server. receiveArgs sets
 * the layout, decodes the chosen branch from stored JSON, then binds views, builds the adapter and
 * fills the summary; setData needs both the branch and the bound views, so this order matters.
 * Deleting a row or clearing the list changes the singleton first and then refreshes the views, so
 * the singleton stays the single source of the items. Sending posts every item in the map with the
 * user ID and token, and opens PoRequestSuccessActivity on HTTP 200.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.RequestListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.rest.params.request.ParamPoRequest;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.PoSingleton;

import java.math.BigDecimal;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PoRequestListActivity extends TorlaZoServiceActivity implements View.OnClickListener, RequestListAdapter.PoItemDeleteCallback {

    private ImageView ivIconLeft;
    private TextView tvTitle;
    private LinearLayout llActionRight;
    private PageHeader pageHeader;
    private RecyclerView rvItemList;
    private TextView tvTotalItemsText;
    private TextView tvTotalItems;
    private TextView tvBranchText;
    private TextView tvBranchName;
    private TextView tvBranchAddresstext;
    private TextView tvBranchAddress;
    private Button btnSendtoHq;


    private PoSingleton poSingleton;
    private RequestListAdapter adapter;

    /**
     * Decoded once in receiveArgs and read by setData, so it must be set before setData first
     * runs; later changes to the stored branch are not seen while this screen lives.
     */
    private ResultLogin.Store.Branch branchChoosen;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    /**
     * The passed object is not read; the whole screen is built here.
     */
    @Override
    protected void receiveArgs(Object obj) {
        setContentView(R.layout.activity_request_list);
        initServiceWithDialog();
        poSingleton = PoSingleton.getInstance();

        String choosenBranch = SharedPreferencesProvider.getInstance().getChoosenBranch( PoRequestListActivity.this );

        Gson gData = new Gson();

        branchChoosen = gData.fromJson(choosenBranch, ResultLogin.Store.Branch.class );

        bindViews();
        setAdapter();
        setData();
    }

    private void bindViews() {
        ivIconLeft = (ImageView) findViewById(R.id.ivIconLeft);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        llActionRight = (LinearLayout) findViewById(R.id.llActionRight);
        rvItemList = (RecyclerView) findViewById(R.id.rvItemList);
        tvTotalItemsText = (TextView) findViewById(R.id.tvTotalItemsText);
        tvTotalItems = (TextView) findViewById(R.id.tvTotalItems);
        tvBranchText = (TextView) findViewById(R.id.tvBranchText);
        tvBranchName = (TextView) findViewById(R.id.tvBranchName);
        tvBranchAddresstext = (TextView) findViewById(R.id.tvBranchAddresstext);
        tvBranchAddress = (TextView) findViewById(R.id.tvBranchAddress);
        btnSendtoHq = (Button) findViewById(R.id.btnSendtoHq);
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);

        rvItemList.setLayoutManager(new LinearLayoutManager(PoRequestListActivity.this));
        btnSendtoHq.setOnClickListener(this);
        llActionRight.setOnClickListener(this);
        // Adds 3 pixels below every row as a gap between items.
        rvItemList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = 3;
            }
        });
        pageHeader.setOnActionLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Labels the right header action; its clicks reach the llActionRight case in onClick,
        // which asks before clearing.
        pageHeader.setTextActionRight( getString( R.string.label_clear_list ) );
    }

    private void setAdapter() {
        // The adapter gets a fresh list copied from the map values, so removing a row from that
        // list does not touch the map; onDelete updates both. Called again after a clear, it
        // replaces the adapter with one over an empty list.
        ArrayList<ParamPoRequest.PoItem> listPo = new ArrayList<>();
        listPo.addAll(poSingleton.getMapPo().values());

        adapter = new RequestListAdapter(PoRequestListActivity.this, listPo, poSingleton, this );
        rvItemList.setAdapter(adapter);
    }

    private void setData() {
        // Sums Qty over all items, e.g. quantities 2 and 3 give "5 Items"; an empty map gives "0
        // Items".
        BigDecimal totalItems = BigDecimal.ZERO;
        for (ParamPoRequest.PoItem item : poSingleton.getMapPo().values()) {
            totalItems = totalItems.add(new BigDecimal(item.Qty));
        }

        // Concatenating with "" shows "null" instead of throwing when a branch field is null.
        tvBranchName.setText("" + branchChoosen.BranchName);
        tvBranchAddress.setText("" + branchChoosen.Address);
        tvTotalItems.setText(totalItems + " Items");
    }

    @Override
    public void onClick(View v) {
        Dialog dialog;
        switch (v.getId()) {
            case R.id.btnSendtoHq:
                // alertDialog is shown before the call and dismissed in both network callbacks, so
                // it covers the whole request.
                if (poSingleton.getTotalItemFromMap() > 0) {
                    alertDialog.show();
                    TorlaZoUtil.showLog("Send to HQ");
                    sendDatatoHQ();
                } else {
                    dialog = TorlaZoUtil.createDialogInfo(PoRequestListActivity.this, getString( R.string.label_warning ), "at least 1 item is needed to complete the request");
                    dialog.show();
                }
                break;
            case R.id.llActionLeft:
                finish();
                break;
            case R.id.llActionRight:
                TorlaZoUtil.showToast(PoRequestListActivity.this, "Clear");
                // On confirm, the map is cleared and then the adapter and summary are rebuilt, so
                // the screen shows an empty list and "0 Items"; the null argument attaches no
                // handler to the other button.
                dialog = TorlaZoUtil.createDialog(PoRequestListActivity.this, getString( R.string.label_warning ), "Are you sure you want to clear the request list?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        poSingleton.clearMapPo();
                        setAdapter();
                        setData();
                        dialog.dismiss();
                    }
                }, null);
                dialog.show();
                break;
        }
    }

    /**
     * Builds the request body from a copy of all map values, the stored user ID and the access
     * token.
     */
    private void sendDatatoHQ() {
        ArrayList<ParamPoRequest.PoItem> listPo = new ArrayList<>();

        listPo.addAll(poSingleton.getMapPo().values());
        int userId = SharedPreferencesProvider.getInstance().getUserID(PoRequestListActivity.this);

        ParamPoRequest paramPoRequest = new ParamPoRequest();
        paramPoRequest.Detail = listPo;
        // The stored int ID is widened to the long field the request carries.
        paramPoRequest.UserID = (long) userId;
        paramPoRequest.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());

        Call<ResultDefault> billInsert = apiInterface.postPoRequest(paramPoRequest);
        // The call runs asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, which is why the dialogs can be touched here.
        billInsert.enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                alertDialog.dismiss();
                // Only exactly 200 counts as success; any other code, such as 201 or 500, shows
                // the retry warning instead.
                if (response.code() == 200) {
                    ResultDefault resultDefault = response.body();
                    openActivity("", PoRequestSuccessActivity.class);
                } else {
                    Dialog dialog = TorlaZoUtil
                            .createDialogInfo(PoRequestListActivity.this, getString(R.string.label_warning), "request to HQ failed, try again");
                    dialog.show();
                }
            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                // Reached when no HTTP response arrives at all, such as on a network error.
                Dialog dialog = TorlaZoUtil
                        .createDialogInfo(PoRequestListActivity.this, getString(R.string.label_warning), "request to HQ failed, try again");
                dialog.show();

                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onDelete(int position) {
        TorlaZoUtil.showLog( "delete position : "+position );
        ParamPoRequest.PoItem item = adapter.getItem(position);
        poSingleton.removeEntry(item.localIDVar);
        adapter.removeItem(position);
        setData();
    }
}
