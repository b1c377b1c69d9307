package id.torlazo.printerdriver;

import java.util.List;

/**
 * Converts between the boxed Byte[] chunks the builders collect and the byte[] that streams take.
 */
public class ByteConversion {

    public static Byte[] toObjects(byte[] bytes) {
        Byte[] objects = new Byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            objects[i] = bytes[i];
        }
        return objects;
    }

    /**
     * Joins the chunks in order into one array.
     */
    public static byte[] toPrimitives(List<Byte[]> chunks) {
        int length = 0;
        for (Byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] bytes = new byte[length];
        int i = 0;
        for (Byte[] chunk : chunks) {
            for (Byte b : chunk) {
                bytes[i++] = b;
            }
        }
        return bytes;
    }
}
