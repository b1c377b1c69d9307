/*
 * Binds installment due entries into rows of fixed-width columns: term number, due date, nominal,
 * percentage and a paid icon. Callers set the column widths and isReadInstallmentMode on the
 * adapter, and every bind reads them. Row taps report the 0-based data index through
 * onClickPosition.
 */
package com.torlazo.hellobillretaillite.refactored.installment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlazo.hellobillretaillite.databinding.ListitemInstallmentTermBinding
import com.torlazo.hellobillretaillite.refactored.base.BaseRecyclerViewAdapter
import com.torlazo.hellobillretaillite.refactored.installment.model.InstallmentTerm

class TermAdapter : BaseRecyclerViewAdapter<TermAdapter.ViewHolder, InstallmentTerm.Due>() {

    var onClickPosition: (position: Int) -> Unit = {}
    var isReadInstallmentMode = false

    /**
     * These are pixel widths for every row and stay 0 until the caller sets them, since bind reads
     * them on each call.
     */
    var widthTerm = 0
    var widthDue = 0
    var widthNominal = 0
    var widthPercentage = 0
    var widthPaid = 0

    inner class ViewHolder(
        private val binding: ListitemInstallmentTermBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InstallmentTerm.Due, position: Int) {
            binding.tvTerm.text = position.toString()
            binding.tvTerm.width = widthTerm

            binding.tvDue.text = item.prettyDate
            binding.tvDue.width = widthDue

            binding.tvNominal.text = item.formattedPayment
            binding.tvNominal.width = widthNominal

            binding.tvPercentage.text = "${item.formattedPercent} %"
            binding.tvPercentage.width = widthPercentage

            // The icon is sized through its layout params, so requestLayout is needed for the new
            // width to take effect.
            binding.ivPaid.layoutParams.width = widthPaid
            binding.ivPaid.requestLayout()

            // In read mode, a paid entry shows the icon, and an unpaid one hides it as INVISIBLE
            // so its column space stays. Outside read mode, the icon is GONE.
            when(isReadInstallmentMode) {
                true -> {
                    if (item.paid) binding.ivPaid.visibility = View.VISIBLE
                    else binding.ivPaid.visibility = View.INVISIBLE
                }
                false -> {
                    binding.ivPaid.visibility = View.GONE
                }
            }

            binding.root.setOnClickListener {
                // Undoes the +1 from onBindViewHolder so the callback receives the 0-based index
                // into data.
                onClickPosition(position - 1)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ListitemInstallmentTermBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes a 1-based term number, so data[0] shows term 1.
        holder.bind(data[position], position + 1)
    }

}
