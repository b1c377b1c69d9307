// Stand-in for Epson's ePOS2 SDK (device SDK, not served): result codes of onPtrReceive.
package com.epson.epos2;

public class Epos2CallbackCode {
    public static final int CODE_SUCCESS = 0;
}
