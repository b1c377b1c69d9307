/*
 * A card view that shows the current transaction's order lines, grand total and a themed header on
 * the customer display. Construction inflates the layout, binds its views, reads the display
 * settings saved as JSON in shared preferences, colours the header from them, and attaches an
 * OrderAdapter. Each viewData call clears the adapter and then either fills it from the
 * transaction's ORDER items or switches to the empty-list message.
 */
package com.torlazo.hellobillretaillite.customerdisplay.orderdetail.list;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.parameter.posParam.item.OrderItem;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamTransaction;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.setting.CustomerDisplaySetting;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import java.util.ArrayList;

public class PageOrderTransactionPresentation extends CardView {

    @BindView(R.id.lv_order)
    RecyclerView lv_order;
    LinearLayoutManager linearLayoutManager;
    OrderAdapter orderAdapter;
    @BindView(R.id.header_order)
    LinearLayout header_order;
    @BindView(R.id.empty_list)
    TextView empty_list;
    /**
     * The grand total views are optional, so layouts without them still bind, and both fields are
     * then null.
     */
    @BindView(R.id.grandtotal)
    @Nullable TextView tv_grandtotal;
    @BindView(R.id.ll_grand_total)
    @Nullable LinearLayout ll_grand_total;

    private CustomerDisplaySetting customerDisplaySetting;

    public PageOrderTransactionPresentation(Context context) {
        super(context);
        this.init();
    }

    public PageOrderTransactionPresentation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public PageOrderTransactionPresentation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    /**
     * Inflating must come before ButterKnife.bind, which looks the bound views up in the inflated
     * tree. The setting must be loaded before initTheme reads THEME_COLOR.
     */
    private void init() {
        inflate(this.getContext(), R.layout.presentation_page_order_transaction, this);
        ButterKnife.bind(this);

        Gson gson = new Gson();
        String customerDisplaySettings = SharedPreferencesProvider.getInstance().getEmbeddedCustomerDisplaySettings(getContext());
        this.customerDisplaySetting = gson.fromJson(customerDisplaySettings, CustomerDisplaySetting.class);
        // When parsing yields nothing, the defaults are used so that initTheme has a setting to
        // read.
        if (this.customerDisplaySetting == null){
            this.customerDisplaySetting = CustomerDisplaySetting.generateDefaultValue();
        }

        initTheme();

        linearLayoutManager = new LinearLayoutManager(getContext());
        orderAdapter = new OrderAdapter(getContext());

        lv_order.setLayoutManager(linearLayoutManager);
        lv_order.setAdapter(orderAdapter);

    }

    public void viewData(ParamTransaction transaction){
        // Clearing first makes each call replace the previous transaction's lines rather than add
        // to them. The adapter is notified only in the non-empty branch, where the list is shown.
        orderAdapter.clearList();
        if(transaction.ORDER != null) {
            if (transaction.ORDER.size() > 0) {

                // Only ll_grand_total is checked, and tv_grandtotal is written under that check. A
                // null or blank currency gives no prefix; otherwise it is followed by a space, so
                // CURRENCY "EUR" with GRANDTOTAL "150" shows "EUR 150".
                if(ll_grand_total != null){
                    String currency = (transaction.BILLING.CURRENCY == null || transaction.BILLING.CURRENCY.equalsIgnoreCase("")) ? "" : transaction.BILLING.CURRENCY + " ";
                    tv_grandtotal.setText(currency + transaction.BILLING.GRANDTOTAL);
                }

                showList();

                // Items go in through the adapter's insert-at-front methods, so ORDER [A, B, C] is
                // listed as C, B, A.
                for (OrderItem item : transaction.ORDER) {

                    orderAdapter.addIdFood(item.ID_ITEM);
                    orderAdapter.addProduct(item.ITEM_NAME);
                    orderAdapter.addPrice(item.PRICETOTAL);
                    orderAdapter.addQuantity(item.QUANTITY);
                    orderAdapter.addDiscount(item.DISCOUNTNAME);
                    orderAdapter.addDiscountPrice(item.DISCOUNTPRICE);

                    if(item.ADDITIONAL != null){
                        if(item.ADDITIONAL.size() > 0){
                            // Names and prices are built in the same loop so that index i of each
                            // refers to the same add-on, which the adapter relies on when pairing
                            // them. Items without add-ons get no map entry.
                            ArrayList<String> addItems = new ArrayList<>();
                            ArrayList<String> priceAdds = new ArrayList<>();

                            for(int i=0; i<item.ADDITIONAL.size(); i++){
                                addItems.add(item.ADDITIONAL.get(i).ITEM);
                                priceAdds.add(item.ADDITIONAL.get(i).PRICE);
                            }

                            orderAdapter.addAdditionalItem(item.ID_ITEM, addItems);
                            orderAdapter.addAdditionalPrice(item.ID_ITEM, priceAdds);
                        }
                    }
                }

                // One full refresh runs after all rows are added, since the add methods do not
                // notify.
                orderAdapter.notifyDataSetChanged();
            } else {
                showEmptyList();
            }
        }else{
            showEmptyList();
        }
    }


    private void initTheme(){
        // THEME_COLOR is taken as hex without the leading "#", so "FF5722" becomes "#FF5722". A
        // value that Color.parseColor cannot read throws IllegalArgumentException.
        this.header_order.setBackgroundColor(Color.parseColor("#"+this.customerDisplaySetting.THEME_COLOR));
    }

    /**
     * Hides the grand total along with the list, so no earlier total stays visible when there are
     * no items.
     */
    private void showEmptyList(){
        this.lv_order.setVisibility(GONE);
        this.empty_list.setVisibility(VISIBLE);
        if(ll_grand_total != null) this.ll_grand_total.setVisibility(GONE);
    }

    private void showList(){
        this.lv_order.setVisibility(VISIBLE);
        this.empty_list.setVisibility(GONE);
        if(ll_grand_total != null) this.ll_grand_total.setVisibility(VISIBLE);
    }

}
