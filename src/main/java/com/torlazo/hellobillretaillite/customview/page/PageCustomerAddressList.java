/*
 * Shows a customer's addresses in a list and returns the tapped one to the calling screen.
 * setAdapterCustomerAddress supplies the rows. A tap marks that address as default through
 * UtilDatas, then sends it back as JSON in the activity result and closes the activity.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.CustomerAddressListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

/**
 * Address picker page. The hosting context must be a TorlaZoActivity, because a pick sets that
 * activity's result and finishes it.
 */
public class PageCustomerAddressList extends LinearLayout{
    private RecyclerView rvCustomerAddress;

    public PageCustomerAddressList(Context context) {
        super(context);
        init();
    }

    public PageCustomerAddressList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.page_customer_address_list, this);

        rvCustomerAddress = (RecyclerView)findViewById(R.id.rvCustomerAddress);
        rvCustomerAddress.setLayoutManager(new LinearLayoutManager(getContext()));

        // Picking an address makes it the default and returns it to the caller
        ItemClickSupport.addTo(rvCustomerAddress).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The adapter comes from the list itself, so setAdapterCustomerAddress must have
                // been called before any tap can be handled.
                CustomerAddressListAdapter adapter = (CustomerAddressListAdapter) rvCustomerAddress.getAdapter();
                DtbCustomerAddress dtbCustomerAddress = adapter.getItem(position);
                // The flag is set on the object before it is saved and serialized, so both the
                // stored record and the returned JSON carry it.
                dtbCustomerAddress.setIsDefault("Y");

                UtilDatas.customerAddressSetAsAddressDefault(getContext().getApplicationContext(), dtbCustomerAddress);

                Intent intent = new Intent();
                // The caller reads the address back from the "address" extra as Gson JSON of a
                // DtbCustomerAddress.
                intent.putExtra("address", (new Gson().toJson(dtbCustomerAddress)));

                ((TorlaZoActivity)getContext()).setResult(Activity.RESULT_OK, intent);
                ((TorlaZoActivity)getContext()).finish();
            }
        });
    }

    /**
     * Each call installs a new adapter, replacing the rows shown before.
     */
    public void setAdapterCustomerAddress(List<DtbCustomerAddress> listData){
        rvCustomerAddress.setAdapter(new CustomerAddressListAdapter(listData));
    }
}
