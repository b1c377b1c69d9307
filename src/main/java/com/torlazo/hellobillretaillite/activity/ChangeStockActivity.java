/*
 * Lets the user adjust stock for retail items and post the changes to the server. receiveArgs
 * fills a ChangeStockListAdapter with all retail items and wires the header's save, scan and back
 * buttons. It also installs three ways to search, by typed text, by a stream of hardware keys and
 * by barcode scan, and each of them reaches doSearch through the search field. The adapter
 * collects edited variants in its new-data list; save asks for confirmation and sends them, and a
 * successful reply writes the returned stock and COGS back to the local rows. Leaving the screen
 * and a successful save both clear the DAO session.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.ChangeStockListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.refactored.barcodescanner.BarcodeScannerActivityLauncher;
import com.torlazo.hellobillretaillite.rest.params.request.ParamChangeStock;
import com.torlazo.hellobillretaillite.rest.params.result.ResultChangeStock;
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

public class ChangeStockActivity extends TorlaZoServiceActivity {
    private EditText etSearch;
    private RecyclerView rvItemList;
    private PageHeader pageHeader;
    private ChangeStockListAdapter adapter;
    /**
     * Buffers characters from hardware key events until a newline arrives; onKeyDown then moves
     * the buffer into the search field.
     */
    private String search = "";
    /**
     * Registered as a field initializer so that it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                // A null content means the scan was cancelled. Otherwise the scanned code goes
                // into the search field, whose text watcher runs the search.
                if (result.getContents() == null) {
                    Toast.makeText(ChangeStockActivity.this, "Cancelled", Toast.LENGTH_LONG).show();
                } else {
                    EditText editText = (EditText) findViewById(R.id.etSearch);
                    editText.setText("" + result.getContents());
                }
            });

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example for a scanner that types as a keyboard: the keys 1, 2 and 3 build search "123".
        // A key whose character is '\n' then copies "123" into etSearch, which runs doSearch, and
        // resets the buffer. Keys with no Unicode character give 0 and are skipped. Every event is
        // still passed on to super.
        char pressedKey = (char) event.getUnicodeChar();
        if ((search + Character.toString(pressedKey)).contains("\n")) {
            etSearch.setText(search);
            search = "";
        } else if (pressedKey != 0) {
            search += Character.toString(pressedKey);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object o) {
        setContentView(R.layout.activity_change_stock);
        initServiceWithDialog();

        rvItemList = (RecyclerView) findViewById(R.id.rvItemList);

        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        pageHeader.setSecondRightButtonDrawable(ContextCompat.getDrawable(this, R.drawable.ic_scan_barcode));
        pageHeader.setRightButtonDrawable(ContextCompat.getDrawable(this, R.drawable.ic_save));
        pageHeader.setSecondRightButtonVisible(true);
        pageHeader.setRightButtonVisible(true);
        pageHeader.setOnActionRightListener(view -> {
            // A copy of the adapter's new-data list; if it is empty, no dialog opens and no
            // request is sent.
            List<DtbItemVariant> dataToSend = getListAdapter(((ChangeStockListAdapter) rvItemList.getAdapter()).getNewDataList());
            if (dataToSend.size() == 0) {
                TorlaZoUtil.showToast(this, "Add at least 1 item to send stock opname");
            } else {
                // The request is sent only after the user confirms in this dialog; the positive
                // listener calls sendChangeStock.
                TorlaZoUtil.createDialog(this, getResources().getString(R.string.label_confirmation), getResources().getString(R.string.label_message_change_stock),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendChangeStock();
                            }
                        }, null).show();
            }
        });
        // The header's back arrow goes through onBackPressed, so it reaches the callback
        // registered below, which clears the session before finishing.
        pageHeader.setOnActionLeftListener(view -> {
            onBackPressed();
        });

        rvItemList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled straight afterwards by setAdapterItems.
        adapter = new ChangeStockListAdapter(this, new ArrayList<DtbRetailItem>());
        rvItemList.setAdapter(adapter);

        setAdapterItems(UtilDatas.getAllRetailItems(getApplicationContext()));
        initSearch();
        initSearchBarcode();

        // This enabled callback takes over back handling, so every exit by back clears the DAO
        // session before the screen finishes.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                clearChangedData();
                finish();
            }
        });
    }

    public void initSearch() {
        etSearch = (EditText) findViewById(R.id.etSearch);
        // Both the IME search action and every text change run doSearch, so pressing search
        // repeats a search the watcher has already done.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                doSearch(etSearch.getText().toString());
            }
        });
    }

    /**
     * A blank or whitespace-only keyword clears the adapter's query and restores the full list.
     * Any other keyword is wrapped in % wildcards, e.g. "tea" becomes "%tea%", and used both as
     * the adapter's query and to look up items with a null category ID.
     */
    private void doSearch(String keyWord) {
        if (keyWord.trim().length() == 0) {
            adapter.setQuery("");
            setAdapterItems(UtilDatas.getAllRetailItems(getApplicationContext()));
        } else {
            adapter.setQuery("%" + keyWord + "%");
            setAdapterItems(UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(), null, "%" + keyWord + "%"));
        }
    }

    public void setAdapterItems(List<DtbRetailItem> listItems) {
        adapter.setItem(listItems);
    }

    public void initSearchBarcode() {
        pageHeader.setOnActionSecondRightListener(view -> {
            BarcodeScannerActivityLauncher.INSTANCE.launch(barcodeLauncher);
        });
    }

    public void sendChangeStock() {
        // alertDialog comes from the base class and is dismissed in both callbacks below.
        alertDialog.show();
        ParamChangeStock param = new ParamChangeStock();
        // The token and the user ID come from shared preferences; the user ID is turned into a
        // String by concatenation.
        param.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        param.UserID = "" + SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());
        // Items is a new list, so later additions to or removals from the adapter's list do not
        // change the request, although it holds the same variant objects.
        param.Items = getListAdapter(((ChangeStockListAdapter) rvItemList.getAdapter()).getNewDataList());
        apiInterface.postChangeStock(param).enqueue(new Callback<ResultChangeStock>() {
            @Override
            public void onResponse(Call<ResultChangeStock> call, Response<ResultChangeStock> response) {
                alertDialog.dismiss();
                // A null body (Retrofit gives one for a non-2xx reply) or a Status of 1 is shown
                // as a server error, and the screen stays open with its edits.
                ResultChangeStock result = response.body();
                if (result == null || result.Status == 1) {
                    TorlaZoUtil.showErrorServerDialog(ChangeStockActivity.this, result);
                } else {
                    Toast.makeText(getApplicationContext(), "save all to db", Toast.LENGTH_SHORT).show();
                    HashMap<String, DtbItemVariant> mapDtbItemVariants = convertItemVariantListToMap();
                    List<DtbItemVariant> listUpdatedItemVariant = new ArrayList();
                    // Each detail row from the server is matched back to the locally edited
                    // variant by its item variant ID as a String. Example: a returned row with ID
                    // 42 updates the local variant under key "42" with NewCOGS and CurrentStock,
                    // resets Qty and QtyAdjusted to "0" and adds it to the list to save. This
                    // relies on every returned row being one of the variants that were sent.
                    for (DtbItemVariant dtbItemVariant : result.Transaction.Detail) {
                        DtbItemVariant tmp = mapDtbItemVariants.get("" + dtbItemVariant.getItemVariantID());
                        tmp.setManualCOGS(dtbItemVariant.NewCOGS);
                        tmp.setStock(dtbItemVariant.CurrentStock);
                        tmp.setQty("0");
                        tmp.setQtyAdjusted("0");
                        tmp.setJsonVariantKey(tmp.getJsonVariantKey());
                        listUpdatedItemVariant.add(tmp);
                    }
                    // The updated variants are stored in one call, and only then is the session
                    // cleared and RESULT_OK returned to the caller.
                    UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), listUpdatedItemVariant);
                    clearChangedData();
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResultChangeStock> call, Throwable t) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Returns a shallow copy, a new list that holds the same variant objects.
     */
    public List<DtbItemVariant> getListAdapter(List<DtbItemVariant> adapter) {
        List<DtbItemVariant> list = new ArrayList<>();
        for (DtbItemVariant dtbItemVariant : adapter) {
            list.add(dtbItemVariant);
        }
        return list;
    }

    /**
     * Keys are item variant IDs as Strings. If two edited entries share an ID, the later one
     * replaces the earlier.
     */
    public HashMap<String, DtbItemVariant> convertItemVariantListToMap() {
        HashMap<String, DtbItemVariant> map = new HashMap<>();
        List<DtbItemVariant> listChangedData = ((ChangeStockListAdapter) rvItemList.getAdapter()).getNewDataList();
        for (DtbItemVariant dtbItemVariant : listChangedData) {
            map.put("" + dtbItemVariant.getItemVariantID(), dtbItemVariant);
        }
        return map;
    }

    /**
     * DaoSession.clear empties greenDAO's cache of loaded entities. Objects that were changed in
     * memory but never saved are therefore loaded again from the database next time, not reused.
     */
    public void clearChangedData() {
        TorlaZoApplication app = (TorlaZoApplication) getApplicationContext();
        app.getDaoSession().clear();
    }
}
