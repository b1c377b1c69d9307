/*
 * Shows the stores' branches from the login result as cards with name and address. Tapping a card
 * sends that branch to the hosting BranchListActivity's chooseBranch. The adapter must therefore
 * be built with a BranchListActivity as its context, since the click handler casts the context to
 * that type.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.BranchListActivity;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;

import java.util.List;

public class BranchListAdapter extends RecyclerView.Adapter<BranchListAdapter.BranchViewHolder> {
    /**
     * The caller's list, held as given; getItemCount and every bind read it directly.
     */
    private List<ResultLogin.Store.Branch> branchList;
    private Context mContext;

    public BranchListAdapter(Context context, List<ResultLogin.Store.Branch> branchList) {
        this.branchList = branchList;
        this.mContext = context;
    }

    public static class BranchViewHolder extends RecyclerView.ViewHolder {
        public CardView cvBranchList;
        public ImageView ivPhotoBranch;
        public TextView tvBranchName;
        public TextView tvBranchAddress;

        public BranchViewHolder(View view) {
            super(view);
            cvBranchList = view.findViewById(R.id.cvBranchList);
            ivPhotoBranch = view.findViewById(R.id.ivPhotoBranch);
            tvBranchName = view.findViewById(R.id.tvBranchName);
            tvBranchAddress = view.findViewById(R.id.tvBranchAddress);
        }
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_branch_child, parent, false);
        BranchViewHolder viewHolder = new BranchViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, final int position) {
        holder.tvBranchName.setText(branchList.get(position).BranchName);
        holder.tvBranchAddress.setText(branchList.get(position).Address);
        // The click handler reads the list at the position bound here, so it picks whatever branch
        // sits at that index when the card is tapped.
        holder.cvBranchList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BranchListActivity)mContext).chooseBranch(branchList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return branchList.size();
    }
}
