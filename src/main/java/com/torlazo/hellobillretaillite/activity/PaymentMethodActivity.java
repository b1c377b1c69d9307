/*
 * Lets the user choose cash, card or voucher payment and opens the matching payment screen for
 * cash and card. When that screen returns RESULT_OK on COMMON_REQUEST, this activity unwinds
 * through finishUntilLastActivity. Voucher taps have no screen to open.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public class PaymentMethodActivity extends TorlaZoActivity implements View.OnClickListener {
    private PageHeader pageHeader;
    private LinearLayout llCash, llCard, llVoucher;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extraText) {
        this.setContentView(R.layout.activity_payment_method);
        bindViews();
    }
    private void bindViews(){
        pageHeader = findViewById(R.id.pageHeader);
        llCash = findViewById(R.id.llCash);
        llCard = findViewById(R.id.llCard);
        llVoucher = findViewById(R.id.llVoucher);

        llCash.setOnClickListener(this);
        llCard.setOnClickListener(this);
        // The voucher row gets the listener, but onClick has no case for it, so tapping it does
        // nothing.
        llVoucher.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A switch on view ids needs the R.id values to be compile-time constants.
        switch (v.getId()) {
            case R.id.llCash:
                // Cash opens with the fixed string extra "67500"; card opens with an empty string.
                openActivity("67500", CashPaymentActivity.class);
                break;
            case R.id.llCard:
                openActivity("", CardPaymentActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result on the shared request code closes this screen; other results
        // leave the user here to pick again.
        if (resultCode == RESULT_OK && requestCode == COMMON_REQUEST) {
            finishUntilLastActivity(requestCode, resultCode, data);
        }
    }
}
