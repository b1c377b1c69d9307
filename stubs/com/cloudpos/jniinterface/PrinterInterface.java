// Stand-in for CloudPOS's printer JNI interface (device SDK, not served): no printer is attached,
// so every call returns NO_DEVICE and queryStatus never reports 1 (ready).
package com.cloudpos.jniinterface;

public class PrinterInterface {
    /** Result of every call: there is no printer. */
    static final int NO_DEVICE = -1;

    public static int open() { return NO_DEVICE; }

    public static int begin() { return NO_DEVICE; }

    public static int queryStatus() { return NO_DEVICE; }

    public static int write(byte[] data, int length) { return NO_DEVICE; }

    public static int end() { return NO_DEVICE; }

    public static int close() { return NO_DEVICE; }
}
