/*
 * Shows category specifications as rows with the specification ID and a label made of the name and
 * its order. New specifications are appended with addItem, which adds to the caller's list in
 * place and notifies a single inserted row.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.util.List;

public class CategorySpecListAdapter extends RecyclerView.Adapter<CategorySpecListAdapter.CategorySpecViewHolder> {
    private List<DtbCategorySpec> dtbCategorySpecList;

    public CategorySpecListAdapter(List<DtbCategorySpec> dtbCategorySpecList) {
        this.dtbCategorySpecList = dtbCategorySpecList;
    }

    public class CategorySpecViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSpecName;
        public TextView tvSpecId;
        public CategorySpecViewHolder(View view) {
            super(view);
            tvSpecName = view.findViewById(R.id.tvSpecName);
            tvSpecId = view.findViewById(R.id.tvSpecId);
        }
    }

    @Override
    public CategorySpecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spec_child, parent, false);
        CategorySpecViewHolder viewHolder = new CategorySpecViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CategorySpecViewHolder holder, final int position) {
        TorlaZoUtil.showLog("ID : " + dtbCategorySpecList.get(position).getSpecificationID());
        // Appending an empty string makes the ID a string, so TextView takes it as text, where a
        // bare int would be read as a resource ID.
        holder.tvSpecId.setText(dtbCategorySpecList.get(position).getSpecificationID() + "");
        // Joins name and order with "||", so a spec named "Size" at order 2 shows "Size||2".
        holder.tvSpecName.setText(dtbCategorySpecList.get(position).getSpecificationName() + "||" + dtbCategorySpecList.get(position).getOrder());
    }

    public void addItem(DtbCategorySpec dtbCategorySpec) {
        this.dtbCategorySpecList.add(dtbCategorySpec);
        notifyItemInserted(dtbCategorySpecList.size() - 1);
    }

    @Override
    public int getItemCount() {
        return dtbCategorySpecList.size();
    }


    public DtbCategorySpec getItem(int position) {
        return dtbCategorySpecList.get(position);
    }
}
