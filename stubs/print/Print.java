// Stand-in for HPRT's print SDK (device SDK, not served): no HPRT printer is attached, so PortOpen
// returns -1, the port never opens, and every printing call throws IllegalStateException.
package print;

import android.content.Context;
import android.graphics.Bitmap;

public class Print {
    /** Character set for text sent to the printer. */
    public static String LanguageEncode = "gb2312";

    public static void Initialize() {
    }

    public static boolean IsOpened() {
        return false;
    }

    /** portSetting is "Bluetooth,MAC" or "WiFi,host,port"; 0 means opened. */
    public static int PortOpen(Context context, String portSetting) {
        return -1;
    }

    public static void PortClose() {
    }

    private static void requireOpenPort() {
        throw new IllegalStateException("No HPRT printer port is open");
    }

    public static void ClearPageModePrintAreaData() { requireOpenPort(); }

    public static void cleanRead() { requireOpenPort(); }

    public static void PrintText(String text, int alignment, int attribute, int textSize) { requireOpenPort(); }

    public static void CutPaper(int mode) { requireOpenPort(); }

    public static void OpenCashdrawer(int drawer) { requireOpenPort(); }

    public static void SetTextLineSpace(byte space) { requireOpenPort(); }

    public static void BeepBuzzer(byte times, byte onTime, byte offTime) { requireOpenPort(); }

    public static void SetJustification(int justification) { requireOpenPort(); }

    public static void SetLeftMargin(int margin) { requireOpenPort(); }

    public static void PrintBitmap(Bitmap bitmap, int type, int mode) { requireOpenPort(); }
}
