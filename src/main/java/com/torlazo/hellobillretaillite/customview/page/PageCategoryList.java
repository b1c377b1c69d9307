/*
 * Lists categories under a page header, and both the header's right button and a tap on a row open
 * CategoryCreateActivity. A row tap passes that category's local ID to the activity. The header
 * button appears only when the stored user type passes the CHANGE_MASTER permission check. The
 * adapter exists only after setAdapterCategory, so row clicks, updateAdapterCategoryList and
 * invalidateOnDelete all depend on that call having been made first.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.CategoryCreateActivity;
import com.torlazo.hellobillretaillite.adapter.CategoryListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;

import java.util.List;

public class PageCategoryList extends LinearLayout {
    private PageHeader pageHeader;
    private RecyclerView rvCategory;

    private CategoryListAdapter categoryListAdapter;

    public PageCategoryList(Context context) {
        super(context);
        init();
    }

    public PageCategoryList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.page_category_list, this);
        bindViews();
        // This is overridden on the next line, so the button's final visibility is set by the
        // permission check alone.
        pageHeader.setRightButtonVisible(true);
        checkUserPermission();
    }

    private void bindViews(){
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        // Both click handlers cast the context to TorlaZoActivity, so this view must be hosted by
        // such an activity.
        pageHeader.setOnActionRightListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TorlaZoActivity)getContext()).openActivity("", CategoryCreateActivity.class);
            }
        });

        rvCategory = (RecyclerView) findViewById(R.id.rvCategory);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));

        ItemClickSupport.addTo(rvCategory).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Logs the tapped category's ID, name and local ID before opening it.
                TorlaZoUtil.showLog("cat id & name : " + categoryListAdapter.getItem(position).getCategoryID() + ", " + categoryListAdapter.getItem(position).getCategoryName() + "\n" + categoryListAdapter.getItem(position).getLocalID());

                ((TorlaZoActivity)getContext()).openActivity(categoryListAdapter.getItem(position).getLocalID(), CategoryCreateActivity.class);
            }
        });
    }

    public void setAdapterCategory(List<DtbCategory> itemList){
        // Each call replaces the adapter, and the row-click handler reads whichever adapter is
        // current.
        categoryListAdapter = new CategoryListAdapter(itemList, getContext());
        rvCategory.setAdapter(categoryListAdapter);
    }

    public void updateAdapterCategoryList(List<DtbCategory> itemList){
        // Swaps the data in the existing adapter rather than building a new one.
        categoryListAdapter.setItem(itemList);
    }

    public void invalidateOnDelete(String localID) {
        TorlaZoUtil.showLog("delete localID : " + localID);

        // The row to remove is found by the category's local ID, not by list position, so the
        // caller needs only the deleted category's local ID.
        int position = categoryListAdapter.getPositionByLocalID(localID);
        categoryListAdapter.removeAt(position);
    }

    public void checkUserPermission() {
        // Reads the user type ID from shared preferences and checks it against CHANGE_MASTER.
        // Since the method is public, it can be run again to refresh the button after the stored
        // user type changes.
        boolean isCanAccess = TorlaZoUtil.checkPermission(getContext().getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(getContext()), UserPermission.CHANGE_MASTER.getUserPermission());
        pageHeader.setRightButtonVisible(isCanAccess);
    }
}
