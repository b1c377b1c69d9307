// Stand-in for Castles' CTOS printer SDK (device SDK, not served): no Castles printer is attached,
// so pages are drawn nowhere and printPage and roll return NO_DEVICE.
package CTOS;

import android.graphics.Bitmap;
import android.util.Log;

public class CtPrint {
    /** Result of printPage and roll: there is no printer. */
    static final int NO_DEVICE = -1;

    public void setHeatLevel(int level) {
    }

    public void initPage(int height) {
    }

    public void drawText(int x, int y, String text, int size, int weight, boolean bold, float skew,
                         boolean underline, boolean strikeThrough, String fontName) {
    }

    public void drawImage(Bitmap image, int x, int y) {
    }

    public int printPage() {
        Log.d("CtPrint", "No Castles printer attached");
        return NO_DEVICE;
    }

    public int roll(int dots) {
        return NO_DEVICE;
    }
}
