/*
 * Shows delivery orders grouped by day: each outer row is one date key with a header and its own
 * nested list of orders. Callers feed it one day at a time through setItem or addItem. listDoKey
 * keeps the keys in insertion order and drives positions and the item count, while mapData holds
 * each day's orders. Binding a row builds a fresh DoListAdapter for that day, and tapping an order
 * stores it in the shared DoSingleton before opening the detail screen.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.DoRequestDetailActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDoRequestList;
import com.torlazo.hellobillretaillite.utils.DoSingleton;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class DoMainListAdapter extends RecyclerView.Adapter<DoMainListAdapter.DoListHeaderHolder>{
    /**
     * Orders per date key, looked up by the key at a row's position, so every key in listDoKey
     * needs an entry here.
     */
    private HashMap<String, List<ResultDoRequestList.DoItem>> mapData;
    private ArrayList<String> listDoKey;

    private Context context;
    private DoSingleton doSingleton;

    public DoMainListAdapter(Context context, DoSingleton doSingleton){
        this.context = context;
        this.doSingleton = doSingleton;

        mapData = new LinkedHashMap<>();
        listDoKey = new ArrayList<>();
    }

    /**
     * Starts from an empty data set, dropping every earlier day, then adds the one given day.
     */
    public void setItem(String key, List<ResultDoRequestList.DoItem> listDo){
        mapData = new LinkedHashMap<>();
        listDoKey = new ArrayList<>();

        addItem(key, listDo);
    }

    public void addItem(String key, List<ResultDoRequestList.DoItem> listDo){
        TorlaZoUtil.showLog("addItem");
        // Row count before the insert, used as the start of the inserted range.
        int _s = getItemCount();
        // Re-adding a known key replaces its orders but keeps its row, since the key is only
        // appended when it is new.
        mapData.put(key, listDo);

        if (listDoKey.size() == 0 || !listDoKey.contains(key)){
            listDoKey.add(key);
        }

        TorlaZoUtil.showLog(_s + " | " + getItemCount());
        notifyItemRangeInserted(_s, getItemCount());
        // Full refresh after the range notice, so a row whose day was replaced is redrawn too.
        notifyDataSetChanged();
    }

    @Override
    public DoListHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TorlaZoUtil.showLog("onCreateViewHolder domain");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_do_list_child, parent, false);
        return new DoListHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(DoListHeaderHolder holder, int position) {
        TorlaZoUtil.showLog("onBindViewHolder domain");
        if (listDoKey.size() > 0) {
            TorlaZoUtil.showLog("listdokey > 0, " + listDoKey.get(position));
            holder.setDataDo(listDoKey.get(position), mapData.get(listDoKey.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return listDoKey.size();
    }

    public class DoListHeaderHolder extends RecyclerView.ViewHolder{
        private TextView tvHeadertext;
        private RecyclerView rvDoList;

        public DoListHeaderHolder(View itemView){
            super(itemView);
            tvHeadertext = (TextView) itemView.findViewById(R.id.tvHeadertext);
            rvDoList = (RecyclerView) itemView.findViewById(R.id.rvDoList);
            rvDoList.setLayoutManager(new LinearLayoutManager(context));

        }

        /**
         * dateString must be in the form getDiscountDbDate parses; on a ParseException the error
         * is printed and a null date is passed on to getDiscountPrettyDate.
         */
        public void setDataDo(String dateString, final List<ResultDoRequestList.DoItem> listDo){
            Date date = null;
            try {
                date = TorlaZoUtil.getDiscountDbDate(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            TorlaZoUtil.showLog("date : " + date);
            tvHeadertext.setText(TorlaZoUtil.getDiscountPrettyDate(date));

            // A new adapter is made on every bind, so a recycled row shows only the day it was
            // last bound to.
            DoListAdapter doListAdapter = new DoListAdapter(context, listDo, doSingleton);
            rvDoList.setAdapter(doListAdapter);

            ItemClickSupport.addTo(rvDoList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // The adapter is read back from the clicked list, so position indexes that
                    // day's orders; the row's context must be a TorlaZoActivity, because the tap
                    // casts it to open the detail screen.
                    DoListAdapter adapter = (DoListAdapter) recyclerView.getAdapter();
                    ResultDoRequestList.DoItem doItem = adapter.getItem(position);

                    // Previous selection state in the shared singleton is cleared before the
                    // tapped order becomes the selected one.
                    doSingleton.clearDoItem();
                    doSingleton.clearMapGr();
                    doSingleton.setSelectedDo(doItem);

                    TorlaZoUtil.showLog("onitemclick of domain : " + doItem.PurchaseOrderNumber);

                    ((TorlaZoActivity)context).openActivity("", DoRequestDetailActivity.class);
                }
            });

        }
    }
}
