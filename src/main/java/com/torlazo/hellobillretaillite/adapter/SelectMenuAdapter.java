/*
 * Builds a flat checklist for choosing the item variants a discount applies to. Each category with
 * at least one variant becomes a header row, followed by one checkbox row per variant. A header's
 * check-all toggle sets every variant row up to the next header, and its state is recomputed
 * whenever a single variant row changes. The starting selection comes from the list given to
 * set_data, which only takes effect on the next refresh_data call, since the constructor builds
 * the rows first. getData reads back the checked variants as discount detail entries.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveDiscount;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.List;

public class SelectMenuAdapter extends RecyclerView.Adapter<SelectMenuAdapter.ViewHolder> {

Context mContext;
    DaoSession daoSession;
    List<DetailObject> detailObjects;
    List<ParamSaveDiscount.DetailObject> details;

    public SelectMenuAdapter(Context context, DaoSession daoSession) {
        this.mContext = context;
        this.daoSession = daoSession;
        // This runs before set_data can be called, so the first build leaves every variant
        // unchecked and every header with check-all off.
        refresh_data();
    }

    public void set_data(List<ParamSaveDiscount.DetailObject> details){
        this.details = details;
    }

    public void refresh_data(){
        detailObjects = new ArrayList<>();
        List<DtbCategory> dtbCategoryMenus = UtilDatas.getAllCategory(daoSession);
        for(DtbCategory dtbCategoryMenu : dtbCategoryMenus){
            List<DtbItemVariant> dtbItemVariants = UtilDatas.getAllVarianByCategoryID(daoSession, dtbCategoryMenu.getLocalID()+"");
            // Categories without variants get no header, so every header is directly followed by
            // at least one variant row.
            if(dtbItemVariants ==null || dtbItemVariants.size() <= 0){
                continue;
            }
            DetailObject detailObject = new DetailObject();
            detailObject.dtbCategoryMenu = dtbCategoryMenu;
            detailObject.isCheckAll = true;
            detailObject.dtbItemVariants = dtbItemVariants;
            detailObjects.add(detailObject);
            // DetailObject does not override equals, so indexOf finds this exact header, which is
            // the element just added; its variant rows store that index as categoryPosition.
            int pos = detailObjects.indexOf(detailObject);

            for(DtbItemVariant it : dtbItemVariants){
                DetailObject detailObjectItem = new DetailObject();
                detailObjectItem.dtbItemVariant = it;
                if(details != null) {
                    Boolean isFound = false;
                    for(ParamSaveDiscount.DetailObject detail : details){
                        // Ids are compared as strings, ignoring case. A variant counts as selected
                        // if any entry matches, so duplicate entries change nothing.
                        if(detail.ItemVariantID.equalsIgnoreCase(it.getItemVariantID()+"")){
                            isFound = true;
                        }
                    }
                    if(isFound){
                        detailObjectItem.isCheck = true;
                    } else {
                        detailObjectItem.isCheck = false;
                        // One unselected variant is enough to turn check-all off. With three
                        // variants of which two are listed, the header shows CHECK ALL and the
                        // rows read checked, checked, unchecked.
                        detailObject.isCheckAll = false;
                    }
                }else{
                    detailObjectItem.isCheck = false;
                    detailObject.isCheckAll = false;
                }
                detailObjectItem.categoryPosition = pos;
                detailObjects.add(detailObjectItem);
            }
        }
        notifyDataSetChanged();
    }

    public List<ParamSaveDiscount.DetailObject> getData(){
        List<ParamSaveDiscount.DetailObject> detailObjects = new ArrayList<>();
        for(DetailObject detailObject : this.detailObjects){
            // Header rows have no variant and are skipped; each checked variant row yields one
            // entry holding only its ItemVariantID as text.
            if(detailObject.dtbItemVariant !=null && detailObject.isCheck != null && detailObject.isCheck) {
                ParamSaveDiscount.DetailObject detail = new ParamSaveDiscount.DetailObject();
                detail.ItemVariantID = detailObject.dtbItemVariant.getItemVariantID()+"";
                detailObjects.add(detail);
            }
        }
        return detailObjects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.listitem_select_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(detailObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return detailObjects!=null?detailObjects.size():0;
    }

    /**
     * A header row fills dtbCategoryMenu, dtbItemVariants and isCheckAll; a variant row fills
     * dtbItemVariant, isCheck and categoryPosition, the list index of its header. bind tells the
     * two kinds apart by which object is non-null.
     */
    public static class DetailObject{
        DtbCategory dtbCategoryMenu;
        DtbItemVariant dtbItemVariant;
        List<DtbItemVariant> dtbItemVariants;
        Boolean isCheckAll;
        Boolean isCheck;
        int categoryPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        CheckBox cbMenu;
        TextView tvCategory;
        LinearLayout llCategory;
        Button btnCheckAll;
        // set while binding so the checked-change listener ignores programmatic changes
        Boolean lock = false;

        public ViewHolder(View itemView) {
            super(itemView);

            cbMenu = itemView.findViewById(R.id.cbMenu);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            llCategory = itemView.findViewById(R.id.llCategory);
            btnCheckAll = itemView.findViewById(R.id.btnCheckAll);
        }

        public void bind(final DetailObject detailObject){
            if(detailObject.dtbCategoryMenu != null){
                cbMenu.setVisibility(View.GONE);
                llCategory.setVisibility(View.VISIBLE);
                int itemCount = 0;
                if(detailObject.dtbItemVariants != null){
                    itemCount = detailObject.dtbItemVariants.size();
                }
                tvCategory.setText(detailObject.dtbCategoryMenu.getCategoryName() + " (" + itemCount + " Item(s))");
                if(detailObject.isCheckAll){
                    btnCheckAll.setText("UNCHECK ALL");
                }else {
                    btnCheckAll.setText("CHECK ALL");
                }

            }else if(detailObject.dtbItemVariant != null){
                cbMenu.setVisibility(View.VISIBLE);
                llCategory.setVisibility(View.GONE);
                cbMenu.setText(detailObject.dtbItemVariant.getVariantName());
                // At this point a recycled holder still carries the previous row's listener, so
                // without the lock setChecked would write the value into that row's object.
                lock = true;
                cbMenu.setChecked(detailObject.isCheck);
                lock = false;
            }

            btnCheckAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click updates the button text first, then the variant rows, then the
                    // header's own flag. getAdapterPosition gives the header's current index, so
                    // the loop starts right after it.
                    if(detailObject.isCheckAll){
                        btnCheckAll.setText("CHECK ALL");
                        btnCheckAll.setEnabled(false);
                        unCheckAll(ViewHolder.this.getAdapterPosition());
                        btnCheckAll.setEnabled(true);
                        detailObject.isCheckAll = false;
                    }else{
                        btnCheckAll.setText("UNCHECK ALL");
                        btnCheckAll.setEnabled(false);
                        checkAll(ViewHolder.this.getAdapterPosition());
                        btnCheckAll.setEnabled(true);
                        detailObject.isCheckAll = true;
                    }

                }
            });

            cbMenu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(lock){
                        return;
                    }
                    detailObject.isCheck = isChecked;
                    // After a single checkbox changes, the header's toggle is recalculated from
                    // all the variant rows of its category.
                    changeButtonCheck(detailObject.categoryPosition);

                }
            });
        }
    }

    public void checkAll(int categoryPosition){

        // Walks from the row after the header until the next header or the end of the list, so
        // only this category's variants change. Each changed row is rebound so its checkbox shows
        // the new state.
        for(int x = categoryPosition + 1; x< detailObjects.size(); x++) {
            if(detailObjects.get(x).dtbCategoryMenu == null){
                detailObjects.get(x).isCheck = true;
                notifyItemChanged(x);
            }else{
                break;
            }
        }
    }

    public void unCheckAll(int categoryPosition){

        for(int x = categoryPosition + 1; x< detailObjects.size(); x++) {
            if(detailObjects.get(x).dtbCategoryMenu == null){
                detailObjects.get(x).isCheck = false;
                notifyItemChanged(x);
            }else{
                break;
            }
        }
    }

    protected void changeButtonCheck(int position) {
        Boolean isCheckAll = true;
        for(int x = position + 1; x< detailObjects.size(); x++) {
            if(detailObjects.get(x).dtbCategoryMenu == null){
                // refresh_data gives every variant row a true or false isCheck, so unboxing here
                // does not meet null.
                if(!detailObjects.get(x).isCheck){
                    isCheckAll = false;
                }
            }else{
                break;
            }
        }

        // The header is rebound only when its flag actually flips. With variants at 1 to 3 all
        // checked, unchecking row 2 makes the flag false and the header text CHECK ALL.
        if(detailObjects.get(position).isCheckAll != isCheckAll){
            detailObjects.get(position).isCheckAll = isCheckAll;
            notifyItemChanged(position);
        }

    }
}
