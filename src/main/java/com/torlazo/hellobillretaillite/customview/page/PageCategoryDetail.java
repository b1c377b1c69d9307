/*
 * Shows one category's code and a list of its specs, and adds new specs through an input dialog
 * that reports back to this view. setCategoryId sets the category and builds a new adapter from
 * the stored specs. Both must be in place before onInsertComplete runs, because that callback
 * reads the category and, when offline, the adapter. When offline, a new spec is stored locally
 * and appended to the list. When online, the hosting activity's alert dialog is shown instead.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.CategorySpecListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.dialog.DialogInputSpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.Calendar;
import java.util.List;

public class PageCategoryDetail extends LinearLayout implements DialogInputSpec.SpecInputListener {
    private DtbCategory category;
    private TextView tvCategoryCode;
    private RecyclerView rvCategorySpec;
    private CategorySpecListAdapter adapter;

    private DialogInputSpec dialogInputSpec;

    public PageCategoryDetail(Context context) {
        super(context);
        init();
    }

    public PageCategoryDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.page_category_detail, this);
        // One dialog is created per view with this view as its listener, and showDialog reuses it
        // each time.
        dialogInputSpec = new DialogInputSpec(getContext(), this);
        bindViews();
    }

    public void setCategoryId(DtbCategory item){
        // A null item is ignored, so the previous category and adapter stay in place.
        if (item == null) return;

        category = item;
        tvCategoryCode.setText(item.getCategoryCode());

        List<DtbCategorySpec> categorySpecs = UtilDatas.getAllCategorySpecByLocalIDCategoryID(this.getContext().getApplicationContext(), item.getLocalID());
        // Each call builds a fresh adapter from the current stored specs, replacing any earlier
        // one.
        adapter = new CategorySpecListAdapter(categorySpecs);
        rvCategorySpec.setAdapter(adapter);
    }

    public DtbCategory getCategory(){
        return category;
    }

    private void bindViews(){
        tvCategoryCode = this.findViewById(R.id.tvCategoryCode);
        rvCategorySpec = this.findViewById(R.id.rvCategorySpec);
        rvCategorySpec.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void showDialog(){
        dialogInputSpec.show();
    }

    @Override
    public void onInsertComplete(String name) {
        DtbCategorySpec categorySpec = new DtbCategorySpec();
        categorySpec.setLocalIDCategoryID(category.getLocalID());
        // The initial ID is the negated current epoch time in milliseconds, so it is always
        // negative and differs between calls made in different milliseconds.
        categorySpec.setSpecificationID(-Calendar.getInstance().getTimeInMillis());
        categorySpec.setSpecificationName(name);
        categorySpec.setCategoryID(category.getCategoryID());
        // The new spec's order is the number of specs already stored, so with 3 existing specs it
        // gets order 3 and sorts after those at 0 to 2.
        List<DtbCategorySpec> categorySpecs = UtilDatas.getAllCategorySpecByLocalIDCategoryID(this.getContext().getApplicationContext(), category.getLocalID());
        categorySpec.setOrder((long)categorySpecs.size());

        if(TorlaZoUtil.isNetworkAvailable(getContext())){
            // This cast needs the hosting context to be a TorlaZoServiceActivity.
            TorlaZoServiceActivity activity = (TorlaZoServiceActivity)getContext();
            activity.alertDialog.show();
            // On this path the ID set above is cleared, and nothing is stored or added to the
            // adapter here.
            categorySpec.setSpecificationID(null);
        }else{
            // The offline spec is saved with status_progress 2 and then added to the adapter, so
            // it shows at once without reloading the list.
            categorySpec.setStatus_progress(2);
            UtilDatas.insertOrReplaceDtbSingleCategorySpec(getContext().getApplicationContext(), categorySpec);
            adapter.addItem(categorySpec);
        }
    }
}
