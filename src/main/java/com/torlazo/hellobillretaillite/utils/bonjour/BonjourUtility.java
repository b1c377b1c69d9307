/*
 * Discovers HTTP services advertised over multicast DNS on the local network and forwards resolved
 * and removed events to a ServiceDiscoveredListener. setupJmDNS holds a Wi-Fi multicast lock,
 * binds a JmDNS instance to the first non-loopback IPv4 address found, and listens for service
 * types. Either startServiceDiscovery or any announced type then subscribes to the fixed service
 * type. removeJmDNS undoes this. The jmdns field these methods share is null before setup and
 * after removal.
 */
package com.torlazo.hellobillretaillite.utils.bonjour;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Iterator;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;
import javax.jmdns.ServiceTypeListener;

public class BonjourUtility implements ServiceListener, ServiceTypeListener {

    private Context context;
    /**
     * Set to null by removeJmDNS, after which resolved and removed events are no longer forwarded.
     */
    private ServiceDiscoveredListener listener;

    /**
     * Callback for the owner; it receives the raw JmDNS event, from which firstIPv4 and
     * getInfo().getPort() give the address and port.
     */
    public interface ServiceDiscoveredListener {
        void onServiceResolved(ServiceEvent info);
        void onServiceRemoved(ServiceEvent info);
    }

    /**
     * Android drops incoming multicast packets unless a multicast lock is held, so mDNS replies
     * depend on this lock being held between setup and removal.
     */
    private WifiManager.MulticastLock lock;

    private String SERVICE_TYPE = "_http._tcp.local.";

    private JmDNS jmdns;

    public BonjourUtility(Context context, ServiceDiscoveredListener listener){
        this.context = context;
        this.listener = listener;
    }

    public void setupJmDNS(){

        WifiManager wifi = (WifiManager) context.getSystemService(android.content.Context.WIFI_SERVICE);
        lock = wifi.createMulticastLock(getClass().getName());
        // Reference counted, so each acquire needs a matching release; removeJmDNS releases once,
        // and only while the lock is held.
        lock.setReferenceCounted(true);
        lock.acquire();

        try {
            InetAddress ipAddress = getIPAddress();
            jmdns = JmDNS.create(ipAddress, "Client1");
            // getIPAddress returns null when no non-loopback IPv4 address exists, so the address
            // is logged only when one was found.
            if (ipAddress != null)
                Log.i("JmDNS", "inside try setupJmDNS : "+ipAddress.getHostAddress()+"|"+ipAddress.getHostName());
            jmdns.addServiceTypeListener(this);
            Log.i("JmDNS", "jsmdn host "+jmdns.getHostName());
        } catch (IOException e) {
            Log.e("JmDNS","catcherror setupJmDNS");
            e.printStackTrace();
        }
    }

    public void removeJmDNS(){
        if (jmdns != null) {
            if (listener != null) {
                // The service listener is taken off before close so no events reach the owner
                // during shutdown. This happens only while listener is non-null, so a second call
                // skips it.
                jmdns.removeServiceListener(SERVICE_TYPE, this);
                listener = null;
            }
            jmdns.unregisterAllServices();
            try {
                jmdns.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            jmdns = null;
        }
        if (lock != null && lock.isHeld())
            lock.release();
    }

    /**
     * Needs setupJmDNS to have created jmdns; calling it before setup or after removeJmDNS
     * dereferences null.
     */
    public void startServiceDiscovery() {
        jmdns.addServiceListener(SERVICE_TYPE, this);
    }

    @Override
    public void serviceAdded(ServiceEvent event) {
        Log.i("TAG", "Service added: "+event.getInfo().getQualifiedName()
                +"\nip: "+firstIPv4(event)
                +"\nport: "+event.getInfo().getPort());
    }

    @Override
    public void serviceRemoved(ServiceEvent ev) {
        if (listener != null)
            listener.onServiceRemoved(ev);
    }

    @Override
    public void serviceResolved(ServiceEvent ev) {
        Log.i("TAG", "Service resolved: "+ev.getInfo().getQualifiedName()
                +"\nip: "+firstIPv4(ev)
                +"\nport: "+ev.getInfo().getPort());

        if (listener != null)
            listener.onServiceResolved(ev);

    }

    @Override
    public void serviceTypeAdded(ServiceEvent event) {
        jmdns.addServiceListener(SERVICE_TYPE, this);
    }

    @Override
    public void subTypeForServiceTypeAdded(ServiceEvent event) {
    }

    /**
     * Returns the first IPv4 address as text, or an empty string when the service has none.
     */
    public static String firstIPv4(ServiceEvent event) {
        Inet4Address[] addresses = event.getInfo().getInet4Addresses();
        return addresses.length > 0 ? addresses[0].getHostAddress() : "";
    }

    public static InetAddress getIPAddress() {
        try {
            for (Iterator<NetworkInterface> it = Collections
                    .list(NetworkInterface.getNetworkInterfaces()).iterator(); it
                         .hasNext();) {

                NetworkInterface intf = it.next();
                for (Iterator<InetAddress> enumIpAddr = Collections.list(
                        intf.getInetAddresses()).iterator(); enumIpAddr
                             .hasNext();) {
                    InetAddress inetAddress = enumIpAddr.next();
                    if (!inetAddress.isLoopbackAddress()
                            && isIPv4Address(inetAddress.getHostAddress()
                            .toUpperCase())) {
                        return inetAddress;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Boolean isIPv4Address(String host) {
        if (host.isEmpty())
            return false;
        try {
            InetAddress inetAddress = InetAddress.getByName(host);
            return inetAddress instanceof Inet4Address;
        } catch (UnknownHostException e) {
            return false;
        }
    }
}
