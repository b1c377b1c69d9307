/*
 * Fills grid cells with retail items. Each bind sets the name in black, hides the green background
 * and loads the item image through TorlaZoUtil with ic_item_tshirt as the fallback drawable. It
 * also sets a click that hands the item to onClick. data and onClick are not declared here, so
 * they come from BaseRecyclerViewAdapter.
 */
package com.torlazo.hellobillretaillite.refactored.catalog.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.ListitemGridCategoryOrItemBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem
import com.torlazo.hellobillretaillite.refactored.base.BaseRecyclerViewAdapter
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

class GridCatalogItemAdapter : BaseRecyclerViewAdapter<GridCatalogItemAdapter.ViewHolder, DtbRetailItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ListitemGridCategoryOrItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(data[position])

    inner class ViewHolder(private val binding: ListitemGridCategoryOrItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dtbRetailItem: DtbRetailItem) {
            binding.apply {
                // Colour and visibility are set on every bind so that a recycled holder keeps none
                // of the styling it had before.
                tvName.setTextColor(ContextCompat.getColor(root.context, R.color.black))
                bgGreen.visibility = View.GONE

                TorlaZoUtil.loadImageGlidePlaceholder(
                    root.context,
                    ivPhoto,
                    dtbRetailItem.image,
                    R.drawable.ic_item_tshirt
                )

                tvName.text = dtbRetailItem.itemName

                // The listener is replaced on each bind, so a recycled holder reports the item it
                // shows now.
                root.setOnClickListener { onClick(dtbRetailItem) }
            }
        }
    }
}
