/*
 * Edits general preferences, each control writing straight to storage as it changes. The terminal
 * number field accepts a single digit or uppercase letter. When it changes, it resets the current
 * bill number and the account receivable number to the year and month strings, followed by the
 * terminal number and a five-digit zero counter. The switches store unit-type display, advanced
 * petty cash, automatic double receipt printing and item bundle display. Each saved value is
 * loaded before its listener is attached, so filling the screen writes nothing back.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public class SettingGeneralSettingActivity extends AppCompatActivity {

    @BindView(R.id.edTerminalNumber)
    EditText edTerminalNumber;

    @BindView(R.id.scPrintReceipt2TimesAuto)
    SwitchCompat scPrintReceipt2TimesAuto;

    @BindView(R.id.ll_terminal_number)
    LinearLayout llTerminalNumber;

    @BindView(R.id.llShowItemBundle)
    LinearLayout llShowItemBundle;

    @BindView(R.id.scShowItemBundle)
    SwitchCompat scShowItemBundle;

    @BindView(R.id.llAdvancedPettyCash)
    LinearLayout llAdvancedPettyCash;

    @BindView(R.id.scAdvancedPettyCash)
    SwitchCompat scAdvancedPettyCash;

    @BindView(R.id.scShowUnitType)
    SwitchCompat scShowUnitType;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_general_setting);
        ButterKnife.bind(this);

        context = this;

        // The saved number is set before the watcher is added, so loading the screen does not
        // reset the bill counters.
        edTerminalNumber.setText(SharedPreferencesProvider.getInstance().getTerminalNumber(this));
        edTerminalNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is skipped, so clearing the field, including the setText("") below,
                // stores nothing.
                if(editable.toString().length() > 0){
                    // matches needs the whole text to fit, so only one character from 0-9 or A-Z
                    // is accepted. For example, "AB" or "a" clears the field.
                    if (!editable.toString().matches("[0-9A-Z]")) {
                        edTerminalNumber.setText("");
                    } else {
                        // Only a new value is stored. Case is ignored here, but the regex above
                        // already rejects lowercase.
                        if(!SharedPreferencesProvider.getInstance().getTerminalNumber(SettingGeneralSettingActivity.this).equalsIgnoreCase(editable.toString())){
                            // The terminal-change flag is false while the number and counters are
                            // rewritten, and it is set back to true once they are consistent.
                            SharedPreferencesProvider.getInstance().setTerminalChange(getApplicationContext(), false);
                            SharedPreferencesProvider.getInstance().setTerminalNumber(SettingGeneralSettingActivity.this, editable.toString());
                            String dateInit = TorlaZoUtil.getYearForNextBill()+TorlaZoUtil.getMonthForNextBill();
                            String counter1 = String.format("%05d", 0);
                            // For terminal "B", the value is the year string, then the month
                            // string, then "B", then "00000".
                            String value1 = dateInit + SharedPreferencesProvider.getInstance().getTerminalNumber(SettingGeneralSettingActivity.this) + counter1;
                            SharedPreferencesProvider.getInstance().setCurrentBillValue(SettingGeneralSettingActivity.this, value1);
                            SharedPreferencesProvider.getInstance().setAccountReceivableValue(SettingGeneralSettingActivity.this, value1);
                            SharedPreferencesProvider.getInstance().setTerminalChange(getApplicationContext(), true);

                            TorlaZoUtil.createDialogInfo(
                                    context,
                                    SettingGeneralSettingActivity.this.getString(R.string.label_warning),
                                    SettingGeneralSettingActivity.this.getString(R.string.label_on_terminal_number_changed)).show();
                        }
                    }
                }
            }
        });

        scShowUnitType.setChecked(SharedPreferencesProvider.getInstance().getShowUnitType(this));
        scShowUnitType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isState) {
                SharedPreferencesProvider.getInstance().setShowUnitType(SettingGeneralSettingActivity.this, isState);

            }
        });

        scAdvancedPettyCash.setChecked(SettingPreferenceProvider.getInstance().getAdvancedPettyCash(this));
        scAdvancedPettyCash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isState) {
                SettingPreferenceProvider.getInstance().setAdvancedPettyCash(SettingGeneralSettingActivity.this, isState);
            }
        });
        // The row is hidden, but the switch is still loaded and its listener still writes the
        // preference.
        llAdvancedPettyCash.setVisibility(View.GONE);

        scPrintReceipt2TimesAuto.setChecked(SharedPreferencesProvider.getInstance().getPrintReceipt2TimesAutomatically(this));
        scPrintReceipt2TimesAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isState) {
                SharedPreferencesProvider.getInstance().setPrintReceipt2TimesAutomatically(SettingGeneralSettingActivity.this, isState);
            }
        });

        scShowItemBundle.setChecked(SharedPreferencesProvider.getInstance().getShowItemBundle(this));
        scShowItemBundle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isState) {
                SharedPreferencesProvider.getInstance().setShowItemBundle(SettingGeneralSettingActivity.this, isState);
            }
        });
    }
}
