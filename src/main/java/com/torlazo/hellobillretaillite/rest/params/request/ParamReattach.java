/*
 * Reattach request that combines the branch and device fields of outlet selection with the login
 * credentials and Identifier.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamReattach extends ParamDefault {
    public String BranchID;
    public String DeviceName;
    public String DeviceString;
    public String DeviceTypeID;

    public String Identifier;
    public String Username;
    public String Password;
}
