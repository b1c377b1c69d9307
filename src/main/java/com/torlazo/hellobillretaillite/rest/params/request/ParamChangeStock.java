/*
 * Stock change request carrying the user, notes and a list of item variants, plus the inherited
 * Token and LocalID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;

import java.util.List;

public class ParamChangeStock extends ParamDefault {
    public String UserID;
    public List<DtbItemVariant> Items;
    public String Notes;
}
