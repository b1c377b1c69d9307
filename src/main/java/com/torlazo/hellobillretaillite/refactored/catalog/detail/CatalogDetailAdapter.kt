/*
 * Feeds item variant images into a RecyclerView photo strip, one row per entry in the base
 * adapter's data list. Each row sizes its container by viewMode and loads its image with Glide,
 * using the t-shirt icon as placeholder and error image. A tap on a row passes that row's image
 * object to the base adapter's onClick callback.
 */
package com.torlazo.hellobillretaillite.refactored.catalog.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.ListitemPhotoBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantImage
import com.torlazo.hellobillretaillite.refactored.base.BaseRecyclerViewAdapter

class CatalogDetailAdapter :
    BaseRecyclerViewAdapter<CatalogDetailAdapter.ViewHolder, DtbItemVariantImage>() {

    /**
     * Read at bind time, so changing it only affects rows bound afterwards.
     */
    var viewMode: ViewMode = ViewMode.PORTRAIT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListitemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(private val binding: ListitemPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dtbItemVariantImage: DtbItemVariantImage) {
            binding.apply {
                val ctx = root.context
                // TABLET gives a full-width row of fixed height, and PORTRAIT a fixed-width row of
                // full height.
                when (viewMode) {
                    ViewMode.TABLET -> {
                        parent.layoutParams = parent.layoutParams.apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            // getDimension returns pixels as a Float, and toInt() truncates it,
                            // e.g. 120.7 becomes 120.
                            height =
                                ctx.resources.getDimension(R.dimen.height_catalog_item_photo_selector_tablet)
                                    .toInt()
                        }
                    }

                    ViewMode.PORTRAIT -> {
                        parent.layoutParams = parent.layoutParams.apply {
                            width =
                                ctx.resources.getDimension(R.dimen.width_catalog_item_photo_selector_portrait)
                                    .toInt()
                            height =
                                ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                }

                Glide.with(ctx)
                    .load(dtbItemVariantImage.image)
                    .placeholder(R.drawable.ic_item_tshirt)
                    .error(R.drawable.ic_item_tshirt)
                    .centerCrop()
                    .into(ivPhoto)
            }

            // The listener is set again on each bind, so a recycled row reports the image it
            // currently shows.
            binding.root.setOnClickListener {
                onClick.invoke(dtbItemVariantImage)
            }
        }
    }

    enum class ViewMode {
        TABLET,
        PORTRAIT
    }
}
