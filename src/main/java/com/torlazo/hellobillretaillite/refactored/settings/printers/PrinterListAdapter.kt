/*
 * Shows printers in a RecyclerView, one row for each printer in the base adapter's data list. Each
 * row shows the printer's name, type name and IP address. A tap passes that row's printer to
 * onClick, and a long press passes it to onLongClick. The adapter's owner replaces those callbacks
 * after creating it.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlazo.hellobillretaillite.databinding.LayoutPrinterListChildBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.refactored.base.BaseRecyclerViewAdapter

class PrinterListAdapter : BaseRecyclerViewAdapter<PrinterListAdapter.ViewHolder, DtbPrinter>() {

    /**
     * Defaults to a no-op, so a long press made before a handler is set does nothing but is still
     * consumed.
     */
    var onLongClick: (DtbPrinter) -> Unit = {}

    inner class ViewHolder(private val binding: LayoutPrinterListChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            printer: DtbPrinter
        ) {
            with(binding) {
                tvPrinterName.text = printer.printerName
                tvPrinterTypeName.text = printer.printerTypeName
                tvPrinterAddress.text = printer.ipAddress

                // Listeners are set again on every bind because holders are recycled, and each new
                // listener captures the printer now shown in this row.
                root.setOnClickListener {
                    this@PrinterListAdapter.onClick.invoke(printer)
                }

                root.setOnLongClickListener {
                    this@PrinterListAdapter.onLongClick.invoke(printer)
                    // Returning true consumes the long press, so releasing the press
                    // does not fire onClick.
                    true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterListAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutPrinterListChildBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count follows the base adapter's data list directly.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PrinterListAdapter.ViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
