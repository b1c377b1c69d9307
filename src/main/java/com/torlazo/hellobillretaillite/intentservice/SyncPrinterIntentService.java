/*
 * Sends offline printer changes to the server: printers with statusProgress 2 are saved and those
 * with 3 are deleted, each by a synchronous call that a main-looper timer cancels after 60
 * seconds. When request_from is SYNC_DATA_ACTIVITY, it broadcasts a start event, one progress
 * event per printer and a finish event. Each event carries the count of failed printers and the
 * timeout flag. For any other request_from value the same work runs without broadcasts. Both post
 * methods set the shared timeout field when the server answers 408 or when a call is cancelled.
 */
package com.torlazo.hellobillretaillite.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamPrinter;
import com.torlazo.hellobillretaillite.rest.params.result.ResultPrinter;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class SyncPrinterIntentService extends IntentService {

    private ApiInterface apiInterface;
    Integer err_result = 0;
    Boolean result = false;
    /**
     * Read into every broadcast and set only to true in this class, so once set it stays set for
     * this instance.
     */
    boolean timeout = false;
    /**
     * Holds the current call's cancel timer so it can be cleared once the call ends.
     */
    Handler handlerNetworkTimer = null;

    public SyncPrinterIntentService() {
        super("SyncSalesVoidIntentService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs before the intent is queued for onHandleIntent, so the interface is
        // ready when the worker reads it.
        apiInterface = RetrofitHelper.getDefaultInterface(getApplicationContext());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent returns before any broadcast or upload.
        if (intent == null) {
            return;
        }
        String REQ_FROM = intent.getStringExtra("request_from");
        // These locals are the values used for counting and broadcasting in this method.
        Integer err_result = 0;
        Boolean result = false;
        switch (REQ_FROM) {
            case "SYNC_DATA_ACTIVITY":
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY")
                        .putExtra("postProgress", GlobalConstant.START_SYNC_PRINTER)
                        .putExtra("err_result", err_result)
                        .putExtra("detail_progress", "")
                        .putExtra("timeout", timeout));
                break;
        }
        List<DtbPrinter> dtbPrinters = UtilDatas.getAllPrinterOffline(getApplicationContext());
        if (dtbPrinters != null) {
            if (dtbPrinters.size() > 0) {
                int loop_counter = 0;
                for (DtbPrinter dtbPrinter : dtbPrinters) {
                    switch (REQ_FROM) {
                        case "SYNC_DATA_ACTIVITY":
                            // detail_progress counts the printers handled before this one. With
                            // three printers it reads 0/3, 1/3 and 2/3, and there is no 3/3 before
                            // the finish event.
                            sendBroadcast(new Intent("SYNC_DATA_ACTIVITY")
                                    .putExtra("postProgress", GlobalConstant.START_SYNC_PRINTER)
                                    .putExtra("err_result", err_result)
                                    .putExtra("detail_progress", (loop_counter) + "/" + dtbPrinters.size())
                                    .putExtra("timeout", timeout));
                            break;
                    }
                    // Printers with any other status get no call and add nothing to the error
                    // count.
                    if (dtbPrinter.getStatusProgress().equals(2)) {
                        result = postSavePrinter(dtbPrinter);
                        if (!result) {
                            // err_result counts failed calls, and a timeout adds to this count as
                            // well as setting the flag.
                            err_result = err_result + 1;
                        }
                    } else if (dtbPrinter.getStatusProgress().equals(3)) {
                        result = postDeletePrinter(dtbPrinter);
                        if (!result) {
                            err_result = err_result + 1;
                        }
                    }
                    loop_counter += 1;
                }
            }
        }
        switch (REQ_FROM) {
            case "SYNC_DATA_ACTIVITY":
                // The finish event has no detail_progress extra.
                sendBroadcast(new Intent("SYNC_DATA_ACTIVITY")
                        .putExtra("postProgress", GlobalConstant.FINISH_SYNC_PRINTER)
                        .putExtra("err_result", err_result)
                        .putExtra("timeout", timeout));
                break;
        }
    }

    /**
     * Deletes one printer on the server, and on HTTP 200 deletes the local row too. A printer
     * without a server PrinterID gets no call and returns false, so it is counted as a failure.
     */
    private Boolean postDeletePrinter(final DtbPrinter dtbPrinter) {
        Boolean result = false;
        ParamPrinter paramPrinter = new ParamPrinter();
        paramPrinter.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        if (dtbPrinter.getPrinterID() != null) {
            paramPrinter.PrinterID = dtbPrinter.getPrinterID();
            if (dtbPrinter.getPrinterID() == null) {
                UtilDatas.deletePrinter(getApplicationContext(), dtbPrinter);
                result = true;
            } else {
                Call<ResultPrinter> resultPrinterCall = apiInterface.postDeletePrinter(paramPrinter);
                // Cancel the request if it takes longer than 60 seconds
                handlerNetworkTimer = new Handler(Looper.getMainLooper());
                // The timer posts to the main looper and cancels the call after 60000 ms. The
                // cancelled execute then throws an IOException, which the catch below recognizes
                // by its message.
                handlerNetworkTimer.postDelayed(() -> resultPrinterCall.cancel(), 60000);
                try {
                    Response<ResultPrinter> response = resultPrinterCall.execute();
                    // Removes the pending cancel once a reply arrives, so the timer does not fire
                    // after the call has finished.
                    handlerNetworkTimer.removeCallbacksAndMessages(null);
                    handlerNetworkTimer = null;
                    if (response.code() == 200) {
                        UtilDatas.deletePrinter(getApplicationContext(), dtbPrinter);
                        result = true;
                    } else if (response.code() == 408) {
                        timeout = true;
                    }
                } catch (IOException e) {
                    handlerNetworkTimer.removeCallbacksAndMessages(null);
                    handlerNetworkTimer = null;
                    // A null message becomes an empty string, so the contains check below cannot
                    // throw.
                    String message = Objects.requireNonNullElse(e.getMessage(), "");
                    if (message.contains("Canceled")) {
                        timeout = true;
                    }
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Saves one printer on the server and stores the ID the server returns. Success needs HTTP
     * 200, a non-null body, no Errors and a Status other than 1. Any other outcome returns false
     * and leaves the local row unchanged.
     */
    private Boolean postSavePrinter(final DtbPrinter dtbPrinter) {
        Boolean result = false;
        ParamPrinter paramPrinter = new ParamPrinter();
        paramPrinter.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        if (dtbPrinter.getPrinterID() != null) {
            // A negative ID, for example -1, is sent as null, and so is a printer that has no ID.
            if (dtbPrinter.getPrinterID() < 0) {
                dtbPrinter.setPrinterID(null);
            }
        }
        paramPrinter.PrinterID = dtbPrinter.getPrinterID();
        paramPrinter.PrinterTypeID = dtbPrinter.getPrinterTypeID();
        paramPrinter.PrinterName = dtbPrinter.getPrinterName();
        paramPrinter.IPAddress = dtbPrinter.getIPAddress();
        paramPrinter.Notes = dtbPrinter.getNotes();
        paramPrinter.PrinterTypeName = dtbPrinter.getPrinterTypeName();
        Call<ResultPrinter> resultPrinterCall = apiInterface.postPrinter(paramPrinter);
        // Cancel the request if it takes longer than 60 seconds
        handlerNetworkTimer = new Handler(Looper.getMainLooper());
        handlerNetworkTimer.postDelayed(() -> resultPrinterCall.cancel(), 60000);
        try {
            Response<ResultPrinter> response = resultPrinterCall.execute();
            handlerNetworkTimer.removeCallbacksAndMessages(null);
            handlerNetworkTimer = null;
            ResultPrinter body = response.body();
            if (response.code() == 200) {
                if (body != null) {
                    if ((body.Errors != null && body.Errors.size() != 0) || body.Status == 1) {
                        result = false;
                    } else {
                        // The server ID and statusProgress 1 are saved locally. Status 1 keeps the
                        // printer out of later runs, which act only on statuses 2 and 3.
                        dtbPrinter.setPrinterID(body.Printer.getPrinterID());
                        dtbPrinter.setStatusProgress(1);
                        UtilDatas.insertOrReplaceDtbSingleRetailPrinter(getApplicationContext(), dtbPrinter);
                        result = true;
                    }
                }
            } else if (response.code() == 408) {
                timeout = true;
            }
        } catch (IOException e) {
            // Checked for null before clearing, in case the timer was already cleared.
            if (handlerNetworkTimer != null) {
                handlerNetworkTimer.removeCallbacksAndMessages(null);
            }
            handlerNetworkTimer = null;
            String message = Objects.requireNonNullElse(e.getMessage(), "");
            // A cancel by the 60-second timer is reported as a timeout, and result stays false.
            if (message.contains("Canceled")) {
                timeout = true;
            }
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return result;
    }
}
