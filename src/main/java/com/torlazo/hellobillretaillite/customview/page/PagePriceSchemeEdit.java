/*
 * Edits one price scheme of an item variant. A checkbox chooses between the default price and a
 * typed override, and while the default is used the row is greyed out and the price field is
 * locked. The host calls setPriceScheme, then loadContent, and later getParamPriceScheme to build
 * the request value. Toggling the checkbox writes IsOverride straight into the scheme object it
 * was given.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.textwatcher.NumberTextWatcher;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveItemModifierPrice;

public class PagePriceSchemeEdit extends LinearLayout {
    @BindView(R.id.cbOverride) CheckBox cbOverride;
    @BindView(R.id.edPrice) EditText edPrice;
    @BindView(R.id.tvPriceName) TextView tvPriceName;
    @BindView(R.id.llPriceSchemeEdit) LinearLayout llPriceSchemeEdit;
    Context context;
    DtbItemVariant.DtbPriceSchemes dtbPriceScheme;

    public PagePriceSchemeEdit(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PagePriceSchemeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PagePriceSchemeEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.page_price_scheme_edit, this);
        ButterKnife.bind(this);
    }

    public void setPriceScheme(DtbItemVariant.DtbPriceSchemes dtbPriceScheme){
        this.dtbPriceScheme = dtbPriceScheme;
    }

    public void loadContent(){
        edPrice.addTextChangedListener(new NumberTextWatcher(edPrice));
        // The box is checked when the scheme is not overridden, so checked means the default price
        // is used.
        cbOverride.setChecked(!dtbPriceScheme.IsOverride);
        edPrice.setText(dtbPriceScheme.Price);
        tvPriceName.setText(dtbPriceScheme.PriceSchemeName);
        if(!dtbPriceScheme.IsOverride){
            edPrice.setEnabled(false);
            llPriceSchemeEdit.setBackgroundColor(ContextCompat.getColor(context, R.color.black_10_alpha));
        }else {
            edPrice.setEnabled(true);
            llPriceSchemeEdit.setBackgroundColor(Color.WHITE);
        }
        // Attached after the first setChecked, so loading neither fires it nor replaces the stored
        // Price with DefaultPrice.
        cbOverride.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                dtbPriceScheme.IsOverride = !b;
                if(b){
                    edPrice.setEnabled(false);
                    // Checking the box drops any typed price and shows DefaultPrice. Unchecking
                    // keeps the text and enables the field again.
                    edPrice.setText(dtbPriceScheme.DefaultPrice);
                    llPriceSchemeEdit.setBackgroundColor(ContextCompat.getColor(context, R.color.black_10_alpha));
                }else {
                    edPrice.setEnabled(true);
                    llPriceSchemeEdit.setBackgroundColor(Color.WHITE);
                }
            }
        });
    }

    /**
     * With an override, both prices take the field text with spaces removed and commas turned into
     * dots, so "12 500,5" becomes "12500.5". Without an override, Price is DefaultPrice and
     * OverridePrice is null.
     */
    public ParamSaveItemModifierPrice.ModifierPrice getParamPriceScheme(){
        ParamSaveItemModifierPrice.ModifierPrice priceScheme = new ParamSaveItemModifierPrice.ModifierPrice();
        if(dtbPriceScheme.IsOverride){
            priceScheme.OverridePrice = edPrice.getText().toString().replaceAll(" ","").replace(",", ".");
            priceScheme.Price = edPrice.getText().toString().replaceAll(" ","").replace(",", ".");
        }else {
            priceScheme.Price = dtbPriceScheme.DefaultPrice;
            priceScheme.OverridePrice = null;
        }
        priceScheme.isOverride = dtbPriceScheme.IsOverride;
        priceScheme.ModifierPriceID = dtbPriceScheme.PriceSchemeID;
        return priceScheme;
    }
}
