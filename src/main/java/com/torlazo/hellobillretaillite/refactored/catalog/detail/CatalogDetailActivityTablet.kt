/*
 * Shows one catalog item on a tablet screen, loading it by the id passed in as the extra and
 * filling the page as CatalogDetailViewModel's LiveData values arrive. The observers form a chain:
 * the retail item triggers category and variant loads, and the variants build one tab per variant
 * and load images. Selecting a tab writes the variant index back into the view model, which
 * updates the variant description and reloads images. Images fill the photo strip adapter and the
 * large photo, and tapping a strip photo swaps the large photo.
 */
package com.torlazo.hellobillretaillite.refactored.catalog.detail

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.ActivityCatalogDetailTabletBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.refactored.base.BaseActivity

class CatalogDetailActivityTablet :
    BaseActivity<ActivityCatalogDetailTabletBinding, CatalogDetailViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCatalogDetailTabletBinding =
        ActivityCatalogDetailTabletBinding::inflate
    override val viewModel: CatalogDetailViewModel by viewModels()

    /**
     * Reports String as the extra's type; receiveArgs then turns the extra into the item id
     * through toString().
     */
    override fun getExtraClass(): Class<String>? {
        return String::class.java
    }

    /**
     * Only a selection is acted on; the index it writes drives the selectedItemVariantPosition
     * observer below.
     */
    private val onTabSelected = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            viewModel.selectedItemVariantPosition.value = tab.position
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

    }

    private val adapter: CatalogDetailAdapter = CatalogDetailAdapter()

    override fun receiveArgs(extraObject: Any?) {
        // With a null extra nothing is loaded, but the views and observers below are still set up.
        extraObject?.apply {
            viewModel.apply {
                itemId = extraObject.toString()
                loadRetailItem()
            }
        }

        binding.apply {
            pageHeader.setRightButtonVisible(false)
            // Registered before any tabs exist, so the tab that TabLayout auto-selects when
            // populateTab adds the first one also reaches the view model, as position 0.
            tabLayout.addOnTabSelectedListener(onTabSelected)
            // Must be set before rows bind, since each ViewHolder sizes itself from this mode.
            adapter.viewMode = CatalogDetailAdapter.ViewMode.TABLET
            // Show the tapped photo in the main image view
            adapter.setOnClickCallback {
                Glide.with(this@CatalogDetailActivityTablet)
                    .load(it.image)
                    .placeholder(R.drawable.ic_item_tshirt)
                    .error(R.drawable.ic_item_tshirt)
                    .into(binding.ivPhoto)
            }
            rvPhoto.adapter = adapter
        }

        viewModel.apply {
            retailItem.observe(this@CatalogDetailActivityTablet) {
                binding.apply {
                    pageHeader.setTitle(it.itemName)
                    tvItemName.text = it.itemName
                    if (!it.description.isNullOrEmpty()) {
                        tvItemDesc.text = it.description
                        tvItemDesc.visibility = View.VISIBLE
                    } else tvItemDesc.visibility = View.GONE
                }

                // Category and variants load only after the item arrives, and again each time
                // retailItem emits.
                loadCategory()
                loadItemVariants()
            }
            itemVariants.observe(this@CatalogDetailActivityTablet) {
                // An empty variant list leaves the previous tabs and images in place.
                if (it.isNotEmpty()) {
                    populateTab(it)
                    loadItemVariantsImages()
                }
            }
            selectedItemVariantPosition.observe(this@CatalogDetailActivityTablet) {
                // Positions arriving before any variants load are ignored; the position is used as
                // an index into the same list the tabs were built from.
                val itemVariants = itemVariants.value ?: return@observe
                val itemVariant = itemVariants[it]
                binding.apply {
                    tvDesc.text = itemVariant.description
                }
                loadItemVariantsImages()
            }
            images.observe(this@CatalogDetailActivityTablet) {
                // Each new image list replaces the strip's contents, and the first image becomes
                // the large photo, e.g. three images show image 0 until one is tapped.
                if (!it.isNullOrEmpty()) {
                    adapter.cleanAddData(it)
                    Glide.with(this@CatalogDetailActivityTablet)
                        .load(it[0].image)
                        .placeholder(R.drawable.ic_item_tshirt)
                        .error(R.drawable.ic_item_tshirt)
                        .into(binding.ivPhoto)
                }
            }
            category.observe(this@CatalogDetailActivityTablet) {
                it?.apply {
                    binding.tvCategory.text = categoryName
                }
            }
        }
    }

    /**
     * Clears old tabs first so a repeated variant emission doesn't append duplicates; tab order
     * matches list order, so a tab's position is its variant's index.
     */
    private fun populateTab(itemVariants: List<DtbItemVariant>) {
        binding.tabLayout.removeAllTabs()
        itemVariants.forEach {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(it.variantName)
            )
        }
    }

    override fun onDestroy() {
        // Detaches the adapter and tab listeners before the base teardown so they stop referring
        // to this activity.
        binding.apply {
            rvPhoto.adapter = null
            tabLayout.clearOnTabSelectedListeners()
        }
        super.onDestroy()
    }
}
