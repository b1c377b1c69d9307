package com.alnolix.pclservice;

import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class IpThread extends Thread {

    private final BluetoothService bluetoothService;

    private ServerSocket mmIpServerSocket;
    private Socket mmIpSocket;
    private InputStream mmIpInStream;
    private OutputStream mmIpOutStream;
    /**
     * Loop flag; set only after binding succeeds and cleared by cancel.
     */
    private boolean mmIpRunning;

    public IpThread(BluetoothService bluetoothService) {
        this.bluetoothService = bluetoothService;
        mmIpServerSocket = null;
        mmIpSocket = null;
        mmIpInStream = null;
        mmIpOutStream = null;
    }

    /**
     * Final teardown once the loop ends: closes the client socket and the server socket and nulls
     * both fields.
     */
    private void clean() {
        PclService.PclLog.d("PCLSERVICELIB_2.2.01", String.format("IpThread: clean"));
        if (mmIpSocket != null) {
            try {
                mmIpSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mmIpSocket = null;
        }
        if (mmIpServerSocket != null) {
            try {
                mmIpServerSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mmIpServerSocket = null;
        }
    }

    /**
     * Drops the current client by closing both streams and the socket and nulling them, so the
     * next loop pass goes back to accept(). The output stream is closed under mIpOutStreamLock so
     * a concurrent write cannot use it mid-close.
     */
    private void closeIpStreams() {
        if (mmIpInStream != null) {
            try {
                mmIpInStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mmIpInStream = null;
        }
        synchronized (BluetoothService.mIpOutStreamLock) {
            if (mmIpOutStream != null) {
                try {
                    mmIpOutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mmIpOutStream = null;
            }
        }
        if (mmIpSocket != null) {
            try {
                mmIpSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mmIpSocket = null;
        }
    }

    /**
     * A pending accept() then throws and the loop sees mmIpRunning false. A pending read throws
     * too, which reports message 4920 before the loop exits.
     */
    public void cancel() {
        mmIpRunning = false;

        // Causes accept() and read() to stop blocking
        if (mmIpServerSocket != null) {
            try {
                mmIpServerSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mmIpInStream != null) {
            try {
                mmIpInStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        interrupt(); // In case we were sleeping or reading
    }

    @Override
    public void run() {
        PclService.PclLog.d("PCLSERVICELIB_2.2.01", "IpThread: Started");

        try {
            mmIpServerSocket = new ServerSocket();
            // SO_REUSEADDR lets the port be bound again right after an earlier IpThread closed it,
            // even while old connections are still in TIME_WAIT.
            mmIpServerSocket.setReuseAddress(true);
            mmIpServerSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 5184));
        } catch (IOException ex) {
            PclService.PclLog.w("PCLSERVICELIB_2.2.01", "IpThread: new ServerSocket failed");
            // On bind failure the thread ends without counting down mLatch, so BluetoothThread's
            // await keeps waiting.
            return;
        }

        // Counting down only after the bind means a client that connects once the latch opens
        // finds the listener ready.
        bluetoothService.mLatch.countDown();

        mmIpRunning = true;
        while (mmIpRunning) {
            // A new array each pass, because the buffer is handed to the handler as the message
            // object.
            byte[] buffer = new byte[8192];
            int numRead = -1;

            // Accepts only while no client is attached, so a second client waits in the listen
            // backlog until the first disconnects.
            if (mmIpSocket == null && mmIpServerSocket != null) {
                try {
                    mmIpSocket = mmIpServerSocket.accept();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Sleep and continue in while(mmIpRunning) loop
                    try {
                        // After a failed accept the loop pauses one second; an interrupt here ends
                        // the loop at once.
                        sleep(1000);
                    } catch (InterruptedException ex) {
                        currentThread().interrupt();
                        PclService.PclLog.d("PCLSERVICELIB_2.2.01", "IpThread: Interrupted");
                        break;
                    }
                }
                if (mmIpSocket != null) {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "IpThread: Connection accepted");
                    try {
                        mmIpInStream = mmIpSocket.getInputStream();
                        mmIpOutStream = mmIpSocket.getOutputStream();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (mmIpInStream != null) {
                // Read from TCP socket
                try {
                    numRead = mmIpInStream.read(buffer);
                    // -1 means the client closed its side; the streams are dropped so the next
                    // pass accepts a new client.
                    if (numRead == -1) {
                        PclService.PclLog.d("PCLSERVICELIB_2.2.01", "IpThread: End of stream");
                        closeIpStreams();
                        Message msg = bluetoothService.mUpdateHandler.obtainMessage(
                                4920
                        );
                        bluetoothService.mUpdateHandler.dispatchMessage(msg);
                    } else {
                        Message msg = bluetoothService.mUpdateHandler.obtainMessage(
                                4919,
                                numRead,
                                -1,
                                buffer
                        );
                        bluetoothService.mUpdateHandler.dispatchMessage(msg);
                    }
                } catch (IOException e) {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "IpThread: IOException(read)");
                    closeIpStreams();
                    Message msg = bluetoothService.mUpdateHandler.obtainMessage(
                            4920
                    );
                    bluetoothService.mUpdateHandler.dispatchMessage(msg);
                }
            }
        }
        clean();

        PclService.PclLog.d("PCLSERVICELIB_2.2.01", "IpThread: Ended");
    }

    // Synchronized on the common lock "mIpOutStreamLock"
    public void write(byte[] buffer, int length) {
        // Writes length bytes from the start of buffer to the current client. With no client the
        // data is dropped, and a write error is only logged.
        synchronized (BluetoothService.mIpOutStreamLock) {
            if (mmIpOutStream != null) {
                try {
                    mmIpOutStream.write(buffer, 0, length);
                } catch (IOException e) {
                    PclService.PclLog.d("PCLSERVICELIB_2.2.01", "IpThread: write IOException");
                }
            }
        }
    }
}
