/*
 * Outlet selection request with the branch and device identity fields, plus Token and LocalID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamChooseOutlet extends ParamDefault {
    public String BranchID;
    public String DeviceName;
    public String DeviceString;
    public String DeviceTypeID;
}
