/*
 * Shows saved printers in a RecyclerView, one row per DtbPrinter with its name, type name and IP
 * address. The adapter keeps the caller's list object itself. addItem, updateItem and
 * removeItemPosition edit that same list and then notify only the affected row, so the
 * RecyclerView can animate that single change.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;

import java.util.List;

public class PrinterListAdapter extends RecyclerView.Adapter<PrinterListAdapter.PrinterViewHolder> {
    private Context context;
    /**
     * This is the same list instance the caller passed in, so changes the caller makes to it
     * directly only show after a notify call on this adapter.
     */
    private List<DtbPrinter> printerList;

    public PrinterListAdapter(Context context, List<DtbPrinter> printerList) {
        this.context = context;
        this.printerList = printerList;
    }

    @Override
    public PrinterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_printer_list_child, parent, false);
        return new PrinterViewHolder(view);
    }

    public DtbPrinter getItem(int position) {
        return printerList.get(position);
    }

    public void removeItemPosition(int position){

        printerList.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(DtbPrinter printer){
        printerList.add(printer);
        // The new printer is appended, so its row index is the size minus one; after a fourth
        // printer is added, for example, that index is 3.
        notifyItemInserted(printerList.size()-1);
    }

    public void updateItem(DtbPrinter printer, int position){
        printerList.set(position, printer);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(PrinterViewHolder holder, int position) {
        DtbPrinter printer = printerList.get(position);
        // Concatenating with an empty string turns each value into text, so a null field is
        // displayed as the word null.
        holder.tvPrinterName.setText(""+printer.getPrinterName());
        holder.tvPrinterTypeName.setText(""+printer.getPrinterTypeName());
        holder.tvPrinterAddress.setText(""+printer.getIPAddress());

    }

    public String getResourceString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    public int getItemCount() {
        return printerList.size();
    }


    public static class PrinterViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPrinterName, tvPrinterAddress, tvPrinterTypeName;

        public PrinterViewHolder(View view) {
            super(view);
            tvPrinterName = (TextView)view.findViewById(R.id.tvPrinterName);
            tvPrinterAddress = (TextView)view.findViewById(R.id.tvPrinterAddress);
            tvPrinterTypeName = (TextView)view.findViewById(R.id.tvPrinterTypeName);
        }
    }

}
