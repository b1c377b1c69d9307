/*
 * Wraps Android's NsdManager to advertise this device as a DNS-SD service of type SERVICE_TYPE,
 * discover peers of the same type and resolve a found peer to its address. Each operation builds a
 * fresh NsdManager listener whose callbacks only forward to the single Callback given through
 * setListener, so setListener has to be called before any registration, discovery or resolve
 * starts delivering events. The static myServiceName is shared by all instances and is overwritten
 * with the name the system actually registered. The isDiscovery flag pairs discoverServices with
 * stopDiscovery so that at most one discovery listener is active per instance.
 */
package com.torlazo.hellobillretaillite.helper;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public class NSDHelper {


    /**
     * Used for both registration and discovery, so this helper only finds peers advertising this
     * same HTTP-over-TCP type.
     */
    public static final String SERVICE_TYPE = "_http._tcp.";

    /**
     * Static, so every instance reads and writes the same value. It is the default name for the
     * no-argument registerService and is replaced in onServiceRegistered by the registered name,
     * which can differ from the requested one if the network already had that name.
     */
    public static String myServiceName = "TorlaZo";
    Context mContext;
    NsdManager mNsdManager;
    /**
     * Each listener field holds only the most recently created listener; the discovery one must
     * stay the same instance between discoverServices and stopDiscovery, because NsdManager
     * matches the stop request by listener.
     */
    NsdManager.ResolveListener mResolveListener;
    NsdManager.DiscoveryListener mDiscoveryListener;
    NsdManager.RegistrationListener mRegistrationListener;
    Callback mCallback;
    NsdServiceInfo myServiceInfo;

    /**
     * True from a successful discoverServices call until stopDiscovery; it keeps a second
     * discoverServices from registering another listener.
     */
    Boolean isDiscovery = false;

    public NSDHelper(Context context) {
        mContext = context;
        mNsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    public void setListener(Callback callback) {
        mCallback = callback;
    }

    public String getServiceName() {
        return myServiceName;
    }

    /**
     * Registers under the caller's name and port. Like the other overloads, it replaces
     * myServiceInfo and mRegistrationListener, so only the latest registration's objects are kept.
     */
    public void registerService(String serviceName, int port) {
        myServiceInfo  = new NsdServiceInfo();

        myServiceInfo.setPort(port);
        myServiceInfo.setServiceName(serviceName);
        myServiceInfo.setServiceType(SERVICE_TYPE);

        initializeRegistrationListener();
        mNsdManager.registerService(myServiceInfo, NsdManager.PROTOCOL_DNS_SD, mRegistrationListener);

    }

    /**
     * Same as the two-argument overload with the port fixed at 8888.
     */
    public void registerService(String serviceName) {
        myServiceInfo  = new NsdServiceInfo();

        myServiceInfo.setPort(8888);
        myServiceInfo.setServiceName(serviceName);
        myServiceInfo.setServiceType(SERVICE_TYPE);

        initializeRegistrationListener();
        mNsdManager.registerService(myServiceInfo, NsdManager.PROTOCOL_DNS_SD, mRegistrationListener);

    }

    /**
     * Uses the shared myServiceName and port 8888, so after one successful registration a repeat
     * call reuses the name the system assigned.
     */
    public void registerService() {
        myServiceInfo  = new NsdServiceInfo();

        myServiceInfo.setPort(8888);
        myServiceInfo.setServiceName(myServiceName);
        myServiceInfo.setServiceType(SERVICE_TYPE);

        initializeRegistrationListener();
        mNsdManager.registerService(myServiceInfo, NsdManager.PROTOCOL_DNS_SD, mRegistrationListener);

    }

    /**
     * Builds a new registration listener for every registration call. Success stores the final
     * name before notifying mCallback; the other three events are passed on unchanged.
     */
    private void initializeRegistrationListener() {
        mRegistrationListener = new NsdManager.RegistrationListener() {

            @Override
            public void onServiceRegistered(NsdServiceInfo serviceInfo) {
                // Stored before the callback runs, so getServiceName already returns the
                // registered name inside onRegistered.
                myServiceName = serviceInfo.getServiceName();
                mCallback.onRegistered(serviceInfo);
            }

            @Override
            public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                mCallback.onRegistrationFailed(serviceInfo, errorCode);
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
                mCallback.onUnregistered(serviceInfo);
            }

            @Override
            public void onUnregistrationFailed(NsdServiceInfo serviceInfo,
                                               int errorCode) {
                mCallback.onUnregistrationFailed(serviceInfo, errorCode);
            }
        };
    }


    public void discoverServices() {
        // Ignored while a discovery is marked active; call stopDiscovery first to restart with a
        // fresh listener.
        if (!isDiscovery) {
            initializeDiscoveryListener();
            mNsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener);
            // The flag is set once the request is handed to NsdManager; whether discovery really
            // started is reported later through onDiscoveryStarted or onStartDiscoveryFailed.
            isDiscovery = true;
        }
    }

    public void stopDiscovery() {
        if (isDiscovery) {
            try {
                mNsdManager.stopServiceDiscovery(mDiscoveryListener);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Clearing the listener together with the flag makes the next discoverServices create
            // a new one.
            mDiscoveryListener = null;
            isDiscovery = false;
        }
    }

    private void initializeDiscoveryListener() {
        mDiscoveryListener = new NsdManager.DiscoveryListener() {

            @Override
            public void onDiscoveryStarted(String regType) {
                mCallback.onDiscoveryStarted(regType);
            }

            @Override
            public void onServiceFound(NsdServiceInfo service) {
                mCallback.onDiscoveryServiceFound(service);
            }

            @Override
            public void onServiceLost(NsdServiceInfo service) {
                mCallback.onDiscoveryServiceLost(service);
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
                mCallback.onDiscoveryStopped(serviceType);
            }

            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                // On a failed start or stop, the listener tries to stop itself with NsdManager;
                // any exception from that is only printed, and mCallback is still notified with
                // the original error code.
                try {
                    mNsdManager.stopServiceDiscovery(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mCallback.onStartDiscoveryFailed(serviceType, errorCode);
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                try {
                    mNsdManager.stopServiceDiscovery(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mCallback.onStopDiscoveryFailed(serviceType, errorCode);
            }
        };
    }

    /**
     * A new resolve listener is created on each call, and the result arrives asynchronously
     * through onServiceResolved or onResolveFailed.
     */
    public void resolveServices(NsdServiceInfo service) {
        initializeResolveListener();

        mNsdManager.resolveService(service, mResolveListener);
    }

    private void initializeResolveListener() {
        mResolveListener = new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                mCallback.onResolveFailed(serviceInfo, errorCode);
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                mCallback.onServiceResolved(serviceInfo);
            }
        };
    }


    /**
     * Every NsdManager event that this helper handles is passed to one of these methods, with the
     * same arguments NsdManager supplied.
     */
    public interface Callback {

        void onRegistered(NsdServiceInfo serviceInfo);
        void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode);
        void onUnregistered(NsdServiceInfo serviceInfo);
        void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode);
        void onServiceResolved(NsdServiceInfo serviceInfo);
        void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode);

        void onDiscoveryStopped(String serviceType);
        void onDiscoveryStarted(String serviceType);
        void onDiscoveryServiceFound(NsdServiceInfo serviceInfo);
        void onDiscoveryServiceLost(NsdServiceInfo serviceInfo);
        void onStartDiscoveryFailed(String serviceType, int errorCode);
        void onStopDiscoveryFailed(String serviceType, int errorCode);

    }

}
