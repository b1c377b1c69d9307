/*
 * Shows the PairDevice records stored in the given Realm as list rows, each with its toolbox name
 * and a connected or disconnected icon, and hands a tapped row's device to the registered
 * Callback. The rows come from realmResults, a findAll query. Both loadData and getAllPairDevice
 * replace it with a fresh query, so the count and the bound rows follow whichever of them ran
 * last. Neither calls notifyDataSetChanged, so a caller that needs the list redrawn must call it.
 * getPairDeviceFromID queries the same Realm separately and leaves the list alone.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.realm.schema.PairDevice;

import io.realm.Realm;
import io.realm.RealmResults;

public class PairedToolboxAdapter extends RecyclerView.Adapter<PairedToolboxAdapter.ViewHolder> {
    RealmResults<PairDevice> realmResults;
    Realm realm;
    Callback mCallback;
    Context mContext;

    public PairedToolboxAdapter(Realm realm, Context context) {
        this.mContext = context;
        this.realm = realm;
        // The query runs here so that getItemCount and onBindViewHolder have results before the
        // RecyclerView first asks for them.
        loadData();
    }

    public void loadData() {
        realmResults = realm.where(PairDevice.class).findAll();
    }

    public PairDevice getPairDeviceFromID(String id) {
        // Matches on the localID field, and findFirst yields null when no device matches, so
        // callers must check for null.
        return realm.where(PairDevice.class).equalTo("localID", id).findFirst();
    }

    public RealmResults<PairDevice> getAllPairDevice() {
        // As a side effect this replaces the adapter's own backing results, just as loadData does,
        // and then returns that same object.
        realmResults = realm.where(PairDevice.class).findAll();
        return realmResults;
    }

    public void setListener(Callback listener) {
        this.mCallback = listener;
    }


    @Override
    public PairedToolboxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.listitem_paired, parent, false);
        PairedToolboxAdapter.ViewHolder holder = new PairedToolboxAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PairedToolboxAdapter.ViewHolder holder, int position) {
        holder.bind(realmResults.get(position));
    }

    @Override
    public int getItemCount() {
        return realmResults.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ImageView ivDisconnect;
        ImageView ivConnected;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvMenuTitle);
            ivDisconnect = view.findViewById(R.id.ivDisconnect);
            ivConnected = view.findViewById(R.id.ivConnect);

        }

        public void bind(final PairDevice pairDevice) {
            tvTitle.setText(pairDevice.getToolboxName());
            // Exactly one of the two status icons is visible; GONE also takes the hidden one out
            // of the layout.
            if (pairDevice.getConnected()) {
                ivConnected.setVisibility(View.VISIBLE);
                ivDisconnect.setVisibility(View.GONE);
            } else {
                ivConnected.setVisibility(View.GONE);
                ivDisconnect.setVisibility(View.VISIBLE);
            }
            // The listener is set again on every bind because holders are recycled. Capturing the
            // final pairDevice ties each click to the row shown now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onPairedDeviceClick(pairDevice);

                }
            });
        }
    }

    public interface Callback {
        void onPairedDeviceClick(PairDevice pairDevice);
    }
}
