/*
 * Builds a settings form inside a LinearLayout from DtbSetting records. generateSettingView sends
 * each record, by its data type string, to one builder. That builder inflates a row layout, fills
 * a label and a value widget from the record and appends the row to parent, so rows appear in list
 * order. Option rows load their choices through UtilDatas by the setting's ID, and the Currency
 * setting gets a spinner instead of a text field. No listeners are attached, so any edits stay in
 * the widgets only.
 */
package com.torlazo.hellobillretaillite.generator.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbSettingOption;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class GeneralSettingViewGenerator {

    public static void generateSettingView(Context ctx, LinearLayout parent, List<DtbSetting> settingList){
        for (DtbSetting setting : settingList) {
            // A switch on a String is case-sensitive and throws NullPointerException on a null
            // data type; "Bit" or any unknown value falls to default and gets a string row.
            switch (setting.getDataType()){
                case GlobalConstant.GENERAL_SETTING_TYPE_STRING:
                    generateSettingStringView(ctx,parent,setting);
                    break;
                case GlobalConstant.GENERAL_SETTING_TYPE_NUMERIC:
                    generateSettingNumericView(ctx,parent,setting);
                    break;
                case GlobalConstant.GENERAL_SETTING_TYPE_BIT:
                    generateSettingBitView(ctx,parent,setting);
                    break;
                case GlobalConstant.GENERAL_SETTING_TYPE_OPTION:
                    generateSettingOptionView(ctx,parent,setting);
                    break;
                default:
                    generateSettingStringView(ctx,parent,setting);
                    break;
            }
        }
    }

    public static void generateSettingOptionView(Context ctx, LinearLayout parent, DtbSetting setting){
        // With a null root the inflater drops the layout params on the layout's root, so
        // parent.addView later applies the LinearLayout defaults instead.
        View viewOption = LayoutInflater.from(ctx).inflate(R.layout.layout_setting_type_option,null);
        TextView tvLabel = (TextView)viewOption.findViewById(R.id.tvLabel);
        // Appending "" turns a null name into the text "null" rather than throwing.
        tvLabel.setText(setting.getGeneralSettingTypeName()+"");

        RadioGroup rbParentOption = (RadioGroup)viewOption.findViewById(R.id.rbParentOption);
        //inflate all option by generalSettingId
        List<DtbSettingOption> settingOptions = UtilDatas.getAllSettingOptionByGeneralSettingID(ctx.getApplicationContext(),setting.getGeneralSettingID());
        // A null list leaves the radio group empty, while the row is still added with its label.
        if(settingOptions != null){
            for (DtbSettingOption x: settingOptions) {
                // Buttons get no IDs and none is checked, so the stored setting value is not
                // reflected in the selection.
                RadioButton radioButton = new RadioButton(ctx);
                radioButton.setText(x.getOptName()+"");
                radioButton.setTextAppearance(ctx,android.R.style.TextAppearance_Small);
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,RadioGroup.LayoutParams.WRAP_CONTENT);
                radioButton.setLayoutParams(lp);
                rbParentOption.addView(radioButton);
            }
        }


        parent.addView(viewOption);
    }

    public static void generateSettingStringView(Context ctx, LinearLayout parent, DtbSetting setting){
        //khusus currency
        if(setting.getGeneralSettingID().equalsIgnoreCase(GlobalConstant.GENERAL_SETTING_CURRENCY)){
            generateOnlyForCurrency(ctx,parent,setting);
        }else {
            View viewString = LayoutInflater.from(ctx).inflate(R.layout.layout_setting_type_string, null);
            TextView tvLabel = (TextView) viewString.findViewById(R.id.tvLabel);
            tvLabel.setText(setting.getGeneralSettingTypeName() + "");

            EditText edtValue = (EditText) viewString.findViewById(R.id.edtValue);
            edtValue.setText(setting.getGeneralSettingValue() + "");

            parent.addView(viewString);
        }
    }

    public static void generateSettingNumericView(Context ctx, LinearLayout parent, DtbSetting setting){
        // Numeric settings reuse the string row layout, so input is limited only by whatever that
        // layout's EditText declares.
        View viewNumeric = LayoutInflater.from(ctx).inflate(R.layout.layout_setting_type_string,null);
        TextView tvLabel = (TextView)viewNumeric.findViewById(R.id.tvLabel);
        tvLabel.setText(setting.getGeneralSettingTypeName()+"");

        EditText edtValue = (EditText)viewNumeric.findViewById(R.id.edtValue);
        edtValue.setText(setting.getGeneralSettingValue()+"");

        parent.addView(viewNumeric);
    }

    public static void generateSettingBitView(Context ctx, LinearLayout parent, DtbSetting setting){
        View viewBit = LayoutInflater.from(ctx).inflate(R.layout.layout_setting_type_bit,null);
        TextView tvLabel = (TextView)viewBit.findViewById(R.id.tvLabel);
        tvLabel.setText(setting.getGeneralSettingTypeName()+"");

        CheckBox cbValue = (CheckBox)viewBit.findViewById(R.id.cbValue);
        // The checkbox text repeats the label shown above it.
        cbValue.setText(setting.getGeneralSettingTypeName()+"");
        // Only "1" checks the box; "0", "true" or an empty value leave it unchecked, and a null
        // value throws NullPointerException.
        if (setting.getGeneralSettingValue().equalsIgnoreCase("1")){
            cbValue.setChecked(true);
        }else{
            cbValue.setChecked(false);
        }
        parent.addView(viewBit);
    }

    public static void generateOnlyForCurrency(Context ctx, LinearLayout parent, DtbSetting setting){
        // With one entry the spinner always shows "Rp.", and the setting's stored value is not
        // used to pick an item.
        String[] listCurrency = new String[]{"Rp."};
        View viewCurrency = LayoutInflater.from(ctx).inflate(R.layout.layout_setting_type_string_currency,null);
        TextView tvLabel = (TextView)viewCurrency.findViewById(R.id.tvLabel);
        tvLabel.setText(setting.getGeneralSettingTypeName()+"");

        Spinner spValue = (Spinner)viewCurrency.findViewById(R.id.spValue);

        spValue.setAdapter(new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, listCurrency));

        parent.addView(viewCurrency);
    }



}
