/*
 * Shows the detail page for the single category passed in as the launch extra. receiveArgs casts
 * the extra to DtbCategory, sets the layout, calls initServiceWithDialog and then binds the header
 * and the detail page. The detail page is given the category looked up by the category's local ID,
 * and the header title comes from what that page then reports. The header's right button opens the
 * page's dialog.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageCategoryDetail;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

public class CategoryDetailActivity extends TorlaZoServiceActivity implements View.OnClickListener {
    private PageHeader pageHeader;
    private PageCategoryDetail pageCategoryDetail;
    private DtbCategory dtbCategory;


    /**
     * Declares DtbCategory as the extra type, and receiveArgs casts its argument to that same
     * type, so the two must be changed together.
     */
    @Override
    protected Class getExtraClass() {
        return DtbCategory.class;
    }

    @Override
    protected void receiveArgs(Object o) {
        this.dtbCategory = (DtbCategory) o;

        setContentView(R.layout.activity_category_detail);
        initServiceWithDialog();
        bindViews();
    }

    private void bindViews() {
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        pageCategoryDetail = (PageCategoryDetail) findViewById(R.id.pageCategoryDetail);
        // The category ID is looked up by the category's local ID. bindViews must therefore run
        // after receiveArgs has set dtbCategory.
        pageCategoryDetail.setCategoryId(UtilDatas.getCategoryDetailByLocalIDCategoryId(getApplicationContext(), dtbCategory.getLocalID()));
        pageHeader.setOnActionRightListener(this);
        pageHeader.setRightButtonVisible(true);

        // If the page found no category for that ID, the title shows FAILED instead of a name.
        pageHeader.setTitle(pageCategoryDetail.getCategory() != null ? pageCategoryDetail.getCategory().getCategoryName() : "FAILED");
    }

    /**
     * Handles the header's right button, the only view given this listener here.
     */
    @Override
    public void onClick(View v) {
        Toast.makeText(this, "Add spec", Toast.LENGTH_SHORT).show();
        pageCategoryDetail.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
