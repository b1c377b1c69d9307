/*
 * Shows the retail item catalogue as a fast-scroll list indexed by first letter, and switches to
 * an embedded search page once the query reaches two characters. Items load from local data at
 * inflate time, and again, with their variants, on a single-thread executor that posts its results
 * back through a main-looper handler. A search of two or more characters calls shutdownNow on that
 * executor, so a reload that sees the interrupt skips replacing the adapter. Deletes are confirmed
 * in a dialog, then sent to the server when online or done locally otherwise.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.RetailItemCreateActivity;
import com.torlazo.hellobillretaillite.activity.RetailItemMasterActivity;
import com.torlazo.hellobillretaillite.adapter.IndexItemListAdapter;
import com.torlazo.hellobillretaillite.adapter.RetailItemListAdapter;
import com.torlazo.hellobillretaillite.adapter.decoration.FastScrollRecyclerViewItemDecoration;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.view.FastScrollRecyclerView;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailItem;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PageRetailItemList extends LinearLayout implements View.OnClickListener, IndexItemListAdapter.NewCallbackRetailItem, PageSearchItem.Callback {

    /**
     * Lets the executor task run its view changes on the UI thread, since views may only be
     * touched there.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Button btnCreateRetailItem;

    private FastScrollRecyclerView rvRetailItemList;
    private PageSearchItem pageSearchItem;

    private LinearLayout wrapper;
    private ProgressBar progressBar;
    private DaoSession daoSession;

    private AlertDialog.Builder alertDialog;
    ProgressDialog progressDialog;

    /**
     * Replaced on each reload, because it is shut down after a load finishes or when a search
     * interrupts it.
     */
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    public PageRetailItemList(Context context) {
        super(context);
        init();

    }

    public PageRetailItemList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    private void init() {
        // Inflates into this layout itself, so the child views exist by the time onFinishInflate
        // runs.
        inflate(getContext(), R.layout.page_retail_item_list, this);


    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        btnCreateRetailItem = (Button) findViewById(R.id.btnCreateRetailItem);
        pageSearchItem = (PageSearchItem) findViewById(R.id.pageSearchItem);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        wrapper = (LinearLayout) findViewById(R.id.wrapper);
        pageSearchItem.setGrid(false);
        pageSearchItem.setUseDiscontinue(false);
        pageSearchItem.setCallback(this);


        btnCreateRetailItem.setOnClickListener(this);

        rvRetailItemList = (FastScrollRecyclerView) findViewById(R.id.rvRetailItemList);
        rvRetailItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        // This first load runs on the UI thread and does not set Variants or VariantKeys here;
        // setOriginalAdapterRetailItems later swaps in an adapter whose items carry them.
        List<DtbRetailItem> dtbRetailItem = UtilDatas.getAllRetailItems(getContext().getApplicationContext());

        HashMap<String, Integer> mapIndex = calculateIndexesForName(dtbRetailItem);
        rvRetailItemList.setAdapter(new IndexItemListAdapter(getContext(), dtbRetailItem, mapIndex, this));
        rvRetailItemList.showTwoSecondHint();
        FastScrollRecyclerViewItemDecoration decoration = new FastScrollRecyclerViewItemDecoration(getContext());
        rvRetailItemList.addItemDecoration(decoration);
        rvRetailItemList.setItemAnimator(new DefaultItemAnimator());

        // Row click handlers are attached only when the current user type holds the change-master
        // permission.
        if (TorlaZoUtil.checkPermission(getContext().getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(getContext()), UserPermission.CHANGE_MASTER.getUserPermission())) {
            ItemClickSupport.addTo(rvRetailItemList).setOnItemClickListener(
                    new ItemClickSupport.OnItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                            DtbRetailItem retailItem = ((IndexItemListAdapter) rvRetailItemList.getAdapter()).getItem(
                                    position);
                            Bundle bundle = new Bundle();
                            // The master screen receives the item by its local id under the key
                            // LocalID.
                            bundle.putString("LocalID", retailItem.getLocalID());
                            ((TorlaZoActivity) getContext()).openActivity(bundle, RetailItemMasterActivity.class);

                        }
                    }
            );
            ItemClickSupport.addTo(rvRetailItemList).setOnItemLongClickListener(
                    new ItemClickSupport.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClicked(RecyclerView recyclerView, int position, View v) {

                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    }
            );
        }


    }

    /**
     * Maps each first character to the position of the first item that starts with it,
     * upper-casing letters and grouping every non-letter under #. For example, apple, Avocado, 3M,
     * banana gives A to 0, # to 2 and B to 3, in that order, because LinkedHashMap keeps insertion
     * order.
     */
    private HashMap<String, Integer> calculateIndexesForName(List<DtbRetailItem> items) {
        HashMap<String, Integer> mapIndex = new LinkedHashMap<>();
        for (int i = 0; i < items.size(); i++) {
            DtbRetailItem dtbRetailItem = items.get(i);
            String retailItemItem = dtbRetailItem.getItemName();
            String index = retailItemItem.substring(0, 1);
            index = !Character.isLetter(index.charAt(
                    0)) ? "#" : index.toUpperCase();

            // Only the first occurrence is stored, so later items with the same letter don't move
            // the index.
            if (!mapIndex.containsKey(index)) {
                mapIndex.put(index, i);

            }
        }

        return mapIndex;
    }

    public void setOriginalAdapterRetailItems() {
        // A fresh executor is needed because the previous one was shut down, either after its load
        // or by doSearch.
        mExecutor=Executors.newSingleThreadExecutor();

        final Runnable r = () -> {
            // refresh ui here
            mHandler.post(() -> {
                // Posted before the load starts, so the spinner shows while the work runs off the
                // UI thread.
                wrapper.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                progressBar.setVisibility(View.VISIBLE);
                rvRetailItemList.setVisibility(View.GONE);
                pageSearchItem.setVisibility(View.GONE);
            });
            List<DtbRetailItem> allRetailItems = UtilDatas.getAllRetailItems(getContext().getApplicationContext());

            // Fills each item's Variants and VariantKeys with one lookup per item id.
            for (DtbRetailItem item : allRetailItems) {
                item.Variants = UtilDatas.getSpecificDtbItemVariantByItemId(getContext().getApplicationContext(), item.getItemID());
                item.VariantKeys = UtilDatas.getSpecificDtbItemVariantKeyByItemId(getContext().getApplicationContext(), item.getItemID());
            }
            // Thread.interrupted returns true when doSearch called shutdownNow during the load,
            // and it clears the flag. The results are then dropped, so doSearch("") cannot hide a
            // live search page.
            if (!Thread.interrupted()) {
                mHandler.post(() -> {
                    // With empty text, doSearch restores the gray background, hides the spinner
                    // and shows the list again.
                    doSearch("");
                    HashMap<String, Integer> mapIndex = calculateIndexesForName(allRetailItems);
                    rvRetailItemList.setAdapter(new IndexItemListAdapter(getContext(), allRetailItems, mapIndex, this));
                });

                // Shutting down after the UI update is queued lets the worker thread end; work
                // already submitted still completes.
                mExecutor.shutdown();
            }
        };
        mExecutor.execute(r);
    }


    @Override
    public void onClick(View v) {
        if (v == btnCreateRetailItem) {
            ((TorlaZoActivity) getContext()).openActivity(new DtbRetailItem(), RetailItemCreateActivity.class);

        }
    }

    /**
     * Offline delete path: hands the item to onprogressDeleteDtbRetailItem and removes the row
     * with removeAt, without any server call.
     */
    public void deleteItem(DtbRetailItem selectedItem, int itemPosition) {
        IndexItemListAdapter listAdapter = ((IndexItemListAdapter) rvRetailItemList.getAdapter());

        UtilDatas.onprogressDeleteDtbRetailItem(getContext().getApplicationContext(), selectedItem);

        listAdapter.removeAt(itemPosition);
    }

    @Override
    public void onDelete(DtbRetailItem item, int itemPosition) {
        // Builds a new confirmation dialog on each request; only the OK button starts the delete,
        // with the item and position the adapter passed in.
        alertDialog = new AlertDialog.Builder(getContext());

        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
        alertDialog.setMessage(getResources().getString(R.string.label_delete_retail_item_confirmation));

        alertDialog.setPositiveButton(getResources().getString(R.string.label_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        postDeleteRetailItem(item, itemPosition);
                        dialog.dismiss();

                    }
                });
        alertDialog.setNegativeButton(getResources().getString(R.string.label_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });

        alertDialog.show();


    }

    /**
     * The context must be a TorlaZoServiceActivity. Its progress dialog is dismissed in both
     * callbacks.
     */
    private void postDeleteRetailItem(DtbRetailItem item, int itemPosition) {
        // The cast throws ClassCastException under any other host; the activity supplies both the
        // progress dialog and the API interface.
        TorlaZoServiceActivity torlaZoServiceActivity = (TorlaZoServiceActivity) getContext();
        torlaZoServiceActivity.alertDialog.show();
        ParamRetailItem paramRetailItem = new ParamRetailItem();
        paramRetailItem.Token = SharedPreferencesProvider.getInstance().getAccessToken(getContext());
        paramRetailItem.LocalID = item.getLocalID();
        paramRetailItem.ItemID = item.getItemID().toString();
        if (TorlaZoUtil.isNetworkAvailable(getContext())) {
            torlaZoServiceActivity.apiInterface.postDeleteItem(paramRetailItem).enqueue(new Callback<ResultRetailItem>() {
                @Override
                public void onResponse(Call<ResultRetailItem> call, Response<ResultRetailItem> response) {
                    torlaZoServiceActivity.alertDialog.dismiss();
                    // Status 0 is logged as success, but on any response the item is then fully
                    // deleted locally and its row removed.
                    if (response.body() != null && response.body().Status == 0) {
                        Log.i("TEST", "success deleted");

                    } else {
                        Log.i("TEST", "error deleted");

                    }


                    UtilDatas.deleteDtbRetailItemComplete(getContext().getApplicationContext(), item);
                    Log.i("TESAT", "RETAIL ITEM deleted");
                    ((IndexItemListAdapter) rvRetailItemList.getAdapter()).removeItemPosition(itemPosition);


                }

                @Override
                public void onFailure(Call<ResultRetailItem> call, Throwable t) {
                    // On a network failure only the progress dialog is closed; the item stays in
                    // the database and in the list.
                    torlaZoServiceActivity.alertDialog.dismiss();


                }
            });
        } else {

            // Without a network the item goes through deleteItem rather than the full local delete
            // used after a server response.
            deleteItem(item, itemPosition);
            torlaZoServiceActivity.alertDialog.dismiss();

        }
    }

    /**
     * Text shorter than two characters shows the full list. Longer text stops any pending reload
     * and gives the search page a pattern with % wildcards.
     */
    public void doSearch(String text) {
        wrapper.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.button_gray_light));
        progressBar.setVisibility(View.GONE);

        if (text.length() < 2) {
            rvRetailItemList.setVisibility(View.VISIBLE);
            pageSearchItem.setVisibility(View.GONE);
        } else {
            // Interrupts a running setOriginalAdapterRetailItems task, so it won't post its
            // adapter over the search results.
            mExecutor.shutdownNow();
            rvRetailItemList.setVisibility(View.GONE);
            pageSearchItem.setVisibility(View.VISIBLE);

            // By default this is a contains match: ab becomes %ab%.
            String query = "%" + text + "%";
            boolean matchName = true;
            // a leading "-" switches to a prefix search
            if (text.startsWith("-")) {
                // replace strips every dash, not only the leading one, so -a-b becomes ab%;
                // matchName is then passed as false.
                query = text.replace("-", "") + "%";
                matchName = false;
            }
            pageSearchItem.setQuerySearch(query, matchName);
            pageSearchItem.updateView();

        }
    }


    @Override
    public void onItemClicked(DtbRetailItem dtbRetailItem, int i, Boolean withTax) {
        Bundle bundle = new Bundle();
        // Search result clicks open the same master screen as list taps, by local id.
        bundle.putString("LocalID", dtbRetailItem.getLocalID());
        ((TorlaZoActivity) getContext()).openActivity(bundle, RetailItemMasterActivity.class);

    }

    @Override
    public void onItemVariantClicked(DtbItemVariant dtbItemVariant) {
        Bundle bundle = new Bundle();
        // A variant opens its parent item's master screen, passing the variant's getLocalIDItemID
        // as LocalID.
        bundle.putString("LocalID", dtbItemVariant.getLocalIDItemID());
        ((TorlaZoActivity) getContext()).openActivity(bundle, RetailItemMasterActivity.class);

    }

    @Override
    public void onBtnAddWithQtyClicked(DtbItemVariant dtbItemVariant) {

    }

    /**
     * Redraws the current rows without reloading any data.
     */
    public void refreshAdapter() {
        if (rvRetailItemList.getAdapter() != null) {
            rvRetailItemList.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Must be called before initSearch, which hands this session to the search page.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public void initSearch() {
        pageSearchItem.initView(daoSession);
    }
}
