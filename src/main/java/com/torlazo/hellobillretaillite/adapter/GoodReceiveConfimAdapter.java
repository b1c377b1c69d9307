/*
 * RecyclerView adapter typed to a nested holder that wraps one row view; the constructor keeps the
 * Android context and the item-variant list it receives as fields.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;

import java.util.List;

public class GoodReceiveConfimAdapter extends RecyclerView.Adapter<GoodReceiveConfimAdapter.GoodRecConfirmViewHolder> {

    private Context context;
    /**
     * The caller's list reference is kept, not copied, so later changes the caller makes to that
     * list are seen through this field.
     */
    private List<DtbItemVariant> variantList;

    public GoodReceiveConfimAdapter(Context context, List<DtbItemVariant> variantList) {
        this.context = context;
        this.variantList = variantList;
    }

    @Override
    public GoodRecConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(GoodRecConfirmViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class GoodRecConfirmViewHolder extends RecyclerView.ViewHolder{

        public GoodRecConfirmViewHolder(View itemView) {
            super(itemView);
        }
    }
}
