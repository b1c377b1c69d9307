// Stand-in for Nexgo's oaf apiv3 SDK (device SDK, not served): hands out the device engine of a
// terminal that has no Nexgo hardware attached.
package com.nexgo.oaf.apiv3;

import android.content.Context;

public class APIProxy {
    public static DeviceEngine getDeviceEngine(Context context) {
        return new DeviceEngine();
    }
}
