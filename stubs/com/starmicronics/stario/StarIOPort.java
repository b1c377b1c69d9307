// Stand-in for Star's stario port (device SDK, not served): no Star printer is ever attached, so
// getPort always throws StarIOPortException and no port object is handed out.
package com.starmicronics.stario;

import android.content.Context;

public class StarIOPort {
    private StarIOPort() {
    }

    public static StarIOPort getPort(String portName, String portSettings, int timeoutMillis, Context context)
            throws StarIOPortException {
        throw new StarIOPortException("No Star printer attached at " + portName);
    }

    public static void releasePort(StarIOPort port) throws StarIOPortException {
        // getPort never hands out a port, so there is nothing to release.
    }

    public void beginCheckedBlock() throws StarIOPortException {
        throw new StarIOPortException("No Star printer attached");
    }

    public void writePort(byte[] data, int offset, int size) throws StarIOPortException {
        throw new StarIOPortException("No Star printer attached");
    }

    public void endCheckedBlock() throws StarIOPortException {
        throw new StarIOPortException("No Star printer attached");
    }
}
