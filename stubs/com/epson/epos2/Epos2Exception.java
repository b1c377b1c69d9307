// Stand-in for Epson's ePOS2 SDK (device SDK, not served): a failed printer call and its status.
package com.epson.epos2;

public class Epos2Exception extends Exception {
    /** The printer could not be reached. */
    public static final int ERR_CONNECT = 2;
    /** The call needs an open connection and there is none. */
    public static final int ERR_ILLEGAL = 5;

    private final int errorStatus;

    public Epos2Exception(int errorStatus) {
        super("ePOS2 error " + errorStatus);
        this.errorStatus = errorStatus;
    }

    public int getErrorStatus() {
        return errorStatus;
    }
}
