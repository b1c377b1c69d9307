/*
 * Sends a fixed test payment to an external POS app and shows the reply it gets back. onCreate
 * runs the request path at once. If the POS package is not installed, a dialog offers its store
 * listing or cancels the activity. Otherwise a request is built with currency, amount, return
 * targets and branch details decoded from shared preferences, this activity is set as the
 * ThirdPartyIntegration delegate, and the request is sent. When a new intent reaches this
 * activity, onNewIntent stores it and getResultFromMPOS shows the parsed response fields in a
 * dialog.
 */
package com.torlazo.hellobillretaillite.test;

import android.app.Activity;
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
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import my.com.softspace.SSMobileThirdPartyIntegration.Shared.ThirdPartyIntegration;
import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyDescriptionVO;
import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO;
import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationResponseVO;

public class SSTestApp extends Activity implements ThirdPartyIntegration.ThirdPartyIntegrationDelegate {

    /**
     * Package of the external POS app, used for the install check, as the request's MPOS target
     * and in both store links.
     */
    private String thirdpackageName = "id.co.cimbniaga.plugnpay";
    /**
     * This package name and the intent name below are given to the request as its return URL and
     * return intent name.
     */
    private String myPackageName = "com.torlazo.hellobillretaillite";
    private String myPackageIntentName = "my.com.softspace.integration";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sstest_app);


        // The view argument is never read, so passing null here starts the request path straight
        // from onCreate.
        testAppButtonPressed(null);

    }


    @Override
    protected void onNewIntent(Intent i)
    {
        // Replaces the activity's intent so that getIntent returns this one; without it, getIntent
        // keeps returning the intent that first launched the activity.
        setIntent(i);
        getResultFromMPOS();
    }

    public void getResultFromMPOS()
    {
        ThirdPartyIntegrationResponseVO responseVO = ThirdPartyIntegration.processResponseMPOSIntegration(this);

        // A null response leaves the screen unchanged and shows no dialog.
        if (responseVO != null)
        {
            String statusCode = "StatusCode=" + responseVO.getStatusCode() + ", ";
            String statusMessage = "StatusMessage=" + responseVO.getStatusMessage() + ", ";
            String approvalCode = "ApprovalCode=" + responseVO.getApprovalCode() + ", ";
            String transactionID = "TransactionID=" + responseVO.getTransactionID() + ", ";
            String traceNo = "TraceNo=" + responseVO.getTraceNo() + ", ";
            String cardNo = "CardNo=" + responseVO.getCardNo() + ", ";
            String cardType = "CardType=" + responseVO.getCardType() + ", ";
            String cardHolderName = "CardHolderName=" + responseVO.getCardHolderName();

            AlertDialog alertRequest;

            AlertDialog.Builder dialog = new AlertDialog.Builder(SSTestApp.this);
            // Fields are joined as Name=value pairs separated by ", ", with no separator after the
            // card holder name; a null field shows as the word null.
            dialog.setTitle("Result From MPOS").setMessage(statusCode + statusMessage + approvalCode + transactionID + traceNo + cardNo + cardType + cardHolderName)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            alertRequest = dialog.create();
            alertRequest.show();
        }
    }

    /**
     * Either asks the user to install the POS app or builds and sends the payment request; neither
     * path waits, and any result is handled later by onNewIntent.
     */
    public void testAppButtonPressed(View view)
    {
        if (!alreadyInstall3rdApps())
        {
            AlertDialog alertWarn;

            AlertDialog.Builder dialogWarn = new AlertDialog.Builder(SSTestApp.this);
            dialogWarn.setTitle("Warning").setMessage("Aplikasi Plug and Pay By CIMB Niaga tidak ditemukan !\nTekan OK untuk melakukan instalansi dari google playstore.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                            try
                            {
                                // The market: scheme is tried first; when no app can open it,
                                // ActivityNotFoundException sends the same package id to the web
                                // listing instead.
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + thirdpackageName));
                                startActivity(intent);
                            }
                            catch (ActivityNotFoundException anfe)
                            {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + thirdpackageName));
                                startActivity(intent);
                            }
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                            // Cancel reports RESULT_CANCELED to any caller and closes the screen,
                            // so no request is sent.
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    });

            alertWarn = dialogWarn.create();
            alertWarn.show();
        }
        else
        {

            // Test request with a fixed IDR currency, an amount string of 1.00 and auto logout
            // turned off.
            ThirdPartyIntegrationRequestVO requestVO = new ThirdPartyIntegrationRequestVO();

            requestVO.setReturnUrl("" + myPackageName);
            requestVO.setMposUrl("" + thirdpackageName);
            requestVO.setMposAutoLogout(false);
            requestVO.setCurrency("IDR");
            requestVO.setAmount("1.00");


            // begin testing set choosen branch
            ResultLogin.Store.Branch storeBranch = new Gson().fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(getApplicationContext()), ResultLogin.Store.Branch.class);

            // If no branch is stored, Gson returns null and the first field read below throws; the
            // catch then leaves the request with no item descriptions, and it is still sent. A
            // failure at a later item keeps the items already added.
            try
            {
                ThirdPartyDescriptionVO itemTemp1 = new ThirdPartyDescriptionVO();
                itemTemp1.setTitle("Nama Outlet");
                // Prefixing "" turns a null field into the text null instead of throwing.
                itemTemp1.setDescription("" + storeBranch.BranchName);
                requestVO.addItemDescription(itemTemp1);

                ThirdPartyDescriptionVO itemTemp2 = new ThirdPartyDescriptionVO();
                itemTemp2.setTitle("Lokasi Outlet");
                itemTemp2.setDescription("" + storeBranch.Address);
                requestVO.addItemDescription(itemTemp2);


                ThirdPartyDescriptionVO itemTemp3 = new ThirdPartyDescriptionVO();
                itemTemp3.setTitle("Kontak Outlet");
                itemTemp3.setDescription("" + storeBranch.Contact + " - " + storeBranch.Email);
                requestVO.addItemDescription(itemTemp3);

                ThirdPartyDescriptionVO itemTemp6 = new ThirdPartyDescriptionVO();
                itemTemp6.setTitle("Payment Method");
                itemTemp6.setDescription("Dummy dlu y");
                requestVO.addItemDescription(itemTemp6);

                ThirdPartyDescriptionVO itemTemp7 = new ThirdPartyDescriptionVO();
                itemTemp7.setTitle("Power by");
                itemTemp7.setDescription("Tillpoint" + " (" + storeBranch.BranchID + ")");
                requestVO.addItemDescription(itemTemp7);

            }catch (Exception e){
                e.printStackTrace();
            }

            // The return intent name is set after the description block, so it is part of the
            // request whatever happened inside that block.
            requestVO.setReturnIntentName("" + myPackageIntentName);

            // The delegate is set before the send so that the launch callbacks below reach this
            // activity.
            ThirdPartyIntegration.setDelegate(this);

            try
            {
                // Exceptions from the send are only printed; the user sees no message.
                ThirdPartyIntegration.requestMPOSIntegration(SSTestApp.this, requestVO);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void thirdPartyIntegrationReceiverAppWillLaunch() {
        Log.i("3rdPartyApp", "Success Launch MPOS App");



    }

    /**
     * Only logs at info level; the screen stays as it is and there is no retry.
     */
    @Override
    public void thirdPartyIntegrationReceiverAppDidLaunchFailed(Exception e) {
        Log.i("3rdPartyApp", "Failed Launch MPOS App");

    }

    /**
     * Any installed version counts as present; only a NameNotFoundException from getPackageInfo
     * yields false.
     */
    public boolean alreadyInstall3rdApps()
    {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try
        {
            pm.getPackageInfo(thirdpackageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false;
        }

        return app_installed;
    }

}
