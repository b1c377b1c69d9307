/*
 * Shared integer codes: paper width types, connection states, and the message flags that the
 * Bluetooth printer handler reads from a message bundle.
 */
package com.torlazo.hellobillretaillite.utils.printer.rongta;

public interface Constants {
    int TYPE_58 = 0;
    int TYPE_80 = 1;

    int UNCONNECTED = 0x10;
    int CONNECTED_BY_BLUETOOTH = 0x11;
    int CONNECTED_BY_USB = 0x12;
    int CONNECTED_BY_WIFI = 0x13;

    boolean DEBUG = false;

    int FLAG_STATE_CHANGE = 0x20;
    int FLAG_FAIL_CONNECT = 0x21;
    int FLAG_SUCCESS_CONNECT = 0x22;
    int FLAG_MSG_READ = 0x23;
}
