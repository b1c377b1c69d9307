/*
 * Lets the user browse or search local item variants, add quantities to the shared PoSingleton
 * request, and then open the request list. Variants come from UtilDatas at start and on every
 * change to the search text, each time shown through a new StockRequestAdapter over the same
 * singleton. Tapping a row opens a PagePoRequest dialog for that variant; confirming writes into
 * the singleton and refreshes that row and the bottom summary. Hardware key characters are
 * buffered in onKeyDown and copied into the search field on newline, which starts a search.
 * onResume refreshes rows and totals so changes made on the list screen show on return.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.StockRequestAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PagePoRequest;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.PoSingleton;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class PoRequestStockActivity extends TorlaZoServiceActivity {

    private PageHeader pageHeader;
    private TextView tvTotalItemAdded;
    private TextView tvTotalOrderPrice;
    private MyEditText etSearch;
    private RecyclerView rvItemList;

    private StockRequestAdapter adapter;

    private PoSingleton poSingleton;
    private Dialog poReqDialog;

    /**
     * Characters typed since the last newline; emptied each time a newline is seen.
     */
    String search = "";

    //collect typed characters; on newline put them into the search field
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // A key with no printable character gives 0, which is not appended.
        char defKcode = (char) keyEvent.getUnicodeChar();
        // Example: after A and B the buffer is "AB"; Enter gives '\n', so tmpKcode is "AB\n", the
        // field is set to "AB" and the buffer is cleared. The buffer never holds a newline itself,
        // so the check only fires on the current key.
        String tmpKcode = search + Character.toString(defKcode);

        if( tmpKcode.contains( "\n" ) ){
            etSearch.setText( search );
            search = "";
        } else if( defKcode != 0 ) {
            search += Character.toString(defKcode);
        }
        // super still runs, so the key also gets its normal handling.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object obj) {
        setContentView(R.layout.activity_po_request_stock);

        poSingleton = PoSingleton.getInstance();

        // Views are bound before loading, because loadVariantData sets the adapter on rvItemList.
        bindViews();
        List<DtbItemVariant> localVar = UtilDatas.getAllItemVariant(getApplicationContext());
        loadVariantData(localVar);
        checkInternet();
    }

    private void bindViews() {
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        tvTotalItemAdded = (TextView) findViewById(R.id.tvTotalItemAdded);
        tvTotalOrderPrice = (TextView) findViewById(R.id.tvTotalOrderPrice);
        etSearch = (MyEditText) findViewById(R.id.etSearch);
        rvItemList = (RecyclerView) findViewById(R.id.rvItemList);

        rvItemList.setLayoutManager(new LinearLayoutManager(PoRequestStockActivity.this));

        ItemClickSupport.addTo(rvItemList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, final int position, final View v) {
                // Any open dialog is closed first, so the field only ever refers to the latest
                // one.
                if( poReqDialog != null && poReqDialog.isShowing() ){
                    poReqDialog.dismiss();
                }

                // The position is relative to the current adapter, which is replaced on each
                // search, so it indexes the filtered list.
                DtbItemVariant item = adapter.getItem(position);

                poReqDialog = new Dialog(PoRequestStockActivity.this);
                poReqDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                poReqDialog.setContentView(R.layout.dialog_pageporequest);
                // Not cancelable, so only the page's Cancel or Confirm closes it.
                poReqDialog.setCancelable(false);

                final PagePoRequest pagePoRequest = poReqDialog.findViewById(R.id.pagePoRequest);

                // Gets the same singleton, so confirmAction writes into the shared request that
                // the list screen reads.
                pagePoRequest.setPoSingleton( poSingleton );
                pagePoRequest.setDetailData( item.getLocalID(), item );
                pagePoRequest.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        poReqDialog.dismiss();
                    }
                });
                pagePoRequest.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Applies the page's changes, redraws only the tapped row, updates the
                        // totals, then closes the dialog.
                        pagePoRequest.confirmAction();
                        adapter.notifyItemChanged(position);
                        setBottomData();
                        poReqDialog.dismiss();
                    }
                });

                poReqDialog.show();
            }
        });

        // Either bottom label opens the request list.
        tvTotalItemAdded.setOnClickListener((v) -> onBottomClick());
        tvTotalOrderPrice.setOnClickListener((v) -> onBottomClick());

        pageHeader.setOnActionLeftListener((v) -> finish());

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text reloads every variant; otherwise the text is wrapped in % wildcards,
                // e.g. "tea" becomes "%tea%".
                if (etSearch.getText().toString().length() == 0) {
                    List<DtbItemVariant> localVar = UtilDatas.getAllItemVariant(getApplicationContext());
                    loadVariantData(localVar);
                } else {
                    List<DtbItemVariant> localVar = UtilDatas.searchAllItemVariantByNameCode(getApplicationContext(), "%" + etSearch.getText().toString() + "%");
                    loadVariantData(localVar);
                }

            }
        });
    }

    private void loadVariantData( List<DtbItemVariant> listItem ){
        adapter = new StockRequestAdapter( PoRequestStockActivity.this, listItem, poSingleton );
        rvItemList.setAdapter(adapter);
    }

    /**
     * With no network, the positive button dismisses and checks again, repeating until a
     * connection is found, and the negative button closes the activity.
     */
    private void checkInternet(){
        if( !TorlaZoUtil.isNetworkAvailable( PoRequestStockActivity.this ) ){
            Dialog dialog = TorlaZoUtil.createDialog(PoRequestStockActivity.this, getString(R.string.label_warning),
                    getString(R.string.label_no_internet_connection),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            checkInternet();
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            dialog.show();
        }
    }

    private void setBottomData(){
        // When the total is zero both bottom labels are hidden; e.g. 3 shows "3 Items Added". The
        // price label's text is not set here, only its visibility.
        int totalItem = poSingleton.getTotalItemFromMap();

        if( totalItem > 0 ){
            setBottomVisibility( View.VISIBLE );
            tvTotalItemAdded.setText( totalItem + " Items Added" );
        } else {
            setBottomVisibility( View.GONE );
        }
    }

    private void setBottomVisibility( int visibility ){
        tvTotalOrderPrice.setVisibility( visibility );
        tvTotalItemAdded.setVisibility( visibility );
    }

    private void onBottomClick(){
        openActivity( "", PoRequestListActivity.class );
    }

    @Override
    protected void onResume() {
        super.onResume();
        if( adapter != null ){
            adapter.notifyDataSetChanged();
        }
        setBottomData();
    }
}
