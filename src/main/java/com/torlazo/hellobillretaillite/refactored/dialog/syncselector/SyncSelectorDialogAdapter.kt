/*
 * Binds SyncSelector items to checkbox rows and reports taps to whoever set onClick. The checkbox
 * and the whole row share one behaviour: each first records the tapped position in
 * lastPositionClicked and then calls onClick. Because of that order, the caller can read the
 * position when its data comes back. DIFF_UTIL decides how submitted lists are compared.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.syncselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlazo.hellobillretaillite.databinding.ItemGeneralCheckboxBinding

class SyncSelectorDialogAdapter : ListAdapter<SyncSelector, SyncSelectorDialogAdapter.ViewHolder>(DIFF_UTIL) {
    var onClick: (SyncSelector, Int) -> Unit = { _, _ -> }
        set(value) {
            field = value
        }
    /**
     * Starts at 0 and changes only through a tap; outside code can read it but not write it.
     */
    var lastPositionClicked: Int = 0
        private set
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemGeneralCheckboxBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position), position)
    }

    inner class ViewHolder(private val binding: ItemGeneralCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listeners capture the item and position given at bind time, so a tap reports the
         * values from this holder's latest bind.
         */
        fun bind(syncSelector: SyncSelector, position: Int) {
            with(binding) {
                textView.setText(syncSelector.sync)
                // Set from the model on every bind, so a recycled view never keeps the previous
                // item's checked state.
                checkbox.isChecked = syncSelector.selected
                checkbox.setOnClickListener {
                    this@SyncSelectorDialogAdapter.lastPositionClicked = position
                    this@SyncSelectorDialogAdapter.onClick(syncSelector, position)
                }
                root.setOnClickListener {
                    this@SyncSelectorDialogAdapter.lastPositionClicked = position
                    this@SyncSelectorDialogAdapter.onClick(syncSelector, position)
                }
            }
        }
    }

    companion object {
        val DIFF_UTIL =
            object : DiffUtil.ItemCallback<SyncSelector>() {
                override fun areItemsTheSame(
                    oldItem: SyncSelector,
                    newItem: SyncSelector,
                ): Boolean {
                    // Items count as the same when their selected flags match, so a row whose
                    // selection flips is diffed as a different item rather than a changed one.
                    return oldItem.selected == newItem.selected
                }

                override fun areContentsTheSame(
                    oldItem: SyncSelector,
                    newItem: SyncSelector,
                ): Boolean {
                    // Rows already matched as the same item are redrawn only if selected or sync
                    // differ.
                    return oldItem.selected == newItem.selected &&
                        oldItem.sync == newItem.sync
                }
            }
    }
}
