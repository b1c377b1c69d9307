/*
 * Shows one retail item, whose id arrives as a String extra, with its variants as tabs plus a
 * photo gallery and description. Loading runs as a chain of view-model observers: the item
 * triggers variant loading, and non-empty variants build tabs and load images. Selecting a tab
 * stores its position, which reloads the description and images for that variant. Images fill the
 * thumbnail list and the large photo, and tapping a thumbnail swaps the large photo. `onDestroy`
 * detaches the adapter and tab listeners.
 */
package com.torlazo.hellobillretaillite.refactored.catalog.detail

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.ActivityCatalogDetailBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.refactored.base.BaseActivity
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

class CatalogDetailActivity : BaseActivity<ActivityCatalogDetailBinding, CatalogDetailViewModel>() {

    private val viewModelDelegate: CatalogDetailViewModel by viewModels()

    private val onTabSelected = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored; otherwise the tab index becomes the selected variant
            // position, which the observer below turns into fresh description and image loads.
            tab?.let { viewModel.selectedItemVariantPosition.value = it.position }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private val adapter = CatalogDetailAdapter()

    override val bindingInflater: (LayoutInflater) -> ActivityCatalogDetailBinding
        get() = ActivityCatalogDetailBinding::inflate

    override val viewModel: CatalogDetailViewModel
        get() = viewModelDelegate

    override fun getExtraClass(): Class<*> = String::class.java

    override fun receiveArgs(extraObject: Any?) {
        // Without an extra, nothing is loaded, though the listeners and observers below are still
        // registered.
        extraObject?.let {
            viewModel.itemId = it.toString()
            viewModel.loadRetailItem()
        }

        binding.tabLayout.addOnTabSelectedListener(onTabSelected)

        adapter.viewMode = CatalogDetailAdapter.ViewMode.PORTRAIT
        // A null clicked entry is ignored; otherwise its image replaces the large photo, using the
        // same fallback drawable.
        adapter.setOnClickCallback {
            it?.let {
               Glide.with(this)
                   .load(it.image)
                   .placeholder(R.drawable.ic_item_tshirt)
                   .error(R.drawable.ic_item_tshirt)
                   .into(binding.ivPhoto)
            }
        }
        binding.rvPhoto.adapter = adapter

        viewModel.retailItem.observe(this) { item ->
            binding.pageHeader.setTitle(item.itemName)
            // The header's right button appears only when there is a description; its dialog shows
            // the item observed at that point.
            if(item.description.isNullOrEmpty()) {
                binding.pageHeader.setRightButtonVisible(false)
            } else {
                binding.pageHeader.setRightButtonVisible(true)
                binding.pageHeader.setOnActionRightListener {
                    TorlaZoUtil.createDialogInfo(this, getString(R.string.label_item_desc), item.description).show()
                }
            }
            viewModel.loadItemVariants()
        }

        viewModel.itemVariants.observe(this) {
            // An empty variant list leaves the existing tabs and images untouched.
            if(it.isNotEmpty()) {
                populateTab(it)
                viewModel.loadItemVariantsImages()
            }
        }

        // Every position change reloads both the description and the images.
        viewModel.selectedItemVariantPosition.observe(this) {
            viewModel.loadDescription()
            viewModel.loadItemVariantsImages()
        }

        viewModel.images.observe(this) {
            // A null or empty list keeps the previous thumbnails and photo; otherwise the first
            // image becomes the large photo.
            if(!it.isNullOrEmpty()) {
                adapter.cleanAddData(it)
                Glide.with(this)
                    .load(it[0].image)
                    .placeholder(R.drawable.ic_item_tshirt)
                    .error(R.drawable.ic_item_tshirt)
                    .into(binding.ivPhoto)
            }
        }

        viewModel.description.observe(this) {
            binding.tvDesc.text = it
        }
    }

    private fun populateTab(it: List<DtbItemVariant>) {
        // Tabs are cleared first so that a repeated emission does not duplicate them; the listener
        // is already attached, so the first added tab being selected reports position 0.
        binding.tabLayout.removeAllTabs()
        for (i in it) {
            val tab = binding.tabLayout.newTab().setText(i.variantName)
            binding.tabLayout.addTab(tab)
        }
    }

    override fun onDestroy() {
        // The adapter and tab listeners are released before `super.onDestroy`.
        binding.rvPhoto.adapter = null
        binding.tabLayout.clearOnTabSelectedListeners()
        super.onDestroy()
    }

}
