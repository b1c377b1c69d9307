// Stand-in for a network receipt printer (a LAN ESC/POS printer on TCP port 9100): a plain TCP listener on
// this machine that keeps every byte sent to it, in memory and appended to a file. It prints nothing,
// decodes nothing and answers nothing. Run alone: java devices.NetworkPrinter [PORT [FILE]]
package devices;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Set;

public final class NetworkPrinter {
    private final ServerSocket server;
    private final File file;
    private final ByteArrayOutputStream held = new ByteArrayOutputStream();
    private final Set<Socket> clients = new HashSet<>();

    private NetworkPrinter(int port, File file) throws IOException {
        this.file = file;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "NetworkPrinter-" + port());
        accept.setDaemon(true);
        accept.start();
    }

    /** Listens on the port (0: a free one), appending what it receives to the file (null: memory only). */
    public static NetworkPrinter start(int port, File file) throws IOException {
        return new NetworkPrinter(port, file);
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Every byte received so far, in the order it came. */
    public synchronized byte[] bytes() {
        return held.toByteArray();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        synchronized (clients) {
            for (Socket s : clients) {
                try {
                    s.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
            clients.clear();
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                synchronized (clients) {
                    clients.add(s);
                }
                Thread t = new Thread(() -> receive(s), "NetworkPrinter-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return; // closed by stop()
            }
        }
    }

    private void receive(Socket s) {
        byte[] buf = new byte[8192];
        try (Socket socket = s; InputStream in = socket.getInputStream()) {
            for (int n; (n = in.read(buf)) > 0; ) keep(buf, n);
        } catch (IOException ignored) {
            // the app closed the connection
        } finally {
            synchronized (clients) {
                clients.remove(s);
            }
        }
    }

    private synchronized void keep(byte[] buf, int n) throws IOException {
        held.write(buf, 0, n);
        if (file == null) return;
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(buf, 0, n);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        File file = new File(args.length > 1 ? args[1] : "printer-out.bin");
        NetworkPrinter p = start(port, file);
        System.out.println("Network printer stand-in on 127.0.0.1:" + p.port() + ", keeping what it receives in " + file);
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            p.stop();
        }
    }
}
