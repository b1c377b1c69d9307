/*
 * Talks over HTTP to external display devices (customer displays, catalog displays and mini
 * kitchen displays) and keeps their pairing records as PairDevice rows in Realm. pairDevice and
 * unpairDevice report back through PairCallback and UnpairCallback. Logo, promo and toolbox
 * updates read a device's stored setting JSON and token, and report through LogoPromoCallBack or
 * ToolboxCallback. Transaction and payment methods build a payload, show it on the embedded
 * presentation held by the application, and post it to every connected customer display without
 * reading the replies. Kitchen ticket methods send to every connected mini kitchen display and
 * collect one string per device before calling KitchenDisplayCallback once.
 */
package com.torlazo.hellobillretaillite.driver;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbModifierGroup;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.parameter.posParam.item.AdditionalItem;
import com.torlazo.hellobillretaillite.parameter.posParam.item.BillingObject;
import com.torlazo.hellobillretaillite.parameter.posParam.item.InfoObject;
import com.torlazo.hellobillretaillite.parameter.posParam.item.OrderItem;
import com.torlazo.hellobillretaillite.parameter.posParam.item.PaymentItem;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamAddTicketRequest;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamChangeLogo;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamChangePromo;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamDefaultRequest;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamPairRequest;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamPayment;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamSaveSettingCustomerDisplay;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamSaveSettingKatalogDisplay;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamTransaction;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamUnpairRequest;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.ErrorItem;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.SlideShowItem;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamDefaultResponse;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamPairResponse;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.KatalogDisplaySetting;
import com.torlazo.hellobillretaillite.realm.schema.ItemReceived;
import com.torlazo.hellobillretaillite.realm.schema.KatalogDetail;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.Network;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no device list of its own. Every device-facing method looks up PairDevice rows in the
 * Realm passed to it, so callers pass a Realm open on their current thread.
 */
public class ToolboxDriver {

    Context mContext;
    /**
     * Rebuilt from the target device's address before every request, so it only holds whichever
     * device was addressed last.
     */
    ApiInterface apiInterface;
    /**
     * Each callback field is filled only by the constructor that takes it. A method whose callback
     * was not supplied reaches a null reference when its response arrives.
     */
    PairCallback pairCallback;
    UnpairCallback unpairCallback;
    ToolboxCallback toolboxCallback;
    KitchenDisplayCallback kitchenDisplayCallback;
    Gson gson;

    /**
     * ipAddress, pass and display are recorded by pairDevice right after its request is enqueued,
     * before any reply.
     */
    String ipAddress;
    String pass;
    String display;

    private LogoPromoCallBack logoPromoCallback;

    /**
     * Copied into BILLING.IS_READY_TO_PAY of every payload that prepareTransaction builds. It
     * stays false until setReadyToPay changes it.
     */
    private boolean isReadyToPay = false;

    /**
     * Leaves every callback null. Fit only for methods that report nothing back: settings saves,
     * slideshow, transaction, payment and catalog image calls.
     */
    public ToolboxDriver(Context context) {
        this.mContext = context;
        gson = new Gson();
    }

    /**
     * Supplies the callback that the three addTicketMiniKitchenDisplay methods report to.
     */
    public ToolboxDriver(Context context, KitchenDisplayCallback kitchenDisplayCallback){
        this.mContext=context;
        gson = new Gson();
        this.kitchenDisplayCallback=kitchenDisplayCallback;
    }

    /**
     * Supplies the callback used by updateLogo and updatePromo; setLogoPromoCallback can also
     * attach it later.
     */
    public ToolboxDriver(Context context, LogoPromoCallBack logoPromoCallback) {
        this.mContext = context;
        gson = new Gson();
        this.logoPromoCallback = logoPromoCallback;
    }

    /**
     * Supplies the callback that pairDevice reports success or failure to.
     */
    public ToolboxDriver(Context context, PairCallback pairCallback) {
        this.mContext = context;
        gson = new Gson();
        this.pairCallback = pairCallback;
    }

    /**
     * Supplies the callback that unpairDevice reports to.
     */
    public ToolboxDriver(Context context, UnpairCallback unpairCallback) {
        this.mContext = context;
        gson = new Gson();
        this.unpairCallback = unpairCallback;
    }

    /**
     * Covers both unpairDevice and updateToolbox, which need the unpair and toolbox callbacks
     * respectively.
     */
    public ToolboxDriver(Context context, UnpairCallback unpairCallback, ToolboxCallback toolboxCallback) {
        this.mContext = context;
        gson = new Gson();
        this.unpairCallback = unpairCallback;
        this.toolboxCallback = toolboxCallback;
    }

    public void setReadyToPay(boolean readyToPay) {
        isReadyToPay = readyToPay;
    }

    /**
     * The Context passed to every constructor must be the TorlaZoApplication instance, or this
     * cast throws.
     */
    private TorlaZoApplication getHBApplication() {
        return (TorlaZoApplication) mContext;
    }

    public String getBaseURLFromIP(String ip) {
        return "http://" + ip.replace("/", "") + ":14045/";
    }

    public String getBaseURLFromDB(String id, Realm realm) {
        PairDevice p = realm.where(PairDevice.class).equalTo("localID", id).findFirst();

        if (p.getToolboxAddr().contains("http://"))
            return p.getToolboxAddr() + ":14045/";
        else
            return "http://" + p.getToolboxAddr() + ":14045/";
    }

    /**
     * Pairing needs only the typed-in address, because no PairDevice row exists yet. The request
     * tells the toolbox how to reach this device back: this device's own IP, the fixed host port
     * and its stored NSD name, along with the password and the display type.
     */
    public void pairDevice(String ip, String pass, String display) {
        apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromIP(ip));

        ParamPairRequest paramPairRequest = new ParamPairRequest();
        paramPairRequest.PASSWORD = pass;
        paramPairRequest.IPADDRESS = Network.getIPAddress(true);
        paramPairRequest.HOSTPORT = "14023";
        paramPairRequest.HOSTNAME = SharedPreferencesProvider.getInstance().getNSDname(mContext);
        paramPairRequest.DISPLAY = display;

        Call<ParamPairResponse> responseCall = apiInterface.postPairDevice(paramPairRequest);
        responseCall.enqueue(new Callback<ParamPairResponse>() {
            @Override
            public void onResponse(Call<ParamPairResponse> call, Response<ParamPairResponse> response) {

                // Only HTTP 200 counts as a successful pairing. Any other status reaches
                // onFailedPairResponse as "Error :" followed by the code, for example "Error
                // :401".
                if (response.code() == 200) {
                    pairCallback.onGetPairResponse(response.body());
                } else
                    pairCallback.onFailedPairResponse("Error :" + response.code());
            }

            @Override
            public void onFailure(Call<ParamPairResponse> call, Throwable t) {
                pairCallback.onFailedPairResponse(t.getMessage());
            }
        });

        this.ipAddress = ip;
        this.pass = pass;
        this.display = display;
    }

    /**
     * Both the token and the base URL come from the stored PairDevice row, so the row must exist
     * before unpairing.
     */
    public void unpairDevice(String id, Realm realm) {
        PairDevice p = realm.where(PairDevice.class).equalTo("localID", id).findFirst();

        apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(id, realm));

        ParamUnpairRequest paramPairRequest = new ParamUnpairRequest();
        paramPairRequest.TOKEN = p.getToolboxToken();

        Call<ParamDefaultResponse> responseCall = apiInterface.postUnpairDevice(paramPairRequest);
        responseCall.enqueue(new Callback<ParamDefaultResponse>() {
            @Override
            public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                // Unlike pairing, every HTTP status lands here, and for an unsuccessful status
                // Retrofit's body() is null. Only transport errors go to onFailedUnpairResponse.
                unpairCallback.onGetUnpairResponse(response.body());
            }

            @Override
            public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                unpairCallback.onFailedUnpairResponse(t.getMessage());
            }
        });
    }

    /**
     * Only stores the setting locally, as the whole object serialized to JSON in the device's
     * toolboxSetting; updateToolbox is what sends it. The write runs on a background transaction,
     * so this returns before it commits.
     */
    public void saveSetting(final String id, final CustomerDisplaySetting customerDisplaySetting, Realm realm) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Uses the transaction's own Realm rather than the caller's, because Realm objects
                // cannot cross threads.
                PairDevice p = realm.where(PairDevice.class).equalTo("localID", id).findFirst();
                p.setToolboxSetting(gson.toJson(customerDisplaySetting));
            }
        });
    }

    /**
     * Writes the same toolboxSetting column as the customer display overload, so a device holds
     * one setting JSON whatever its type.
     */
    public void saveSetting(final String id, final KatalogDisplaySetting katalogDisplaySetting, Realm realm) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PairDevice p = realm.where(PairDevice.class).equalTo("localID", id).findFirst();
                p.setToolboxSetting(gson.toJson(katalogDisplaySetting));
            }
        });
    }

    /**
     * The stored setting JSON is parsed as ParamChangeLogo, so any fields the two share carry over
     * into the request. Then the token and image are overwritten. lastImage is not sent; it is
     * only handed back on the failure paths, and id is echoed to every callback so the caller can
     * tell devices apart.
     */
    public void updateLogo(final String id, final String base64Image, final Boolean lastImage, Realm realm) {
        PairDevice p = realm.where(PairDevice.class).equalTo("localID", id).findFirst();

        apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(id, realm));

        ParamChangeLogo setting = new Gson().fromJson(p.getToolboxSetting(), ParamChangeLogo.class);
        setting.TOKEN = p.getToolboxToken();
        setting.Base64_Image = base64Image;

        Call<ParamDefaultResponse> call = apiInterface.postUpdateLogo(setting);
        Log.d("update Logo", "TAKEN");
        call.enqueue(new Callback<ParamDefaultResponse>() {
            @Override
            public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                // Only HTTP 200 counts as success. Any other code reaches onFailedUpdateLogo as
                // "Error :" plus the code.
                if (response.code() == 200) {
                    Log.d("respons dipais", "200");
                    logoPromoCallback.onGetUpdateLogo(id, response.body());
                } else {
                    Log.d("respons dipais", "no 200");
                    logoPromoCallback.onFailedUpdateLogo(id, "Error :" + response.code(), lastImage);
                }
            }

            @Override
            public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                Log.d("respons dipais", "GAGAL GAES");
                logoPromoCallback.onFailedUpdateLogo(id, t.getMessage(), lastImage);
            }
        });
    }

    /**
     * Mirrors updateLogo, but parses the stored setting as ParamChangePromo and calls the promo
     * callbacks. lastImage is again only echoed on failure.
     */
    public void updatePromo(final String id, final String base64Image, final Boolean lastImage, Realm realm) {
        PairDevice p = realm.where(PairDevice.class).equalTo("localID", id).findFirst();

        apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(id, realm));

        ParamChangePromo paramChangePromo = new Gson().fromJson(p.getToolboxSetting(), ParamChangePromo.class);
        paramChangePromo.TOKEN = p.getToolboxToken();
        paramChangePromo.Base64_Image = base64Image;

        Call<ParamDefaultResponse> call = apiInterface.postUpdatePromo(paramChangePromo);
        call.enqueue(new Callback<ParamDefaultResponse>() {
            @Override
            public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                if (response.code() == 200)
                    logoPromoCallback.onGetUpdatePromo(id, response.body());
                else
                    logoPromoCallback.onFailedUpdatePromo(id, "Error :" + response.code(), lastImage);
            }

            @Override
            public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                logoPromoCallback.onFailedUpdatePromo(id, t.getMessage(), lastImage);
            }
        });
    }

    /**
     * Picks the request shape from the device's toolboxType. A type other than CUSTOMER_DISPLAY or
     * KATALOG_DISPLAY sends nothing and calls no callback. The token in the request comes from the
     * device row, not from the stored setting.
     */
    public void updateToolbox(final String id, Realm realm) {
        PairDevice p = realm.where(PairDevice.class).equalTo("localID", id).findFirst();

        apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(id, realm));

        if (p.getToolboxType().equals("CUSTOMER_DISPLAY")) {
            ParamSaveSettingCustomerDisplay setting = new Gson().fromJson(p.getToolboxSetting(), ParamSaveSettingCustomerDisplay.class);
            setting.TOKEN = p.getToolboxToken();
            // Before sending, resets one ItemReceived row per slideshow entry, keyed "slideshow-"
            // plus CONTENT, with status false. For entries "a.png" and "b.png", any rows
            // "slideshow-a.png" and "slideshow-b.png" are deleted and one fresh row each is
            // created. If two entries share a CONTENT, only one row survives. Each entry runs its
            // own synchronous transaction on the caller's Realm.
            for (final SlideShowItem slideShowItem : setting.SLIDE_SHOW) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<ItemReceived> itemReceivedRealmResult = realm.where(ItemReceived.class).equalTo("Identifier", "slideshow-" + slideShowItem.CONTENT).findAll();
                        itemReceivedRealmResult.deleteAllFromRealm();
                        ItemReceived itemReceived = realm.createObject(ItemReceived.class, UUID.randomUUID().toString());
                        itemReceived.setIdentifier("slideshow-" + slideShowItem.CONTENT);
                        itemReceived.setStatus(false);

                    }
                });
            }


            // Sent only after the tracking rows above are committed, so they exist before any
            // reply arrives.
            Call<ParamDefaultResponse> call = apiInterface.postUpdateToolbox(setting);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                    if (response.code() == 200)
                        toolboxCallback.onGetUpdateToolbox(response.body());
                    else
                        toolboxCallback.onFailedUpdateToolbox("Error :" + response.code());
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                    toolboxCallback.onFailedUpdateToolbox(t.getMessage());
                }
            });
        } else if (p.getToolboxType().equals("KATALOG_DISPLAY")) {
            // Catalog settings are sent as stored, with no ItemReceived bookkeeping.
            ParamSaveSettingKatalogDisplay setting = new Gson().fromJson(p.getToolboxSetting(), ParamSaveSettingKatalogDisplay.class);
            setting.TOKEN = p.getToolboxToken();

            Call<ParamDefaultResponse> call = apiInterface.postUpdateToolbox(setting);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                    if (response.code() == 200)
                        toolboxCallback.onGetUpdateToolbox(response.body());
                    else
                        toolboxCallback.onFailedUpdateToolbox("Error :" + response.code());
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                    toolboxCallback.onFailedUpdateToolbox(t.getMessage());
                }
            });
        }
    }

    /**
     * Sends an init request to every connected customer display and ignores each reply.
     */
    public void initSlideshow(Realm realm) {
        RealmResults<PairDevice> pairDevices = realm.where(PairDevice.class)
                .equalTo("toolboxType", "CUSTOMER_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        for (PairDevice p : pairDevices) {
            apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(p.getLocalID(), realm));

            ParamDefaultRequest paramDefaultRequest = new ParamDefaultRequest();
            paramDefaultRequest.TOKEN = p.getToolboxToken();

            Call<ParamDefaultResponse> call = apiInterface.postInitSlideshow(paramDefaultRequest);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                }
            });
        }

        // Starts the embedded customer display right after the requests are enqueued, without
        // waiting for any reply.
        getHBApplication().initEmbeddedCustomerDisplay();
    }

    /**
     * The init and sync overloads differ only in the endpoint they post to. The init path's
     * two-argument display method also switches the embedded display into transaction mode.
     * Overloads without isFinishTransaction pass false.
     */
    public void initTransaction(Sales sales, final Realm realm, DaoSession daoSession) {
        initTransactionCustomerDisplay(prepareTransaction(sales, false, daoSession), realm);
    }

    public void syncTransaction(Sales sales, final Realm realm, DaoSession daoSession) {
        syncTransactionCustomerDisplay(prepareTransaction(sales, false, daoSession), realm);
    }

    public void initTransaction(Sales sales, Boolean isFinishTransaction, final Realm realm, DaoSession daoSession) {
        initTransactionCustomerDisplay(prepareTransaction(sales, isFinishTransaction, daoSession), realm);
    }

    public void syncTransaction(Sales sales, Boolean isFinishTransaction, final Realm realm, DaoSession daoSession) {
        syncTransactionCustomerDisplay(prepareTransaction(sales, isFinishTransaction, daoSession), realm);
    }

    /**
     * Overloads that take an InfoObject go to display methods that attach it only where a QR code
     * is enabled.
     */
    public void initTransaction(Sales sales, Boolean isFinishTransaction, InfoObject infoObject, final Realm realm, DaoSession daoSession) {
        initTransactionCustomerDisplay(prepareTransaction(sales, isFinishTransaction, daoSession), infoObject, realm);
    }

    public void syncTransaction(Sales sales, Boolean isFinishTransaction, InfoObject infoObject, final Realm realm, DaoSession daoSession) {
        syncTransactionCustomerDisplay(prepareTransaction(sales, isFinishTransaction, daoSession), infoObject, realm);
    }

    /**
     * This builds the customer-display payload from a Sales record. Amounts are formatted with
     * TorlaZoUtil.convertPrice, and missing text fields fall back to "-".
     */
    private ParamTransaction prepareTransaction(Sales sales, Boolean isFinishTransaction, DaoSession daoSession) {
        // The currency is the value of the first "Currency" setting. An empty list gives "", and a
        // null list leaves CURRENCY unset.
        ParamTransaction paramTransaction = new ParamTransaction();

        paramTransaction.BILLING = new BillingObject();
        paramTransaction.BILLING.LOCAL_ID = sales.getLocalID();
        List<DtbSetting> currencySett = UtilDatas.getAllSettingByGeneralSettingID(mContext, "Currency");

        if (currencySett != null) {
            if (currencySett.size() > 0) {
                paramTransaction.BILLING.CURRENCY = currencySett.get(0).getGeneralSettingValue();
            } else {
                paramTransaction.BILLING.CURRENCY = "";
            }
        }

        // The staff name comes from the user whose PIN matches the stored PIN. With no match,
        // STAFF_NAME stays null, and the greeting built below then shows it as the text null.
        String currentPin = SharedPreferencesProvider.getInstance().getPinUser(mContext);

        List<DtbUser> dtbUsers = UtilDatas.getUserByPin(mContext, currentPin);
        if (dtbUsers.size() > 0)
            paramTransaction.BILLING.STAFF_NAME = dtbUsers.get(0).getFullname();

        // The customer name is set whenever one exists. The email lookup needs the customer ID as
        // a numeric string: a null or non-numeric ID throws NumberFormatException, which is caught
        // here and leaves only the email unset.
        if (sales.getCustomerName() != null) {
            paramTransaction.BILLING.CUSTOMER = sales.getCustomerName();
            /** get customer email as well**/
            try {
                DtbCustomer dtbCustomerModel = UtilDatas.getOneCustomerByWebId(mContext, Long.parseLong(sales.getCustomerID()));
                if (dtbCustomerModel != null) {
                    paramTransaction.BILLING.CUSTOMER_EMAIL = dtbCustomerModel.getEmail();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            paramTransaction.BILLING.CUSTOMER = "-";

        // A transaction number "0012" becomes "#0012". A null or empty number becomes "-".
        if (sales.getSalesTransactionNumber() != null && !sales.getSalesTransactionNumber().equalsIgnoreCase("")) {
            paramTransaction.BILLING.BILLING_NUMBER = "#" + sales.getSalesTransactionNumber();
        } else {
            paramTransaction.BILLING.BILLING_NUMBER = "-";
        }

        if (sales.getChanges() != null && sales.getChanges().equalsIgnoreCase("")) {
            paramTransaction.BILLING.CHANGE = sales.getChanges();
        } else {
            paramTransaction.BILLING.CHANGE = "0";
        }

        paramTransaction.BILLING.IS_FINISH_TRANSACTION = isFinishTransaction;
        paramTransaction.BILLING.IS_READY_TO_PAY = isReadyToPay;
        paramTransaction.BILLING.PROMOTION = "-";
        // The sales, VAT, rounding, total and non-empty discount fields are strings parsed through
        // BigDecimal. Each must be numeric, or the constructor throws and no payload is built.
        paramTransaction.BILLING.SUBTOTAL = TorlaZoUtil.convertPrice(new BigDecimal(sales.getSales()).doubleValue());
        paramTransaction.BILLING.TAX = TorlaZoUtil.convertPrice(new BigDecimal(sales.getVAT()).doubleValue());

        paramTransaction.BILLING.SERVICE_CHARGE = "0";
        // A null or empty discount is shown as "-" rather than a formatted zero.
        if (sales.getDiscount() == null || sales.getDiscount().equalsIgnoreCase(""))
            paramTransaction.BILLING.DISCOUNT = "-";
        else
            paramTransaction.BILLING.DISCOUNT = TorlaZoUtil.convertPrice(new BigDecimal(sales.getDiscount()).doubleValue());

        paramTransaction.BILLING.ROUNDING = TorlaZoUtil.convertPrice(new BigDecimal(sales.getRounding()).doubleValue());
        paramTransaction.BILLING.GRANDTOTAL = TorlaZoUtil.convertPrice(new BigDecimal(sales.getTotalSalesTransaction()).doubleValue());

        // With no payments, PAYMENT_LIST stays null rather than becoming an empty list.
        if (sales.getSalesPayments() != null && sales.getSalesPayments().size() > 0) {
            paramTransaction.BILLING.PAYMENT_LIST = new ArrayList<>();
            for (SalesPayment salesPayment : sales.getSalesPayments()) {
                PaymentItem paymentItem = new PaymentItem();
                paymentItem.PAYMENT = TorlaZoUtil.convertPrice(new BigDecimal(salesPayment.getPayment()).doubleValue());
                paymentItem.PAYMENT_TYPE = salesPayment.getPaymentMethodName();

                paramTransaction.BILLING.PAYMENT_LIST.add(paymentItem);
            }
        }

        /** Get Order List **/
        paramTransaction.ORDER = new ArrayList<>();
        // The guard checks all details, but the loop walks only the non-void ones. ORDER can
        // therefore end up empty even when details exist. Each detail must carry an update date,
        // because getTime is called on it.
        if (sales.getSalesDetails() != null && sales.getSalesDetails().size() > 0) {
            for (SalesDetail salesDetail : sales.getNonVoidSalesDetails()) {
                OrderItem orderItem = new OrderItem();
                orderItem.ID_ITEM = salesDetail.getDetailIdentifier();
                orderItem.ITEM_NAME = salesDetail.getItemName();
                orderItem.PRICETOTAL = salesDetail.getSubTotal();
                orderItem.QUANTITY = salesDetail.getQty();
                orderItem.DISCOUNTNAME = salesDetail.getDiscountName();
                orderItem.DISCOUNTPRICE = salesDetail.getDiscount();
                orderItem.UPDATE_DATE = salesDetail.getUpdateDate().getTime();

                orderItem.ADDITIONAL = new ArrayList<>();
                // A non-empty note is sent as one extra line with price "0".
                if (salesDetail.getNotes() != null && !salesDetail.getNotes().equals("")) {
                    AdditionalItem additionalItem = new AdditionalItem();
                    additionalItem.ITEM = salesDetail.getNotes();
                    additionalItem.PRICE = "0";

                    orderItem.ADDITIONAL.add(additionalItem);
                }
                paramTransaction.ORDER.add(orderItem);
            }
        }


        // Orders are sorted by update time in ascending order. Details updated at 1000 ms and 500
        // ms come out as 500 first. Collections.sort is stable, so equal times keep their detail
        // order.
        Collections.sort(paramTransaction.ORDER, ((t1, t2) -> Long.compare(t1.UPDATE_DATE, t2.UPDATE_DATE)));
        paramTransaction.ID_TRANSACTION = sales.getLocalID();
        // A finished transaction carries "Thank you" with USE_MESSAGE false. An open one greets
        // with the staff name and sets USE_MESSAGE true.
        if (isFinishTransaction) {
            paramTransaction.BILLING.MESSAGE = "Thank you";
            paramTransaction.BILLING.USE_MESSAGE = false;
        } else {
            paramTransaction.BILLING.MESSAGE = "Hello, my name is " + paramTransaction.BILLING.STAFF_NAME;
            paramTransaction.BILLING.USE_MESSAGE = true;
        }

        // Remaining and change are one difference with opposite signs and neither is clamped. With
        // a total of 50000 and payments of 20000 and 40000, remaining is -10000 and change is
        // 10000. With only 20000 paid, remaining is 30000 and change is -30000. Both use the
        // DaoSession overload of convertPrice.
        BigDecimal total = new BigDecimal(sales.getTotalSalesTransaction());
        BigDecimal totalPayment = BigDecimal.ZERO;
        RealmList<SalesPayment> list = sales.getSalesPayments();
        if (list != null && list.size() > 0) {
            for (SalesPayment salesPayment : list) {
                totalPayment = totalPayment.add(new BigDecimal(salesPayment.getPayment()));
            }
        }

        BigDecimal remaining = total.subtract(totalPayment);
        BigDecimal change = totalPayment.subtract(total);

        paramTransaction.BILLING.REMAINING = TorlaZoUtil.convertPrice(daoSession, remaining.doubleValue(), false);
        paramTransaction.BILLING.CHANGE = TorlaZoUtil.convertPrice(daoSession, change.doubleValue(), false);

        paramTransaction.BILLING.IS_FINISH_TRANSACTION = isFinishTransaction;

        return paramTransaction;
    }

    /**
     * Puts the embedded display into transaction mode and refreshes its fragment if a presentation
     * is showing. It then posts one shared payload to each connected customer display, setting
     * TOKEN to that device's token just before its call is enqueued. Replies are ignored.
     */
    public void initTransactionCustomerDisplay(ParamTransaction paramTransaction, Realm realm) {
        getHBApplication().setEmbeddedCustomerDisplayTransaction();

        if (getHBApplication().orderDetailPresentation != null) {
            getHBApplication().orderDetailPresentation.initFragment(paramTransaction);
        }

        RealmResults<PairDevice> pairDevices = realm.where(PairDevice.class)
                .equalTo("toolboxType", "CUSTOMER_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        for (PairDevice p : pairDevices) {
            paramTransaction.TOKEN = p.getToolboxToken();

            apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(p.getLocalID(), realm));
            Call<ParamDefaultResponse> call = apiInterface.postInitTransaction(paramTransaction);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Same as the init form but posts to the sync endpoint, and it does not switch the embedded
     * display into transaction mode.
     */
    public void syncTransactionCustomerDisplay(ParamTransaction paramTransaction, Realm realm) {
        if (getHBApplication().orderDetailPresentation != null) {
            getHBApplication().orderDetailPresentation.initFragment(paramTransaction);
        }

        RealmResults<PairDevice> pairDevices = realm.where(PairDevice.class)
                .equalTo("toolboxType", "CUSTOMER_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        for (PairDevice p : pairDevices) {
            paramTransaction.TOKEN = p.getToolboxToken();

            apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(p.getLocalID(), realm));
            Call<ParamDefaultResponse> call = apiInterface.postSyncTransaction(paramTransaction);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * The embedded presentation gets the InfoObject only when the embedded settings in shared
     * preferences have SHOW_QRCODE true. Missing settings parse to null and count as off. Unlike
     * the two-argument init form, this one does not call setEmbeddedCustomerDisplayTransaction.
     */
    public void initTransactionCustomerDisplay(ParamTransaction paramTransaction, InfoObject infoObject, Realm realm) {
        if (getHBApplication().orderDetailPresentation != null) {

            CustomerDisplaySetting embeddedDisplay = new Gson().fromJson(SharedPreferencesProvider.getInstance()
                    .getEmbeddedCustomerDisplaySettings(getHBApplication()), CustomerDisplaySetting.class);
            if (embeddedDisplay != null && embeddedDisplay.SHOW_QRCODE != null && embeddedDisplay.SHOW_QRCODE) {
                paramTransaction.INFO = infoObject;
            }
            getHBApplication().orderDetailPresentation.initFragment(paramTransaction);
        }

        RealmResults<PairDevice> pairDevices = realm.where(PairDevice.class)
                .equalTo("toolboxType", "CUSTOMER_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        for (PairDevice p : pairDevices) {
            paramTransaction.TOKEN = p.getToolboxToken();

            // Each remote device's own stored setting decides whether INFO is attached; a null
            // SHOW_QRCODE counts as off.
            CustomerDisplaySetting display = new Gson().fromJson(p.getToolboxSetting(), CustomerDisplaySetting.class);
            if (display.SHOW_QRCODE != null && display.SHOW_QRCODE)
                paramTransaction.INFO = infoObject;

            apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(p.getLocalID(), realm));
            Call<ParamDefaultResponse> call = apiInterface.postInitTransaction(paramTransaction);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Follows the same QR rules as the InfoObject init form, but posts to the sync endpoint.
     */
    public void syncTransactionCustomerDisplay(ParamTransaction paramTransaction, InfoObject infoObject, Realm realm) {
        if (getHBApplication().orderDetailPresentation != null) {

            CustomerDisplaySetting embeddedDisplay = new Gson().fromJson(SharedPreferencesProvider.getInstance()
                    .getEmbeddedCustomerDisplaySettings(getHBApplication()), CustomerDisplaySetting.class);
            if (embeddedDisplay != null && embeddedDisplay.SHOW_QRCODE != null && embeddedDisplay.SHOW_QRCODE) {
                paramTransaction.INFO = infoObject;
            }
            getHBApplication().orderDetailPresentation.initFragment(paramTransaction);
        }

        RealmResults<PairDevice> pairDevices = realm.where(PairDevice.class)
                .equalTo("toolboxType", "CUSTOMER_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        for (PairDevice p : pairDevices) {
            paramTransaction.TOKEN = p.getToolboxToken();

            CustomerDisplaySetting display = new Gson().fromJson(p.getToolboxSetting(), CustomerDisplaySetting.class);
            if (display.SHOW_QRCODE != null && display.SHOW_QRCODE)
                paramTransaction.INFO = infoObject;

            apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(p.getLocalID(), realm));
            Call<ParamDefaultResponse> call = apiInterface.postSyncTransaction(paramTransaction);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                }
            });
        }
    }

    public void initPayment(Realm realm) {
        initPaymentCustomerDisplay(preparePayment(), realm);
    }

    public void syncPayment(Realm realm) {
        syncPaymentCustomerDisplay(preparePayment(), realm);
    }

    /**
     * Returns a fresh ParamPayment with no fields set. The payment methods fill in only TOKEN, per
     * device.
     */
    private ParamPayment preparePayment() {
        ParamPayment paramPayment = new ParamPayment();
        return paramPayment;
    }

    /**
     * Posts the payment payload to each connected customer display with that device's token and
     * ignores each reply.
     */
    public void initPaymentCustomerDisplay(ParamPayment paramPayment, Realm realm) {
        RealmResults<PairDevice> pairDevices = realm.where(PairDevice.class)
                .equalTo("toolboxType", "CUSTOMER_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        for (PairDevice p : pairDevices) {
            paramPayment.TOKEN = p.getToolboxToken();

            apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(p.getLocalID(), realm));
            Call<ParamDefaultResponse> call = apiInterface.postInitPayment(paramPayment);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Same as initPaymentCustomerDisplay but uses the sync payment endpoint.
     */
    public void syncPaymentCustomerDisplay(ParamPayment paramPayment, Realm realm) {
        RealmResults<PairDevice> pairDevices = realm.where(PairDevice.class)
                .equalTo("toolboxType", "CUSTOMER_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        for (PairDevice p : pairDevices) {
            paramPayment.TOKEN = p.getToolboxToken();

            apiInterface = RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(p.getLocalID(), realm));
            Call<ParamDefaultResponse> call = apiInterface.postSyncPayment(paramPayment);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * True as soon as any group's min, parsed as an integer, is above zero. Mins "0" and "2" give
     * true, and an empty list gives false. A non-numeric min throws NumberFormatException.
     */
    private boolean isMandatoryModifier(List<DtbModifierGroup> modifierGroups) {
        for (DtbModifierGroup m : modifierGroups) {
            if (Integer.parseInt(m.getMin()) > 0)
                return true;
        }
        return false;
    }


    /**
     * Sends a ticket to each connected mini kitchen display and gathers one entry per device in
     * order of arrival, not device order. An entry is the reply body as JSON on 200, null on other
     * codes, or a built error response with ID "Failure" on transport errors. With three devices
     * answering 200, 500 and a timeout, the callback gets three entries once the third arrives.
     */
    public void addTicketMiniKitchenDisplay(Realm realm){
        ArrayList<String> result = new ArrayList<String>();
        ParamAddTicketRequest paramAddTicketRequest;

        RealmResults<PairDevice> pairDevices = realm.where(PairDevice.class)
                .equalTo("toolboxType", "MINI_KITCHEN_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        final int total = pairDevices.size();
        for (PairDevice pd : pairDevices)
        {
            paramAddTicketRequest=new ParamAddTicketRequest();

            apiInterface= RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(pd.getLocalID(), realm));
            Call<ParamDefaultResponse> call = apiInterface.postAddTicket(paramAddTicketRequest);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                    if(response.code()==200){ //bila response-nya 200
                        ParamDefaultResponse paramDefaultResponse=response.body();
                        result.add((new Gson()).toJson(paramDefaultResponse));
                    }else{ //bila response-nya bukan 200
                        result.add(null);
                    }
                    // The callback fires once, when the count of collected entries reaches the
                    // device count taken before any request went out.
                    if (result.size() == total)
                        kitchenDisplayCallback.onUpdateTicketKitchenDisplayGetResult(result);
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                    ParamDefaultResponse paramDefaultResponse=new ParamDefaultResponse();
                    paramDefaultResponse.ERROR=new ArrayList<>();
                    ErrorItem errorItem=new ErrorItem();
                    errorItem.ID="Failure";
                    errorItem.VALUE=t.getMessage();
                    paramDefaultResponse.ERROR.add(errorItem);
                    result.add((new Gson()).toJson(paramDefaultResponse));
                    if (result.size() == total)
                        kitchenDisplayCallback.onUpdateTicketKitchenDisplayGetResult(result);
                }
            });
        }
        // With no connected device no reply ever arrives, so the empty list is reported here
        // straight away.
        if (total == 0)
            kitchenDisplayCallback.onUpdateTicketKitchenDisplayGetResult(result);
    }

    /**
     * Matches addTicketMiniKitchenDisplay except that the request carries an empty ORDER list and
     * results go to onUpdateTicketKitchenDisplayWithVoidGetResult.
     */
    public void addTicketMiniKitchenDisplayWithVoid(Realm realm)
    {
        ArrayList<String> result = new ArrayList<String>();
        ParamAddTicketRequest paramAddTicketRequest;

        RealmResults<PairDevice> pairDevices=realm.where(PairDevice.class)
                .equalTo("toolboxType", "MINI_KITCHEN_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        final int total = pairDevices.size();
        for (PairDevice pd: pairDevices
             ) {
            paramAddTicketRequest=new ParamAddTicketRequest();
            paramAddTicketRequest.ORDER=new ArrayList<>();




            apiInterface=RetrofitHelper.getToolboxInterface(mContext, getBaseURLFromDB(pd.getLocalID(), realm));
            Call<ParamDefaultResponse> call = apiInterface.postAddTicket(paramAddTicketRequest);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                    if(response.code()==200){ //bila response-nya 200
                        ParamDefaultResponse paramDefaultResponse=response.body();
                        result.add((new Gson()).toJson(paramDefaultResponse));
                    }else{ //bila bukan 200
                        result.add(null);
                    }
                    if (result.size() == total)
                        kitchenDisplayCallback.onUpdateTicketKitchenDisplayWithVoidGetResult(result);
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                    ParamDefaultResponse paramDefaultResponse=new ParamDefaultResponse();
                    paramDefaultResponse.ERROR=new ArrayList<>();
                    ErrorItem errorItem=new ErrorItem();
                    errorItem.ID="Failure";
                    errorItem.VALUE=t.getMessage();
                    paramDefaultResponse.ERROR.add(errorItem);
                    result.add((new Gson()).toJson(paramDefaultResponse));
                    if (result.size() == total)
                        kitchenDisplayCallback.onUpdateTicketKitchenDisplayWithVoidGetResult(result);
                }
            });
        }
        if (total == 0)
            kitchenDisplayCallback.onUpdateTicketKitchenDisplayWithVoidGetResult(result);
    }

    /**
     * Like the other void-ticket variant, but each request also carries the device's token, its
     * toolbox name as SENDFROM and the current date-time from DateHelper as DATEIN.
     */
    public void addTicketMiniKitchenDisplayWithVoid(String sales,Realm realm)
    {
        ArrayList<String> result = new ArrayList<>();
        ParamAddTicketRequest paramAddTicketRequest;

        RealmResults<PairDevice> pairDevices=realm.where(PairDevice.class)
                .equalTo("toolboxType", "MINI_KITCHEN_DISPLAY")
                .equalTo("isConnected", true)
                .findAll();

        final int total = pairDevices.size();
        for (PairDevice pd: pairDevices
        ) {
            paramAddTicketRequest=new ParamAddTicketRequest();
            paramAddTicketRequest.TOKEN=pd.getToolboxToken();
            paramAddTicketRequest.SENDFROM=pd.getToolboxName();
            paramAddTicketRequest.DATEIN=DateHelper.getDateTime();
            paramAddTicketRequest.ORDER=new ArrayList<>();



            apiInterface=RetrofitHelper.getToolboxInterface(mContext,getBaseURLFromDB(pd.getLocalID(),realm));
            Call<ParamDefaultResponse> call=apiInterface.postAddTicket(paramAddTicketRequest);
            call.enqueue(new Callback<ParamDefaultResponse>() {
                @Override
                public void onResponse(Call<ParamDefaultResponse> call, Response<ParamDefaultResponse> response) {
                    if(response.code()==200){ //bila response-nya 200
                        ParamDefaultResponse paramDefaultResponse=response.body();
                        result.add((new Gson()).toJson(paramDefaultResponse));
                    }else{ //bila response-nya bukan 200
                        result.add(null);
                    }
                    if (result.size() == total)
                        kitchenDisplayCallback.onUpdateTicketKitchenDisplayWithVoidGetResult(result);
                }

                @Override
                public void onFailure(Call<ParamDefaultResponse> call, Throwable t) {
                    ParamDefaultResponse paramDefaultResponse=new ParamDefaultResponse();
                    paramDefaultResponse.ERROR=new ArrayList<>();
                    ErrorItem errorItem=new ErrorItem();
                    errorItem.ID="Failure";
                    errorItem.VALUE=t.getMessage();
                    paramDefaultResponse.ERROR.add(errorItem);
                    result.add((new Gson()).toJson(paramDefaultResponse));
                    if (result.size() == total)
                        kitchenDisplayCallback.onUpdateTicketKitchenDisplayWithVoidGetResult(result);
                }
            });
        }
        if (total == 0)
            kitchenDisplayCallback.onUpdateTicketKitchenDisplayWithVoidGetResult(result);
    }

    /**
     * Upserts by KATALOG_ID on a background transaction. An existing row gets its JSON replaced;
     * otherwise a row with a random UUID key is created. The stored text is ArrayList.toString, so
     * entries a and b are saved as "[a, b]", not as quoted JSON.
     */
    public void saveKatalogImage(final String id, final ArrayList<String> data, Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                KatalogDetail katalogDetail = realm.where(KatalogDetail.class).equalTo("KATALOG_ID", id).findFirst();
                if (katalogDetail != null) {
                    katalogDetail.setJSON(data.toString());
                } else {
                    KatalogDetail newCD = realm.createObject(KatalogDetail.class, UUID.randomUUID().toString());
                    newCD.setJSON(data.toString());
                    newCD.setKATALOG_ID(id);
                }
            }
        });
    }

    /**
     * Replaces any logo/promo callback given earlier, including one set through the constructor.
     */
    public void setLogoPromoCallback(LogoPromoCallBack logoPromoCallback) {
        this.logoPromoCallback = logoPromoCallback;
    }

    public int getAvailableLicense() {
        return 0;
    }

    //CALLBACK KITCHEN DISPLAY
    public interface KitchenDisplayCallback{
        /**
         * The list holds one entry per connected mini kitchen display, in arrival order, and is
         * empty when none are connected. An entry is null when a device answered with a status
         * other than 200.
         */
        void onUpdateTicketKitchenDisplayGetResult(ArrayList<String> listParamDefaultResponse);
        /**
         * Receives the same kind of list from both addTicketMiniKitchenDisplayWithVoid overloads.
         */
        void onUpdateTicketKitchenDisplayWithVoidGetResult(ArrayList<String> listParamDefaultResponse);
    }

    //CALLBACK PAIR
    public interface PairCallback {
        /**
         * Called only for HTTP 200.
         */
        void onGetPairResponse(ParamPairResponse response);

        /**
         * The message is either "Error :" plus the HTTP code or the transport exception's message,
         * which may be null.
         */
        void onFailedPairResponse(String message);
    }

    //CALLBACK UNPAIR
    public interface UnpairCallback {
        /**
         * Receives every HTTP reply whatever its status; the body is null for unsuccessful
         * statuses.
         */
        void onGetUnpairResponse(ParamDefaultResponse response);

        void onFailedUnpairResponse(String message);
    }

    //CALLBACK TOOLBOX
    public interface ToolboxCallback {
        /**
         * Called only for HTTP 200 from either toolbox type.
         */
        void onGetUpdateToolbox(ParamDefaultResponse response);

        /**
         * The message is "Error :" plus the code for a non-200 reply, or the exception message for
         * a transport error.
         */
        void onFailedUpdateToolbox(String message);
    }

    //CALLBACK LOGO PROMO
    public interface LogoPromoCallBack {
        /**
         * id is the localID that was passed to updateLogo.
         */
        void onGetUpdateLogo(String id, ParamDefaultResponse response);

        /**
         * lastSend is the lastImage argument of updateLogo, passed back unchanged.
         */
        void onFailedUpdateLogo(String id, String message, Boolean lastSend);

        /**
         * id is the localID that was passed to updatePromo; called only for HTTP 200.
         */
        void onGetUpdatePromo(String id, ParamDefaultResponse response);

        /**
         * lastSend is the lastImage argument of updatePromo, passed back unchanged.
         */
        void onFailedUpdatePromo(String id, String message, Boolean lastSend);
    }
}
