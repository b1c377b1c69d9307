// Stand-in for Nexgo's oaf apiv3 SDK (device SDK, not served): the terminal's devices, none of
// which is attached here.
package com.nexgo.oaf.apiv3;

import android.util.Log;

import com.nexgo.oaf.apiv3.device.beeper.Beeper;
import com.nexgo.oaf.apiv3.device.printer.Printer;

public class DeviceEngine {
    DeviceEngine() {
    }

    public void getEmvHandler(String appId) {
        Log.d("DeviceEngine", "No Nexgo EMV kernel attached for " + appId);
    }

    public Printer getPrinter() {
        return new Printer();
    }

    public Beeper getBeeper() {
        return new Beeper();
    }
}
