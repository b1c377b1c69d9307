package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceCimbActivity;
import com.torlazo.hellobillretaillite.databinding.ActivityCardPaymentBinding;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

/**
 * Card payment of the open sale: the header shows the amount to pay, and the payment-method strip
 * (PagePaymentMethodList) records the chosen method for the whole total and, for a CIMB method,
 * hands the payment to the Plug&amp;Pay app. A successful CIMB payment continues on the PCL payment
 * screen.
 */
public class CardPaymentActivity extends TorlaZoServiceCimbActivity {

    private ActivityCardPaymentBinding binding;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extraObject) {
        binding = ActivityCardPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initServiceWithDialog();

        String localID = SalesSingleton.getInstance().getLastActiveProgressDataLocalID(realm);
        Sales sales = localID == null ? null : SalesSingleton.getInstance().getSales(realm, localID);
        if (sales == null) {
            TorlaZoUtil.showToast(this, "No open sale to pay");
            finish();
            return;
        }

        binding.pageHeader.setTitle("Card Payment");
        // The header's right label shows the amount; the strip writes the paid amount into it.
        binding.pageHeader.setTextActionRight("Rp " + TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction()))
                .replaceAll(",", "."));
        TextView tvAmount = binding.pageHeader.findViewById(R.id.tvIconRight);

        binding.pagePaymentMethodList.init(realm, getDaoSession(), localID);
        binding.pagePaymentMethodList.setTvCashPay(tvAmount);
        binding.pagePaymentMethodList.setAdapterPaymentMethods(UtilDatas.getAllPaymentMethod(getApplicationContext()));
    }

    @Override
    protected void onSuccessCIMBProcced() {
        super.onSuccessCIMBProcced();
        Intent intentPCL = new Intent(this, PCLPaymentActivity.class);
        intentPCL.putExtra("extras", "");
        startActivity(intentPCL);
        setResult(RESULT_OK);
        finish();
    }
}
