/*
 * Spinner adapter over store branches in which index 0 is a placeholder that shows a "no branch
 * selected" label instead of a branch name. The closed view and the drop-down rows both inflate a
 * new row on each call, and in the drop-down the index given to setSelectedItem is drawn in the
 * green primary color.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;

import java.util.List;

public class HbAccountSpinnerAdapter  extends ArrayAdapter<ResultLogin.Store.Branch> {

    /**
     * Defaults to 0, the placeholder index, so no drop-down row is highlighted until a caller sets
     * another index.
     */
    private int selectedItem;
    private List<ResultLogin.Store.Branch> branchList;

    public HbAccountSpinnerAdapter(Context context, int resource, List<ResultLogin.Store.Branch> objects) {
        super(context, resource, objects);
        branchList=objects;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates a fresh row.
        View row= LayoutInflater.from(getContext()).inflate(R.layout.layout_discount_cstm_spinner,null);
        // The branch is fetched even at position 0, so the list must hold an entry there for the
        // placeholder.
        ResultLogin.Store.Branch branch = branchList.get(position);
        if (position == 0) {
            ((TextView) row.findViewById(R.id.textView)).setText(R.string.label_no_branch_selected);
        } else {
            ((TextView) row.findViewById(R.id.textView)).setText(""+branch.BranchName);
            ((TextView) row.findViewById(R.id.textView)).setTextColor(ContextCompat.getColor(getContext(),R.color.black_80_alpha));
        }
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row= LayoutInflater.from(getContext()).inflate(R.layout.layout_discount_cstm_spinner,null);

        ResultLogin.Store.Branch branch = branchList.get(position);
        if (position == 0) {
            // The placeholder swaps in its own layout, replacing the row inflated above.
            row = LayoutInflater.from(getContext()).inflate(R.layout.layout_spinner_no_discount, null);
            ((TextView) row.findViewById(R.id.textView)).setText(R.string.label_no_branch_selected);
        } else {
            // The highlight applies only to real branches, never to the placeholder.
            if(position==selectedItem) {
                ((TextView) row.findViewById(R.id.textView)).setTextColor(ContextCompat.getColor(getContext(), R.color.green_primary_color));
            }
            ((TextView) row.findViewById(R.id.textView)).setText(""+branch.BranchName);
        }
        return row;
    }

    @Override
    public int getCount() {
        // The count includes the placeholder at index 0.
        return branchList.size()-0;
    }

    @Override
    public ResultLogin.Store.Branch getItem(int position) {
        return branchList.get(position);
    }
}
