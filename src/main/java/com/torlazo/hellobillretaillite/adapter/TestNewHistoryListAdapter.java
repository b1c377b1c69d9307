/*
 * Turns Realm sales results into a flat FlexibleAdapter list in which each sale is an item tied to
 * a header for its date label. init groups the sales by the label from
 * TorlaZoUtil.getDiscountStringDate, builds the items and pushes them through updateDataSet. The
 * constructor runs init once, and callers can rerun it with new results. The adapter keeps its own
 * itemList, which remove edits before submitting it again, so that list and the shown data stay in
 * step.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;

import com.torlazo.hellobillretaillite.adapter.header.HeaderItem;
import com.torlazo.hellobillretaillite.adapter.header.HistoryItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestNewHistoryListAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    private RealmResults<Sales> salesList;
    private HashMap<String, List<Sales>> salesHashMap;
    private List<AbstractFlexibleItem> itemList;
    /**
     * Counter for header ids; init does not reset it, so each rebuild gives its headers new ids
     * that continue from the last run.
     */
    private int headerId = 0;
    private Context context;
    boolean isHold;
    HistoryItem.HoldCallback listener;


    public TestNewHistoryListAdapter(Context c, RealmResults<Sales> dataList, boolean isHold, HistoryItem.HoldCallback listener) {
        super(new ArrayList<AbstractFlexibleItem>());
        this.itemList = new ArrayList<>();
        this.salesList = dataList;
        this.context = c;
        this.isHold = isHold;
        this.listener = listener;
        this.init(dataList);

    }

    public void addData(String s, List<DtbSales> salesList, boolean isHold, HistoryItem.HoldCallback callback) {


    }


    public void init(RealmResults<Sales> salesList) {
        this.salesList = salesList;
        salesHashMap = new HashMap<>();


        // Group sales by date string, keeping the order in which dates first appear
        ArrayList<String> headerList = new ArrayList<>();
        for (Sales sales : this.salesList) {
            String header = TorlaZoUtil.getDiscountStringDate(sales.getDate());
            if (salesHashMap.containsKey(header)) {
                List<Sales> saleList = salesHashMap.get(header);
                saleList.add(sales);
                salesHashMap.put(header, saleList);
            } else {
                // Only the first sale with a new label adds that label to headerList, so headers
                // follow first appearance; sales labelled A, B, A give headers A then B, with both
                // A sales under A.
                headerList.add(header);
                List<Sales> saleList = new ArrayList<>();
                saleList.add(sales);
                salesHashMap.put(header, saleList);

            }
        }

        // Cleared so that rerunning init replaces the previous items instead of appending to them.
        itemList.clear();
        for (String item : headerList) {

            //Create the Header and Item objects
            HeaderItem header = new HeaderItem("" + headerId);
            header.setTitle(item);
            for (Sales sales : salesHashMap.get(item)) {

                // Each item gets its group's header object, plus the hold flag and callback given
                // to the constructor.
                HistoryItem mItem = new HistoryItem(context, sales, header, this.isHold, this.listener);
                itemList.add(mItem);
            }
            headerId++;
        }
        this.updateDataSet(itemList);
    }

    @Override
    public void updateDataSet(List<AbstractFlexibleItem> items) {
        super.updateDataSet(items);
    }


    public void remove(HistoryItem item) {
        TorlaZoUtil.showLog("itemsit size : " + this.itemList.size());
        // List.remove matches by equals on HistoryItem; the remaining list is then submitted again
        // to refresh the view.
        this.itemList.remove(item);
        TorlaZoUtil.showLog("itemlist msize : " + this.itemList.size());
        this.updateDataSet(itemList);
    }

}
