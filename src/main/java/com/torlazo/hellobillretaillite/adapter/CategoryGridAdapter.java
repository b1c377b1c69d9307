/*
 * Shows categories in a grid, each cell with name, image and the number of items in that category.
 * The item count is fetched through UtilDatas on every bind, so each time a cell scrolls into view
 * it causes a fresh lookup by the category's local ID. setItem copies the given categories into a
 * new list before refreshing.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.List;

public class CategoryGridAdapter extends RecyclerView.Adapter<CategoryGridAdapter.CategoryGridViewHolder> {
    private Context context;
    private List<DtbCategory> categoryArrayList;

    public CategoryGridAdapter(Context context, List<DtbCategory> categoryArrayList) {
        this.context = context;
        this.categoryArrayList = categoryArrayList;
    }

    @Override
    public CategoryGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category_item_grid, parent, false);
        CategoryGridViewHolder viewHolder = new CategoryGridViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CategoryGridViewHolder holder, int position) {
        if (categoryArrayList.size() > 0) {
            // Looks up the items for this category's local ID each time the cell is bound; only
            // the size of the result is used.
            List allItemByCategoryName = UtilDatas.getAllItemByCategoryID(context.getApplicationContext(), categoryArrayList.get(position).getLocalID());
            Log.i("TAG", "allItemByCategoryID.size() " + allItemByCategoryName.size());
            holder.setData(categoryArrayList.get(position), allItemByCategoryName.size());
        }
    }

    @Override
    public int getItemCount() {
        return categoryArrayList.size();
    }

    public DtbCategory getItem(int position) {
        return categoryArrayList.get(position);
    }

    public void setItem(List<DtbCategory> categoryList) {
        // Copies into a fresh list, so the caller adding or removing categories later does not
        // change the grid until setItem is called again.
        this.categoryArrayList = new ArrayList<>();
        this.categoryArrayList.addAll(categoryList);

        notifyDataSetChanged();
    }

    public class CategoryGridViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCategoryName, tvTotalProduct;
        private ImageView ivCategoryImage;

        public CategoryGridViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            tvTotalProduct = itemView.findViewById(R.id.tvTotalProduct);
            ivCategoryImage = itemView.findViewById(R.id.ivCategoryImage);
        }

        public void setData(DtbCategory categoryData, int totalProduct) {
            tvCategoryName.setText(categoryData.getCategoryName());
            // A category with 12 items shows "12 Products"; zero shows "0 Products".
            tvTotalProduct.setText(totalProduct + " Products");
            // Loads the category image with a placeholder drawable, which is what the cell shows
            // while loading or when the image cannot be shown.
            TorlaZoUtil.loadImageGlidePlaceholder(context, ivCategoryImage, categoryData.getImage(), R.drawable.ic_empty_state_item);
        }
    }
}
