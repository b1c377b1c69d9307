package id.torlazo.printerdriver.printerQ2;

/**
 * ESC/POS commands for the Q2 built-in printer, each returned as the bytes to write.
 */
public class PrinterCommand {
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    /**
     * ESC @: clears the buffer and resets all modes.
     */
    public static byte[] init() {
        return new byte[]{ESC, '@'};
    }

    /**
     * ESC 7 n1 n2 n3: heating dots 7 ((7 + 1) * 8 dots at once), heating time in 10 us units, and
     * heating interval 2.
     */
    public static byte[] setHeatTime(int heatTime) {
        return new byte[]{ESC, '7', 7, (byte) heatTime, 2};
    }

    /**
     * ESC a n: 0 left, 1 center, 2 right.
     */
    public static byte[] setAlignMode(int align) {
        return new byte[]{ESC, 'a', (byte) align};
    }

    /**
     * ESC E n: 1 bold on, 0 off.
     */
    public static byte[] setFontBold(int bold) {
        return new byte[]{ESC, 'E', (byte) bold};
    }

    /**
     * GS ! n: the same magnification in width and height, 0 normal and 1 double.
     */
    public static byte[] setFontEnlarge(int enlarge) {
        return new byte[]{GS, '!', (byte) ((enlarge << 4) | enlarge)};
    }

    public static byte[] linefeed() {
        return new byte[]{LF};
    }
}
