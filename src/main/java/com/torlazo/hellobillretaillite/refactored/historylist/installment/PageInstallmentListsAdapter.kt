/*
 * Holds one section of the sectioned history list: a date header followed by one row per
 * receivable. The page creates one instance per date group and fills date, accountReceivables and
 * onItemClick before adding it to the adapter. The section's item count is the list size, and rows
 * are bound from the list by their position within the section.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.installment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.refactored.historylist.installment.PageInstallmentListsModel.AccountReceivable
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class PageInstallmentListsAdapter : StatelessSection(R.layout.layout_headeritem, R.layout.layout_historylist_child) {

    /**
     * The caller fills this list and the section never reorders it, so rows appear in the order
     * they were added.
     */
    val accountReceivables = arrayListOf<AccountReceivable>()

    /**
     * The default does nothing, so a tap before the caller sets a handler has no effect.
     */
    var onItemClick: (AccountReceivable) -> Unit = {}

    var date: String = ""

    override fun getContentItemsTotal(): Int {
        return accountReceivables.size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    /**
     * The position is relative to this section, so it indexes the list directly.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        itemHolder.bind(accountReceivables[position], onItemClick)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as HeaderViewHolder
        headerHolder.bind(date)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvHeadertext = itemView.findViewById<TextView>(R.id.tvHeadertext)

        fun bind(date: String) {
            tvHeadertext.text = date
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val llParent = itemView.findViewById<LinearLayout>(R.id.llParent)
        private val tvBillNumber = itemView.findViewById<TextView>(R.id.tvBillNumber)
        private val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        private val tvGrandTotal = itemView.findViewById<TextView>(R.id.tvGrandTotal)
        private val ivStatus = itemView.findViewById<ImageView>(R.id.ivStatus)

        fun bind(accountReceivable: AccountReceivable, onItemClick: (AccountReceivable) -> Unit) {
            // Rows are recycled, so the background is reset on every bind instead of keeping an
            // earlier look.
            llParent.setBackgroundColor(Color.TRANSPARENT)
            tvBillNumber.text = accountReceivable.accountReceivableNumber
            tvDate.text = accountReceivable.date
            // The total column shows the receivable's remaining payment.
            tvGrandTotal.text = accountReceivable.remainingPayment

            // The status icon is hidden for every row.
            ivStatus.visibility = View.GONE

            // The listener is replaced on each bind, so a tap always reports the receivable
            // currently shown in the row.
            itemView.setOnClickListener {
                onItemClick.invoke(accountReceivable)
            }
        }
    }
}
