/*
 * Shows and edits one item variant: name, SKU, prices, stock, barcode, manual COGS, three switches
 * and one editable row per variant key. A setter binds a DtbItemVariant first; the switch
 * listeners write flags straight into it, key-row edits write into the key-value objects through
 * text watchers, and getTag copies the remaining fields in and returns the variant. The parent
 * reads data only through getTag. The delete icon either reports the variant's local ID to a
 * callback or deletes the stored record, then removes the form from its parent.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.textwatcher.NumberTextWatcher;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public class NewPageVariantTemplate extends LinearLayout implements View.OnClickListener{
    private EditText edtVariantName,edtSku,edtDefaultPrice,edtMinPrice,edtStock,edtBarcode,edtRetailItemManualCogs;
    private ImageView ivDeleteVariant;
    private SwitchCompat scManualCogs,scAllowBelowZero,scDiscontinued;
    private LinearLayout llParentVariant;

    /**
     * Bound model, null until a setter runs; the switch listeners and getTag dereference it, so a
     * setter must be called before either.
     */
    private DtbItemVariant dtbItemVariant;
    /**
     * Key values shown by the previous row build, used to carry values across a rebuild; after a
     * build it is the same list as the model's VariantKeyValues.
     */
    private List<DtbItemVariantKeyValues> variantKeyListTemp;

    private VariantDeleteCallback listener;

    public NewPageVariantTemplate(Context context) {
        super(context);
        init();
    }

    public NewPageVariantTemplate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setListener(VariantDeleteCallback listener) {
        this.listener = listener;
    }

    private void init(){
        inflate(getContext(), R.layout.page_variant_template,this);
        variantKeyListTemp = new ArrayList<>();
        llParentVariant = findViewById(R.id.llParentVariant);

        ivDeleteVariant = findViewById(R.id.ivDeleteVariant);
        ivDeleteVariant.setOnClickListener(this);

        edtVariantName = findViewById(R.id.edtVariantName);
        edtSku = findViewById(R.id.edtSku);
        edtBarcode = findViewById(R.id.edtBarcode);
        edtDefaultPrice = findViewById(R.id.edtDefaultPrice);
        edtMinPrice = findViewById(R.id.edtMinPrice);
        edtStock = findViewById(R.id.edtStock);

        edtRetailItemManualCogs = findViewById(R.id.edtRetailItemManualCogs);

        scManualCogs = (SwitchCompat)findViewById(R.id.scManualCogs);
        scAllowBelowZero = (SwitchCompat)findViewById(R.id.scAllowBelowZero);
        scDiscontinued = (SwitchCompat)findViewById(R.id.scDiscontinued);

        // Writes the flag into the model immediately; getTag later writes the same value from
        // isChecked.
        scDiscontinued.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    dtbItemVariant.setDiscontinued("1");
                }else{
                    dtbItemVariant.setDiscontinued("0");
                }
            }
        });

        scAllowBelowZero.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    dtbItemVariant.setAllowStockBelowZero("1");
                }else{
                    dtbItemVariant.setAllowStockBelowZero("0");
                }
            }
        });
        // Only shows or hides the manual COGS input; the Y/N flag is stored by getTag.
        scManualCogs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    findViewById(R.id.groupManualParentCOGS).setVisibility(View.VISIBLE);
                }else{
                    findViewById(R.id.groupManualParentCOGS).setVisibility(View.GONE);
                }
            }
        });

        // Pops a dialog with a short message; tvHelpCogs reuses this handler through callOnClick.
        findViewById(R.id.labelManualCogs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext()).setMessage("COGS adalah bahan pokok").show().show();
            }
        });

        findViewById(R.id.tvHelpCogs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.labelManualCogs).callOnClick();
            }
        });

    }

    /**
     * Not called from init, so callers must call it to format the price fields; each call adds
     * another watcher.
     */
    public void setFormatPrice(){
        edtMinPrice.addTextChangedListener( new NumberTextWatcher(edtMinPrice));
        edtDefaultPrice.addTextChangedListener( new NumberTextWatcher(edtDefaultPrice));
    }


    /**
     * Binds the model and rebuilds only the key rows; the text fields keep whatever they already
     * show.
     */
    public void setVariantTemplateData(DtbItemVariant itemVariant ,boolean isNew){
        dtbItemVariant = itemVariant;
        resetTemplate(itemVariant );
    }

    /**
     * Requires non-null stock, manual COGS flag, stock flag and discontinued flag, since each has
     * a method called on it. Switches are only turned on here; setChecked fires their listeners,
     * which write the same value back.
     */
    public void setVariantTemplateDataWithValue(DtbItemVariant itemVariant ){
        dtbItemVariant = itemVariant;
        resetTemplate(itemVariant );

        //set EditText value
        edtVariantName.setText(itemVariant.getVariantName());
        edtSku.setText(itemVariant.getVariantCode());
        edtDefaultPrice.setText(""+itemVariant.getDefaultSellingPrice());
        edtMinPrice.setText(""+itemVariant.getDefaultMinimumPrice());

        // Decimal stock is shown rounded to two places with half-even rounding: "12.345" becomes
        // 12.34 and "12.355" becomes 12.36; whole-number text is shown as stored.
        if(itemVariant.getStock().contains(".")){
            BigDecimal bg = new BigDecimal(itemVariant.getStock()).setScale(2, RoundingMode.HALF_EVEN);

            edtStock.setText(""+bg);
        }else{
            edtStock.setText(""+itemVariant.getStock());
        }

        edtBarcode.setText(itemVariant.getBarcode() == null ? "" : ""+itemVariant.getBarcode());

        if(itemVariant.getUseManualCOGS().equalsIgnoreCase("Y")){
            scManualCogs.setChecked(true);
            edtRetailItemManualCogs.setText(""+itemVariant.getManualCOGS());
        }

        if(itemVariant.getAllowStockBelowZero().equalsIgnoreCase("1")){
            scAllowBelowZero.setChecked(true);
        }

        if(itemVariant.getDiscontinued().equalsIgnoreCase("1")){
            scDiscontinued.setChecked(true);
        }


    }

    /**
     * Rows are cleared first; with no key values the form shows no rows and leaves
     * variantKeyListTemp and the model list untouched.
     */
    private void resetTemplate(DtbItemVariant itemVariant){
        llParentVariant.removeAllViews();
        if(itemVariant.VariantKeyValues == null){
            return;
        }else{
            createVariantKeyList(itemVariant.VariantKeyValues);
        }
    }

    /**
     * Only name, SKU, minimum and default price are required; each field that is blank after
     * trimming gets an error, and all four are checked before returning.
     */
    public boolean validateVariantTemplate(){
        boolean isValid = true;
        if(edtVariantName.getText().toString().trim().length()<=0){
            edtVariantName.setError(getContext().getString(R.string.error_empty_field));
            isValid = false;
        }

        if (edtSku.getText().toString().trim().length()<=0){
            edtSku.setError(getContext().getString(R.string.error_empty_field));
            isValid = false;
        }

        if (edtMinPrice.getText().toString().trim().length()<=0){
            edtMinPrice.setError(getContext().getString(R.string.error_empty_field));
            isValid = false;
        }

        if (edtDefaultPrice.getText().toString().trim().length()<=0){
            edtDefaultPrice.setError(getContext().getString(R.string.error_empty_field));
            isValid = false;
        }



        return isValid;
    }

    /**
     * When a previous list exists, each entry's value is overwritten by the value of the
     * same-named previous entry, or "" if none; on the first build the model's own values are
     * kept. Example: previous [Color=Red], new [Color, Size] gives Color=Red, Size "".
     */
    private void createVariantKeyList(List<DtbItemVariantKeyValues> dtbItemVariantKeyValues){

        for (DtbItemVariantKeyValues keyValues : dtbItemVariantKeyValues){
            if(variantKeyListTemp.size()>0){
                keyValues.setVariantKeyValue(containKeyName(variantKeyListTemp,keyValues.getItemVariantKeyName()));
            }
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_variant_child,null);

            ((TextView) rootView.findViewById(R.id.tvVariantKeyName)).setText(keyValues.getItemVariantKeyName());
            EditText edtVariant = rootView.findViewById(R.id.edtVariantKeyValue);
            // The text is set before the watcher is attached, so filling the row does not trigger
            // a write back.
            edtVariant.setText(keyValues.getVariantKeyValue());
            // Edits go straight into the shared key-value object, so the model's key values stay
            // current without getTag.
            edtVariant.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (keyValues != null)
                        keyValues.setVariantKeyValue(s.toString());
                }
            });

            llParentVariant.addView(rootView);
        }

        // Stored both as the carry-over list and as the model's key values, so the next rebuild
        // and getTag see the same objects.
        variantKeyListTemp = dtbItemVariantKeyValues;
        dtbItemVariant.VariantKeyValues = variantKeyListTemp;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivDeleteVariant:
                    // A non-negative ID is only reported to the callback, which may be absent; a
                    // null or negative ID deletes the local record directly. The form is removed
                    // from its parent either way.
                    if (dtbItemVariant.getItemVariantID()!= null && dtbItemVariant.getItemVariantID() >=0){
                        TorlaZoUtil.showLog("delete : "+ dtbItemVariant.getLocalID());
                        if (listener!=null)
                            listener.onVariantDelete(""+ dtbItemVariant.getLocalID());
                    }else{
                        UtilDatas.deleteDtbRetailItemVariant(getContext().getApplicationContext(),dtbItemVariant);
                    }

                    ((ViewGroup) getParent()).removeView(this);
                break;
        }
    }

    /**
     * Returns the value of the first non-null entry whose name equals the given name, or "" when
     * none matches.
     */
    private String containKeyName( Collection<DtbItemVariantKeyValues> list, String name){
        for (DtbItemVariantKeyValues dtbItemVariantKeyValues : list){
            if(dtbItemVariantKeyValues !=null && dtbItemVariantKeyValues.getItemVariantKeyName().equals(name)){
                TorlaZoUtil.showLog("Values sudah ke isi "+dtbItemVariantKeyValues.getVariantKeyValue());
                return dtbItemVariantKeyValues.getVariantKeyValue();
            }
        }
        return "";
    }

    /**
     * Every call copies the form into the model and returns it. Prices drop spaces and turn commas
     * into dots, so "12 500,50" becomes "12500.50"; empty prices and stock become "0". A negative
     * ID is replaced on each call by the negated current time, so it stays negative but changes
     * between calls.
     */
    @Override
    public Object getTag() {
        //for VARIANT NAME
        String variantName = edtVariantName.getText().toString();
        String SKU = edtSku.getText().toString();
        String defaultPrice = edtDefaultPrice.getText().toString().replaceAll(" ","").replace(",",".");
        String minPrice = edtMinPrice.getText().toString().replaceAll(" ","").replace(",",".");

        String stock = edtStock.getText().toString();
        String barcode = edtBarcode.getText().toString().replaceAll(" ","");

        if(dtbItemVariant.getItemVariantID() !=null && dtbItemVariant.getItemVariantID()<0)
            dtbItemVariant.setItemVariantID(-Calendar.getInstance().getTimeInMillis());

        dtbItemVariant.setVariantName(variantName);
        dtbItemVariant.setVariantCode(SKU);
        dtbItemVariant.setBarcode(barcode);

        dtbItemVariant.setDefaultMinimumPrice(minPrice.length() == 0 ? "0" : minPrice);
        dtbItemVariant.setDefaultSellingPrice(defaultPrice.length() == 0 ? "0" : defaultPrice);

        dtbItemVariant.setStock(stock.length() == 0 ? "0" : stock);

        // Non-blank COGS text is kept as typed, untrimmed; otherwise "0", so the length check
        // below never finds it empty.
        String RetailItemManualCogs = "0";
        if(edtRetailItemManualCogs.getText().toString().trim().length() !=0){
            RetailItemManualCogs = edtRetailItemManualCogs.getText().toString();
        }


        dtbItemVariant.setUseManualCOGS(scManualCogs.isChecked() ? "Y" : "N");
        dtbItemVariant.setManualCOGS(RetailItemManualCogs.length() == 0 ? "0" : RetailItemManualCogs);




        dtbItemVariant.setAllowStockBelowZero(scAllowBelowZero.isChecked() ? "1" : "0");
        dtbItemVariant.setDiscontinued(scDiscontinued.isChecked() ? "1" : "0");



        return dtbItemVariant;
    }

    /**
     * Receives the deleted variant's local ID as a string.
     */
    public interface VariantDeleteCallback{
        public void onVariantDelete(String message);
    }
}
