/*
 * Shows the payments recorded for one order, identified by localID, in a list, and outside
 * landscape mode also the order's items. All setup happens in the constructor: the layout is set,
 * views are bound, then the item page and the payment adapter are built from the same Realm and
 * localID. When the adapter reports a delete, the payment is removed through
 * SalesPaymentSingleton, the list is reloaded and the caller's Callback is told.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.PaymentDetailAdapter;
import com.torlazo.hellobillretaillite.api.SalesPaymentSingleton;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;

import io.realm.Realm;

public class DialogDetail extends Dialog implements PaymentDetailAdapter.Callback {

    Context mContext;
    Realm realm;
    String localID;
    LinearLayoutManager linearLayoutManager;
    PaymentDetailAdapter paymentDetailAdapter;
    Callback callback;
    DaoSession daoSession;
    private FragmentManager fragmentManager;

    private PageOrderItemList pageOrderItemList;
    private Boolean isInstallment = false;

    @BindView(R.id.btnClose)
    Button btnClose;
    @BindView(R.id.rvPaymentList)
    RecyclerView rvPaymentList;

    /**
     * Every field is assigned before init runs, because init passes realm, daoSession, localID,
     * isInstallment and fragmentManager straight into the views it builds.
     */
    public DialogDetail(Context context, Realm realm, DaoSession daoSession, String localID, Callback callback, boolean isInstallmentDummy, FragmentManager fragmentManager) {
        super(context);
        this.mContext = context;
        this.realm = realm;
        this.localID = localID;
        this.callback = callback;
        this.daoSession = daoSession;
        this.isInstallment = isInstallmentDummy;
        this.fragmentManager = fragmentManager;
        init();
    }

    private void init() {
        // Window features must be requested before content is set, so this line has to stay ahead
        // of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment_detail);
        // Binding fills btnClose and rvPaymentList from the layout just set; they stay null until
        // this call.
        ButterKnife.bind(this);

        // The item page is not one of the bound fields, so it is looked up by hand.
        pageOrderItemList = findViewById(R.id.pageOrderItemList);
        // In landscape mode the item page is hidden and never initialised, so only the payment
        // list is live.
        if (SettingPreferenceProvider.getInstance().getLandscapeMode(mContext)) {
            pageOrderItemList.setVisibility(View.GONE);
        }else{
            initOrderDetail();
        }

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        paymentDetailAdapter = new PaymentDetailAdapter(getContext(), realm, localID, this, isInstallment);
        rvPaymentList.setLayoutManager(linearLayoutManager);
        rvPaymentList.setAdapter(paymentDetailAdapter);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void initOrderDetail(){
        // The item page is set up for the same order, with null as the fourth argument. It gets
        // its adapter before the two block calls, and the refresh comes last.
        pageOrderItemList.init(realm, daoSession, localID,null, fragmentManager);
        pageOrderItemList.setAdapter();
        pageOrderItemList.blockClick();
        pageOrderItemList.blockDelete();
        pageOrderItemList.updateAdapter();
    }

    @Override
    public void show() {
        super.show();
        CrashlyticsUtil.INSTANCE.log("DialogDetail - show");
    }

    @Override
    public void onBtnDeleteClicked(SalesPayment salesPayment) {
        // The delete runs first so that reloading the adapter by localID picks up the shortened
        // payment list. The callback is optional and is skipped when null.
        SalesPaymentSingleton.getInstance().deletePayment(realm, salesPayment, localID);
        paymentDetailAdapter.updateData(realm, localID);
        if (callback != null) {
            callback.onBtnDeleteClicked();
        }
    }

    public interface Callback {
        void onBtnDeleteClicked();
    }
}
