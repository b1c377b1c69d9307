package id.torlazo.printerdriver;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Sends ESC/POS bytes to a network printer over a raw TCP socket on port 9100. Connect, send and
 * disconnect run one after another on a background thread, and each result is reported to the
 * Callback from that thread.
 */
public class WifiDriver {
    private static final String TAG = "WifiDriver";
    private static final int PORT = 9100;
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int DEFAULT_SEND_TIMEOUT = 10000;
    private static final int DEFAULT_SEND_DELAY = 500;

    public interface Callback {
        void onWifiConnect(Boolean isConnect);
        void onWifiSendData(Boolean sendData);
        void onWifiDisconnect(Boolean isConnect);
    }

    private final Callback callback;
    private final ExecutorService executor =
            new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private Socket socket;

    public WifiDriver(Context context, Callback callback) {
        this.callback = callback;
    }

    public void connect(final String address) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                closeSocket();
                Socket newSocket = new Socket();
                try {
                    newSocket.connect(new InetSocketAddress(address, PORT), CONNECT_TIMEOUT);
                    socket = newSocket;
                    callback.onWifiConnect(true);
                } catch (IOException | IllegalArgumentException e) {
                    Log.d(TAG, "connect to " + address + " failed: " + e.getMessage());
                    callback.onWifiConnect(false);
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
                final Socket current = socket;
                if (current == null) {
                    callback.onWifiSendData(false);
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
                callback.onWifiSendData(sent);
            }
        });
    }

    public void disconnect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onWifiDisconnect(closeSocket());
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
