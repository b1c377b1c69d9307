/*
 * Edits the quantity of one purchase-order item variant and writes it to a shared PoSingleton. The
 * host calls setPoSingleton first, then setDetailData, which loads an existing item by localID or
 * creates one with quantity 0. The plus and minus buttons and the text field all keep qtyContainer
 * in step with etQuantity. confirmAction stores qtyContainer as the item's Qty. The cancel and
 * confirm views only run the listeners the host supplies, so confirmAction is not called from this
 * class.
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

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamPoRequest;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.PoSingleton;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class PagePoRequest extends LinearLayout implements View.OnClickListener {

    private ParamPoRequest.PoItem poItem;
    /**
     * The current quantity. The text watcher parses it again after every edit, so it follows what
     * etQuantity shows, and confirmAction saves it.
     */
    private BigDecimal qtyContainer;
    private DtbItemVariant itemVariant;
    private String localID;
    private TextView tvItemName;
    private TextView tvVariantName;
    private ImageView tvMinus;
    private ImageView tvPlus;
    private EditText etQuantity;
    private LinearLayout llCancel;
    private LinearLayout llConfirm;
    private int position = -1;
    private PoSingleton poSingleton;
    /**
     * Set from the retail item's AllowDecimalStock. It chooses a 0.01 step and decimal input
     * instead of whole numbers.
     */
    private boolean isAllowDecimal = false;

    public PagePoRequest(Context context) {
        super(context);
        init();
    }

    public PagePoRequest(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_page_porequest, this);
        bindViews();
    }

    private void bindViews() {
        tvItemName = (TextView) findViewById(R.id.tvItemName);
        tvVariantName = (TextView) findViewById(R.id.tvVariantName);
        tvMinus = (ImageView) findViewById(R.id.tvMinus);
        etQuantity = (EditText) findViewById(R.id.etQuantity);
        tvPlus = (ImageView) findViewById(R.id.tvPlus);
        llCancel = (LinearLayout) findViewById(R.id.llCancel);
        llConfirm = (LinearLayout) findViewById(R.id.llConfirm);


        tvPlus.setOnClickListener(this);
        tvMinus.setOnClickListener(this);
        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or text containing "-" is reset to "0". That reset fires this watcher
                // again, and "0" is not reset again, so there is no loop. Typing "0" sets
                // qtyContainer to zero.
                if (etQuantity.getText().toString().trim().length() > 0 && !etQuantity.getText().toString().equalsIgnoreCase("0") && !etQuantity.getText().toString().contains("-")) {
                    // Text that is not a number, such as a lone ".", gives zero here but stays in
                    // the field.
                    try {
                        qtyContainer = new BigDecimal(etQuantity.getText().toString());
                    } catch (NumberFormatException e) {
                        qtyContainer = BigDecimal.ZERO;
                    }
                } else {
                    qtyContainer = BigDecimal.ZERO;
                    if (!etQuantity.getText().toString().equalsIgnoreCase("0"))
                        etQuantity.setText("0");
                }
            }
        });
    }

    public void setPoSingleton(PoSingleton poSingleton) {
        this.poSingleton = poSingleton;
    }

    /**
     * poSingleton must be set first. A new item starts with Qty "0" and an empty Price, and it is
     * not stored until confirmAction runs.
     */
    public void setDetailData(String localID, DtbItemVariant itemVariant) {
        this.localID = localID;
        this.itemVariant = itemVariant;
        TorlaZoUtil.showLog("localid : " + localID);
        poItem = poSingleton.getPoItem(localID);
        if (poItem == null) {
            poItem = new ParamPoRequest.PoItem();
            poItem.localIDVar = localID;
            poItem.Qty = "0";
            poItem.ItemVariantID = itemVariant.getItemVariantID() + "";
            poItem.Price = "";
        }

        DtbRetailItem dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(getContext().getApplicationContext(), itemVariant.getLocalIDItemID());
        // Any AllowDecimalStock value other than "0" allows decimals and limits input to 8
        // characters.
        if (!dtbRetailItem.getAllowDecimalStock().equalsIgnoreCase("0")) {
            etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etQuantity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            isAllowDecimal = true;
        } else {
            etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
            isAllowDecimal = false;
        }

        tvVariantName.setText("" + itemVariant.getVariantName());
        tvItemName.setText("" + dtbRetailItem.getItemName());
        // Setting the text below also fires the watcher, which parses poItem.Qty into qtyContainer
        // again.
        qtyContainer = new BigDecimal(poItem.Qty);
        etQuantity.setText("" + poItem.Qty);
        TorlaZoUtil.showLog("var name : "+itemVariant.getVariantName() + "Qty : " + qtyContainer.toString());
    }

    public void setCancelListener(OnClickListener onClickListener) {
        llCancel.setOnClickListener(onClickListener);
    }

    public void setConfirmListener(OnClickListener onClickListener) {
        llConfirm.setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMinus:
                decreaseTotal();
                break;

            case R.id.tvPlus:
                increaseTotal();
                break;
        }
    }

    /**
     * Setting the text fires the watcher, which parses the new value again. The cursor then moves
     * to the end.
     */
    public void increaseTotal() {
        if (isAllowDecimal) {
            // Steps by exactly 0.01. For example, 1.23 gives 1.24 and 12.34 gives 12.35.
            qtyContainer = qtyContainer.add(BigDecimal.valueOf(0.01));
        } else {
            qtyContainer = qtyContainer.add(BigDecimal.ONE);
        }

        etQuantity.setText("" + qtyContainer);
        etQuantity.setSelection(etQuantity.length());
    }

    /**
     * Does nothing at zero. In decimal mode a result below zero is clamped: a typed 0.005 minus
     * 0.01 gives -0.005, which becomes 0. In whole-number mode, 1 becomes 0.
     */
    public void decreaseTotal() {
        if (qtyContainer.compareTo(BigDecimal.ZERO) > 0) {
            if (isAllowDecimal) {
                qtyContainer = qtyContainer.subtract(BigDecimal.valueOf(0.01));
                if (qtyContainer.signum() < 0)
                    qtyContainer = BigDecimal.ZERO;
            } else {
                qtyContainer = qtyContainer.subtract(BigDecimal.ONE);
            }

            etQuantity.setText("" + qtyContainer);
            etQuantity.setSelection(etQuantity.length());
        }
    }

    /**
     * Needs setDetailData to have run, because poItem and localID both come from there.
     */
    public void confirmAction() {
        poItem.Qty = qtyContainer.toString();
        poSingleton.setPoItem(localID, poItem);
    }
}
