/*
 * Shows retail items either as list rows or grid cells, each drawn by a custom child view that
 * receives the Realm, DaoSession, local id, fragment manager and this adapter when its holder is
 * created. The mode field is read both when a holder is created and when it is bound, and only the
 * child for the creation-time mode is looked up, so the two must agree. The current search query
 * is handed to each child on bind. Child views call back into this adapter, which forwards
 * add-to-sale requests to Callback when one is set.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageItemGridChild;
import com.torlazo.hellobillretaillite.customview.page.PageItemListChild;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class NewItemListAdapter extends RecyclerView.Adapter<NewItemListAdapter.NewItemListViewHolder>
        implements PageItemListChild.Callback, PageItemGridChild.Callback {

    List<DtbRetailItem> dataList;
    String localID;
    Realm realm;
    DaoSession daoSession;
    String ItemPriceModifierID;
    Callback mCallback;
    private String query = "";
    private int mode;
    /**
     * Only these two values select a layout in onCreateViewHolder.
     */
    public static final int LIST_MODE = 0, GRID_MODE = 1;
    private Context context;
    private FragmentManager fragmentManager;

    public NewItemListAdapter(Context context,Realm realm, DaoSession daoSession, String localID, List<DtbRetailItem> dataList,
                              int mode, Callback callback, FragmentManager fragmentManager) {
        super();
        this.realm = realm;
        this.daoSession = daoSession;
        this.localID = localID;
        this.mCallback = callback;
        this.dataList = dataList;
        this.mode = mode;
        this.context = context;
        this.fragmentManager = fragmentManager;

        CrashlyticsUtil.INSTANCE.log("NewItemListAdapter init mode " + mode);
    }

    public void setItemPriceModifierID(String itemPriceModifierID) {
        ItemPriceModifierID = itemPriceModifierID;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Callback getmCallback() {
        return mCallback;
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public Realm getRealm() {
        return realm;
    }

    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }


    public interface Callback {
        void addDetailToSales(DtbItemVariant dtbItemVariant);

        void addDetailToSalesBundle();

        void addDetailToSales(DtbItemVariant dtbItemVariant, String uniqueCode);
    }

    /**
     * Replaces the contents of the existing list object rather than swapping the reference, so a
     * list passed to the constructor changes for its owner too; a null newData throws at the log
     * line.
     */
    public void setItem(List<DtbRetailItem> newData) {
        TorlaZoUtil.showLog("newdata : " + newData.size());

        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(newData);
        this.notifyDataSetChanged();
    }

    /**
     * Appends and notifies only the new range; with 20 items and 10 new, it calls
     * notifyItemRangeInserted(20, 10) and logs "20 - 29". An empty newData does nothing at all.
     */
    public void addItem(List<DtbRetailItem> newData) {
        TorlaZoUtil.showLog("add newdata : " + newData.size());
        if (newData.size() > 0) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            int startNum = dataList.size();
            dataList.addAll(newData);
            TorlaZoUtil.showLog(startNum + " - " + (dataList.size() - 1));
            this.notifyItemRangeInserted(startNum, newData.size());
        }
    }

    /**
     * dataList must be non-null here, unlike in setItem and addItem.
     */
    public void clearItem() {
        dataList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public NewItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (mode == LIST_MODE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pageitemlistchild, parent, false);
        } else if (mode == GRID_MODE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pageitemgridchild, parent, false);
        }

        return new NewItemListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewItemListViewHolder holder, int position) {
        // The size check skips binding when the list is empty.
        if (dataList.size() > 0) {
            holder.setData(dataList.get(position), query);
        }
    }

    /**
     * These three methods are the child views' callback; each forwards to mCallback only when it
     * is set, so calls are dropped while it is null.
     */
    @Override
    public void addDetailToSales(DtbItemVariant dtbItemVariant) {
        if (mCallback != null) {
            mCallback.addDetailToSales(dtbItemVariant);
        }
    }

    @Override
    public void addDetailToSalesBundle() {
        if (mCallback != null) {
            mCallback.addDetailToSalesBundle();
        }
    }

    @Override
    public void addDetailToSales(DtbItemVariant dtbItemVariant, String uniqueCode) {
        if (mCallback != null) {
            mCallback.addDetailToSales(dtbItemVariant, uniqueCode);
        }
    }

    public class NewItemListViewHolder extends RecyclerView.ViewHolder {

        private PageItemListChild pageItemListChild;
        private PageItemGridChild pageItemGridChild;

        /**
         * init runs once per holder, at creation; setRealm or setDaoSession called later reach
         * only holders created afterwards.
         */
        public NewItemListViewHolder(View itemView) {
            super(itemView);
            if (mode == LIST_MODE) {
                pageItemListChild = itemView.findViewById(R.id.pageItemListChild);
                pageItemListChild.init(realm, daoSession, localID, NewItemListAdapter.this,fragmentManager);
            } else if (mode == GRID_MODE) {
                pageItemGridChild = itemView.findViewById(R.id.pageItemgridChild);
                pageItemGridChild.init(realm, daoSession, localID, NewItemListAdapter.this,fragmentManager);
            }
        }

        /**
         * Uses the current mode, so it must still match the mode this holder was created with,
         * because only that child view was looked up.
         */
        public void setData(DtbRetailItem dtbRetailItem, String query) {
            if (mode == LIST_MODE) {
                pageItemListChild.setQuery(query);
                pageItemListChild.setItem(dtbRetailItem);
            } else if (mode == GRID_MODE) {
                pageItemGridChild.setQuery(query);
                pageItemGridChild.setItem(dtbRetailItem);
            }
        }
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null here; a null list from the constructor fails.
        return dataList.size();
    }

    public DtbRetailItem getItem(int position) {
        return dataList.get(position);
    }

    public List<DtbRetailItem> getDataList() {
        return dataList;
    }
}
