package id.torlazo.printerdriver;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Collects the printer bytes of an image while they are built, so they can be saved as
 * "<dstPath>/<imageName>.byte" and loaded again instead of being rebuilt.
 */
public class PrinterUtility {
    private static final String TAG = "PrinterUtility";

    private final ByteArrayOutputStream stream = new ByteArrayOutputStream();

    public PrinterUtility(Context context) {
    }

    /**
     * True for a Bluetooth address such as "00:11:22:AA:BB:CC"; false for an IP address or null.
     */
    public static boolean isValidMACAddress(String address) {
        return address != null && address.matches("[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}");
    }

    public void appendData(String text) {
        appendData(text.getBytes());
    }

    public void appendData(byte data) {
        stream.write(data);
    }

    public void appendData(byte[] data) {
        stream.write(data, 0, data.length);
    }

    public void appendData(Byte[] data) {
        for (Byte b : data) {
            stream.write(b);
        }
    }

    public void saveDataStream(String imageName, String dstPath) {
        try (OutputStream out = new FileOutputStream(new File(dstPath, imageName + ".byte"))) {
            stream.writeTo(out);
        } catch (IOException e) {
            Log.d(TAG, "failed to save " + imageName + ": " + e.getMessage());
        }
    }

    /**
     * Returns the saved bytes, or an empty array when the file cannot be read.
     */
    public byte[] loadDataStream(String imageName, String dstPath) {
        ByteArrayOutputStream loaded = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(new File(dstPath, imageName + ".byte"))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                loaded.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.d(TAG, "failed to load " + imageName + ": " + e.getMessage());
            return new byte[0];
        }
        return loaded.toByteArray();
    }
}
