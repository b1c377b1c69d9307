// Stand-in for the com.pos.sdk printer (device SDK, not served): the outcome of a print, 0 on
// success.
package com.pos.sdk.printer;

public class PrintResult {
    static final int NO_DEVICE = -1;

    private final int stateCode;

    PrintResult(int stateCode) {
        this.stateCode = stateCode;
    }

    public int getStateCode() {
        return stateCode;
    }
}
