/*
 * Keeps an RFCOMM link to the configured terminal on one background thread. It waits for an
 * address, connects using a remembered strategy, starts the local IP threads, then reads incoming
 * Bluetooth bytes and hands each chunk to the service's update handler. When a read fails or
 * reaches end of stream, it closes everything, stops the IP threads and loops back to reconnect,
 * backing off after failed connects. Other threads send data through write and stop the thread
 * through cancel. Both share BluetoothService.mBtSocketLock with the close paths, so streams are
 * not closed in the middle of a write, and connection state is published in the service's
 * mBtConnected field.
 */
package com.alnolix.pclservice;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.LocalSocket;
import android.os.Build;
import android.os.Message;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

class BluetoothThread extends Thread {

    private final BluetoothService bluetoothService;

    /**
     * True whenever there is no open socket to close: it starts true, goes false when a socket is
     * created, and closeBtSocket sets it back so a second close is skipped.
     */
    private boolean mmBtSocketClosed = true;
    private boolean mmBtRunning;

    private BluetoothDevice mmBtDevice;
    private BluetoothSocket mmBtSocket;

    private InputStream mmBtInStream;
    private OutputStream mmBtOutStream;
    /**
     * Connect strategy: 0 means none learned yet, 1 means the insecure socket worked, 2 means the
     * secure one worked. connect updates it and persists it through writeConnectMode.
     */
    int mmConnectMode = 0;
    /**
     * Count of consecutive failed connects, kept between 0 and 3 and used as the backoff exponent
     * in run.
     */
    private int mmBtConnectionErrors;


    BluetoothThread(BluetoothService bluetoothService) {
        this.bluetoothService = bluetoothService;
    }

    /**
     * Closes a socket without letting any exception escape. On API 17 and later the reflective
     * teardown of its internal socket and descriptor runs first, and if it fails the error is only
     * logged and the regular close() still runs.
     */
    private static void cleanClose(BluetoothSocket bluetoothSocket) {
        if (bluetoothSocket == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { // Apply bug fix
            try {
                cleanCloseFix(bluetoothSocket);
            } catch (Exception ex) {
                PclService.PclLog.e("PCLSERVICELIB_2.2.01", "Exception during BluetoothSocket close bug fix: " + ex.toString());
            }
        }

        try {
            bluetoothSocket.close();
        } catch (Exception ex) {
            PclService.PclLog.e("PCLSERVICELIB_2.2.01", "Exception during BluetoothSocket close: " + ex.toString());
        }
    }

    /**
     * Reaches the BluetoothSocket's private mSocket and mPfd fields by reflection while holding
     * the socket's monitor. A missing or inaccessible field is only logged and that step is
     * skipped, but an IOException from shutting down or closing the LocalSocket or descriptor
     * propagates to cleanClose, which logs it.
     */
    private static void cleanCloseFix(BluetoothSocket bluetoothSocket) throws IOException {
        synchronized (bluetoothSocket) {
            LocalSocket localSocket = null;
            Field fSocket = null;
            try {
                fSocket = bluetoothSocket.getClass().getDeclaredField("mSocket");
                fSocket.setAccessible(true);
                localSocket = (LocalSocket) fSocket.get(bluetoothSocket);
            } catch (Exception ex) {
                PclService.PclLog.e("PCLSERVICELIB_2.2.01", "Exception getting mSocket in cleanCloseFix(): " + ex.toString());
            }

            if (localSocket != null) {
                // Input and output are shut down before close, then null is stored back into the
                // field so the BluetoothSocket no longer references the closed LocalSocket.
                localSocket.shutdownInput();
                localSocket.shutdownOutput();
                localSocket.close();
                localSocket = null;
                try {
                    fSocket.set(bluetoothSocket, localSocket);
                } catch (Exception ex) {
                    PclService.PclLog.e("PCLSERVICELIB_2.2.01", "Exception setting mSocket = null in cleanCloseFix(): " + ex.toString());
                }
            }

            ParcelFileDescriptor parcelFileDescriptor = null;
            Field fPfd = null;
            try {
                fPfd = bluetoothSocket.getClass().getDeclaredField("mPfd");
                fPfd.setAccessible(true);
                parcelFileDescriptor = (ParcelFileDescriptor) fPfd.get(bluetoothSocket);
            } catch (Exception ex) {
                PclService.PclLog.e("PCLSERVICELIB_2.2.01", "Exception getting mPfd in cleanCloseFix(): " + ex.toString());
            }

            // The file descriptor gets the same treatment: it is closed, then its field is
            // cleared.
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
                parcelFileDescriptor = null;
                try {
                    fPfd.set(bluetoothSocket, parcelFileDescriptor);
                } catch (Exception ex) {
                    PclService.PclLog.e("PCLSERVICELIB_2.2.01", "Exception setting mPfd = null in cleanCloseFix(): " + ex.toString());
                }
            }
        }
    }

    /**
     * Closes the current socket at most once; the flag check under mBtSocketLock makes repeated
     * calls from cancel and from the read loop do nothing.
     */
    private void closeBtSocket() {
        synchronized (BluetoothService.mBtSocketLock) {
            if (mmBtSocket != null && !mmBtSocketClosed) {
                cleanClose(mmBtSocket);
                mmBtSocketClosed = true;
            }
        }
    }

    /**
     * Closes the input stream first, then the output stream and socket under the shared lock.
     * Clearing mBtConnected last makes run's read loop exit on its next check.
     */
    private void closeBtStreams() {
        closeInStream();
        synchronized (BluetoothService.mBtSocketLock) {
            if (mmBtOutStream != null) {
                try {
                    mmBtOutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mmBtOutStream = null;
            }
        }
        closeBtSocket();
        bluetoothService.mBtConnected = false;
    }

    /**
     * Tries up to two socket kinds and returns whether one connected, also storing that in
     * mBtConnected. With mode 0 both are tried in turn, and a success sets the mode to 1 or 2 so
     * later calls go straight to the kind that worked. Example: mode 0, the insecure connect
     * throws, the secure connect succeeds, so the mode becomes 2 and the insecure step is skipped
     * from then on.
     */
    private boolean connect() {
        bluetoothService.mBtConnected = false;

        // 1: Insecure RFCOMM socket created through reflection
        if (mmConnectMode != 2) {
            try {
                Method insecureMethod = mmBtDevice.getClass().getMethod("createInsecureRfcommSocket", int.class);
                try {
                    // createInsecureRfcommSocket is invoked with argument 7. If the method is
                    // missing or the call fails, a learned mode is reset to 0 and saved, which
                    // also lets the secure step below run in this same call.
                    mmBtSocket = (BluetoothSocket) insecureMethod.invoke(mmBtDevice, 7);
                    mmBtSocketClosed = false;
                } catch (Exception ex) {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Failed to create socket(1)");
                    ex.printStackTrace();
                    if (mmConnectMode != 0) {
                        mmConnectMode = 0;
                        writeConnectMode(mmConnectMode);
                    }
                }
            } catch (Exception ex) {
                PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Failed to get method(1)");
                ex.printStackTrace();
                if (mmConnectMode != 0) {
                    mmConnectMode = 0;
                    writeConnectMode(mmConnectMode);
                }
            }

            if (mmBtSocket != null) {
                PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Trying to connect(1)");
                try {
                    // connect() blocks until the link is up or fails. A failure closes the socket;
                    // with mode 0 the secure attempt follows, but with mode 1 no second attempt is
                    // made.
                    mmBtSocket.connect();
                    bluetoothService.mBtConnected = true;
                    if (mmConnectMode == 0) {
                        mmConnectMode = 1;
                        writeConnectMode(mmConnectMode);
                    }
                } catch (IOException e) {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Connection failed(1)");

                    closeBtSocket();
                }
            }
        }

        // Runs only for mode 0 or 2 when nothing is connected yet.
        if (mmConnectMode != 1 && !bluetoothService.mBtConnected) {
            // 2: Normal secure method
            try {
                // The one-second pause between attempts can be interrupted. An interrupt restores
                // the flag and returns false, so run's backoff sleep then throws at once and the
                // thread ends.
                sleep(1000);
            } catch (InterruptedException ex) {
                currentThread().interrupt();
                PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Interrupted");
                return false;
            }

            try {
                mmBtSocketClosed = false;
                // Secure socket to the service record for BluetoothService.SPP_UUID, whose channel
                // is looked up through SDP when connecting.
                mmBtSocket = mmBtDevice.createRfcommSocketToServiceRecord(BluetoothService.SPP_UUID);
            } catch (IOException e) {
                e.printStackTrace();
                PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Failed to create socket(2)");
            }

            if (mmBtSocket != null) {
                PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Trying to connect(2)");
                try {
                    mmBtSocket.connect();
                    bluetoothService.mBtConnected = true;
                    if (mmConnectMode == 0) {
                        mmConnectMode = 2;
                        writeConnectMode(mmConnectMode);
                    }
                } catch (IOException e) {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Connection failed(2)");
                    closeBtSocket();
                }
            }
        }

        if (bluetoothService.mBtConnected) {
            PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Connection succeeded");
        }
        return bluetoothService.mBtConnected;
    }

    /**
     * Starts IpThread and the service's IpTxThread with a fresh two-count latch and blocks until
     * both counts are made. IpThread counts down once after binding its local server socket; if
     * binding fails it returns without counting, and this wait then lasts until the thread is
     * interrupted, which is only logged.
     */
    private void manageConnectedSocket() {
        // New latch
        bluetoothService.mLatch = new CountDownLatch(2);

        bluetoothService.mIpThread = new IpThread(bluetoothService);
        bluetoothService.mIpThread.start();

        // IpTxThread is an inner class of BluetoothService, hence the qualified new; it is given
        // the service's IpTxQueue.
        bluetoothService.mIpTxThread = bluetoothService.new IpTxThread(bluetoothService.IpTxQueue);
        bluetoothService.mIpTxThread.start();

        // Wait for threads to be set up
        try {
            bluetoothService.mLatch.await();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        PclService.PclLog.d("PCLSERVICELIB_2.2.01", "manageConnectedSocket Threads running");
    }

    /**
     * Cancels only IP threads that exist and are still alive, so it does nothing when none were
     * started.
     */
    private void manageDisconnectedSocket() {
        if (bluetoothService.mIpTxThread != null && bluetoothService.mIpTxThread.isAlive()) {
            bluetoothService.mIpTxThread.cancel();
        }
        if (bluetoothService.mIpThread != null && bluetoothService.mIpThread.isAlive()) {
            bluetoothService.mIpThread.cancel();
        }
    }

    /**
     * Returns the persisted connect mode, or 0 when none has been saved yet.
     */
    private int readConnectMode() {
        SharedPreferences prefs = bluetoothService.getApplicationContext().getSharedPreferences(
                "com.alnolix.pclservicelib.PREFERENCE_FILE", Context.MODE_PRIVATE);
        return prefs.getInt("ConnectMode", 0);
    }

    private void writeConnectMode(int connectMode) {
        SharedPreferences prefs = bluetoothService.getApplicationContext().getSharedPreferences(
                "com.alnolix.pclservicelib.PREFERENCE_FILE", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();

        prefsEditor.putInt("ConnectMode", connectMode);
        // commit writes synchronously on this thread; its boolean result is not checked.
        prefsEditor.commit();
    }

    /**
     * Clears the running flag before closing, so that once its read or sleep is broken, run leaves
     * its loops instead of reconnecting.
     */
    void cancel() {
        PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Cancelling...");
        mmBtRunning = false;

        closeBtStreams(); // Causes this thread to end and ensures the Ip threads end as well.

        interrupt(); // In case we were sleeping or reading
    }

    /**
     * Closes the input stream under the shared lock but leaves the field set; run assigns the next
     * connection's stream.
     */
    public void closeInStream() {
        synchronized (BluetoothService.mBtSocketLock) {
            if (mmBtInStream != null) {
                try {
                    mmBtInStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Resolves the address, connects with backoff, starts the IP threads, then reads until the
     * link drops, repeating until cancel clears mmBtRunning. On exit it closes the streams and
     * stops the IP threads whichever way the loop ended.
     */
    @Override
    public void run() {
        PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Started");
        // Discovery is cancelled first because an ongoing inquiry slows down RFCOMM connection
        // attempts.
        bluetoothService.mBtAdapter.cancelDiscovery();
        mmBtRunning = true;
        mmConnectMode = readConnectMode();
        mmBtConnectionErrors = 0;

        while (mmBtRunning) {
            bluetoothService.mBtRemoteAddress = bluetoothService.getBluetoothAddress();
            if (bluetoothService.mBtRemoteAddress == null) {
                // Polls once a second until an address is configured; an interrupt during the
                // sleep is ignored, so only mmBtRunning ends the wait.
                do {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: No terminal configured!");
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!mmBtRunning) {
                        break;
                    }
                    bluetoothService.mBtRemoteAddress = bluetoothService.getBluetoothAddress();
                } while (bluetoothService.mBtRemoteAddress == null);
            }

            if (!mmBtRunning) {
                break; // to be sure not to open the socket...
            }

            mmBtDevice = bluetoothService.mBtAdapter.getRemoteDevice(bluetoothService.mBtRemoteAddress);

            if (!connect()) {
                // Exponential Backoff: initial delay 1 second, doubling the delay each retry
                // up to a maximum of 8 seconds
                try {
                    // The delay is 1000 * 2^errors ms, with errors capped at 3. The first failure
                    // waits 1 s, the next 2 s, then 4 s, then 8 s for every later failure, until a
                    // successful connect resets the count.
                    sleep((long) (1000 * Math.pow(2, mmBtConnectionErrors)));
                } catch (InterruptedException ex) {
                    currentThread().interrupt();
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Interrupted");
                    break;
                }
                if (mmBtConnectionErrors < 3) {
                    mmBtConnectionErrors++;
                }
                continue;
            }
            mmBtConnectionErrors = 0;
            // mmBtRunning is checked again because cancel may have run during connect; in that
            // case the read loop is skipped and the final closeBtStreams drops the socket.
            if (mmBtRunning) {
                try {
                    mmBtInStream = mmBtSocket.getInputStream();
                    mmBtOutStream = mmBtSocket.getOutputStream();
                } catch (IOException ignored) {
                }

                // We have a connected socket. Let's use it
                manageConnectedSocket();

            } else {
                PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Cancelled");
            }
            while (mmBtRunning && bluetoothService.mBtConnected) {
                // Keep listening to the InputStream while connected
                byte[] buffer = new byte[8192];
                int numRead = -1;

                // Break the loop and stop listening if an IOException occurs, which means that
                // the connection has been closed.
                InputStream tmpIn;
                try {
                    tmpIn = mmBtInStream;
                    if (tmpIn != null) {
                        numRead = tmpIn.read(buffer);
                    }
                } catch (IOException e) {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: read IOException (stream closed)");
                    numRead = -1;
                }
                // A value of -1 covers end of stream, a read error or no stream. closeBtStreams
                // clears mBtConnected, so after the IP threads are stopped and a two-second pause
                // the inner loop ends and the outer loop reconnects.
                if (numRead == -1) {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: read returns -1 (end stream)");
                    closeBtStreams();
                    manageDisconnectedSocket(); // stop the IP threads
                    try {
                        sleep(2000); // Prevent device looping
                    } catch (InterruptedException ex) {
                        PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: interrupted");
                    }
                    continue;
                }

                Message msg = bluetoothService.mUpdateHandler.obtainMessage(
                        4944, numRead, -1, buffer);
                // dispatchMessage calls the handler directly on this thread instead of queueing,
                // so a slow handler delays the next Bluetooth read.
                bluetoothService.mUpdateHandler.dispatchMessage(msg);
            }

        }

        closeBtStreams(); // Causes underlying threads to end
        manageDisconnectedSocket(); // stop the IP threads

        PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: Ended");
    }

    /**
     * Writes length bytes from the start of buffer. With no open stream it does nothing, and a
     * write error is only logged, so callers never see a failure. The lock keeps it from
     * overlapping closeBtStreams closing the output stream.
     */
    public void write(byte[] buffer, int length) {
        synchronized (BluetoothService.mBtSocketLock) {
            // Output stream
            if (mmBtOutStream != null) {
                try {
                    mmBtOutStream.write(buffer, 0, length);
                } catch (IOException e) {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "BtThread: write IOException (stream closed)");
                }
            }
        }
    }
}
