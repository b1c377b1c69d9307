/*
 * Lists payment methods vertically and opens the editor for a new or tapped method.
 * PaymentMethodAdapter receives the DAO session and this activity as its Callback, so a tap comes
 * back as onItemClick. A tap passes the method's ID, which puts the editor in edit mode. The
 * header action passes no ID, which puts it in create mode. onResume reloads the adapter each time
 * the screen becomes visible again.
 */
package com.torlazo.hellobillretaillite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.PaymentMethodAdapter;
import com.torlazo.hellobillretaillite.customactivity.HBActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;

import retrofit2.Call;

public class PaymentMethodMasterActivity extends HBActivity implements PaymentMethodAdapter.Callback {

    @BindView(R.id.pageHeader)
    PageHeader pageHeader;

    @BindView(R.id.rvPaymentMethod)
    RecyclerView rvPaymentMethod;

    LinearLayoutManager linearLayoutManager;
    PaymentMethodAdapter paymentMethodAdapter;

    Call<ResultDefault> requestDeletePaymentMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method_master);
        ButterKnife.bind(this);

        // Runs before init, matching the editor's order of setup.
        initDialog();

        init();
    }

    public void init() {
        // Vertical and not reversed, so the first item is at the top.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        // The adapter reads its data through the DAO session, and the same data is reloaded later
        // by refresh_data.
        paymentMethodAdapter = new PaymentMethodAdapter(this, getDaoSession(), this);
        rvPaymentMethod.setAdapter(paymentMethodAdapter);
        rvPaymentMethod.setLayoutManager(linearLayoutManager);

        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bundle is passed, so the editor finds no "PaymentMethodID" and opens in
                // create mode.
                openActivity(PaymentMethodEditorMasterActivity.class);
            }
        });
    }


    @Override
    public void onItemClick(DtbPaymentMethod dtbPaymentMethod) {
        Bundle bundle = new Bundle();
        // The ID goes as a decimal string; the editor parses it back with Long.parseLong and shows
        // its delete button.
        bundle.putString("PaymentMethodID",""+dtbPaymentMethod.getPaymentMethodID());
        openActivity(PaymentMethodEditorMasterActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(final DtbPaymentMethod dtbPaymentMethod) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the adapter from the store, so an add, delete or edit in the editor shows.
        paymentMethodAdapter.refresh_data();
    }
}
