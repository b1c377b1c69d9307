/*
 * Registration request carrying RegistrationID. The constructor sets Platform to "android", takes
 * DeviceName and DeviceModel from Build.MODEL and DeviceString from Build.SERIAL, and leaves
 * DeviceID unset.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import android.os.Build;

public class ParamGcm extends ParamDefault {
    public String RegistrationID;

    public String Platform;
    public String DeviceName;
    public String DeviceModel;
    public String DeviceID;
    public String DeviceString;

    public ParamGcm() {
        Platform = "android";
        DeviceName = Build.MODEL;
        DeviceModel = Build.MODEL;
        DeviceString = Build.SERIAL;
    }
}
