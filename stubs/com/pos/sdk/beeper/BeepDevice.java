// Stand-in for the com.pos.sdk device SDK (not served): the terminal's beeper, not attached here.
package com.pos.sdk.beeper;

import android.util.Log;

public class BeepDevice {
    public void beep(int mode) {
        Log.d("BeepDevice", "No POS beeper attached");
    }
}
