// Stand-in for Nexgo's oaf apiv3 beeper (device SDK, not served): no beeper is attached.
package com.nexgo.oaf.apiv3.device.beeper;

import android.util.Log;

public class Beeper {
    public void beep(int durationMillis) {
        Log.d("Beeper", "No Nexgo beeper attached");
    }
}
