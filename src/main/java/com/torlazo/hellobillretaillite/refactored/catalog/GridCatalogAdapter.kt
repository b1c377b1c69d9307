/*
 * Shows product categories as grid tiles, drawing on the base adapter's `data` list and `onClick`
 * callback. `onCreateViewHolder` inflates one tile layout per holder, and `onBindViewHolder`
 * passes the category at that position to `ViewHolder.bind`. `bind` fills in the name and image
 * and wires the tile's click to report that category.
 */
package com.torlazo.hellobillretaillite.refactored.catalog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.ListitemGridCategoryOrItemBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory
import com.torlazo.hellobillretaillite.refactored.base.BaseRecyclerViewAdapter
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

class GridCatalogAdapter: BaseRecyclerViewAdapter<GridCatalogAdapter.ViewHolder, DtbCategory>() {

    inner class ViewHolder(private val binding: ListitemGridCategoryOrItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: DtbCategory) {
            // Text colour and the green backdrop are set on every bind, not once, so a recycled
            // view always shows this style.
            binding.tvName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.bgGreen.visibility = View.VISIBLE

            // If the category has no usable image, the folder drawable is shown instead.
            TorlaZoUtil.loadImageGlidePlaceholder(
                binding.root.context,
                binding.ivPhoto,
                category.image,
                R.drawable.ic_item_folder
            )
            binding.tvName.text = category.categoryName

            // The listener is replaced on each bind and captures the current category, so a
            // recycled view reports the item it now shows.
            binding.root.setOnClickListener { onClick.invoke(category) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridCatalogAdapter.ViewHolder {
        // `attachToRoot` is false because RecyclerView attaches the view itself.
        val binding = ListitemGridCategoryOrItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: GridCatalogAdapter.ViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
