/*
 * Collects a received quantity, unit price and total price for one item variant, plus the unit it
 * was counted in, and hands the result back through a callback. The three amount fields are
 * linked: editing any of them fires its watcher, which calls onCalculate to recompute another
 * money field from the quantity. Callers construct the dialog, which inflates and binds the views,
 * then call setSelectedUnitTypeId and setPosition, then setInventory, then show. That order
 * matters because the spinner preselection and show read state those earlier calls set. On confirm
 * the parsed values are written into the inventory object itself before the callback receives it.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.textwatcher.NumberTextWatcher;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class DialogInputGoodReceive extends Dialog implements View.OnClickListener, NumberTextWatcher.CalculateCallback {

    private BigDecimal total_item = BigDecimal.ZERO;
    private EditText edtTotalStock;
    private LinearLayout llCancel;
    private LinearLayout llConfirm;
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvItem;
    private CallbackInputGoodReceive callbackInputGoodReceive;
    private DtbItemVariant inventory;
    private EditText edtPrice;
    private EditText edtTotalPrice;
    /**
     * Passed back unchanged in the callback so the caller can tell which row was edited.
     */
    private int position = 0;
    private Spinner spUnitType;
    /**
     * Index of the selected spinner entry; index 0 is the item's default unit.
     */
    private int unitType = 0;
    /**
     * Parallel to spUnitTypeList: entry i here backs spinner label i, with a null at index 0
     * standing for the default unit.
     */
    private List<DtbItemVariant.DtbInventoryConversion> unitTypeList = null;
    private List<String> spUnitTypeList = null;
    /**
     * Conversion id to preselect; it is only read inside setInventory, so it must be set before
     * that call.
     */
    private String unitTypeId;

    public DialogInputGoodReceive(Context context, CallbackInputGoodReceive callbackInputGoodReceive) {
        super(context);
        this.callbackInputGoodReceive = callbackInputGoodReceive;
        init();

    }

    /**
     * Maps the spinner index to a conversion id; the default entry at index 0 is null, so it
     * yields null. setInventory must have run first, because that is where the list is created.
     */
    public String getUnitTypeID() {
        String unitID = null;
        if (unitTypeList.get(unitType) != null) {
            unitID = unitTypeList.get(unitType).ConversionUnitTypeID;
        }
        return unitID;
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_good_receive);
        findView();
    }

    /**
     * Rebuilds the spinner from the item's JSON list of unit conversions and loads the item name;
     * each call starts both lists afresh.
     */
    public void setInventory(DtbItemVariant inventory) {
        this.inventory = inventory;

        total_item = new BigDecimal(inventory.getQtyAdjusted());
        tvItem.setText(inventory.getVariantName());
        edtTotalStock.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Caps the quantity text at eight characters.
        edtTotalStock.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});

        spUnitTypeList = new ArrayList<>();
        unitTypeList = new ArrayList<>();
        spUnitTypeList.add(inventory.getUnitTypeName() + " (Default)");
        // Placeholder that keeps both lists the same length, so a spinner index can index
        // unitTypeList directly.
        unitTypeList.add(null);

        String json = inventory.getJsonInventoryConversion();
        int index = 0;
        int selected = 0;
        try {
            Type type = new TypeToken<List<DtbItemVariant.DtbInventoryConversion>>() {
            }.getType();
            Gson gson = new Gson();
            List<DtbItemVariant.DtbInventoryConversion> spInventoryConversion = gson.fromJson(json, type);

            if (spInventoryConversion != null) {
                for (DtbItemVariant.DtbInventoryConversion dtbInventoryConversion : spInventoryConversion) {
                    unitTypeList.add(dtbInventoryConversion);
                    spUnitTypeList.add(dtbInventoryConversion.ConversionUnitTypeName);
                    // Offset by one for the default entry: with conversions A and B and unitTypeId
                    // equal to B's id, index is 1 and selected becomes 2. If several match, the
                    // last one wins; with no match the default stays selected.
                    if (dtbInventoryConversion.ConversionUnitTypeID.equals(unitTypeId)) {
                        selected = index + 1;
                    }
                    index++;
                }
            }

        } catch (Exception e) {
            // A parse failure is only logged; the spinner then shows the default entry plus any
            // conversions added before the exception.
            e.printStackTrace();
        }


        ArrayAdapter<String> spAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, spUnitTypeList);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spUnitType.setAdapter(spAdapter);
        spUnitType.setSelection(selected);
        // The listener only records the index; the unit id is looked up from it when confirm is
        // pressed.
        spUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                unitType = i;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void findView() {
        llCancel = (LinearLayout) findViewById(R.id.llCancel);
        llConfirm = (LinearLayout) findViewById(R.id.llConfirm);
        edtTotalStock = (EditText) findViewById(R.id.edtTotalStock);
        edtPrice = (EditText) findViewById(R.id.edtPrice);
        edtTotalPrice = (EditText) findViewById(R.id.edtTotalPrice);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        spUnitType = (Spinner) findViewById(R.id.spUnitType);
        tvItem = (TextView) findViewById(R.id.tvItemName);
        llConfirm.setOnClickListener(this);
        llCancel.setOnClickListener(this);

        // Each field has its own watcher instance, so onCalculate can detach exactly the one whose
        // field it is about to rewrite.
        edtTotalStock.addTextChangedListener(stockTw);
        edtPrice.addTextChangedListener(priceTw);
        edtTotalPrice.addTextChangedListener(totalpriceTw);

    }

    @Override
    public void show() {

        // Quantity and price strings of exactly "0" leave their fields blank. These setText calls
        // fire the attached watchers, so onCalculate already runs once for each filled field.
        if (!inventory.getQty().equals("0")) {
            edtTotalStock.setText(inventory.getQty());
        }
        if (!inventory.getPrice().equals("0")) {
            edtPrice.setText(TorlaZoUtil.convertInventory(inventory.getPrice()));
        }
        // With both values present, the total is recomputed as price times quantity before the
        // dialog appears.
        if (!inventory.getPrice().equals("0") && !inventory.getQty().equals("0"))
            onCalculate(edtPrice);
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llCancel) {
            dismiss();
        } else if (id == R.id.llConfirm) {
            // Quantity keeps dots as decimal points and only turns a comma into one, so "2,5"
            // becomes 2.5.
            String stokVal = edtTotalStock.getText().toString().replaceAll(" ", "");
            stokVal = stokVal.replace(",", ".");

            // In the price, dots are thousands separators and are stripped before the comma
            // becomes the decimal point: "1.250,5" becomes "1250.5".
            String hargaVal = edtPrice.getText().toString().replaceAll("\\.", "");
            hargaVal = hargaVal.replace(",", ".");

            // An empty quantity also discards the price, so both are saved as "0".
            if (stokVal.length() == 0)
                hargaVal = "";

            inventory.setQtyAdjusted(stokVal.length() == 0 ? "0" : stokVal);
            // Qty mirrors QtyAdjusted so that show prefills the same value next time.
            inventory.setQty(inventory.getQtyAdjusted());
            inventory.setPrice(hargaVal.length() == 0 ? "0" : hargaVal);

            // The unit id is null when the default unit is chosen.
            callbackInputGoodReceive.onChange(inventory, position, getUnitTypeID());
            dismiss();
        }
    }

    /**
     * Skips a lone "-" or "." and blank text, none of which can be parsed yet; anything else
     * triggers a recalculation driven by the quantity field.
     */
    TextWatcher stockTw = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            if (!s.toString().equalsIgnoreCase("-") && !s.toString().equalsIgnoreCase(".")) {
                TorlaZoUtil.showLog("not .or-");
                if (s.toString().trim().length() > 0) {
                    TorlaZoUtil.showLog("length>0 edtPrice");
                    onCalculate(edtTotalStock);
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

    };

    /**
     * Same guards as stockTw, recalculating from the unit price.
     */
    TextWatcher priceTw = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            if (!s.toString().equalsIgnoreCase("-") && !s.toString().equalsIgnoreCase(".")) {
                TorlaZoUtil.showLog("not .or-");
                if (s.toString().trim().length() > 0) {
                    TorlaZoUtil.showLog("length>0 edtPrice");
                    onCalculate(edtPrice);
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

    };

    /**
     * Same guards as stockTw, recalculating from the total price.
     */
    TextWatcher totalpriceTw = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            if (!s.toString().equalsIgnoreCase("-") && !s.toString().equalsIgnoreCase(".")) {
                TorlaZoUtil.showLog("not .or-");
                if (s.toString().trim().length() > 0) {
                    TorlaZoUtil.showLog("length>0 edtTotalPrice");
                    onCalculate(edtTotalPrice);
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

    };

    // Watchers are detached while a field is rewritten so the update does not re-trigger the calculation.
    @Override
    public void onCalculate(View v) {
        // Runs only when the quantity holds more than a lone separator, since every branch
        // multiplies or divides by it.
        if (edtTotalStock.getText().toString().length() > 0 && !edtTotalStock.getText().toString().equalsIgnoreCase(",") && !edtTotalStock.getText().toString().equalsIgnoreCase(".")) {
            BigDecimal totalamount = BigDecimal.ZERO;
            BigDecimal total_item_stok = BigDecimal.ZERO;

            String stokVal = edtTotalStock.getText().toString().replaceAll(" ", "");
            stokVal = stokVal.replace(",", ".");

            // A leading separator gets a zero prepended so BigDecimal can parse it: ",5" becomes
            // "0.5".
            if (edtTotalStock.getText().toString().startsWith(",") || edtTotalStock.getText().toString().startsWith("."))
                stokVal = "0" + stokVal;

            total_item_stok = new BigDecimal(stokVal);
            // A zero quantity stops here, which also keeps the divisions below from dividing by
            // zero.
            if (total_item_stok.compareTo(BigDecimal.ZERO) == 0) {
                return;
            }

            // Dispatches on which field changed: a quantity or price edit recomputes the total,
            // and a total edit recomputes the unit price.
            switch (v.getId()) {
                case R.id.edtTotalStock:
                    int posstok = edtTotalStock.getSelectionStart();

                    edtTotalStock.removeTextChangedListener(stockTw);
                    // Writes the normalised quantity back, so a typed comma shows as a dot.
                    edtTotalStock.setText("" + stokVal);
                    edtTotalStock.addTextChangedListener(stockTw);

                    // Price takes priority; only when it is empty is the unit price derived from
                    // an existing total.
                    if (edtPrice.getText().toString().length() > 0 && !edtPrice.getText().toString().equalsIgnoreCase(".")) {
                        String hargaText = edtPrice.getText().toString().replaceAll("\\.", "");
                        hargaText = hargaText.replace(",", ".");
                        // A trailing point gets a zero appended, so "12." parses as 12.0.
                        if (hargaText.endsWith(".")) {
                            hargaText = hargaText + "0";
                        }
                        totalamount = new BigDecimal(hargaText);
                        // Example: price "1.500" becomes 1500, and times quantity 2 gives 3000,
                        // shown through convertInventory.
                        totalamount = totalamount.multiply(total_item_stok);

                        edtTotalPrice.removeTextChangedListener(totalpriceTw);
                        edtTotalPrice.setText("" + TorlaZoUtil.convertInventory(totalamount.toString()));
                        edtTotalPrice.addTextChangedListener(totalpriceTw);
                    } else if (edtTotalPrice.getText().toString().length() > 0 && !edtTotalPrice.getText().toString().equalsIgnoreCase(".")) {

                        String totalPriceText = edtTotalPrice.getText().toString().replaceAll("\\.", "");
                        totalPriceText = totalPriceText.replace(",", ".");
                        totalamount = new BigDecimal(totalPriceText);
                        // The unit price is rounded to two decimals, half-up: a total of 1000 over
                        // a quantity of 3 gives 333.33.
                        totalamount = totalamount.divide(total_item_stok, 2, RoundingMode.HALF_UP);
                        edtPrice.removeTextChangedListener(priceTw);
                        edtPrice.setText("" + TorlaZoUtil.convertInventory(totalamount.toString()));
                        edtPrice.addTextChangedListener(priceTw);
                    }

                    // If the old cursor position is out of range, the cursor goes one before the
                    // end; otherwise it returns to where it was.
                    if (posstok <= 0 || posstok > edtTotalStock.getText().length()) {
                        edtTotalStock.setSelection(edtTotalStock.getText().length() - 1);
                    } else {
                        edtTotalStock.setSelection(posstok);
                    }

                    break;

                case R.id.edtPrice:

                    int pos = edtPrice.getSelectionStart();
                    int panjangedit = edtPrice.getText().length();
                    TorlaZoUtil.showLog("edtPrice.getText() " + edtPrice.getText().toString());

                    if (edtPrice.getText().toString().length() > 0 && !edtPrice.getText().toString().equalsIgnoreCase(",") && !edtPrice.getText().toString().equalsIgnoreCase(".")) {
                        // Same separator handling as on confirm.
                        String hargaText = edtPrice.getText().toString().replaceAll("\\.", "");
                        hargaText = hargaText.replace(",", ".");

                        totalamount = new BigDecimal("" + hargaText);
                        edtPrice.removeTextChangedListener(priceTw);
                        // Reformatting can add or remove separators, which is why the length
                        // before it was kept for cursor placement.
                        edtPrice.setText("" + TorlaZoUtil.convertInventory(hargaText));
                        edtPrice.addTextChangedListener(priceTw);

                        // A zero price stops after reformatting and leaves the total unchanged.
                        if (totalamount.compareTo(BigDecimal.ZERO) == 0) {
                            return;
                        }

                        totalamount = totalamount.multiply(total_item_stok);

                        edtTotalPrice.removeTextChangedListener(totalpriceTw);
                        edtTotalPrice.setText("" + TorlaZoUtil.convertInventory(totalamount.toString()));
                        edtTotalPrice.addTextChangedListener(totalpriceTw);

                        if (pos <= 0 || pos > edtPrice.getText().length()) {
                            edtPrice.setSelection(edtPrice.getText().length());
                        } else {
                            // If reformatting lengthened the text, the cursor moves right by one;
                            // if it shortened the text, left by one. This approximates a single
                            // added or removed separator.
                            if (panjangedit != edtPrice.getText().length()) {
                                if (panjangedit < edtPrice.getText().length())
                                    edtPrice.setSelection(pos + 1);
                                else
                                    edtPrice.setSelection(pos - 1);

                            } else {
                                edtPrice.setSelection(pos);
                            }

                        }

                    } else {
                        // The watchers stay attached here, but they ignore the resulting empty
                        // text.
                        edtTotalPrice.setText("");
                        edtPrice.setText("");
                    }
                    break;
                case R.id.edtTotalPrice:

                    int posamount = edtTotalPrice.getSelectionStart();
                    int panjangeditamout = edtTotalPrice.getText().length();

                    if (edtTotalPrice.getText().toString().length() > 0 && !edtTotalPrice.getText().toString().equalsIgnoreCase(",") && !edtTotalPrice.getText().toString().equalsIgnoreCase(".")) {
                        BigDecimal harga = BigDecimal.ZERO;

                        String texttotalPrice = edtTotalPrice.getText().toString().replaceAll("\\.", "");
                        texttotalPrice = texttotalPrice.replace(",", ".");
                        TorlaZoUtil.showLog("1texttotalPrice : " + texttotalPrice);
                        TorlaZoUtil.showLog("2texttotalPrice : " + texttotalPrice);

                        harga = new BigDecimal("" + texttotalPrice);

                        edtTotalPrice.removeTextChangedListener(totalpriceTw);
                        edtTotalPrice.setText("" + TorlaZoUtil.convertInventory(texttotalPrice));
                        edtTotalPrice.addTextChangedListener(totalpriceTw);

                        if (harga.compareTo(BigDecimal.ZERO) == 0) {
                            return;
                        }

                        // Same two-decimal, half-up division as in the quantity branch.
                        harga = harga.divide(total_item_stok, 2, RoundingMode.HALF_UP);

                        edtPrice.removeTextChangedListener(priceTw);
                        edtPrice.setText("" + TorlaZoUtil.convertInventory(harga.toString()));
                        edtPrice.addTextChangedListener(priceTw);

                        // Same cursor placement as the price branch, except that the out-of-range
                        // fallback is one before the end.
                        if (posamount <= 0 || posamount > edtTotalPrice.getText().length()) {
                            edtTotalPrice.setSelection(edtTotalPrice.getText().length() - 1);
                        } else {
                            if (panjangeditamout != edtTotalPrice.getText().length()) {
                                if (panjangeditamout < edtTotalPrice.getText().length())
                                    edtTotalPrice.setSelection(posamount + 1);
                                else
                                    edtTotalPrice.setSelection(posamount - 1);

                            } else {
                                edtTotalPrice.setSelection(posamount);
                            }

                        }
                    } else {
                        edtTotalPrice.setText("");
                        edtPrice.setText("");
                    }

                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Must be called before setInventory, where this id selects the spinner entry.
     */
    public void setSelectedUnitTypeId(String unitTypeId) {
        this.unitTypeId = unitTypeId;
    }

    /**
     * Receives the inventory object already updated in place, the position given to setPosition,
     * and the chosen conversion id.
     */
    public interface CallbackInputGoodReceive {
        void onChange(DtbItemVariant inventory, int position, String unitTypeId);
    }

}
