/*
 * Loads the "Sales" settings, fills the tax, currency and rounding controls from the matching
 * records, and saves the whole list when the activity detaches from its window. The listeners
 * write each edit straight into the record objects held in settingList, so edits live only in
 * memory until that save. bindViews must run before setTaxandCurrency. Populating calls setText,
 * setChecked and toggle, which fire the listeners already registered, and each listener then
 * writes the loaded value back into its record.
 */
package com.torlazo.hellobillretaillite.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbSettingOption;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class SettingTaxNRoundingActivity extends TorlaZoActivity {
    /**
     * Each field points at an element of settingList, so changing its value changes the list saved
     * on detach. A field stays null when no setting with its ID was loaded.
     */
    private DtbSetting dtbExclusiveTax, dtbTax, dtbCurrency, dtbRoundingAmount, dtbRoundingMethod;
    private List<DtbSetting> settingList;
    private PageHeader pageHeader;
    private LinearLayout llSettingContainer;
    private TextInputLayout tilRounding, tilTax;
    private TextInputEditText etRounding, etTax;
    private RadioGroup rbRoundingMethod;
    private Spinner spCurrency;
    private CheckBox cbValue;
    private TextView tvCurrency;

    @Override
    protected void receiveArgs(Object args) {
        // The layout has to be set before bindViews, because findViewById searches the inflated
        // content.
        setContentView(R.layout.layout_setting_tax_n_rounding);


        settingList = UtilDatas.getAllSettingByCategory(getApplicationContext(), "Sales");
        bindViews();

        // When the list is null no control is filled, and the listeners skip their null-checked
        // records.
        if (settingList != null) {
            setTaxandCurrency();
        }
    }

    private void bindViews() {
        pageHeader = findViewById(R.id.pageHeader);
        llSettingContainer = findViewById(R.id.llSettingContainer);
        tvCurrency = findViewById(R.id.tvCurrency);
        spCurrency = findViewById(R.id.spCurrency);
        cbValue = findViewById(R.id.cbValue);
        tilRounding = findViewById(R.id.tilRounding);
        etRounding = findViewById(R.id.etRounding);
        rbRoundingMethod = findViewById(R.id.rbRoundingMethod);
        tilTax = findViewById(R.id.tilTax);
        etTax = findViewById(R.id.etTax);

        etTax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field puts "0" back. That setText re-enters this watcher, so the
                // record is written as "0" twice. For example, deleting "10" leaves the field
                // showing "0" and the setting holding "0", with the caret moved to the end.
                if (s.toString().length() == 0) {
                    etTax.setText("0");
                    etTax.setSelection(etTax.getText().length());
                }

                // Null until setTaxandCurrency finds a "TaxPercent" record; until then edits only
                // change the field.
                if (dtbTax == null) return;
                TorlaZoUtil.showLog("tax before : " + dtbTax.getGeneralSettingValue());
                dtbTax.setGeneralSettingValue(etTax.getText().toString());
                TorlaZoUtil.showLog("after text change : " + s.toString());
                TorlaZoUtil.showLog("tax now : " + dtbTax.getGeneralSettingValue());
            }
        });

        etRounding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                TorlaZoUtil.showLog("before text change : " + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TorlaZoUtil.showLog("on text change : " + s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same empty-to-"0" rule as the tax field, including the re-entrant second pass
                // that stores "0".
                if (s.toString().length() == 0) {
                    etRounding.setText("0");
                    etRounding.setSelection(etRounding.getText().length());
                }
                // Null until a "RoundingAmount" record is found, so earlier edits are not stored.
                if (dtbRoundingAmount == null) return;
                TorlaZoUtil.showLog("tax before : " + dtbRoundingAmount.getGeneralSettingValue());
                dtbRoundingAmount.setGeneralSettingValue(etRounding.getText().toString());
                TorlaZoUtil.showLog("after text change : " + s.toString());
                TorlaZoUtil.showLog("tax now : " + dtbRoundingAmount.getGeneralSettingValue());
            }
        });

        cbValue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dtbExclusiveTax == null) return;
                // Writes "1" or "0", the same encoding setTaxandCurrency reads when it sets the
                // box.
                dtbExclusiveTax.setGeneralSettingValue((isChecked) ? "1" : "0");
            }
        });
        rbRoundingMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The tag holds the option ID attached when the button was created, so the record
                // stores String.valueOf of that ID. This also fires when populating toggles the
                // saved option, after dtbRoundingMethod has been assigned.
                RadioButton radioButton = group.findViewById(checkedId);
                TorlaZoUtil.showLog("checked ID : " + radioButton.getTag());
                dtbRoundingMethod.setGeneralSettingValue(String.valueOf(radioButton.getTag()));
            }
        });
    }

    /**
     * Dispatches on each record's GeneralSettingID and ignores unknown IDs. If an ID appears
     * twice, the later record takes over the field and the view.
     */
    private void setTaxandCurrency() {
        for (DtbSetting set : settingList) {
            switch (set.getGeneralSettingID()) {
                case "ExclusiveTax":
                    dtbExclusiveTax = set;
                    cbValue.setText("" + set.getGeneralSettingTypeName());
                    // Only a value of "1" (any case) checks the box; any other value unchecks it.
                    if (set.getGeneralSettingValue().equalsIgnoreCase("1")) {
                        cbValue.setChecked(true);
                    } else
                        cbValue.setChecked(false);

                    break;
                case "TaxPercent":
                    dtbTax = set;
                    // setText fires the tax watcher, which writes the same text back into dtbTax.
                    etTax.setText("" + set.getGeneralSettingValue());
                    break;
                case "Currency":
                    dtbCurrency = set;

                    // The spinner offers one fixed item, and none of the listeners ties its
                    // selection to dtbCurrency.
                    String[] items = new String[]{"Rp"};
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
                    spCurrency.setAdapter(adapter);


                    break;
                case "RoundingAmount":
                    dtbRoundingAmount = set;
                    etRounding.setText("" + set.getGeneralSettingValue());
                    break;
                case "RoundingMethod":
                    dtbRoundingMethod = set;
                    // Options are looked up by the setting's own ID, and each one becomes a
                    // full-width RadioButton tagged with its option ID.
                    List<DtbSettingOption> dtbSettingOptions = UtilDatas.getAllSettingOptionByGeneralSettingID(getApplicationContext(), set.getGeneralSettingID());
                    if (dtbSettingOptions != null) {
                        for (DtbSettingOption option : dtbSettingOptions) {
                            RadioButton rb = new RadioButton(this);
                            rb.setTag(option.getOptID());
                            rb.setText("" + option.getOptName());
                            rb.setTextAppearance(this, android.R.style.TextAppearance_Small);
                            rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                            rbRoundingMethod.addView(rb);

                            // The option ID and stored value are compared as strings, ignoring
                            // case. toggle checks the matching button, and the group listener then
                            // stores that same ID again.
                            if (option.getOptID().toString().equalsIgnoreCase(set.getGeneralSettingValue())) {
                                TorlaZoUtil.showLog("find same value");
                                rb.toggle();
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Every loaded record is passed for insert-or-replace before super runs, whether or not it
        // was edited.
        UtilDatas.insertOrReplaceDtbSetting(getApplicationContext(), settingList);
        super.onDetachedFromWindow();
    }

    @Override
    protected Class getExtraClass() {
        return String.class;
    }
}
