package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/** Base of the payment tests: a cart the test gives, taken from the sales screen to the payment screen. */
public abstract class SaleJobTest extends JobTest {
    protected TorlaZoApplication app;
    protected Realm realm;
    protected String saleId;

    /** Reaches the sales screen, puts qty of the variant in a new sale and opens the payment as the cart does. */
    protected void toPayment(String variantName, String qty) throws Exception {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // as Android starts the manifest's providers
        reachMain();
        if (!(host.current() instanceof MainActivity)) // clock-in confirmed, then the PIN
            steps("click OK", "wait 2", "click tv1", "click tv1", "click tv1", "click tv1", "click tv1", "click tv1", "wait 3");
        app = (TorlaZoApplication) RuntimeEnvironment.getApplication();
        DaoSession dao = app.getDaoSession();
        realm = Realm.getDefaultInstance();
        saleId = SalesSingleton.getInstance().createNewSales(app, realm, dao);
        SalesDetailSingleton.getInstance().addDetailToSales(realm, app, dao, saleId, qty, variant(variantName));
        SalesDetailSingleton.getInstance().calculateSubtotal(realm, app, dao, saleId);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(app, realm, dao, saleId);
        ((TorlaZoActivity) host.current()).openActivity("", CashPaymentActivity.class);
        host.settle(20);
    }

    /** Picks a payment method in the payment screen's method list, as a person does. */
    protected void choose(String method) throws Exception {
        android.widget.Spinner sp = (android.widget.Spinner) host.find("spPaymentMethod");
        for (int i = 0; i < sp.getCount(); i++)
            if (method.equals(((com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod) sp.getItemAtPosition(i)).getPaymentMethodName())) {
                sp.setSelection(i, false); // as the drop-down does (the one-argument form is fired twice under Robolectric)
                host.settle(20);
                return;
            }
        throw new AssertionError("no payment method " + method);
    }

    protected DtbItemVariant variant(String name) {
        for (DtbItemVariant v : UtilDatas.getAllItemVariant(RuntimeEnvironment.getApplication()))
            if (name.equals(v.getVariantName())) return v;
        throw new AssertionError("no variant " + name);
    }
}
