package com.torlazo.hellobillretaillite.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.DoDetailListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageDialogDoDetail;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDoRequestList;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.DoSingleton;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class DoRequestDetailActivity extends TorlaZoServiceActivity implements View.OnClickListener {

    /**
     * Holds at most one detail dialog; a new item click dismisses the old one before replacing it.
     */
    private Dialog doReqDialog;
    /**
     * Parsed from the JSON stored in shared preferences; setBranchData reads its name and address.
     */
    private ResultLogin.Store.Branch branchChoosen;
    /**
     * Shared holder of the selected request. It supplies the request number, the detail rows and
     * the state the dialog and adapter work on.
     */
    private DoSingleton doSingleton;

    private LinearLayout llActionLeft;
    private ImageView ivIconLeft;
    private TextView tvTitle;
    private LinearLayout llActionRight2;
    private ImageView ivIconRight2;
    private LinearLayout llActionRight;
    private LinearLayout llSearch;
    private TextView tvBranchName;
    private TextView tvBranchAddress;
    private RecyclerView rvItemList;
    private LinearLayout bottom;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object o) {
        // Sets the layout, then fetches the singleton and the branch before bindViews. setTitle,
        // setBranchData and setListData all read those fields, so this order is required.
        setContentView(R.layout.activity_do_request_detail);

        doSingleton = DoSingleton.getInstance();
        doSingleton.setContext(this);
        Gson gson = new Gson();
        String sChoosenBranch = SharedPreferencesProvider.getInstance().getChoosenBranch(this);
        // Gson returns null for null input, so a chosen branch must already be stored here before
        // setBranchData runs.
        branchChoosen = gson.fromJson(sChoosenBranch, ResultLogin.Store.Branch.class);

        bindViews();
        setTitle();
        setBranchData();
        setListData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (doSingleton == null) {
            doSingleton = DoSingleton.getInstance();
        }
        doSingleton.setContext(this);
    }

    private void bindViews() {
        llActionLeft = findViewById(R.id.llActionLeft);
        ivIconLeft = findViewById(R.id.ivIconLeft);
        tvTitle = findViewById(R.id.tvTitle);
        llActionRight2 = findViewById(R.id.llActionRight2);
        ivIconRight2 = findViewById(R.id.ivIconRight2);
        llActionRight = findViewById(R.id.llActionRight);
        llSearch = findViewById(R.id.llSearch);
        tvBranchName = findViewById(R.id.tvBranchName);
        tvBranchAddress = findViewById(R.id.tvBranchAddress);
        rvItemList = findViewById(R.id.rvItemList);
        bottom = findViewById(R.id.bottom);

        rvItemList.setLayoutManager(new LinearLayoutManager(this));

        llActionLeft.setOnClickListener(this );
        bottom.setOnClickListener(this );

        // On a row tap, this finds the detail at that position and looks up its item variant by
        // ID. It then opens a non-cancelable dialog that edits that line through the singleton.
        ItemClickSupport.addTo(rvItemList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, final int position, View v) {
                final DoDetailListAdapter adapter = (DoDetailListAdapter) recyclerView.getAdapter();
                final ResultDoRequestList.DoDetail detail = adapter.getItem(position);
                // The same ItemVariantID is passed both to this lookup and to the dialog.
                DtbItemVariant itemVariant = UtilDatas.getOneVariantByLocalorWebId(getApplicationContext(), detail.ItemVariantID);

                // Dismisses a still-visible dialog first, so only one is ever on screen and the
                // field never loses track of a shown dialog.
                if (doReqDialog != null && doReqDialog.isShowing()) {
                    doReqDialog.dismiss();
                }

                doReqDialog = new Dialog(DoRequestDetailActivity.this, R.style.CustomProgressDialog);
                doReqDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                doReqDialog.setContentView(R.layout.dialog_pagedodetail);
                // Back presses and outside taps do not close the dialog; only the cancel or
                // confirm buttons below dismiss it.
                doReqDialog.setCancelable(false);

                PageDialogDoDetail pageDialogDoDetail = doReqDialog.findViewById(R.id.pageDialogDoDetail);
                pageDialogDoDetail.setDoSingleton(doSingleton);
                pageDialogDoDetail.setDetailData(detail.ItemVariantID, itemVariant);
                pageDialogDoDetail.setCancelListener(new View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View view) {
                                                               doReqDialog.dismiss();
                                                           }
                                                       });
                // Confirm applies the change, redraws only the tapped row so it reflects the
                // updated state, then closes the dialog.
                pageDialogDoDetail.setConfirmListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View view) {
                                                              pageDialogDoDetail.confirmAction();
                                                              adapter.notifyItemChanged(position);
                                                              doReqDialog.dismiss();
                                                          }
                                                      });
                doReqDialog.show();
            }
        });
    }

    private void setTitle() {
        // For example, request number 15 gives the title "Request # 15".
        tvTitle.setText("Request # " + doSingleton.getRequestNumber());
    }

    private void setBranchData() {
        // Concatenating with an empty string turns a null field into the text "null" rather than
        // throwing.
        tvBranchName.setText("" + branchChoosen.BranchName);
        tvBranchAddress.setText("" + branchChoosen.Address);
    }

    private void setListData() {
        // getSelectedDo() must return a request whose Detail list becomes the adapter's rows. The
        // same singleton goes to the adapter as well.
        List<ResultDoRequestList.DoDetail> details = doSingleton.getSelectedDo().Detail;
        DoDetailListAdapter adapter = new DoDetailListAdapter(this, details, doSingleton);
        rvItemList.setAdapter(adapter);
    }

    /**
     * Handles the two views registered in bindViews: the left header action closes the screen, and
     * the bottom bar writes a log line.
     */
    @Override
    public void onClick(View v) {
        int iViewId = v.getId();
        switch (iViewId) {
            case R.id.llActionLeft: {
                finish();
                break;
            }

            case R.id.bottom: {
                TorlaZoUtil.showLog("Send data!");
                break;
            }
            default:
                break;
        }
    }
}
