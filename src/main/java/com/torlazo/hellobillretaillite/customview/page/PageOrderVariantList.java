/*
 * A variant of the order item panel that builds an OrderVariantListAdapter with an empty list in
 * setAdapter but does not attach it to the RecyclerView. updateAdapter, deleteParent and
 * onDiscountChange do nothing here, and deleteNotify forwards deletions to the tablet activity.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet;
import com.torlazo.hellobillretaillite.adapter.OrderVariantListAdapter;
import com.torlazo.hellobillretaillite.callback.CallbackOrderItemList;

import java.util.ArrayList;

public class PageOrderVariantList extends PageOrderItemList implements CallbackOrderItemList {
    private OrderVariantListAdapter variantListAdapter;
    public PageOrderVariantList(Context context) {
        super(context);
    }

    public PageOrderVariantList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setAdapter() {
        variantListAdapter = new OrderVariantListAdapter(getContext(), new ArrayList<>(), this);
    }

    @Override
    public void updateAdapter() {
    }

    @Override
    public void deleteParent(View view, int position) {
    }

    @Override
    public void deleteNotify() {
        // The activity is notified only when the context is a MainActivityTablet.
        if (getContext() instanceof MainActivityTablet) {
            ((MainActivityTablet) getContext()).itemAdded();
        }
    }

    @Override
    public void onDiscountChange() {

    }
}
