/*
 * Shows one item variant as an editable form page. The host passes a DtbItemVariant to
 * setDtbItemVariant and then calls loadContent, which copies the variant's fields into the bound
 * inputs, sets up listeners and fills the unit-type spinner. The host later reads the edited
 * values back through getDtbItemVariant, which writes them into the same DtbItemVariant instance
 * it was given. A variant with a non-empty RefHQ is shown read-only, and setAllowVariant can hide
 * the header, name and code rows. A delete request goes back to the host through Callback,
 * together with the page's index.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.HBActivity;
import com.torlazo.hellobillretaillite.customview.dialog.EditPriceSchemeDialog;
import com.torlazo.hellobillretaillite.customview.textwatcher.NumberTextWatcher;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitType;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PageItemVariantCreate extends LinearLayout {
    Context context;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivDeleteVariant)
    ImageView ivDeleteVariant;
    @BindView(R.id.edtVariantName)
    EditText edtVariantName;
    @BindView(R.id.edtSku)
    EditText edtSku;
    @BindView(R.id.edtBarcode)
    EditText edtBarcode;
    @BindView(R.id.edtMinPrice)
    EditText edtMinPrice;
    @BindView(R.id.edtDefaultPrice)
    EditText edtDefaultPrice;
    @BindView(R.id.edtRetailItemManualCogs)
    EditText edtRetailItemManualCogs;
    @BindView(R.id.scDiscontinued)
    SwitchCompat scDiscontinued;
    @BindView(R.id.scAllowBelowZero)
    SwitchCompat scAllowBelowZero;
    @BindView(R.id.scManualCogs)
    SwitchCompat scManualCogs;
    @BindView(R.id.scAllowTax)
    SwitchCompat scAllowTax;
    @BindView(R.id.spUnitType)
    Spinner spUnitType;
    @BindView(R.id.groupManualParentCOGS)
    Group groupManualParentCOGS;
    @BindView(R.id.btnPriceScheme)
    Button btnPriceScheme;
    @BindView(R.id.groupEditPriceScheme)
    Group groupEditPriceScheme;
    @BindView(R.id.tvLabelVariantCode)
    TextView tvLabelVariantCode;
    @BindView(R.id.tvLabelVariant)
    TextView tvLabelVariant;
    @BindView(R.id.tvLabelPriceScheme)
    TextView tvLabelPriceScheme;
    @BindView(R.id.tvRpRetailItemManualCogs)
    TextView tvRpRetailItemManualCogs;
    @BindView(R.id.bgEdtRetailItemManualCogs)
    View bgEdtRetailItemManualCogs;

    /**
     * Position of this page in the host's list of variants, set by the host and passed back
     * unchanged when deletion is requested.
     */
    int index;
    /**
     * Must be set before the delete icon is tapped, because the click handler calls it without a
     * null check.
     */
    Callback mCallback;
    /**
     * Variant being edited. setDtbItemVariant must run before loadContent and setUnitTypeData,
     * since both dereference it.
     */
    DtbItemVariant dtbItemVariant;
    /**
     * Created on the first price-scheme click and reused for later clicks.
     */
    EditPriceSchemeDialog editPriceSchemeDialog;
    ParamRetailItem paramRetailItem;

    /**
     * Implemented by the host that owns the variant pages so it can remove the page at the given
     * index.
     */
    public interface Callback {
        void deleteVariant(int index);
    }

    public PageItemVariantCreate(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PageItemVariantCreate(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PageItemVariantCreate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void init() {
        // Inflates the layout into this LinearLayout before binding, so every @BindView field is
        // null until init has run.
        inflate(getContext(), R.layout.page_item_variant_create, this);
        ButterKnife.bind(this);
    }

    /**
     * GETTER SETTER
     **/
    public Callback getmCallback() {
        return mCallback;
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDtbItemVariant(DtbItemVariant dtbItemVariant) {
        this.dtbItemVariant = dtbItemVariant;
        // A variant with no ItemID has no saved item yet, so tax defaults to "1" and the tax
        // switch starts checked in loadContent.
        if (dtbItemVariant.getItemID() == null) {
            this.dtbItemVariant.setAllowTax("1");
        }
    }

    public void setParamRetailItem(ParamRetailItem paramRetailItem) {
        this.paramRetailItem = paramRetailItem;
    }

    private void setEnabledEditPriceScheme(boolean isEnabled) {
        tvLabelPriceScheme.setEnabled(isEnabled);
        btnPriceScheme.setEnabled(isEnabled);
    }

    private void setEnabledVariantCode(boolean isEnabled) {
        tvLabelVariantCode.setEnabled(isEnabled);
        edtSku.setEnabled(isEnabled);
    }

    private void setEnabledVariantName(boolean isEnabled) {
        tvLabelVariant.setEnabled(isEnabled);
        edtVariantName.setEnabled(isEnabled);
    }

    private void setEnabledCOGS(boolean isEnabled) {
        bgEdtRetailItemManualCogs.setEnabled(isEnabled);
        tvRpRetailItemManualCogs.setEnabled(isEnabled);
        edtRetailItemManualCogs.setEnabled(isEnabled);
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean, despite the
     * parameter name.
     */
    private void setVisibilityVariantCode(int isEnabled) {
        tvLabelVariantCode.setVisibility(isEnabled);
        edtSku.setVisibility(isEnabled);
    }

    private void setVisibilityVariantName(int isEnabled) {
        tvLabelVariant.setVisibility(isEnabled);
        edtVariantName.setVisibility(isEnabled);
    }

    private void setVisibilityHeader(int isEnabled) {
        tvTitle.setVisibility(isEnabled);
        ivDeleteVariant.setVisibility(isEnabled);
    }

    /**
     * LOAD ALL CONTENT
     **/
    public void loadContent() {
        // Each call adds a fresh watcher to the three numeric inputs.
        edtMinPrice.addTextChangedListener(new NumberTextWatcher(edtMinPrice));
        edtDefaultPrice.addTextChangedListener(new NumberTextWatcher(edtDefaultPrice));
        edtRetailItemManualCogs.addTextChangedListener(new NumberTextWatcher(edtRetailItemManualCogs));

        // Null and empty values both leave the text field empty.
        if (dtbItemVariant.getVariantName() != null && !dtbItemVariant.getVariantName().equalsIgnoreCase(""))
            edtVariantName.setText(dtbItemVariant.getVariantName());
        else
            edtVariantName.setText("");

        if (dtbItemVariant.getVariantCode() != null && !dtbItemVariant.getVariantCode().equalsIgnoreCase(""))
            edtSku.setText(dtbItemVariant.getVariantCode());
        else
            edtSku.setText("");

        if (dtbItemVariant.getBarcode() != null && !dtbItemVariant.getBarcode().equalsIgnoreCase(""))
            edtBarcode.setText(dtbItemVariant.getBarcode());
        else
            edtBarcode.setText("");

        // Stored prices are strings parsed as BigDecimal and shown as whole numbers only, so
        // "12500.75" appears as "12500". A non-numeric string throws NumberFormatException here.
        if (dtbItemVariant.getDefaultMinimumPrice() != null && !dtbItemVariant.getDefaultMinimumPrice().equalsIgnoreCase(""))
            edtMinPrice.setText("" + new BigDecimal(dtbItemVariant.getDefaultMinimumPrice()).intValue());
        else
            edtMinPrice.setText("");

        if (dtbItemVariant.getDefaultSellingPrice() != null && !dtbItemVariant.getDefaultSellingPrice().equalsIgnoreCase(""))
            edtDefaultPrice.setText("" + new BigDecimal(dtbItemVariant.getDefaultSellingPrice()).intValue());
        else
            edtDefaultPrice.setText("");

        if (dtbItemVariant.getDiscontinued() != null && dtbItemVariant.getDiscontinued().equalsIgnoreCase("1"))
            scDiscontinued.setChecked(true);
        else
            scDiscontinued.setChecked(false);

        if (dtbItemVariant.getAllowStockBelowZero() != null && dtbItemVariant.getAllowStockBelowZero().equalsIgnoreCase("1"))
            scAllowBelowZero.setChecked(true);
        else
            scAllowBelowZero.setChecked(false);

        // The COGS input group is shown only when manual COGS is "1". When it is off, the COGS
        // field keeps whatever text it already had.
        if (dtbItemVariant.getUseManualCOGS() != null && dtbItemVariant.getUseManualCOGS().equalsIgnoreCase("1")) {
            scManualCogs.setChecked(true);
            groupManualParentCOGS.setVisibility(View.VISIBLE);

            if (dtbItemVariant.getManualCOGS() != null && !dtbItemVariant.getManualCOGS().equalsIgnoreCase(""))
                edtRetailItemManualCogs.setText("" + new BigDecimal(dtbItemVariant.getManualCOGS()).intValue());
        } else {
            scManualCogs.setChecked(false);
            groupManualParentCOGS.setVisibility(View.GONE);
        }

        if (dtbItemVariant.getAllowTax() != null && dtbItemVariant.getAllowTax().equalsIgnoreCase("1"))
            scAllowTax.setChecked(true);
        else
            scAllowTax.setChecked(false);

        // Only passes the index on; removing the page is left to the host.
        ivDeleteVariant.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //Call back to deleteVariant this variant
                mCallback.deleteVariant(index);
            }
        });

        // Toggling the switch in either direction clears the manual COGS value, so turning it off
        // and back on does not restore the old number.
        scManualCogs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    groupManualParentCOGS.setVisibility(View.VISIBLE);
                    edtRetailItemManualCogs.setText("");
                } else {
                    groupManualParentCOGS.setVisibility(View.GONE);
                    edtRetailItemManualCogs.setText("");
                }
            }
        });

        // Passes the current variant on every click so the dialog always edits the object this
        // page holds.
        btnPriceScheme.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //Open Edit Price Scheme
                if (editPriceSchemeDialog == null)
                    editPriceSchemeDialog = new EditPriceSchemeDialog(context);

                editPriceSchemeDialog.setDtbItemVariant(dtbItemVariant);
                editPriceSchemeDialog.show();
            }
        });

        // The price-scheme row needs a saved item (non-null ItemID) and a JSON string that is
        // neither empty nor the literal "null". For example, ItemID present with JSON "null" hides
        // the row.
        if (dtbItemVariant != null) {
            if (dtbItemVariant.getItemID() != null) {
                if (dtbItemVariant.getJsonPriceSchemes() != null && !dtbItemVariant.getJsonPriceSchemes().equalsIgnoreCase("") && !dtbItemVariant.getJsonPriceSchemes().equalsIgnoreCase("null")) {
                    groupEditPriceScheme.setVisibility(VISIBLE);
                } else {
                    groupEditPriceScheme.setVisibility(GONE);
                }
            } else {
                groupEditPriceScheme.setVisibility(GONE);
            }
            // A non-empty RefHQ locks every input, switch, the spinner and the price-scheme
            // button. The delete icon is made INVISIBLE rather than GONE, so its layout space
            // stays.
            if (dtbItemVariant.getRefHQ() != null && !dtbItemVariant.getRefHQ().equalsIgnoreCase("")) {
                setEnabledEditPriceScheme(false);
                setEnabledVariantName(false);
                setEnabledVariantCode(false);
                setEnabledCOGS(false);
                ivDeleteVariant.setVisibility(INVISIBLE);

                edtVariantName.setEnabled(false);
                edtSku.setEnabled(false);
                edtBarcode.setEnabled(false);
                edtMinPrice.setEnabled(false);
                edtDefaultPrice.setEnabled(false);
                edtRetailItemManualCogs.setEnabled(false);
                scDiscontinued.setEnabled(false);
                scAllowBelowZero.setEnabled(false);
                scManualCogs.setEnabled(false);
                scAllowTax.setEnabled(false);
                spUnitType.setEnabled(false);
                btnPriceScheme.setEnabled(false);
            } else {
                setEnabledEditPriceScheme(true);
                setEnabledVariantName(true);
                setEnabledVariantCode(true);
                setEnabledCOGS(true);
                ivDeleteVariant.setVisibility(VISIBLE);

                edtVariantName.setEnabled(true);
                edtSku.setEnabled(true);
                edtBarcode.setEnabled(true);
                edtMinPrice.setEnabled(true);
                edtDefaultPrice.setEnabled(true);
                edtRetailItemManualCogs.setEnabled(true);
                scDiscontinued.setEnabled(true);
                scAllowBelowZero.setEnabled(true);
                scManualCogs.setEnabled(true);
                scAllowTax.setEnabled(true);
                spUnitType.setEnabled(true);
                btnPriceScheme.setEnabled(true);
            }
        }

        // The unit types come from the hosting activity's DAO session, so this view must live
        // inside an HBActivity or the cast fails.
        List<DtbInventoryUnitType> lstUnitType = UtilDatas.getAllUnitType(((HBActivity) this.getContext()).getDaoSession());
        setUnitTypeData(lstUnitType);
    }

    /**
     * GET DTO ITEM VARIANT OUTPUT
     **/
    public DtbItemVariant getDtbItemVariant() {
        // Without a variant, a new one is created with a random UUID as its local ID, so the form
        // can also produce a brand-new variant.
        if (dtbItemVariant == null) {
            dtbItemVariant = new DtbItemVariant();
            dtbItemVariant.setLocalID(UUID.randomUUID().toString());
        }

        // Switch states are stored as the strings "1" and "0", the same encoding loadContent reads
        // back.
        dtbItemVariant.setAllowTax(scAllowTax.isChecked() ? "1" : "0");
        dtbItemVariant.setAllowStockBelowZero(scAllowBelowZero.isChecked() ? "1" : "0");
        dtbItemVariant.setBarcode(edtBarcode.getText().toString());
        // CreatedDate is overwritten with the current time on every call, not only when the
        // variant is first created.
        dtbItemVariant.setCreatedDate(DateHelper.getDateTime());
        // Spaces are removed and commas become dots, so a typed "12 500,50" is stored as
        // "12500.50".
        dtbItemVariant.setDefaultMinimumPrice(edtMinPrice.getText().toString().replaceAll(" ", "").replace(",", "."));
        dtbItemVariant.setDefaultSellingPrice(edtDefaultPrice.getText().toString().replaceAll(" ", "").replace(",", "."));
        dtbItemVariant.setDiscontinued(scDiscontinued.isChecked() ? "1" : "0");
        dtbItemVariant.setUseManualCOGS(scManualCogs.isChecked() ? "1" : "0");
        dtbItemVariant.setManualCOGS(edtRetailItemManualCogs.getText().toString().replaceAll(" ", "").replace(",", "."));
        dtbItemVariant.setVariantCode(edtSku.getText().toString());
        dtbItemVariant.setVariantName(edtVariantName.getText().toString());

        // VariantKeyValues is only initialised when null, so any existing entries are kept.
        if (dtbItemVariant.VariantKeyValues == null) {
            dtbItemVariant.VariantKeyValues = new ArrayList<>();
        }

        // The unit-type ID is written to both UnitTypeID and InventoryUnitTypeID. If no unit type
        // is chosen (the placeholder), all four unit fields are cleared to null.
        if (dtbInventoryUnitType != null) {
            dtbItemVariant.setUnitTypeID(String.valueOf(dtbInventoryUnitType.getInventoryUnitTypeID()));
            dtbItemVariant.setUnitTypeAbbv(dtbInventoryUnitType.getInventoryUnitTypeAbbv());
            dtbItemVariant.setUnitTypeName(dtbInventoryUnitType.getInventoryUnitTypeName());
            dtbItemVariant.InventoryUnitTypeID = String.valueOf(dtbInventoryUnitType.getInventoryUnitTypeID());
        } else {
            dtbItemVariant.InventoryUnitTypeID = null;
            dtbItemVariant.setUnitTypeID(null);
            dtbItemVariant.setUnitTypeAbbv(null);
            dtbItemVariant.setUnitTypeName(null);
        }

        // Rebuilds the typed PriceSchemes list from its JSON copy each time, and likewise for
        // InventoryConversion below. Both lists are left untouched when the JSON string is null or
        // empty.
        if (dtbItemVariant.getJsonPriceSchemes() != null && !dtbItemVariant.getJsonPriceSchemes().equalsIgnoreCase("")) {
            dtbItemVariant.PriceSchemes = new Gson().fromJson(dtbItemVariant.getJsonPriceSchemes(), new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
            }.getType());
        }

        if (dtbItemVariant.getJsonInventoryConversion() != null && !dtbItemVariant.getJsonInventoryConversion().equalsIgnoreCase("")) {
            dtbItemVariant.InventoryConversion = new Gson().fromJson(dtbItemVariant.getJsonInventoryConversion(), new TypeToken<List<DtbItemVariant.DtbInventoryConversion>>() {
            }.getType());
        }
        return dtbItemVariant;
    }

    /**
     * Currently selected unit type, or null while the spinner shows the "choose one" placeholder.
     */
    private DtbInventoryUnitType dtbInventoryUnitType;

    /**
     * UNIT TYPE DATA
     **/
    public void setUnitTypeData(List<DtbInventoryUnitType> dtbInventoryUnitTypeList) {
        // Spinner entries are offset by one from the input list because position 0 is the
        // placeholder. For example, with [pcs, box] and the variant's UnitTypeID matching box, the
        // entries are [choose, pcs, box] and indexSelected becomes 2.
        int indexSelected = 0;
        ArrayList<String> spUnitTypeList = new ArrayList<>();
        spUnitTypeList.add(context.getString(R.string.label_choose_one_spinner));
        int i = 1;
        //Find the variant's current unit type and build the spinner items (position 0 is the placeholder)
        for (DtbInventoryUnitType dtbInventoryUnitType : dtbInventoryUnitTypeList) {
            // Sets the selected type directly during the scan, so getDtbItemVariant sees the
            // variant's unit type even before the spinner reports a selection.
            if (dtbItemVariant.getUnitTypeID() != null && dtbItemVariant.getUnitTypeID().equals(String.valueOf(dtbInventoryUnitType.getInventoryUnitTypeID()))) {
                this.dtbInventoryUnitType = dtbInventoryUnitType;
                indexSelected = i;
            }
            spUnitTypeList.add(dtbInventoryUnitType.getInventoryUnitTypeName());
            i++;
        }

        ArrayAdapter<String> spAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, spUnitTypeList);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spUnitType.setAdapter(spAdapter);
        spUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the spinner position back to the list: position 0 means no unit type, and
                // position i means list entry i - 1.
                if (i == 0) {
                    dtbInventoryUnitType = null;
                } else {
                    dtbInventoryUnitType = dtbInventoryUnitTypeList.get(i - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spUnitType.setSelection(indexSelected);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a page without variants takes no space for the header,
     * name or code rows.
     */
    public void setAllowVariant(Boolean isAllow) {
        if (isAllow) {
            setVisibilityHeader(VISIBLE);
            setVisibilityVariantName(VISIBLE);
            setVisibilityVariantCode(VISIBLE);
        } else {
            setVisibilityHeader(GONE);
            setVisibilityVariantName(GONE);
            setVisibilityVariantCode(GONE);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
