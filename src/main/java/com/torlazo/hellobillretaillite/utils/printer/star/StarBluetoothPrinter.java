/*
 * Prints one job on a Star Bluetooth printer through StarIoExtManager. The constructor creates a
 * manager for the given MAC address, and after the caller sets the job type and flags, connect()
 * opens the port, with the result arriving in onConnected. On success or an existing connection,
 * an AsyncTask builds StarPRNT commands with PrinterFunctions, optionally appends a cash-drawer
 * pulse, and sends them while holding the manager's lock. Back on the main thread the task
 * disconnects and maps the send result to onSuccess or onError on the callback.
 */
package com.torlazo.hellobillretaillite.utils.printer.star;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.torlazo.hellobillretaillite.utils.printer.PrinterCallback;
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.IConnectionCallback;
import com.starmicronics.starioextension.StarIoExt;
import com.starmicronics.starioextension.StarIoExtManager;
import com.starmicronics.starioextension.StarIoExtManagerListener;

public class StarBluetoothPrinter implements IConnectionCallback {
    public static final int SALES_RECEIPT = 1;
    public static final int SALES_SUMMARY = 2;
    public static final int SALES_TEST = 3;

    /**
     * Job type checked against SALES_RECEIPT, SALES_SUMMARY and SALES_TEST; any other value,
     * including the default 0, prints a sales receipt.
     */
    private int mSelectedIndex;
    private Context context;
    private StarIoExtManager printerManager;
    private PrinterSingleton printerSingleton;
    private PrinterCallback listener;

    private StarIoExt.Emulation emulation;

    private boolean isReprint = false;
    private boolean isVoid = false;
    private boolean isOpenDrawer = false;

    public StarBluetoothPrinter(Context context, String macAddress, PrinterCallback listener) {
        this.context = context;
        this.listener = listener;

        StarSetting starSetting = new StarSetting(context);

        printerSingleton = PrinterSingleton.getInstance();
        // Standard manager on the given MAC address with empty port settings and a timeout
        // argument of 10000 milliseconds.
        printerManager = new StarIoExtManager(
                StarIoExtManager.Type.Standard,
                macAddress,
                "",
                10000,
                context
        );
    }

    public void setOpenDrawer(boolean isOpenDrawer) {
        this.isOpenDrawer = isOpenDrawer;
    }

    public void setReprint(boolean isReprint) {
        this.isReprint = isReprint;
    }

    public void setVoid(boolean isVoid) {
        this.isVoid = isVoid;
    }

    public void setmSelectedIndex(int mSelectedIndex) {
        this.mSelectedIndex = mSelectedIndex;
    }

    /**
     * The task reads mSelectedIndex and the flags only when it runs, so they should be set before
     * this call; each successful connection starts one new task.
     */
    public void connect() {
        printerManager.connect(this);
    }

    @Override
    public void onConnected(ConnectResult result) {
        // AlreadyConnected counts as success, so a port left open from an earlier job is reused
        // rather than reported as a failure.
        if ((result != ConnectResult.Success) && (result != ConnectResult.AlreadyConnected)) {
            listener.onError("Fail to Open Port.");
        } else {
            new PrintTask().execute();
        }
    }

    @Override
    public void onDisconnected() {

    }

    /**
     * Runs the command build and the blocking send in doInBackground, then reports from
     * onPostExecute on the main thread.
     */
    private class PrintTask extends AsyncTask<Void, Void, Communication.Result> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Communication.Result doInBackground(Void... params) {
            byte[] commands = null;

            StarSetting starSetting = new StarSetting(context);
            starSetting.getEmulation();

            // Every job is built for the StarPRNT emulation, whatever emulation the settings hold.
            switch (mSelectedIndex) {
                case SALES_RECEIPT:
                    commands = PrinterFunctions.createSalesReceipt(context, StarIoExt.Emulation.StarPRNT, printerSingleton, isReprint);
                    break;
                case SALES_SUMMARY:
                    commands = PrinterFunctions.createSummary(context, StarIoExt.Emulation.StarPRNT, printerSingleton);
                    break;
                case SALES_TEST:
                    commands = PrinterFunctions.createPrintTest(context, StarIoExt.Emulation.StarPRNT, printerSingleton);
                    break;
                default:
                    commands = PrinterFunctions.createSalesReceipt(context, StarIoExt.Emulation.StarPRNT, printerSingleton, isReprint);
                    break;
            }

            // The drawer is kicked after the document when the caller asked for it.
            if (isOpenDrawer) {
                // The finished document bytes go into a fresh builder, followed by a pulse on
                // peripheral channel 1, so the drawer opens only after the whole document has been
                // sent.
                ICommandBuilder builder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.StarPRNT);
                builder.append(commands);
                builder.appendPeripheral(ICommandBuilder.PeripheralChannel.No1);
                commands = builder.getCommands();
            }

            // Starts as ErrorOpenPort and is always overwritten by the send result before being
            // returned.
            Communication.Result sendCommandResult = Communication.Result.ErrorOpenPort;

            // Locking the manager serialises this send with any other code that synchronizes on
            // the same manager while using its port.
            synchronized (printerManager) {
                sendCommandResult = Communication.sendCommands(commands, printerManager.getPort(), context);
            }

            return sendCommandResult;
        }

        @Override
        protected void onPostExecute(Communication.Result result) {
            // The port is closed on every outcome, before the callback hears the result.
            printerManager.disconnect(StarBluetoothPrinter.this);
            String msg = "";
            switch (result) {
                case Success:
                    listener.onSuccess();
                    // Returning here keeps a successful job from reaching the error report below.
                    return;
                case ErrorOpenPort:
                    msg = "Fail to openPort";
                    break;
                case ErrorBeginCheckedBlock:
                    msg = "Printer is offline (beginCheckedBlock)";
                    break;
                case ErrorEndCheckedBlock:
                    msg = "Printer is offline (endCheckedBlock)";
                    break;
                case ErrorReadPort:
                    msg = "Read port error (readPort)";
                    break;
                case ErrorWritePort:
                    msg = "Write port error (writePort)";
                    break;
                default:
                    msg = "Unknown error";
                    break;
            }

            // Every path that reaches this check has set an error text, never "Success!", so
            // onError is called for each non-success result.
            if (!msg.equalsIgnoreCase("Success!")) {
                listener.onError(msg);
            }
        }
    }

    /**
     * Maps printer status events to the callback: impossible, online, paper near empty or empty,
     * cover open and the accessory events each call onError with a fixed message, while offline,
     * paper ready and cover close are ignored.
     */
    private final StarIoExtManagerListener mStarIoExtManagerListener = new StarIoExtManagerListener() {

        @Override
        public void onPrinterImpossible() {
            listener.onError("Printer Impossible.");
        }

        @Override
        public void onPrinterOnline() {
            listener.onError("Printer Online.");
        }

        @Override
        public void onPrinterOffline() {
        }

        @Override
        public void onPrinterPaperReady() {
        }

        @Override
        public void onPrinterPaperNearEmpty() {
            listener.onError("Printer Paper Near Empty.");
        }

        @Override
        public void onPrinterPaperEmpty() {
            listener.onError("Printer Paper Empty.");
        }

        @Override
        public void onPrinterCoverOpen() {
            listener.onError("Printer Cover Open.");
        }

        @Override
        public void onPrinterCoverClose() {
        }

        @Override
        public void onAccessoryConnectSuccess() {
            listener.onError("Accessory Connect Success.");
        }

        @Override
        public void onAccessoryConnectFailure() {
            listener.onError("Accessory Connect Failure.");
        }

        @Override
        public void onAccessoryDisconnect() {
            listener.onError("Accessory Disconnect.");
        }

        @Override
        public void onStatusUpdate(String data) {
            // Status text is only logged, not passed to the callback.
            Log.d("PrinterExtFragment", "didStatusUpdate " + data);
        }
    };
}
