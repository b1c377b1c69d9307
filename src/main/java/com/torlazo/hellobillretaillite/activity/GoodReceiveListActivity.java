/*
 * Lets the user choose retail item variants for a goods receipt, search them by text or barcode,
 * and send the selection to the server with a reference number. Search text reaches the search box
 * in three ways: typing, the camera scanner launched from the header, or characters buffered from
 * hardware key events until a newline. Each change runs through the TextWatcher, which filters the
 * adapter with a %-wrapped query or resets it to all items. Saving posts the selected variants; on
 * an accepted reply it writes the returned stock and cost back into the local database, sets
 * RESULT_OK and finishes.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.GoodReceiveNewListAdapter;
import com.torlazo.hellobillretaillite.adapter.decoration.DividerItemDecoration;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.refactored.barcodescanner.BarcodeScannerActivityLauncher;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGoodReceive;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGoodReceive;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodReceiveListActivity extends TorlaZoServiceActivity {

    private GoodReceiveNewListAdapter adapter;
    private PageHeader pageHeader;
    private MyEditText etSearch;
    private RecyclerView rvItemList;
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as
     * AndroidX requires. A null result means the scan was cancelled. Otherwise the scanned text
     * goes into the search box, which fires the TextWatcher and filters the list.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() == null) {
                    Toast.makeText(GoodReceiveListActivity.this, "Cancelled", Toast.LENGTH_LONG).show();
                } else {
                    final EditText etScanSearch = (EditText) findViewById(R.id.etSearch);
                    etScanSearch.setText("" + result.getContents());
                }
            });
    /**
     * Buffer of characters from hardware key events, such as a scanner that types a code followed
     * by Enter. Only onKeyDown reads and resets it.
     */
    String search = "";

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Keys with no printable character give 0 and are ignored. Trace: keys 1, 2 and 3 build
        // "123"; then a key whose character is a newline makes the combined string contain "\n",
        // so "123" goes into the search box and the buffer is cleared. The event is passed to
        // super in every case.
        char unicodeChar = (char) event.getUnicodeChar();
        if (((search + Character.toString(unicodeChar))).contains("\n")) {
            etSearch.setText(search);
            search = "";
        } else if (unicodeChar != 0) {
            search += Character.toString(unicodeChar);
        }


        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected Class getExtraClass() {
        return String.class;
    }


    @Override
    protected void receiveArgs(Object args) {
        setContentView(R.layout.activity_good_receive_list);
        initServiceWithDialog();
        bindViews();
        adapter = new GoodReceiveNewListAdapter(this);
        rvItemList.setAdapter(adapter);
        // The list starts with every retail item and an empty query, and the same state is
        // restored whenever the search box becomes empty.
        adapter.setItem(UtilDatas.getAllRetailItems(getApplicationContext()));
        initSearch();
    }

    private void bindViews() {
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        etSearch = (MyEditText) findViewById(R.id.etSearch);
        rvItemList = (RecyclerView) findViewById(R.id.rvItemList);
        rvItemList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        pageHeader.setSecondRightButtonDrawable(ContextCompat.getDrawable(this, R.drawable.ic_scan_barcode));
        pageHeader.setRightButtonDrawable(ContextCompat.getDrawable(this, R.drawable.ic_save));
        pageHeader.setSecondRightButtonVisible(true);
        pageHeader.setRightButtonVisible(true);

        // With an empty selection, only a toast is shown. Otherwise a dialog with a
        // reference-number field opens, and the listener passed to it sends the selection with
        // whatever that field holds, which may be empty.
        pageHeader.setOnActionRightListener(view -> {
            List<DtbItemVariant> variantGoods = adapter.getSelectedVariantMap();
            if (variantGoods.size() == 0) {
                TorlaZoUtil.showToast(GoodReceiveListActivity.this, "Add at least 1 item to send good receive");
            } else {
                View view1 = getLayoutInflater().inflate(R.layout.custom_dialog_goodrec, null);

                EditText etRefNumber = view1.findViewById(R.id.etRefNumber);
                TorlaZoUtil.createDialogCustomView(this, "", "", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        sendGoodReceive(etRefNumber.getText().toString(), variantGoods);
                    }
                }, null, null, view1).show();
            }
        });
        pageHeader.setOnActionLeftListener(view -> getOnBackPressedDispatcher().onBackPressed());

        pageHeader.setOnActionSecondRightListener(view->{

                    BarcodeScannerActivityLauncher.INSTANCE.launch(barcodeLauncher);


                });
    }


    public void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("Text Change S", s.toString());
                Log.d("Text Change start", String.valueOf(start));
                Log.d("Text Change before", String.valueOf(before));
                Log.d("Text Change count", String.valueOf(count));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box resets to the full list. Anything else, including plain whitespace,
                // goes to doSearchNew, which treats whitespace-only text the same way as empty.
                if (etSearch.getText().toString().length() == 0) {
                    adapter.setQuery("");
                    adapter.setItem(UtilDatas.getAllRetailItems(getApplicationContext()));
                } else {

                    doSearchNew(etSearch.getText().toString());
                }
            }
        });
    }

    private void doSearch(String search) {
        TorlaZoUtil.showLog("search string : " + search);
        adapter.setQuery("%" + search + "%");
        adapter.setItem(UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(), null, "%" + search + "%"));
    }

    /**
     * Non-blank text is wrapped in percent signs, so "milk" becomes "%milk%". That pattern becomes
     * the adapter's query and the filter for an item lookup with no category. The log line runs
     * the same lookup a second time.
     */
    private void doSearchNew(String search) {
        if(search.trim().length()==0){
            adapter.setQuery("");
            adapter.setItem(UtilDatas.getAllRetailItems(getApplicationContext()));
        }else {
            TorlaZoUtil.showLog("search string : " + search);
            adapter.setQuery("%" + search + "%");
            adapter.setItem(UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(), null, "%" + search + "%"));
            Log.d("Item", UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(), null, "%" + search + "%").toString());
        }
    }

    /**
     * Keys the selected variants by ItemVariantID as text, so 42 becomes "42" and server reply
     * lines can be matched back to them. If two selected entries share an ID, the later one
     * replaces the earlier one.
     */
    public HashMap<String, DtbItemVariant> convertItemVariantListToMap() {
        List<DtbItemVariant> dtbVariantGoodItems = adapter.getSelectedVariantMap();
        HashMap<String, DtbItemVariant> listVariants = new HashMap<>();
        for (DtbItemVariant issuedGoodItem : dtbVariantGoodItems) {
            String key = "" + issuedGoodItem.getItemVariantID();
            listVariants.put(key, issuedGoodItem);
        }

        return listVariants;
    }

    /**
     * Clears the greenDAO session's cached entities, so later reads through that session load
     * fresh objects from the database.
     */
    public void clearChangedData() {
        ((TorlaZoApplication) getApplicationContext()).getDaoSession().clear();
    }

    /**
     * Shows the progress dialog, then posts the token, user ID as text, reference number and
     * variant list asynchronously. Both callbacks dismiss the dialog first.
     */
    public void sendGoodReceive(String refNumber, List<DtbItemVariant> listVariant){
        alertDialog.show();

        ParamGoodReceive paramGoodReceive = new ParamGoodReceive();
        paramGoodReceive.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        paramGoodReceive.UserID = SharedPreferencesProvider.getInstance().getUserID(getApplicationContext())+"";
        paramGoodReceive.ReferenceNo = refNumber;
        paramGoodReceive.Items = listVariant;
        apiInterface.postGoodReceive(paramGoodReceive).enqueue(new Callback<ResultGoodReceive>() {
            @Override
            public void onResponse(Call<ResultGoodReceive> call, Response<ResultGoodReceive> response) {
                alertDialog.dismiss();
                clearChangedData();
                ResultGoodReceive resultGoodReceive = response.body();
                // A non-null body whose Status is anything other than 1 is treated as a saved
                // receipt. A missing body or a Status of 1 goes to the server error dialog.
                if(resultGoodReceive != null && resultGoodReceive.Status != 1) {
                    Toast.makeText(getApplicationContext(), "save all to db", Toast.LENGTH_SHORT).show();
                    HashMap<String, DtbItemVariant> items = convertItemVariantListToMap();

                    List<DtbItemVariant> variantGoods = new ArrayList<>();
                    // Each returned detail line is matched to the selected variant with the same
                    // ItemVariantID. That local variant takes the server's stock and NewCOGS, its
                    // Qty and QtyAdjusted are reset to "0", and it is collected for a single
                    // insert-or-replace.
                    for (DtbItemVariant dtbItemVariant : resultGoodReceive.Transaction.Detail){
                        DtbItemVariant variant = items.get(""+dtbItemVariant.getItemVariantID());
                        TorlaZoUtil.showLog("getVariantName : "+variant.getLocalID());
                        TorlaZoUtil.showLog("getVariantName itemid : "+variant.getLocalIDItemID());
                        TorlaZoUtil.showLog("getVariantName : "+variant.getVariantName());
                        variant.setStock(dtbItemVariant.getStock());
                        variant.setManualCOGS(dtbItemVariant.NewCOGS);
                        variant.setManualCOGS(dtbItemVariant.NewCOGS);
                        variant.setQtyAdjusted("0");
                        variant.setQty("0");
                        variant.setBarcode(variant.getBarcode());
                        variant.setJsonVariantKey(variant.getJsonVariantKey());
                        variantGoods.add(variant);
                    }
                    UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), variantGoods);
                    // RESULT_OK is set only on this path, so the caller sees OK only after the
                    // local variants have been written.
                    setResult(RESULT_OK);
                    finish();
                }else{
                    TorlaZoUtil.showErrorServerDialog(GoodReceiveListActivity.this, resultGoodReceive);

                }
            }

            @Override
            public void onFailure(Call<ResultGoodReceive> call, Throwable t) {
                // On a network failure the dialog closes, no message is shown and the activity
                // stays open.
                alertDialog.dismiss();
            }
        });
    }
}
