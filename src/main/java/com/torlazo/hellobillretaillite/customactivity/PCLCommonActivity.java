/*
 * Abstract activity base that connects subclasses to broadcasts from an external PCL service.
 * While the activity is resumed it holds two receivers: one forwards barcode scans or a
 * barcode-closed event to onBarCodeReceived and onBarCodeClosed, and the other forwards state
 * strings to onStateChanged. Receivers are registered in onResume and unregistered in onPause, so
 * events arrive only while the activity is in the foreground. Service handling is split into
 * creating the connection object, unbinding, and a connectByName sequence that runs these in
 * order, with onPclServiceConnected left abstract for subclasses.
 */
package com.torlazo.hellobillretaillite.customactivity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.torlazo.hellobillretaillite.callback.CommonActivityInterface;

public abstract class PCLCommonActivity extends TorlaZoActivity implements CommonActivityInterface {
    public static final String TAG = "PCLTESTAPP";
    private BarCodeReceiver m_BarCodeReceiver = null;
    private StateReceiver m_StateReceiver = null;
    /**
     * Static, so the barcode flag is shared by every instance of every subclass.
     */
    private static Boolean m_BarCodeActivated = false;
    /**
     * Initialized from the barcode flag's value at class load, which is false; Boolean is
     * immutable, so the two flags change independently afterward.
     */
    private static Boolean m_PrinterActivated = m_BarCodeActivated;
    public int PN;
    public int SN;
    /**
     * Non-static inner class, so creating one needs an enclosing PCLCommonActivity instance; the
     * fields hold date and time parts as shorts.
     */
    public class _SYSTEMTIME {
        public short wYear;
        public short wMonth;
        public short wDayOfWeek;
        public short wDay;
        public short wHour;
        public short wMinute;
        public short wSecond;
        public short wMilliseconds;
    }
    protected _SYSTEMTIME sysTime;
    protected PclServiceConnection mServiceConnection;
    /**
     * Guards two methods: initServicePCL builds a new connection only while unbound, and
     * releaseService unbinds only while bound.
     */
    protected boolean mBound = false;
    private boolean mServiceStarted;
    protected int mReleaseService;

    @Override
    protected void onResume() {
        Log.d(TAG, "CommonActivity: onResume");
        super.onResume();
        // Registering here and unregistering in onPause keeps each registration paired with
        // exactly one unregister across resume and pause cycles.
        initBarCodeReceiver();
        initStateReceiver();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "CommonActivity: onPause");
        super.onPause();
        releaseBarCodeReceiver();
        releaseStateReceiver();
    }


  /**
   * Only creates the ServiceConnection object; while bound it keeps the existing one, so
   * releaseService unbinds the same instance that was bound.
   */
  protected void initServicePCL() {
      if(!mBound) {
        Log.d(TAG, "initService");
        mServiceConnection = new PclServiceConnection();
        }
    }


    protected void releaseService() {
       if(  mBound ) {
            Log.d(TAG, "releaseService");
            unbindService(mServiceConnection);
            // Clearing the flag after unbinding lets a later initServicePCL create a fresh
            // connection.
            mBound = false;
        }
    }


    class PclServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected");
            // The binder argument is not kept; subclasses learn of the connection only through
            // onPclServiceConnected.
            onPclServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected");
        }
    }



    private class BarCodeReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            // Any action other than BARCODE_CLOSED is treated as a scan; given the filter, that
            // means BARCODE_EVENT.
            if(intent.getAction().equals("com.alnolix.pclservice.action.BARCODE_CLOSED")) {
                ViewOwner.onBarCodeClosed();
            } else {
                byte[] codemsg = intent.getByteArrayExtra("barcode");
                // A scan broadcast without barcode bytes is dropped with no callback.
                if (codemsg == null) {
                    return;
                }
                // Bytes are decoded with the platform default charset, which is UTF-8 on Android.
                String msg = new String(codemsg);
                // -2 is passed on when the symbology extra is absent.
                int barcodeLabel = intent.getIntExtra("barcode_symbology", -2);
                ViewOwner.onBarCodeReceived(msg, barcodeLabel);
            }
        }

        private PCLCommonActivity ViewOwner;

        BarCodeReceiver(PCLCommonActivity parent) {
            ViewOwner = parent;
        }
    }

    private class StateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String rc_state = intent.getStringExtra("state");
            Log.d(TAG, String.format("receiver: State %s", rc_state));
            // rc_state is null when the broadcast has no state extra, and it is forwarded
            // unchanged.
            ViewOwner.onStateChanged(rc_state);
        }

        private PCLCommonActivity ViewOwner;

        StateReceiver(PCLCommonActivity parent) {
            ViewOwner = parent;
        }
    }

    protected abstract void onPclServiceConnected();

    private void initBarCodeReceiver() {

        // The null check makes repeated onResume calls register only once; releaseBarCodeReceiver
        // resets the field so the next resume registers again.
        if (m_BarCodeReceiver == null) {
            m_BarCodeReceiver = new BarCodeReceiver(this);

            IntentFilter intentFilter = new IntentFilter("com.alnolix.pclservice.action.BARCODE_EVENT");
            intentFilter.addAction("com.alnolix.pclservice.action.BARCODE_CLOSED");

            int android_code = Build.VERSION.SDK_INT;

            if( android_code >= Build.VERSION_CODES.O ) {

                if (android_code >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 and later accept an exported flag; RECEIVER_EXPORTED lets
                    // broadcasts sent by other apps reach this receiver.
                    registerReceiver(m_BarCodeReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    registerReceiver(m_BarCodeReceiver, intentFilter);
                }
            } else {
                registerReceiver(m_BarCodeReceiver, intentFilter);
            }
        }
    }

    private void releaseBarCodeReceiver() {
        if (m_BarCodeReceiver != null) {
            // unregisterReceiver throws for a receiver that is not registered, so it is called
            // only while the field is set, and the field is then cleared.
            unregisterReceiver(m_BarCodeReceiver);
            m_BarCodeReceiver = null;
        }
    }

    public Boolean openBarCode() {
        Log.d(TAG, "openBarCode");

        return m_BarCodeActivated;
    }

    public Boolean closeBarCode() {
        Log.d(TAG, "closeBarCode");
        return m_BarCodeActivated;
    }

    public Boolean reopenBarCode() {

        // Closes first only when the shared flag is set, then returns openBarCode's result, which
        // is the flag's current value.
        if(m_BarCodeActivated) {
            closeBarCode();
        }
        return openBarCode();
    }

    private Boolean setBarCodeActivation(boolean activate) {
        return false;
    }

    private boolean setPrinterActivation(boolean activate) {
        return false;
    }

    // Printer action
    public boolean openPrinter()
    {
        return m_PrinterActivated;
    }

    public boolean closePrinter()
    {
        // The flag is cleared only if setPrinterActivation(false) returns true; otherwise it stays
        // set.
        if (m_PrinterActivated) {
            m_PrinterActivated = !setPrinterActivation(false);
        }
        return m_PrinterActivated;
    }

    public boolean printText(String text)
    {
        // Returns false right away when the shared printer flag is not set, skipping the log and
        // the close.
        if (!openPrinter())
        {
            return false;
        }
        // result is a fresh one-byte array, so the logged result is 0.
        byte[] result = new byte[1];

        Log.d(TAG, String.format("TO PRINT : %s" , text));
        Log.d(TAG, String.format("printText result=%d" , result[0]));
        closePrinter();
        return false;
    }

    public boolean printBitmap(byte[] data, int mode)
    {
        // Null data is rejected before the printer flag is checked.
        if (null == data)
        {
            return false;
        }
        if (!openPrinter())
        {
            return false;
        }
        byte[] result = new byte[1];

        Log.d(TAG, String.format("printBitMap result=%d" , result[0]));
        closePrinter();
        return false;
    }

    private void initStateReceiver() {

        // Same one-time registration as the barcode receiver, for the single STATE_CHANGED action.
        if (m_StateReceiver == null) {
            m_StateReceiver = new StateReceiver(this);

            IntentFilter intentFilter =
                    new IntentFilter("com.alnolix.pclservice.intent.action.STATE_CHANGED");

            int android_code = Build.VERSION.SDK_INT;

            if( android_code >= Build.VERSION_CODES.O ) {

                if (android_code >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(m_StateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    registerReceiver(m_StateReceiver, intentFilter);
                }
            } else {
                registerReceiver(m_StateReceiver, intentFilter);
            }
        }
    }

    private void releaseStateReceiver() {
        if (m_StateReceiver != null) {
            unregisterReceiver(m_StateReceiver);
            m_StateReceiver = null;
        }
    }


    public void startPclService() { }
    public void stopPclService() { }

    boolean launchM2OSShortcut(byte[] logoName) {
        return false;
    }

    boolean printLogo(String logoName, byte[] result) {
        return false;
    }

    boolean getPrinterStatus(byte[] result) {
        return false;
    }

    boolean storeLogo(String logoName, int width, byte[] buffer, int length, byte[] result) {
        return false;
    }

    boolean doUpdate(byte[] result) {
        return false;
    }

    boolean getFullSerialNumber(byte[] result) {
        return false;
    }

    boolean setTime(byte[] param) {
        return false;
    }

    boolean getTime() {
        return false;
    }

    boolean resetTerminal(int timeout) {
        return false;
    }

    boolean getTmsParameters(String[] AppName, String[] key, String[] type, String[] paramName, String[] paramValue, byte[] result) {
        return false;
    }

    boolean setTmsParameters(String AppName, String key, String type, String paramValue, byte[] result) {
        return false;
    }

    boolean sendMsg(byte[] command, int[] datalen) {
        return false;
    }

    boolean recvMsg(byte[] answer, int[] timeout) {
        return false;
    }

    boolean flushMsg() {
        return false;
    }

    public boolean getTermInfo() {
        return false;
    }

    public boolean isCompanionConnected(){
        return false;
    }

    public void connectByName(String name) {
        // The order matters: releaseService first unbinds and clears mBound, so initServicePCL at
        // the end sees an unbound state and creates a new connection object. The name argument is
        // not used by these steps.
        releaseService();
        stopPclService();
        startPclService();
        initServicePCL();
    }
}
