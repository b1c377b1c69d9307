/*
 * Renders payment methods as spinner rows, both the closed view and the dropdown, each with an
 * icon, the method name and, for non-cash methods, an added platform fee. The fee is computed
 * against grandTotal from the Realm payment-method record matching the row's PaymentMethodID, and
 * is formatted through convertPrice with the daoSession. Icons come from the predefined payment
 * method's image when one exists, otherwise a generic card icon. setGrandTotal has to be called
 * before rows are drawn for fees to appear.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.realm.schema.PaymentMethod;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.List;

public class PaymentTypeAdapter extends ArrayAdapter<DtbPaymentMethod> {

    DaoSession daoSession;
    /**
     * While null, no fee is computed and the fee text view is left as inflated; it is set through
     * setGrandTotal, which does not itself redraw rows already shown.
     */
    public BigDecimal grandTotal = null;
    Realm realm;

    LayoutInflater layoutInflater;
    Context mContext;

    /**
     * textViewResourceId only reaches the superclass; rows are always inflated from
     * listitem_payment_type instead.
     */
    public PaymentTypeAdapter(Context context, int textViewResourceId, List<DtbPaymentMethod> objects, DaoSession daoSession,Realm mRealm) {
        super(context, textViewResourceId, objects);

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContext = context;

        this.daoSession = daoSession;
        this.realm = mRealm;
    }

    public void setGrandTotal(BigDecimal grandTotal) {
        this.grandTotal = grandTotal;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);

    }

    /**
     * Shared by getView and getDropDownView so the closed spinner and its dropdown look the same;
     * a fresh row is inflated on every call.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        DtbPaymentMethod item = getItem(position);

        View row = layoutInflater.inflate(R.layout.listitem_payment_type, parent, false);

        ImageView ivType = (ImageView) row.findViewById(R.id.ivType);
        TextView tvName = (TextView) row.findViewById(R.id.tvName);
        TextView tvPaymentPlatformFee = (TextView) row.findViewById(R.id.tvPaymentPlatformFee);



        // The name is compared to "CASH" ignoring case; cash rows get the fixed cash icon and
        // never look up or show a fee.
        if (item.getPaymentMethodName().equalsIgnoreCase("CASH")){
            tvName.setText(item.getPaymentMethodName());

            ivType.setImageResource(R.drawable.ic_payment_cash);
        } else {
            tvName.setText(item.getPaymentMethodName());
            if(grandTotal!=null){
                PaymentMethod paymentMethod = UtilDatas.getPaymentMethodRealmByPaymentMethodId(realm,item.PaymentMethodID);
                if(paymentMethod!= null){
                    BigDecimal finalFee = paymentMethod.getFinalPlatformFee(grandTotal);
                    // compareTo is used instead of equals so a zero of any scale, such as 0.00,
                    // still counts as no fee and clears the text.
                    if (finalFee.compareTo(BigDecimal.ZERO) == 0) {
                        tvPaymentPlatformFee.setText("");
                    } else {
                        // The "+ " prefix marks the fee as an amount added on top of the grand
                        // total.
                        tvPaymentPlatformFee.setText("+ " + TorlaZoUtil.convertPrice(daoSession, finalFee.doubleValue(), true));
                    }
                }
            }
            // A predefined image is loaded with the card logo as placeholder; when there is no
            // predefined id or the lookup returns null, the card logo is set directly.
            if (item.getPredefinedPaymentMethodID() != null) {
                DtbPredefinedPaymentMethod predefinedPaymentMethod = UtilDatas.getSinglePredefinedPaymentMethod(mContext, item.getPredefinedPaymentMethodID(), daoSession);
                if (predefinedPaymentMethod != null) {
                    TorlaZoUtil.loadImageGlidePlaceholder(mContext, ivType, predefinedPaymentMethod.getImage(), R.drawable.ic_mastercard_logo_small);
                } else {
                    ivType.setImageResource(R.drawable.ic_mastercard_logo_small);
                }
            } else {
                ivType.setImageResource(R.drawable.ic_mastercard_logo_small);
            }
        }


        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);

    }
}
