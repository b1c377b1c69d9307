/*
 * Extends DtbSetting with a list of DtbSettingOption; CustomDtbGeneralSetting's Settings list uses
 * plain DtbSetting rather than this subtype.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbSettingOption;

import java.util.List;

public class CustomDtbSetting extends DtbSetting {
    public List<DtbSettingOption> Options;
}
