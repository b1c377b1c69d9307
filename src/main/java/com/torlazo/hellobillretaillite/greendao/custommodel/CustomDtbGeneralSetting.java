/*
 * Extends DtbGeneralSetting with a list of plain DtbSetting objects, not the CustomDtbSetting
 * subtype that carries options.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbGeneralSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;

import java.util.List;

public class CustomDtbGeneralSetting extends DtbGeneralSetting {
    public List<DtbSetting> Settings;
}
