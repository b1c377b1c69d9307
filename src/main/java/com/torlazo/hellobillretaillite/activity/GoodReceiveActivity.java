/*
 * Records received goods by letting the user pick quantities per item variant and posting them to
 * the server. All variants are loaded into a list that a search box, hardware key input and
 * barcode scans can filter. Tapping a row opens DialogInputGoodReceive. A scan adds one unit to
 * the matching row's adjusted quantity. The confirm button keeps rows with a positive adjusted
 * quantity, asks for confirmation and calls sendGoodReceive. A successful response writes the new
 * COGS and stock back to local records and returns RESULT_OK.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.GoodReceiveListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.dialog.DialogInputGoodReceive;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGoodReceive;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGoodReceive;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own callback for the quantity dialog and for both picker dialogs; the
 * View.OnClickListener method is empty, so each click is handled by the anonymous listeners set up
 * in receiveArgs.
 */
public class GoodReceiveActivity extends TorlaZoServiceActivity
        implements DialogInputGoodReceive.CallbackInputGoodReceive, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, View.OnClickListener {

    private EditText edtReceivedDate, edtReceivedTime, edtRefNumber, edtNote;
    private RecyclerView rvItemList;
    private DialogInputGoodReceive dialogInputGoodReceive;
    /**
     * Shared by the search listeners, the hardware key buffer in onKeyDown and the barcode result
     * handler; all three end up calling doSearch.
     */
    EditText etSearch;


    /**
     * Declares String as the extra type the base class hands to receiveArgs; the received value is
     * not read here.
     */
    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    /**
     * Does the whole screen setup: inflates the layout, wires the header buttons, fills the list
     * with every variant, then attaches search and barcode handling.
     */
    @Override
    protected void receiveArgs(Object o) {
        setContentView(R.layout.activity_good_receive);

        initServiceWithDialog();

        dialogInputGoodReceive = new DialogInputGoodReceive(this, this);

        edtRefNumber = findViewById(R.id.edtRefNumber);
        rvItemList = findViewById(R.id.rvItemList);
        findViewById(R.id.ivIconRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getListAdapter also copies each row's QtyAdjusted into Qty, so this check
                // prepares the data as well; for rows adjusted to "0" and "3", one item passes and
                // the confirmation dialog opens.
                List<DtbItemVariant> listSelectedItem = getListAdapter(((GoodReceiveListAdapter) rvItemList.getAdapter()).getDataList());
                if (listSelectedItem.size() == 0) {
                    TorlaZoUtil.showToast(GoodReceiveActivity.this, "Add at least 1 item to send good receive");
                } else {
                    TorlaZoUtil.createDialog(GoodReceiveActivity.this,
                            getResources().getString(R.string.label_confirmation),
                            getResources().getString(R.string.label_message_change_stock),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The request is sent only from the confirmation's positive
                                    // button; the null negative listener just closes the dialog.
                                    sendGoodReceive();
                                }
                            }, null).show();
                }

            }
        });
        findViewById(R.id.llActionLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rvItemList.setLayoutManager(new LinearLayoutManager(this));

        setAdapterItems(UtilDatas.getAllItemVariant(getApplicationContext()));

        initSearch();
        initBarcode();
    }


    public void initSearch(){
        etSearch = findViewById(R.id.etSearch);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false lets other editor
                // actions keep their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    doSearch(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs the search, so the list follows the text as it is typed and
                // the IME action only repeats the current query.
                doSearch(etSearch.getText().toString());
            }
        });
    }

    /**
     * Blank or whitespace-only text restores the full list; any other text is wrapped in %
     * wildcards for a substring match, so "tea" is queried as "%tea%".
     */
    private void doSearch(String text) {
        if(text.trim().length() == 0)
            setAdapterItems(UtilDatas.getAllItemVariant(getApplicationContext()));
        else
            setAdapterItems(UtilDatas.searchAllItemVariantByNameCode(getApplicationContext(), "%" + text + "%"));
    }

    /**
     * Replaces the adapter on each call, so rows and positions always refer to the latest result
     * list; a click opens a new quantity dialog bound to the tapped variant and its position.
     */
    public void setAdapterItems(List<DtbItemVariant> listAll){
        rvItemList.setAdapter(new GoodReceiveListAdapter(this, listAll, 0));
        final ItemClickSupport itemClickSupport = ItemClickSupport.addTo(rvItemList);
        itemClickSupport.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The row is read from the adapter attached at click time, so after a search the
                // position indexes the filtered list.
                DtbItemVariant dtbItemVariant = ((GoodReceiveListAdapter)recyclerView.getAdapter()).getItem(position);

                dialogInputGoodReceive = new DialogInputGoodReceive(GoodReceiveActivity.this, GoodReceiveActivity.this);
                dialogInputGoodReceive.setInventory(dtbItemVariant);
                dialogInputGoodReceive.setPosition(position);
                dialogInputGoodReceive.show();
            }
        });
    }

    public void initBarcode(){
        findViewById(R.id.llScanBarcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a ZXing scan; the scanned text comes back through onActivityResult.
                new IntentIntegrator(GoodReceiveActivity.this).initiateScan();
            }
        });

    }

    public void showDatePicker() {
        final Calendar cal = Calendar.getInstance();
        // Opens on today's date, taken from the device calendar.
        DatePickerDialog dialog = new DatePickerDialog(this, this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public void showTimePicker() {
        final Calendar cal = Calendar.getInstance();
        // Opens at 00:00 in 24-hour mode rather than the current time.
        TimePickerDialog dialog = new TimePickerDialog(this, this, 0, 0, true);
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so month 2 is written as "03"; the result is
        // year-month-day with two-digit month and day.
        edtReceivedDate.setText(year + "-" + pad(month + 1) + "-" + pad(dayOfMonth));
    }

    /**
     * Adds a leading zero to values up to 9, so 7 becomes "07" while 12 stays "12".
     */
    public String pad(int value) {
        if (value > 9) {
            return Integer.toString(value);
        }
        return "0" + Integer.toString(value);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Produces hours and minutes as two digits each, so 9 and 5 become "09:05".
        edtReceivedTime.setText(pad(hourOfDay) + ":" + pad(minute));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the greenDAO session drops its cached entities, so quantities edited in memory
        // are not served to later screens.
        clearChangedData();
    }

    /**
     * Buffer for characters typed on a hardware keyboard; a newline moves the buffered text into
     * the search box, which triggers doSearch.
     */
    String search = "";
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getUnicodeChar gives 0 for keys without a character, such as shift; those are not added
        // to the buffer.
        char pressedKey = (char) event.getUnicodeChar();

        // For keys 'A', '1' then newline, the search box gets "A1" and the buffer is reset.
        if((search + Character.toString(pressedKey)).contains("\n"))
        {
            etSearch.setText(search);
            search = "";
        }else if(pressedKey != 0){
            search+=Character.toString(pressedKey);
        }

        // The key is still passed to the default handling, so focused views receive it as usual.
        return super.onKeyDown(keyCode, event);
    }

    public void clearChangedData() {
        ((TorlaZoApplication) getApplicationContext()).getDaoSession().clear();
    }

    @Override
    public void onChange(DtbItemVariant item, int position, String qty) {

    }

    /**
     * Shows the progress dialog, builds the request from the stored token, the user id, the
     * reference number and the rows with a positive quantity, and posts it asynchronously.
     */
    public void sendGoodReceive() {
        alertDialog.show();
        ParamGoodReceive body = new ParamGoodReceive();
        body.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        body.UserID = "" + SharedPreferencesProvider.getInstance().getUserID(getApplicationContext());
        body.ReferenceNo = edtRefNumber.getText().toString() + "";
        GoodReceiveListAdapter adapter = (GoodReceiveListAdapter) rvItemList.getAdapter();
        // Recomputed here rather than reusing the click handler's list, which again copies
        // QtyAdjusted into Qty on every row.
        List<DtbItemVariant> listSelectedItem = getListAdapter(adapter.getDataList());

        body.Items = listSelectedItem;

        Call<ResultGoodReceive> service = apiInterface.postGoodReceive(body);
        service.enqueue(new Callback<ResultGoodReceive>() {
            @Override
            public void onResponse(Call<ResultGoodReceive> call, Response<ResultGoodReceive> response) {
                // The dialog is dismissed and the session cleared before the body is examined, so
                // both outcomes leave the cache empty.
                alertDialog.dismiss();
                clearChangedData();

                ResultGoodReceive returnCall = response.body();

                // A missing body or Status 1 is treated as a server error; any other status counts
                // as success.
                if (returnCall == null || returnCall.Status.intValue() == 1){
                    TorlaZoUtil.showErrorServerDialog(GoodReceiveActivity.this, returnCall);
                } else {
                    // save to detail item variant db
                    Toast.makeText(getApplicationContext(), "save all to db", Toast.LENGTH_SHORT).show();
                    List<DtbItemVariant> listDbItem = new ArrayList<>();
                    // Each response detail is matched to a displayed row through its ItemVariantID
                    // as a string, so lookups cover only the rows the current adapter holds.
                    HashMap<String, DtbItemVariant> mapItem = convertItemVariantListToMap();
                    for (DtbItemVariant item : returnCall.Transaction.Detail) {
                        DtbItemVariant dbItem = mapItem.get("" + item.getItemVariantID());
                        // Applies the server's new COGS and stock and resets both quantity fields
                        // to "0", so the saved rows start from zero next time.
                        dbItem.setManualCOGS(item.NewCOGS);
                        dbItem.setStock(item.getStock());
                        dbItem.setQtyAdjusted("0");
                        dbItem.setQty("0");
                        dbItem.setJsonVariantKey(dbItem.getJsonVariantKey());
                        listDbItem.add(dbItem);
                    }
                    // Persists the updated rows before reporting RESULT_OK and closing.
                    UtilDatas.insertOrReplaceDtbitemVariant(getApplicationContext(), listDbItem);
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResultGoodReceive> call, Throwable t) {
                // On a network failure only the progress dialog closes; the screen and its entered
                // quantities stay as they were.
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Copies QtyAdjusted into Qty for every row, including rows that are dropped, and keeps only
     * rows whose quantity parses above zero: "2.5" is kept, "0" and "-1" are not. A non-numeric
     * quantity makes BigDecimal throw.
     */
    public List<DtbItemVariant> getListAdapter(List<DtbItemVariant> listSelectedItem){
        List<DtbItemVariant> listGoodItem = new ArrayList<>();
        for (DtbItemVariant dtbItemVariant : listSelectedItem) {
            dtbItemVariant.setQty(dtbItemVariant.getQtyAdjusted());
            if(new BigDecimal(dtbItemVariant.getQty()).compareTo(BigDecimal.ZERO) > 0){
                listGoodItem.add(dtbItemVariant);
            }
        }
        return listGoodItem;
    }

    /**
     * Keys are the ItemVariantID as a string; if two rows share an id, the later row wins.
     */
    public HashMap<String, DtbItemVariant> convertItemVariantListToMap(){
        HashMap<String, DtbItemVariant> map = new HashMap<>();
        List<DtbItemVariant> listAdapter = ((GoodReceiveListAdapter)rvItemList.getAdapter()).getDataList();
        for (DtbItemVariant dtbItemVariant : listAdapter) {
            map.put("" + dtbItemVariant.getItemVariantID(), dtbItemVariant);
        }
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns null for results that did not come from the ZXing scan, and those are ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if(result != null) {
            Log.i("TAG", "scan barcode : " + result.getContents());
            EditText editText = findViewById(R.id.etSearch);
            // setText fires the TextWatcher at once, so the adapter read below already holds the
            // list filtered by the scanned text.
            editText.setText("" + result.getContents());

            if(result.getContents() != null){
                GoodReceiveListAdapter adapter = (GoodReceiveListAdapter)rvItemList.getAdapter();
                // Only the first row whose name or code equals the scan, ignoring case, is raised
                // by one: an adjusted quantity of "4" becomes "5".
                for (DtbItemVariant dtbItemVariant : adapter.getDataList()) {
                    if(dtbItemVariant.getVariantName().equalsIgnoreCase(result.getContents()) ||
                            dtbItemVariant.getVariantCode().equalsIgnoreCase(result.getContents())){
                        BigDecimal adjustQty = new BigDecimal(dtbItemVariant.getQtyAdjusted());
                        dtbItemVariant.setQtyAdjusted(adjustQty.add(BigDecimal.ONE).toString());
                        break;
                    }

                }
                rvItemList.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
