/*
 * Dialog body for editing the quantity of one goods-receive line of a delivery order. The line is
 * read from the shared DoSingleton by its local id. The quantity is changed with the plus and
 * minus buttons or by typing, and it stays between zero and the line's received quantity. Changes
 * live only in qtyContainer until confirmAction writes them back to the singleton. setDoSingleton
 * must be called before setDetailData, and setDetailData before any edit, since both quantities
 * start out null.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGoodReceive;
import com.torlazo.hellobillretaillite.utils.DoSingleton;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PageDialogDoDetail extends LinearLayout implements View.OnClickListener{
    private DtbItemVariant itemVariant;
    private String itemVarID;
    /**
     * Line being edited; fetched in setDetailData and written back in confirmAction.
     */
    private ParamGoodReceive.GdRvItem gdRvItem;

    private DoSingleton doSingleton;

    /**
     * True when the item allows decimal stock; switches the plus and minus steps between 0.01 and
     * 1.
     */
    private boolean isAllowDecimal = false;
    private int position = -1;

    private TextView tvItemName, tvVariantName;
    private ImageView tvMinus, tvPlus;
    private EditText etQuantity;
    private LinearLayout llCancel, llConfirm;

    /**
     * Current quantity and its upper bound, parsed from gdRvItem's Qty and ReceivedQty strings.
     */
    private BigDecimal qtyContainer, receivedQtyContainer;

    public PageDialogDoDetail(Context context) {
        super(context);
        init();
    }

    public PageDialogDoDetail(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.layout_page_porequest, this);
        bindViews();
    }

    private void bindViews(){
        tvItemName = (TextView)findViewById(R.id.tvItemName);
        tvVariantName = (TextView)findViewById(R.id.tvVariantName);

        tvMinus = (ImageView)findViewById(R.id.tvMinus);
        etQuantity = (EditText)findViewById(R.id.etQuantity);
        tvPlus = (ImageView)findViewById(R.id.tvPlus);

        llCancel = (LinearLayout)findViewById(R.id.llCancel);
        llConfirm = (LinearLayout)findViewById(R.id.llConfirm);

        // Plus and minus go to onClick; cancel and confirm are wired by the host through
        // setCancelListener and setConfirmListener.
        tvPlus.setOnClickListener(this);
        tvMinus.setOnClickListener(this);

        // Keeps the typed quantity between 0 and the received quantity
        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, a lone "0" and anything containing a minus sign fall to the else
                // branch and end as 0.
                if (etQuantity.getText().toString().trim().length() > 0 && !etQuantity.getText().toString().equalsIgnoreCase("0") && !etQuantity.getText().toString().contains("-")){
                    BigDecimal typedQty;
                    try {
                        typedQty = new BigDecimal(etQuantity.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text that does not parse, such as a lone ".", is left as typed, and
                        // qtyContainer keeps its last value.
                        return;
                    }
                    if (typedQty.compareTo(receivedQtyContainer) <= 0){
                        qtyContainer = typedQty;
                    }else{
                        // A value above the bound is replaced by the last accepted quantity, and
                        // this setText runs the watcher again with a value that passes; with
                        // received 5 and 3 shown, typing a 7 after it gives 37, which reverts to
                        // 3.
                        etQuantity.setText("" + String.valueOf(qtyContainer));
                    }
                    etQuantity.setSelection(etQuantity.length());
                }else{
                    if (!etQuantity.getText().toString().equalsIgnoreCase("0")){
                        // Rewriting to "0" runs the watcher again; that nested pass finds "0" and
                        // skips setText, so it stops there.
                        etQuantity.setText("0");
                    }
                    qtyContainer = new BigDecimal(etQuantity.getText().toString());
                }
            }
        });
    }

    public void setDoSingleton(DoSingleton singleton){
        this.doSingleton = singleton;
    }

    public void setDetailData(String dtlVarLocId, DtbItemVariant itemVariant){
        this.itemVarID = dtlVarLocId;
        this.itemVariant = itemVariant;
        TorlaZoUtil.showLog("localid : " +  itemVarID);

        // Needs setDoSingleton first; the returned line supplies both quantities below.
        gdRvItem = doSingleton.getGdRvItem(itemVarID);

        if (itemVariant != null){
            DtbRetailItem retailItem = UtilDatas.getOneRetailItemByLocalId(getContext().getApplicationContext(), itemVariant.getLocalIDItemID());

            // An AllowDecimalStock of "0" means whole numbers only; any other value enables
            // decimal input limited to 8 characters.
            if (!retailItem.getAllowDecimalStock().equalsIgnoreCase("0")){
                etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etQuantity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                isAllowDecimal = true;
            }else{
                etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER );
                isAllowDecimal = false;
            }

            tvVariantName.setText("" + itemVariant.getVariantName());
            tvItemName.setText("" + retailItem.getItemName());

        }else{
            // With no variant, placeholder names are shown, and the input type and decimal flag
            // keep their earlier values.
            tvVariantName.setText("Deleted Variant");
            tvItemName.setText("Deleted Item");
        }

        qtyContainer = new BigDecimal(gdRvItem.Qty);
        receivedQtyContainer = new BigDecimal(gdRvItem.ReceivedQty);
        // Setting the text runs the watcher, which checks Qty against ReceivedQty now that both
        // are set.
        etQuantity.setText("" + gdRvItem.Qty);
        TorlaZoUtil.showLog("var id : " + itemVarID + "Qty : " + qtyContainer.toString());
    }

    public void setCancelListener(OnClickListener onClick){
        llCancel.setOnClickListener(onClick);
    }

    public void setConfirmListener(OnClickListener onClick){
        llConfirm.setOnClickListener(onClick);
    }

    /**
     * Dispatches by view id, so only the plus and minus views registered in bindViews reach here.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvMinus) {
            decreaseTotal();
        } else if (id == R.id.tvPlus) {
            increaseTotal();
        }
    }

    public void increaseTotal() {
        // Steps up only while below the received quantity. Decimal steps round to two places and
        // are capped at the bound, e.g. 1.5 becomes 1.51, and 1.995 with a bound of 2 becomes the
        // bound itself. Whole-number steps add one.
        if (qtyContainer.compareTo(receivedQtyContainer) < 0) {
            if (isAllowDecimal) {
                qtyContainer = qtyContainer.add(new BigDecimal(0.01)).setScale(2, RoundingMode.HALF_UP).min(receivedQtyContainer);
            } else {
                qtyContainer = qtyContainer.add(BigDecimal.ONE);
            }
            // The watcher re-checks this text, so the shown value and qtyContainer stay in step.
            etQuantity.setText("" + qtyContainer);
            etQuantity.setSelection(etQuantity.length());
        }
    }

    public void decreaseTotal(){
        // Steps down only while above zero; decimal steps round to two places, e.g. 0.5 becomes
        // 0.49.
        if (qtyContainer.compareTo(BigDecimal.ZERO) > 0) {
            if (isAllowDecimal) {
                qtyContainer = qtyContainer.subtract(new BigDecimal(0.01)).setScale(2, RoundingMode.HALF_UP);
            } else {
                qtyContainer = qtyContainer.subtract(BigDecimal.ONE);
            }
            etQuantity.setText("" + qtyContainer);
            etQuantity.setSelection(etQuantity.length());
        }
    }

    public void confirmAction() {
        // Stores the quantity in the BigDecimal's string form, e.g. "1.51", and hands the line
        // back to the singleton.
        gdRvItem.Qty = qtyContainer.toString();
        doSingleton.setGdRvItem(gdRvItem);
    }
}
