// Stand-in for the lvrenyang printer IO SDK (device SDK, not served): told when a printer link
// opens, fails to open, or closes.
package com.lvrenyang.io;

public interface IOCallBack {
    void OnOpen();

    void OnOpenFailed();

    void OnClose();
}
