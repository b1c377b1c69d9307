// Stand-in for the lvrenyang Bluetooth printer link (device SDK, not served): no such printer is
// ever attached, so Open always reports OnOpenFailed; Close reports OnClose.
package com.lvrenyang.io;

import android.content.Context;

public class BTPrinting {
    private IOCallBack callBack;

    public void SetCallBack(IOCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean Open(String address, Context context) {
        if (callBack != null) callBack.OnOpenFailed();
        return false;
    }

    public void Close() {
        if (callBack != null) callBack.OnClose();
    }
}
