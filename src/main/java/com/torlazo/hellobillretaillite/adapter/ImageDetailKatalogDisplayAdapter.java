/*
 * Shows a catalog's images as a list whose first row is the catalog's own image, locked, followed
 * by the image names read from the catalog detail's JSON array. Tapping a row flips its flag in
 * data_check, redraws that row's overlay and recomputes which of the host's delete and cancel
 * buttons and labels are visible, reporting through Callback. deleteItem drops the flagged names
 * and their cached files, cancelSelect clears every flag, and onItemMove reorders names during a
 * drag. Adapter position p after 0 maps to data index p - 1. setListener must be called before any
 * tap, drag or delete, since mCallback is called without a null check.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.helper.BitmapHelper;
import com.torlazo.hellobillretaillite.helper.DirectoryHelper;
import com.torlazo.hellobillretaillite.interfaces.ItemTouchHelperAdapter;
import com.torlazo.hellobillretaillite.interfaces.ItemTouchHelperViewHolder;
import com.torlazo.hellobillretaillite.realm.schema.KatalogDetail;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class ImageDetailKatalogDisplayAdapter extends RecyclerView.Adapter<ImageDetailKatalogDisplayAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    Realm realm;
    Context mContext;
    /**
     * Both the catalog key loadData queries on and the name bound to the header row at position 0.
     * Unless the JSON list also holds it, ID is not a key in data_check, so the header cannot be
     * selected.
     */
    String ID;
    /**
     * Image names in display order, offset by one from adapter positions because position 0 is the
     * header.
     */
    ArrayList<String> data;
    /**
     * Selection flag per image name. Duplicate names in data share one entry, and toggleCheck
     * ignores a name that has no entry.
     */
    HashMap<String,Boolean> data_check;

    /**
     * These views belong to the host screen; the adapter only animates them and switches their
     * visibility.
     */
    FloatingActionButton icDelete;
    FloatingActionButton icCancel;
    TextView cancelText;
    TextView deleteText;

    Callback mCallback;

    public void setListener(Callback callback){
        this.mCallback = callback;
    }

    /**
     * Reads Realm synchronously through loadData, so the realm must be open and usable on the
     * thread that builds the adapter.
     */
    public ImageDetailKatalogDisplayAdapter(Realm realm, Context mContext, String ID,
                                            FloatingActionButton icDelete, FloatingActionButton icCancel,
                                            TextView cancelText, TextView deleteText) {

        this.realm = realm;
        this.mContext = mContext;
        this.ID = ID;
        this.data = new ArrayList<>();
        this.data_check = new HashMap<>();

        this.icDelete = icDelete;
        this.icCancel = icCancel;

        this.cancelText = cancelText;
        this.deleteText = deleteText;

        loadData();
    }

    public void deleteItem(){

        // copy data untuk dilakukan pengecekan
        ArrayList<String> dataCopy = new ArrayList<>();
        // The copy is needed because data is cleared and then refilled through addData inside the
        // loop.
        dataCopy.addAll(data);

        // delete all current data
        data.clear();
        for (String x:dataCopy) {
            // jika data_check item false, masukan data
            if(Boolean.FALSE.equals(data_check.get(x))){ addData(x);}
            else{
                // jika dicheck true, delete data & hapus foto
                data_check.remove(x);
                // The cached file name is the image name with every '-' removed, the same rule
                // bind uses to load it.
                BitmapHelper.deleteImage(mContext,x.replace("-",""));
            }
        }

        // sembunyikan button
        if (icDelete.getVisibility() == View.VISIBLE) {
            // Each control plays scale_out only if it was visible, and all four are then set GONE.
            // Unlike cancelSelect, no onActionHide is sent here.
            Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
            icDelete.startAnimation(anim_scale_in);
        }
        if (icCancel.getVisibility() == View.VISIBLE) {
            Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
            icCancel.startAnimation(anim_scale_in);
        }
        if (deleteText.getVisibility() == View.VISIBLE) {
            Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
            deleteText.startAnimation(anim_scale_in);
        }
        if (cancelText.getVisibility() == View.VISIBLE) {
            Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
            cancelText.startAnimation(anim_scale_in);
        }

        icDelete.setVisibility(View.GONE);
        icCancel.setVisibility(View.GONE);
        deleteText.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);


        // Passes the adapter's own list, not a copy, so any change the host makes to it also
        // changes what the adapter shows.
        mCallback.onDelete(data);

        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so a second call adds every name again.
     */
    public void loadData(){

        // Only the first matching KatalogDetail is used. With none, data stays empty and only the
        // header row is shown.
        KatalogDetail realmKatalog = realm.where(KatalogDetail.class).equalTo("KATALOG_ID", ID).findFirst();

        if (realmKatalog != null) {
            // check data json di model
            try {
                // The stored JSON is expected to be an array, e.g. ["a-1","b-2"] gives data [a-1,
                // b-2] with both flags false. On a parse error the trace is printed and any
                // entries added before it are kept.
                JSONArray fotield = new JSONArray(realmKatalog.getJSON());
                for (int i = 0; i < fotield.length(); i++) {
                    data.add(fotield.getString(i));
                    data_check.put(fotield.getString(i),false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void cancelSelect(){

        // beri nilai false semua
        for (Map.Entry<String,Boolean> x:data_check.entrySet()) {
            // Flags are reset in place and no name is removed from data.
            x.setValue(false);
        }

        // sembunyikan button
        if (icDelete.getVisibility() == View.VISIBLE) {
            Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
            icDelete.startAnimation(anim_scale_in);
        }
        if (icCancel.getVisibility() == View.VISIBLE) {
            Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
            icCancel.startAnimation(anim_scale_in);
        }
        if (deleteText.getVisibility() == View.VISIBLE) {
            Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
            deleteText.startAnimation(anim_scale_in);
        }
        if (cancelText.getVisibility() == View.VISIBLE) {
            Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
            cancelText.startAnimation(anim_scale_in);
        }

        icDelete.setVisibility(View.GONE);
        icCancel.setVisibility(View.GONE);
        deleteText.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);

        mCallback.onActionHide();

        notifyDataSetChanged();

    }

    public ArrayList<String> getData() {
        return this.data;
    }

    /**
     * Replaces the list without touching data_check or notifying. New names therefore start with
     * no flag, so they cannot be toggled and deleteItem treats them as checked.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    /**
     * Notifies on every call, so deleteItem redraws once for each name it keeps.
     */
    public void addData(String data){
        this.data.add(data);
        this.data_check.put(data,false);
        notifyDataSetChanged();
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.listitem_katalog_image, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ImageDetailKatalogDisplayAdapter.ViewHolder holder, int position) {
        // Row 0 always shows the catalog ID's own image; the other rows read data shifted back by
        // one.
        if (position == 0 ){
            holder.bind(ID);
        } else {
            holder.bind(data.get(position-1));
        }
    }

    public interface Callback{
        void onActionShow();
        void onActionHide();
        void onDelete(ArrayList<String> newData);
        void onItemMove();
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            // The +1 is the header row. A null list, possible only through setData, gives 0, so
            // the header disappears too.
            return data.size() + 1;
        }
        return 0;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A drop onto position 0 is ignored so the header stays first, but the callback below
        // still fires.
        if(toPosition != 0) {
            if (fromPosition < toPosition) {
                // Adapter position i is data index i - 1, so a downward move swaps neighbours one
                // step at a time. For example, fromPosition 1 to toPosition 3 swaps indices 0,1
                // and then 1,2, leaving the first name at index 2, which is shown at position 3.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(data, i - 1, i);
                }
            } else {
                // An upward move mirrors this: 3 to 1 swaps indices 2,1 and then 1,0, putting the
                // third name first. When the positions are equal, no swap runs.
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(data, i - 1, i - 2);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        }
        mCallback.onItemMove();
    }

    @Override
    public void onItemDismiss(int position) {
    }

    /**
     * Dragging is refused while any name is selected, so reordering and selection do not overlap.
     */
    public boolean getDragable(){
        if(data_check.containsValue(true)){
            return false;
        } else {
            return true;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        ImageView ivMenu;
        FrameLayout modal;
        ImageView icLock;
        ImageView icCheck;
        /**
         * Key into data_check for this row, replaced on each bind.
         */
        String name;

        public ViewHolder(View itemView) {
            super(itemView);
            ivMenu = (ImageView) itemView.findViewById(R.id.ivMenu);
            modal = (FrameLayout) itemView.findViewById(R.id.modal);
            icLock = (ImageView) itemView.findViewById(R.id.icLock);
            icCheck = (ImageView) itemView.findViewById(R.id.icCheck);

        }

        /**
         * The ID or image name as given, the key that toggleCheck and showCheck look up in
         * data_check. The cache file name is the same name with every '-' removed.
         */
        public void bind(String data){

            name = data;
            String fileName = data.replace("-","");

            // bitmap
            if (BitmapHelper.image_exist(mContext,""+fileName)) {
                File dir = new File(DirectoryHelper.getCacheDirectory(mContext) + "/"+fileName);
                Glide.with(mContext)
                        .load(dir)
                        .into(ivMenu);
            }

            // The header row gets a transparent overlay and a lock icon instead of a check mark.
            if (getAdapterPosition() == 0) {
                modal.setVisibility(View.VISIBLE);
                modal.setBackgroundColor(Color.TRANSPARENT);
                icCheck.setVisibility(View.GONE);
                icLock.setVisibility(View.VISIBLE);
            } else {
                showCheck();
                icLock.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order matters: the flag must flip before showCheck redraws it and before
                    // showActionButton counts flags. On the header the toggle finds no key, so
                    // only the buttons are recomputed.
                    toggleCheck();
                    showCheck();
                    showActionButton();
                }
            });

        }

        public void toggleCheck(){
            if(data_check.containsKey(name)) {
                if (data_check.get(name) == true) {
                    data_check.put(name, false);
                } else {
                    data_check.put(name, true);
                }
            }
        }

        public void showCheck(){
            // The header row never shows a check mark.
            if(getAdapterPosition() != 0){
                if(data_check.containsKey(name)) {
                    if (data_check.get(name) == true) {
                        icCheck.setVisibility(View.VISIBLE);
                        // A checked row gets a translucent white overlay (alpha 160 of 255) and
                        // the check icon.
                        modal.setBackgroundColor(Color.argb(160, 255, 255, 255));
                        modal.setVisibility(View.VISIBLE);
                    } else {
                        icCheck.setVisibility(View.GONE);
                        modal.setVisibility(View.GONE);
                    }
                }
            }
        }

        public void showActionButton(){

            // Counts every true flag across all names, not only the rows on screen.
            int count = 0;
            for (Map.Entry<String,Boolean> x:data_check.entrySet()) {
                if(x.getValue() == true){
                    count++;
                }
            }

            // One selection shows delete only and hides cancel, two or more show both, and none
            // hides everything and sends onActionHide.
            if(count == 1){ // tampilkan button delete
                // button delete
                if (icDelete.getVisibility() == View.GONE) {
                    // scale_in plays only for a control going from GONE to visible, and scale_out
                    // only for one leaving VISIBLE, so repeated taps do not replay the animation.
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_in);
                    icDelete.startAnimation(anim_scale_in);
                }
                // button cancel
                if (icCancel.getVisibility() == View.VISIBLE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
                    icCancel.startAnimation(anim_scale_in);
                }
                // textview delete
                if (deleteText.getVisibility() == View.GONE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_in);
                    deleteText.startAnimation(anim_scale_in);
                }
                // textview cancel
                if (cancelText.getVisibility() == View.VISIBLE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
                    cancelText.startAnimation(anim_scale_in);
                }

                icDelete.setVisibility(View.VISIBLE);
                icCancel.setVisibility(View.GONE);
                deleteText.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.GONE);

                // onActionShow is sent on every tap that leaves at least one selection, even when
                // the buttons were already shown.
                mCallback.onActionShow();

            } else if (count > 1){ // tampilkan button cancel dan delete

                // button delete
                if (icDelete.getVisibility() == View.GONE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_in);
                    icDelete.startAnimation(anim_scale_in);
                }
                // button cancel
                if (icCancel.getVisibility() == View.GONE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_in);
                    icCancel.startAnimation(anim_scale_in);
                }
                // textview delete
                if (deleteText.getVisibility() == View.GONE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_in);
                    deleteText.startAnimation(anim_scale_in);
                }
                // textview cancel
                if (cancelText.getVisibility() == View.GONE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_in);
                    cancelText.startAnimation(anim_scale_in);
                }
                icDelete.setVisibility(View.VISIBLE);
                icCancel.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.VISIBLE);
                deleteText.setVisibility(View.VISIBLE);

                mCallback.onActionShow();

            } else { // sembunyikan delete dan cancel

                // button delete
                if (icDelete.getVisibility() == View.VISIBLE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
                    icDelete.startAnimation(anim_scale_in);
                }
                // button cancel
                if (icCancel.getVisibility() == View.VISIBLE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
                    icCancel.startAnimation(anim_scale_in);
                }
                // textview delete
                if (deleteText.getVisibility() == View.VISIBLE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
                    deleteText.startAnimation(anim_scale_in);
                }
                // textview cancel
                if (cancelText.getVisibility() == View.VISIBLE) {
                    Animation anim_scale_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_out);
                    cancelText.startAnimation(anim_scale_in);
                }
                icDelete.setVisibility(View.GONE);
                icCancel.setVisibility(View.GONE);
                cancelText.setVisibility(View.GONE);
                deleteText.setVisibility(View.GONE);

                mCallback.onActionHide();
            }

        }

        @Override
        public void onItemSelected() {
            // Drag feedback: a lighter overlay (alpha 120) fades in. The header row is skipped.
            if (getAdapterPosition() != 0){
                modal.setVisibility(View.VISIBLE);
                modal.setBackgroundColor(Color.argb(120, 255, 255, 255));
                modal.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in_fast));
            }
        }

        @Override
        public void onItemClear() {
            if (getAdapterPosition() != 0){
                // Hides the overlay whatever the row's check state is.
                modal.setVisibility(View.GONE);
                modal.setBackgroundColor(Color.TRANSPARENT);
                modal.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_out_fast));
            }
        }
    }
}
