/*
 * Extends DtbUserType with a list of permission strings, which is null until assigned.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbUserType;

import java.util.List;

public class CustomDtbUserType extends DtbUserType {
    public List<String> Permissions;
}
