/*
 * Hands a sale's payment to an external card-payment app through the SoftSpace third-party
 * integration library and handles the result it sends back. Subclasses call processCIMBTranscation
 * from a view click. It checks that the payment app is installed, builds a request with the sale
 * total and outlet details, and launches the app. The result comes back as a new intent to this
 * activity. getResultFromMPOS records a payment detail on the shared SalesSingletonBackup, then
 * either calls the success hook or shows the matching status message.
 */
package com.torlazo.hellobillretaillite.customactivity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;

import java.util.HashMap;

import my.com.softspace.SSMobileThirdPartyIntegration.Shared.ThirdPartyIntegration;
import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyDescriptionVO;
import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO;
import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationResponseVO;

public abstract class TorlaZoServiceCimbActivity extends TorlaZoServiceActivity implements ThirdPartyIntegration.ThirdPartyIntegrationDelegate {

    /**
     * The payment app's package is used for the install check, the store link and the request's
     * MPOS URL. This app's package and intent name are the return address the payment app uses to
     * send its result back.
     */
    private String thirdpackageName = "id.co.cimbniaga.plugnpay", myPackageName="com.torlazo.hellobillretaillite", myPackageIntentName="my.com.softspace.integration";
    /**
     * The sales state shared by this flow: the sale total, the chosen payment method, the list of
     * payment details and the stored MPOS transaction ID.
     */
    protected SalesSingletonBackup salesSingletonBackup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fetched before super.onCreate, so the field is already set while the parent's onCreate
        // runs.
        salesSingletonBackup = SalesSingletonBackup.get(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent with the one the payment app returned, so later getIntent()
        // reads see the response rather than the intent that first launched the activity.
        setIntent(intent);
        getResultFromMPOS();
    }

    /**
     * Maps status codes, as strings, to display messages. setMapResult rebuilds it before each
     * response is handled.
     */
    private HashMap<String,String> map;

    private void getResultFromMPOS(){
        // The map must be filled before the failure branch below looks up a message.
        setMapResult();
        ThirdPartyIntegrationResponseVO responseVO = ThirdPartyIntegration.processResponseMPOSIntegration(this);
        // A payment detail is recorded for every non-null response, success or failure, before the
        // status is checked.
        setPaymentMethodResult(responseVO);
        if(responseVO != null){
            int statusCode = Integer.parseInt(responseVO.getStatusCode());
            // Status 100 is the only value treated as approved; every other code goes to the
            // message dialog.
            if(statusCode==100){ //success
                salesSingletonBackup.TRANSACTION_ID_MPOS = responseVO.getTransactionID();
                onSuccessCIMBProcced();
            } else{
                StringBuilder builder = new StringBuilder();
                // The lookup key is the parsed code turned back into a string. For example, "251"
                // finds "Insufficient funds", while a code missing from the map leaves the builder
                // empty and the dialog shows a blank message.
                if(map.containsKey(statusCode+"")){
                    builder.append("" + map.get(statusCode+""));
                }
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                // The dialog can't be cancelled by back or an outside tap, so the user must press
                // OK. The activity stays open to allow another attempt.
                alert.setCancelable(false)
                        .setMessage("" + builder.toString())
                        .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                                             @Override
                                             public void onClick(DialogInterface dialog,int which) {
                                                 dialog.dismiss();
                                             }
                                         });
                AlertDialog alert1 = alert.create();
                alert1.show();
            }

        }
    }
    /**
     * Hook that subclasses override to continue the sale. It runs only for status 100, after
     * TRANSACTION_ID_MPOS has been stored.
     */
    protected void onSuccessCIMBProcced() {}

    public void processCIMBTranscation(View view) {
        // When the payment app is missing, the method shows an install prompt and returns without
        // building a request.
        if(!alreadyInstall3rdApps()){

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Warning")
                .setMessage("Aplikasi Plug and Pay By CIMB Niaga tidak ditemukan !\nTekan OK untuk melakukan instalasi dari google playstore.")
                .setCancelable(false)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(DialogInterface dialog,int which) {
                                         dialog.dismiss();
                                         try {
                                             // Opens the store app's listing first. If no activity
                                             // handles the market scheme,
                                             // ActivityNotFoundException falls through to the web
                                             // store page.
                                             startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + thirdpackageName)));
                                         } catch (ActivityNotFoundException exception) {
                                             startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + thirdpackageName)));
                                         }

                                     }
                                 }
                ).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int which) {
                                dialog.dismiss();
                                // Cancelling the install prompt ends this activity with
                                // RESULT_CANCELED for its caller.
                                setResult(RESULT_CANCELED);
                                finish();
                            }
                        }
                );

            AlertDialog alert1 = alert.create();
            alert1.show();
            return;
        }
        ThirdPartyIntegrationRequestVO processRequestVO = new ThirdPartyIntegrationRequestVO();
        processRequestVO.setReturnUrl(""+myPackageName);  //package name yng hubungin cimb to aplikasi
        processRequestVO.setMposUrl(""+thirdpackageName); //package name of CIMB app
        processRequestVO.setMposAutoLogout(false);
        processRequestVO.setCurrency("IDR");
        // The amount is sent as the string form of the sale total, in IDR.
        processRequestVO.setAmount(""+salesSingletonBackup.sales.getTotalSalesTransaction());
        Gson gson = new Gson();
        // The chosen branch is read from preferences as JSON. A missing or unreadable value
        // surfaces inside the try below.
        ResultLogin.Store.Branch branch = gson.fromJson(SharedPreferencesProvider
                .getInstance().getChoosenBranch(getApplicationContext()), ResultLogin.Store.Branch.class);
        // If the branch or payment method can't be read, the exception is caught and printed. The
        // request still goes out with only the description entries added before the failure.
        try {
            ThirdPartyDescriptionVO thirdPartyDescriptionVO = new ThirdPartyDescriptionVO();
            thirdPartyDescriptionVO.setTitle("Nama Outlet");
            // Prefixing with "" turns a null field into the text "null" rather than throwing.
            thirdPartyDescriptionVO.setDescription("" + branch.BranchName);
            processRequestVO.addItemDescription(thirdPartyDescriptionVO);

            thirdPartyDescriptionVO = new ThirdPartyDescriptionVO();
            thirdPartyDescriptionVO.setTitle("Lokasi Outlet");
            thirdPartyDescriptionVO.setDescription("" + branch.Address);
            processRequestVO.addItemDescription(thirdPartyDescriptionVO);

            thirdPartyDescriptionVO = new ThirdPartyDescriptionVO();
            thirdPartyDescriptionVO.setTitle("Kontak Outlet");
            thirdPartyDescriptionVO.setDescription("" + branch.Contact + " - " + branch.Email);
            processRequestVO.addItemDescription(thirdPartyDescriptionVO);

            thirdPartyDescriptionVO = new ThirdPartyDescriptionVO();
            thirdPartyDescriptionVO.setTitle("Payment Method");
            thirdPartyDescriptionVO.setDescription(""+salesSingletonBackup.PaymentMethod.getPaymentMethodName());
            processRequestVO.addItemDescription(thirdPartyDescriptionVO);

            thirdPartyDescriptionVO = new ThirdPartyDescriptionVO();
            thirdPartyDescriptionVO.setTitle("Powered by");
            thirdPartyDescriptionVO.setDescription("TorlaZo ("+branch.BranchID+")");
            processRequestVO.addItemDescription(thirdPartyDescriptionVO);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Along with the return URL, this names the intent target for the result, which arrives
        // through onNewIntent.
        processRequestVO.setReturnIntentName(""+myPackageIntentName); //return activity to getting response from CIMB
        // The delegate is registered before the launch so the will-launch and launch-failed
        // callbacks below reach this activity.
        ThirdPartyIntegration.setDelegate(this);
        try{
            // Launch errors are only printed. The user sees no dialog, and no result intent will
            // arrive.
            ThirdPartyIntegration.requestMPOSIntegration(this, processRequestVO);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void thirdPartyIntegrationReceiverAppWillLaunch() {
        // Launch callbacks only log; the payment result itself comes through onNewIntent, not
        // through these methods.
        Log.i("3rdPartyApp", "Success Launch MPOS App");
    }

    @Override
    public void thirdPartyIntegrationReceiverAppDidLaunchFailed(Exception exception) {

        Log.i("3rdPartyApp", "Failed Launch MPOS App");
    }

    /**
     * Starts from true. getPackageInfo throws NameNotFoundException when the package isn't
     * installed, which is the only path to false.
     */
    public boolean alreadyInstall3rdApps(){
        PackageManager packageManager = getPackageManager();
        boolean exist = true;
        try{
            packageManager.getPackageInfo(thirdpackageName, packageManager.GET_ACTIVITIES);
        }catch (PackageManager.NameNotFoundException e) {
            exist =  false;
        }
        return exist;
    }
    public void setMapResult(){
        map = new HashMap<>();
        map.put("100","Approved");
        map.put("201","Refer to card issuer ");
        map.put("202","Refer to card issuer’s special conditions ");
        map.put("203","Invalid merchant or service provider ");
        map.put("204","Pickup Card");
        map.put("205","Do not honor");
        map.put("206","Error");
        map.put("207","Pickup Card, special condition (other than lost/stolen card) 212 Invalid transaction");
        map.put("213","Invalid amount");
        map.put("214","Invalid card reader");
        map.put("221","No action taken");
        map.put("225","Unable to locate record on file");
        map.put("228","File is temporarily unavailable");
        map.put("241","Pickup card (lost card)");
        map.put("243","Pickup card (stolen card)");
        map.put("251","Insufficient funds");
        map.put("254","Expired card");
        map.put("255","Incorrect PIN");
        map.put("257","Transaction not permitted to cardholder");
        map.put("258","Transaction not permitted to terminal");
        map.put("261","Activity amount limit exceeded");
        map.put("262","Restricted card");
        map.put("263","Security violation");
        map.put("265","Activity count limit exceeded");
        map.put("276","Unable to locate previous message");
        map.put("277","Reconcile error (or host text if sent)");
        map.put("280","Invalid date");
        map.put("291","Issuer or Switch in-operative");
        map.put("292","Destination cannot be found for routing");
        map.put("293","Transaction cannot be completed; violation of law");
        map.put("294","Duplicate transmission");
        map.put("295","Indication for Reconcile Error on Settlement Request, Batch upload needed");
        map.put("296","System malfunction");
        map.put("8103","Swipe not allowed");
        map.put("9991","MPOS not activated");
        // Code "0" is a failure code like the others, so a cancelled payment also shows a dialog
        // and records a "Failed" detail.
        map.put("0","Transaction cancelled");
    }

    public void setPaymentMethodResult(ThirdPartyIntegrationResponseVO responseVO){
        // A null response records nothing. getResultFromMPOS makes the same check, so a missing
        // result leaves the sale unchanged.
        if(responseVO == null){
            return;
        }
        int statusCode = Integer.parseInt(responseVO.getStatusCode());

        ParamSales.PaymentDetail paymentDetail = new ParamSales.PaymentDetail();
        // A null transaction ID or card number becomes the string "null" through the "" prefix.
        paymentDetail.TransactionIDMPOS = "" + responseVO.getTransactionID();
        paymentDetail.MPOSType = ""+salesSingletonBackup.PaymentMethod.getPaymentMethodName();
        paymentDetail.TransactionDate = null;
        // Uses the same rule as the caller: only status 100 is marked "Success".
        paymentDetail.TransactionStatus = (statusCode == 100)?"Success":"Failed";
        paymentDetail.ChargedAmount = null;
        paymentDetail.Bank = "";
        paymentDetail.CardType = ""+responseVO.getCardType();
        paymentDetail.CardProvider = "";
        paymentDetail.MaskedCardNumber = ""+responseVO.getCardNo();
        // Entries are appended, never replaced, so each returned response adds one more detail to
        // the sale's list, including failed attempts.
        salesSingletonBackup.PaymentDetail.add(paymentDetail);
    }

}
