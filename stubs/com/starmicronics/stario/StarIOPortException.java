// Stand-in for Star's stario (not served; starioextension 1.15.0 references it but does not hold
// it): the failure of a Star printer port.
package com.starmicronics.stario;

public class StarIOPortException extends Exception {
    /** Error code for "no such device"; starioextension only tells -100 apart from the rest. */
    static final int NO_DEVICE = -1;

    public StarIOPortException(String message) {
        super(message);
    }

    /** Read by starioextension's StarIoExtManager when a connect fails. */
    public int getErrorCode() {
        return NO_DEVICE;
    }
}
