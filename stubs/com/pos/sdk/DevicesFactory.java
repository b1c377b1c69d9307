// Stand-in for the com.pos.sdk device SDK (not served): no such terminal hardware is attached, so
// create reports onError, and the manager's devices fail their calls.
package com.pos.sdk;

import android.content.Context;

import com.pos.sdk.callback.ResultCallback;

public class DevicesFactory {
    /** Error code passed to onError: the device service is missing. */
    static final int NO_DEVICE = -1;

    private static final DeviceManager MANAGER = new DeviceManager();

    public static void create(Context context, ResultCallback<DeviceManager> callback) {
        callback.onError(NO_DEVICE, "No POS device service on this terminal");
    }

    public static DeviceManager getDeviceManager() {
        return MANAGER;
    }
}
