/*
 * Lists every category on one page and refreshes it when a screen started with COMMON_REQUEST
 * comes back with RESULT_OK. The list is filled once in receiveArgs. On a result, an empty or
 * missing "deleted" extra reloads all categories, and a non-empty one is passed to the page so it
 * can drop that entry.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageCategoryList;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

public class CategoryListActivity extends TorlaZoServiceActivity {
    private PageCategoryList pageCategoryList;

    @Override
    protected Class getExtraClass() {
        // The extra is typed as String, but receiveArgs never reads it.
        return String.class;
    }

    @Override
    protected void receiveArgs(Object o) {
        setContentView(R.layout.activity_category_list);
        initServiceWithDialog();

        pageCategoryList = (PageCategoryList) findViewById(R.id.pageCategoryList);
        pageCategoryList.setAdapterCategory(UtilDatas.getAllCategory(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only COMMON_REQUEST is handled, and only with RESULT_OK; other request codes and results
        // leave the list as it is.
        switch (requestCode) {
            case COMMON_REQUEST:
                if (resultCode == RESULT_OK) {
                    String dataResult = "";
                    // With no result Intent, dataResult stays empty, which leads to a full reload.
                    if (data != null) dataResult = data.getExtras().getString("deleted");
                    // Example: a child that returns "deleted" set to some ID goes to
                    // invalidateOnDelete, while a child that returns an empty string or no value
                    // reloads everything through UtilDatas.getAllCategory.
                    if (dataResult == null || dataResult.length() == 0) {
                        pageCategoryList.updateAdapterCategoryList(UtilDatas.getAllCategory(getApplicationContext()));
                    } else {
                        pageCategoryList.invalidateOnDelete(dataResult);
                    }
                }
                break;
        }
    }
}
