/*
 * Reads every setting in the "Sales" category through UtilDatas and copies four known keys into
 * public fields. Unknown keys are ignored. A field whose key is absent keeps its default, which is
 * 0 for ROUNDING_METHOD and null for the other fields.
 */
package com.torlazo.hellobillretaillite.api;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.List;

public class SettingOption {

    public int ROUNDING_METHOD;

    public String VAT_PERCENTAGE;

    public Boolean isExclusive;

    public BigDecimal ROUND;

    public SettingOption(DaoSession session){
        List<DtbSetting> list = UtilDatas.getAllSettingByCategory(session, "Sales");
        for (DtbSetting item : list) {
            String key = item.getGeneralSettingID();
            String value = item.getGeneralSettingValue();

            // Switching on a null setting ID throws NullPointerException.
            switch (key) {
                case "TaxPercent":
                    // The value is parsed as a float and truncated toward zero, so "11.5" becomes
                    // "11"; a non-numeric value throws NumberFormatException.
                    VAT_PERCENTAGE = String.valueOf((int) Float.parseFloat(value));
                    break;
                case "ExclusiveTax":
                    // Only "1", in any case, counts as exclusive tax; every other value, such as
                    // "true", yields false.
                    isExclusive = value.equalsIgnoreCase("1");
                    break;
                case "RoundingMethod":
                    ROUNDING_METHOD = Integer.parseInt(value);
                    break;
                case "RoundingAmount":
                    ROUND = new BigDecimal(value);
                    break;
            }
        }
    }
}
