// Stand-in for the com.pos.sdk device SDK (not served): the terminal's devices, none attached.
package com.pos.sdk;

import com.pos.sdk.beeper.BeepDevice;
import com.pos.sdk.printer.PrinterDevice;

public class DeviceManager {
    DeviceManager() {
    }

    public PrinterDevice getPrintDevice() {
        return new PrinterDevice();
    }

    public BeepDevice getBeepDevice() {
        return new BeepDevice();
    }
}
