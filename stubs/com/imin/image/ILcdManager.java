// Stand-in for iMin's customer LCD SDK (device SDK, not served): no iMin LCD is attached, so
// commands and images are dropped.
package com.imin.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

public class ILcdManager {
    private static ILcdManager instance;

    public static synchronized ILcdManager getInstance(Context context) {
        if (instance == null) instance = new ILcdManager();
        return instance;
    }

    public void sendLCDCommand(int command) {
        Log.d("ILcdManager", "No iMin LCD attached");
    }

    public void sendLCDBitmap(Bitmap bitmap) {
        Log.d("ILcdManager", "No iMin LCD attached");
    }
}
