/*
 * Drives the customer-display connection screen end to end. A local AsyncHttpServer plays the
 * display. It accepts WebSocket connections on any path and records each text message together
 * with its path. The test goes from the main screen to the connection screen and hands it a
 * resolved JmDNS service that points at the peer's port on 127.0.0.1. It then taps the listed
 * display, waits for the greetings, and checks the shadowed WifiManager's active lock count: one
 * while the screen is open, zero after going back. The finally block stops the peer and its loop
 * however the test ends.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.http.server.AsyncHttpServer;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.utils.singleton.WebsocketSingleton;

import org.junit.Test;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.ServiceInfoImpl;

/**
 * A customer display found over mDNS is tapped and greeted over its WebSocket (a tiny peer on 127.0.0.1);
 * leaving the screen ends the discovery and releases its multicast lock.
 */
public class ConnectCfdActivityTest extends JobTest {

    @Test
    public void tappedDisplayIsGreetedOverItsWebSockets() throws Exception {
        // Synchronized because the peer's callbacks add to it from the server loop's thread while
        // the test thread reads it in until and in the asserts.
        List<String> got = Collections.synchronizedList(new ArrayList<>());
        AsyncServer loop = new AsyncServer();
        AsyncHttpServer peer = new AsyncHttpServer();
        // The path regex "/.*" accepts a socket on any path, so one peer serves both the "/" and
        // "/retail" connections. Each message is stored as the path, a space, then the text, for
        // example "/retail Hello Server".
        peer.websocket("/.*", (ws, request) -> ws.setStringCallback(s -> got.add(request.getPath() + " " + s)));
        // Port 0 lets the system pick a free port. The chosen port is read back and put into the
        // service info so that the screen dials it.
        int port = peer.listen(loop, 0).getLocalPort();
        try {
            reachMain();
            steps("click llSettings", "wait 1", "click Customer Display", "wait 1");
            assertEquals(ConnectCfdActivity.class, host.current().getClass());
            // what JmDNS hands the screen when the display's _http._tcp service resolves
            ServiceInfoImpl info = new ServiceInfoImpl("_http._tcp.local.", "CFD Front", "", port, 0, 0, false, "");
            // addAddress is not public and the constructor takes no address, so reflection
            // attaches the IPv4 loopback address the screen will connect to.
            Method address = ServiceInfoImpl.class.getDeclaredMethod("addAddress", Inet4Address.class);
            address.setAccessible(true);
            address.invoke(info, InetAddress.getByName("127.0.0.1"));
            ((ConnectCfdActivity) host.current()).onServiceResolved(new ServiceEvent("mdns") {
                @Override public JmDNS getDNS() { return null; }
                @Override public String getType() { return info.getType(); }
                @Override public String getName() { return info.getName(); }
                @Override public ServiceInfo getInfo() { return info; }
                @Override public ServiceEvent clone() { return this; }
            });
            steps("wait 1", "click CFD Front");
            // Waits until at least four messages have arrived. The checks below use contains, not
            // positions, so the order in which messages arrive over the two sockets does not
            // matter.
            until(() -> got.size() >= 4, 10);
            assertTrue(got.toString(), got.contains("/ Hello Server"));
            assertTrue(got.toString(), got.contains("/retail Hello Server"));
            assertTrue(got.toString(), got.contains("/ {\"status\":\"Open\"}"));
            assertTrue(WebsocketSingleton.getInstance().isOpen());
            WifiManager wifi = (WifiManager) host.current().getSystemService(Context.WIFI_SERVICE);
            until(() -> shadowOf(wifi).getActiveLockCount() == 1, 10); // discovery holds the multicast lock
            assertEquals(1, shadowOf(wifi).getActiveLockCount());
            // Leaving the screen must release the lock the discovery took, so the count falls back
            // to zero.
            steps("back");
            until(() -> shadowOf(wifi).getActiveLockCount() == 0, 10);
            assertEquals(0, shadowOf(wifi).getActiveLockCount());
        } finally {
            // The peer is stopped before its loop, and both stop even when an assert above fails,
            // so no server thread outlives the test.
            peer.stop();
            loop.stop();
        }
    }
}
