/*
 * Shows one category's retail items in a paged grid and switches to a search page while a query is
 * active. receiveArgs turns the extra into a Long category id and hands it to the view model. It
 * then observes the view model's live data: the category sets the header and loads the first page,
 * each batch of retail items goes to the adapter, and viewState switches between grid and search
 * page. Scrolling near the end of the grid asks for more items. Tapping an item leads to a detail
 * screen or an info dialog, and onDestroy undoes the registrations made in receiveArgs.
 */
package com.torlazo.hellobillretaillite.refactored.catalog.item

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.torlazo.hellobillretaillite.customview.page.PageSearchItem
import com.torlazo.hellobillretaillite.databinding.ActivityCatalogBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem
import com.torlazo.hellobillretaillite.refactored.base.BaseActivity
import com.torlazo.hellobillretaillite.refactored.catalog.detail.CatalogDetailActivity
import com.torlazo.hellobillretaillite.refactored.catalog.detail.CatalogDetailActivityTablet
import com.torlazo.hellobillretaillite.refactored.utils.GridAutoFitLayoutManager
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

class CatalogItemActivity : BaseActivity<ActivityCatalogBinding, CatalogItemViewModel>() {
    override val viewModel by viewModels<CatalogItemViewModel>()
    override val bindingInflater: (LayoutInflater) -> ActivityCatalogBinding =
        ActivityCatalogBinding::inflate
    override fun getExtraClass(): Class<*> = String::class.java
    private val adapter = GridCatalogItemAdapter()
    private val pageSearchItemCallback: PageSearchItem.Callback = object : PageSearchItem.Callback {
        override fun onItemClicked(dtbRetailItem: DtbRetailItem?, count: Int, useDiscontinue: Boolean?) {

        }

        override fun onItemVariantClicked(dtbItemVariant: DtbItemVariant?) {

        }

        override fun onBtnAddWithQtyClicked(dtbItemVariant: DtbItemVariant?) {

        }

    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            TorlaZoUtil.showLog("scrolled")

            // The cast relies on the GridAutoFitLayoutManager set in receiveArgs; any other layout
            // manager would throw ClassCastException here.
            val layoutManager : GridAutoFitLayoutManager = binding.rvProductList.layoutManager as GridAutoFitLayoutManager
            val visibleItemCount = binding.rvProductList.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            TorlaZoUtil.showLog("visibleItemCount $visibleItemCount" + "totalItemCount $totalItemCount" + "firstVisibleItemIndex $firstVisibleItemIndex" + "lastVisibleItemPosition $lastVisibleItemPosition")

            // The offset is set to the number of items the adapter already holds, so the next load
            // starts after them; with 40 items shown the offset becomes 40.
            viewModel.offsetRetailItems = adapter.itemCount

            TorlaZoUtil.showLog("paging : ${viewModel.offsetRetailItems}")

            // load the next page once the end of the list is visible
            if (totalItemCount - visibleItemCount <= firstVisibleItemIndex) {
                // With 40 items in total, 12 attached children and the first visible item at 28,
                // 40 - 12 = 28 <= 28, so the next page is requested.
                viewModel.loadRetailItems()
            }
        }
    }

    override fun receiveArgs(extraObject: Any?) {
        // toString().toLong() throws NumberFormatException unless the extra is a plain number.
        val arg = extraObject.toString().toLong()
        // A tapped item only goes to the view model; the answer comes back through
        // isItemVariantNotEmpty below.
        adapter.setOnClickCallback {
            viewModel.checkIfItemVariantNotEmpty(it)
        }

        viewModel.setCategoryId(arg)

        viewModel.isItemVariantNotEmpty.observe(this) {
            // The value is read through getContentIfNotHandled, and nothing happens when that
            // returns null.
            it?.getContentIfNotHandled()?.let {
                if (it) {
                    // The landscape setting picks the tablet or phone detail screen; both get the
                    // view model's currentSelectedItemId as a string extra.
                    val isUseTablet = SettingPreferenceProvider.getInstance()
                        .getLandscapeMode(applicationContext)
                    if (isUseTablet) {
                        openActivity(
                            viewModel.currentSelectedItemId.toString(),
                            CatalogDetailActivityTablet::class.java

                        )
                    } else {
                        openActivity(
                            viewModel.currentSelectedItemId.toString(),
                            CatalogDetailActivity::class.java
                        )
                    }
                } else {
                    // A false answer shows an info dialog instead of opening a detail screen.
                    TorlaZoUtil.createDialogInfo(
                        this, "Information", "No Item Variant Found"
                    ).show()
                }
            }

        }

        // The first page load waits until the category is known, and the search page is given the
        // category's local id.
        viewModel.category.observe(this) {
            binding.pageSearchItem.setCategoryID(it.localID)
            binding.pageHeader.setTitle(it.categoryName)
            viewModel.loadRetailItems()
        }

        viewModel.retailItems.observe(this) {
            adapter.addDataAndRefresh(it)
        }

        // IDLE shows the grid and SEARCH shows the search page; any other state leaves both views
        // as they are.
        viewModel.viewState.observe(this) {
            when (it) {
                CatalogItemViewModel.ViewState.IDLE -> {
                    binding.rvProductList.visibility = View.VISIBLE
                    binding.pageSearchItem.visibility = View.INVISIBLE
                }
                CatalogItemViewModel.ViewState.SEARCH -> {
                    binding.rvProductList.visibility = View.INVISIBLE
                    binding.pageSearchItem.visibility = View.VISIBLE

                    // The search page gets the cleaned query and queryAll, then updateView redraws
                    // it.
                    binding.pageSearchItem.setQuerySearch(
                        viewModel.getCleanedSearchQuery(),
                        viewModel.queryAll
                    )

                    binding.pageSearchItem.updateView()
                }
                else -> {

                }
            }
        }

        binding.apply {
            rvProductList.adapter = adapter
            rvProductList.layoutManager = GridAutoFitLayoutManager(this@CatalogItemActivity, 150)
            rvProductList.addOnScrollListener(rvOnScrollListener)

            pageHeader.setRightButtonVisible(false)

            pageSearchItem.initView(daoSession)
            pageSearchItem.setGrid(true)
            pageSearchItem.setUseDiscontinue(true)
            pageSearchItem.setCallback(pageSearchItemCallback)

            // The watcher belongs to the view model, and onDestroy removes it again.
            etSearch.addTextChangedListener(viewModel.textWatcher)

            ivDelete.setOnClickListener {
                // Clearing the field goes through the same text watcher as typing.
                etSearch.setText("")
            }
        }
    }

    override fun onDestroy() {
        // The listeners and adapter attached in receiveArgs are detached before super.onDestroy
        // runs.
        binding.etSearch.removeTextChangedListener(viewModel.textWatcher)
        binding.rvProductList.adapter = null
        binding.rvProductList.removeOnScrollListener(rvOnScrollListener)
        super.onDestroy()
    }


}
