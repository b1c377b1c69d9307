/*
 * Browses a catalogue tree stored as one flat list of KatalogItem, where PARENT holds the ID of
 * the containing category and "0" marks the top level. loadData rebuilds the shown list from
 * categoryPos and searchWord, updates the page header title and refreshes the view. Tapping a TYPE
 * "0" item opens it as a category in place; any other item opens the detail screen. backToSetting
 * steps back one level at a time. data starts empty, so loadData must be called before anything
 * shows.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.SettingImageDetailKatalogDisplay;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.helper.BitmapHelper;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.KatalogItem;

import java.io.File;
import java.util.ArrayList;

public class ListMenuKatalogAdapter extends RecyclerView.Adapter<ListMenuKatalogAdapter.ViewHolder> {
    Context mContext;
    /**
     * ID of the open category, or null at the top level.
     */
    String categoryPos;
    String searchWord = "";
    PageHeader pageHeader;
    ArrayList<KatalogItem> data;
    ArrayList<KatalogItem> katalogItems;

    public ListMenuKatalogAdapter(Context mContext, ArrayList<KatalogItem> mKatalogItemArrayList) {
        this.katalogItems = mKatalogItemArrayList;
        this.mContext = mContext;

        categoryPos = null;
        data = new ArrayList<>();
    }

    public void backToCategory() {
        categoryPos = null;
        loadData("");
    }

    public void setPageHeader(PageHeader mPageHeader) {
        pageHeader = mPageHeader;
    }

    /**
     * With an empty word, it shows the direct children of the open category, or top-level items at
     * the root. With a word, it shows only TYPE "1" items whose NAME contains it, ignoring case.
     * At the root these come from the whole list, otherwise only from direct children. For example
     * "kop" matches "Kopi Susu".
     */
    public void loadData(String searchWord) {
        data.clear();
        this.searchWord = searchWord;
        if(searchWord.equals("")) {
            if(categoryPos == null) {
                if(katalogItems != null) { for (int i = 0; i < katalogItems.size(); i++) { if(katalogItems.get(i).PARENT.equals("0")) { data.add(katalogItems.get(i)); } } }
            }else {
                if (katalogItems != null) { for (int i = 0; i < katalogItems.size(); i++) { if (katalogItems.get(i).PARENT.equals(categoryPos)) { data.add(katalogItems.get(i)); } } }
            }
        } else {
            if(categoryPos == null) {
                if(katalogItems != null) { for(int i =0; i < katalogItems.size(); i++) { if (katalogItems.get(i).TYPE.equals("1")) { if (katalogItems.get(i).NAME.toLowerCase().contains(this.searchWord.toLowerCase())) { data.add(katalogItems.get(i)); } } } }
            }else {
                if(katalogItems != null) { for(int i =0; i<katalogItems.size(); i++) { if(katalogItems.get(i).PARENT.equals(categoryPos)) { if (katalogItems.get(i).TYPE.equals("1")) { if (katalogItems.get(i).NAME.toLowerCase().contains(this.searchWord.toLowerCase())) { data.add(katalogItems.get(i)); } } } } }
            }
        }
        setTitle();
        notifyDataSetChanged();
    }

    public String getSearchWord() {
        return searchWord;
    }

    /**
     * Neither this setter nor setCategoryPos reloads; call loadData to apply a change.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getCategoryPos() {
        return categoryPos;
    }

    public void setCategoryPos(String categoryPos) {
        this.categoryPos = categoryPos;
    }

    /**
     * Returns the NAME of the item whose ID equals categoryPos, or the fixed default title at the
     * root or when no item matches.
     */
    public String getTitle() {
        if(categoryPos != null) {
            for (int i = 0; i < katalogItems.size(); i++) {
                if (katalogItems.get(i).ID.equals(categoryPos)) {
                    return katalogItems.get(i).NAME;
                }
            }
        }
        return "Manage Katalog Image";
    }

    public void setTitle() {
        if(pageHeader !=  null) {
            pageHeader.setTitle(getTitle());
        }
    }

    /**
     * Returns true only at the root with no search, telling the caller it may leave. A search at
     * the root, or an open category without a search, returns to the root. A search inside a
     * category clears only the search and keeps the category.
     */
    public Boolean backToSetting() {
        if(searchWord.equals("") && categoryPos == null) {
            return true;
        } else if(!searchWord.equals("") && categoryPos == null) {
            backToCategory();
            return false;
        } else if(searchWord.equals("") && categoryPos != null) {
            backToCategory();
            return false;
        } else if(!searchWord.equals("") && categoryPos != null) {
            loadData("");
            return false;
        }
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_menu_child_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        if( data != null ) {
            return data.size();
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNama,tvPrice;
        ImageView ivFoto;

        public ViewHolder(View itemView) {
            super(itemView);

            ivFoto = itemView.findViewById(R.id.ivFoto);
            tvNama = itemView.findViewById(R.id.tvNama);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            // The price view in this shared layout is always hidden for catalogue rows.
            tvPrice.setVisibility(View.GONE);
        }

        /**
         * Clearing Glide and the image first stops a recycled row from showing the previous item's
         * picture. An image is loaded only when a cached file named by the ID without hyphens
         * exists.
         */
        public void bind(final KatalogItem katalogItem) {
            Glide.with(mContext).clear(ivFoto);
            ivFoto.setImageResource(0);
            if(BitmapHelper.image_exist(mContext, ""+katalogItem.ID.replace("-", ""))) {
                final File imgFile = new File(DirectoryHelper.getCacheDirectory(mContext)+"/"+ katalogItem.ID.replace("-", ""));

                Glide.with(mContext).load(imgFile).into(ivFoto);
            }

            tvNama.setText(katalogItem.NAME);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A category tap replaces the list with that category's children; other items
                    // pass their ID and NAME as extras to the detail activity.
                    if(katalogItem.TYPE.equals("0")){
                        categoryPos = katalogItem.ID;
                        loadData("");
                    }else{
                        Intent intent = new Intent(mContext, SettingImageDetailKatalogDisplay.class);
                        Bundle extras = new Bundle();
                        extras.putString("ID", katalogItem.ID);
                        extras.putString("NAME", katalogItem.NAME);
                        intent.putExtras(extras);
                        mContext.startActivity(intent);
                    }
                }
            });
            // The fade-in animation restarts on every bind, including rebinds of recycled rows.
            itemView.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.fade_in));
        }
    }
}
