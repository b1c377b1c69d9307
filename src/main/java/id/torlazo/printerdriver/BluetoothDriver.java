package id.torlazo.printerdriver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Sends ESC/POS bytes to a paired Bluetooth printer over an RFCOMM (serial port profile) socket.
 * Connect, send and disconnect run one after another on a background thread, and each result is
 * reported to the Callback from that thread.
 */
public class BluetoothDriver {
    private static final String TAG = "BluetoothDriver";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final int DEFAULT_SEND_TIMEOUT = 10000;
    private static final int DEFAULT_SEND_DELAY = 500;

    public interface Callback {
        void onBluetoothConnect(Boolean isConnect);
        void onBluetoothSendData(Boolean sendData);
        void onBluetoothDisconnect(Boolean isConnect);
    }

    private final Context context;
    private final Callback callback;
    private final ExecutorService executor =
            new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private BluetoothSocket socket;

    public BluetoothDriver(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Fails when the device has no Bluetooth, Bluetooth is off, the address is not a MAC address,
     * the Bluetooth permission is missing or the printer does not answer.
     */
    public void connect(final String macAddress) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                closeSocket();
                BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
                if (adapter == null || !adapter.isEnabled()) {
                    callback.onBluetoothConnect(false);
                    return;
                }
                BluetoothSocket newSocket = null;
                try {
                    newSocket = adapter.getRemoteDevice(macAddress).createRfcommSocketToServiceRecord(SPP_UUID);
                    newSocket.connect();
                    socket = newSocket;
                    callback.onBluetoothConnect(true);
                } catch (IOException | IllegalArgumentException | SecurityException e) {
                    Log.d(TAG, "connect to " + macAddress + " failed: " + e.getMessage());
                    if (newSocket != null) {
                        try {
                            newSocket.close();
                        } catch (IOException ignored) {
                        }
                    }
                    callback.onBluetoothConnect(false);
                }
            }
        });
    }

    public void sendData(List<Byte[]> data) {
        sendData(data, DEFAULT_SEND_TIMEOUT, DEFAULT_SEND_DELAY);
    }

    /**
     * The data is copied now, so the caller may clear its buffer. A write still running after
     * timeout ms is cut off by closing the socket and reported as failed; after a good write the
     * driver waits delay ms so the printer takes in the data before a disconnect follows.
     */
    public void sendData(List<Byte[]> data, final int timeout, final int delay) {
        final byte[] bytes = ByteConversion.toPrimitives(data);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final BluetoothSocket current = socket;
                if (current == null) {
                    callback.onBluetoothSendData(false);
                    return;
                }
                Timer watchdog = new Timer(true);
                watchdog.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            current.close();
                        } catch (IOException ignored) {
                        }
                    }
                }, timeout);
                boolean sent;
                try {
                    OutputStream out = current.getOutputStream();
                    out.write(bytes);
                    out.flush();
                    sent = true;
                } catch (IOException e) {
                    Log.d(TAG, "send failed: " + e.getMessage());
                    sent = false;
                } finally {
                    watchdog.cancel();
                }
                if (sent && delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                callback.onBluetoothSendData(sent);
            }
        });
    }

    public void disconnect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onBluetoothDisconnect(closeSocket());
            }
        });
    }

    private boolean closeSocket() {
        if (socket == null) {
            return true;
        }
        try {
            socket.close();
            return true;
        } catch (IOException e) {
            Log.d(TAG, "close failed: " + e.getMessage());
            return false;
        } finally {
            socket = null;
        }
    }
}
