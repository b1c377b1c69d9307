/*
 * Shows categories as rows, each drawn by a PageCategoryChild view. setItem keeps the caller's
 * list rather than copying it. getPositionByLocalID and removeAt work as a pair: the first finds a
 * row's index by local ID, and the second removes that row and renumbers the rows after it.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageCategoryChild;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {
    List<DtbCategory> categoryList;
    private Context context;

    public CategoryListAdapter(List<DtbCategory> categories, Context context) {
        this.categoryList = categories;
        this.context = context;
    }

    public void setItem(List<DtbCategory> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public PageCategoryChild pageCategoryChild;
        public CategoryViewHolder(View view) {
            super(view);
            pageCategoryChild = view.findViewById(R.id.pageCategoryChild);
        }

    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category_child, parent, false);
        CategoryViewHolder viewHolder = new CategoryViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        holder.pageCategoryChild.setData(categoryList.get(position));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public DtbCategory getItem(int position) {
        return categoryList.get(position);
    }

    /**
     * Scans from the top and returns the first row whose local ID matches, or -1 when none does.
     */
    public int getPositionByLocalID(String localID){
        int position = -1;

        for(int i = 0;i < categoryList.size();i++){
            if(categoryList.get(i).getLocalID().equals(localID)){
                position = i;
                TorlaZoUtil.showLog("equal local ID at pos : " + position);
                break;
            }
        }

        TorlaZoUtil.showLog("Position for deleted : " + position);
        return position;
    }

    /**
     * Needs a valid index; passing the -1 that getPositionByLocalID returns for an unknown ID
     * makes the list removal throw.
     */
    public void removeAt(int position) {
        categoryList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position on, so the views below get their new
        // positions.
        notifyItemRangeChanged(position, getItemCount());
    }
}
