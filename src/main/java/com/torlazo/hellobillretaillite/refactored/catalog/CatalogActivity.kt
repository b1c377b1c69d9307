/*
 * Shows the catalog as a grid of categories and switches to a search results page while the view
 * model reports a long enough query. Everything is wired in receiveArgs. Category taps open the
 * item screen, and the two LiveData observers refill the grid and toggle which view is visible.
 * The search field feeds the view model's text watcher, and the categories are loaded last.
 * onDestroy detaches the watcher and the adapter.
 */
package com.torlazo.hellobillretaillite.refactored.catalog

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.torlazo.hellobillretaillite.customview.page.PageSearchItem
import com.torlazo.hellobillretaillite.databinding.ActivityCatalogBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem
import com.torlazo.hellobillretaillite.refactored.base.BaseActivity
import com.torlazo.hellobillretaillite.refactored.catalog.item.CatalogItemActivity
import com.torlazo.hellobillretaillite.refactored.utils.GridAutoFitLayoutManager

class CatalogActivity : BaseActivity<ActivityCatalogBinding, CatalogViewModel>() {

    /**
     * ViewModelLazy resolves the view model from this activity's ViewModelStore on first read, so
     * the same instance survives configuration changes.
     */
    private val viewModelLazy: Lazy<CatalogViewModel> = ViewModelLazy(
        CatalogViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    // Access ViewModel lazily
    override val viewModel: CatalogViewModel get() = viewModelLazy.value

    private val adapter = GridCatalogAdapter()

    override fun receiveArgs(extraObject: Any?) {
        // Tapping a category opens CatalogItemActivity with that category's categoryID as the
        // extra.
        adapter.setOnClickCallback {
            openActivity(it.categoryID, CatalogItemActivity::class.java)
        }

        // Each emitted list replaces the adapter's contents wholesale.
        viewModel.categories.observe(this) { categories ->
            adapter.cleanAddData(categories)
        }

        viewModel.viewState.observe(this)
        { viewState ->
            when (viewState) {
                // IDLE shows the category grid. INVISIBLE hides the search page without collapsing
                // its layout space.
                CatalogViewModel.ViewState.IDLE -> {
                    binding.rvProductList.visibility = View.VISIBLE
                    binding.pageSearchItem.visibility = View.INVISIBLE
                }

                CatalogViewModel.ViewState.SEARCH -> {
                    binding.rvProductList.visibility = View.INVISIBLE
                    binding.pageSearchItem.visibility = View.VISIBLE
                    // getCleanedSearchQuery sets queryAll as a side effect. Kotlin evaluates
                    // arguments left to right, so the second argument already reflects the current
                    // query.
                    binding.pageSearchItem.setQuerySearch(viewModel.getCleanedSearchQuery(), viewModel.queryAll)
                    binding.pageSearchItem.updateView()
                }
            }
        }

        binding.rvProductList.adapter = adapter
        binding.rvProductList.layoutManager = GridAutoFitLayoutManager(this, 150)

        binding.pageHeader.setRightButtonVisible(false)
        binding.pageSearchItem.setGrid(true)
        binding.pageSearchItem.initView(daoSession)
        binding.pageSearchItem.setUseDiscontinue(true)
        binding.pageSearchItem.setCallback(pageSearchItemCallback)

        // Edits go to the view model's watcher, which debounces them and posts the view state
        // observed above.
        binding.etSearch.addTextChangedListener(viewModel.textWatcher)
        
        binding.ivDelete.setOnClickListener {
            // Clearing the field passes an empty query through the watcher, which posts IDLE after
            // the debounce.
            binding.etSearch.setText("")
        }

        // This runs after the observers are registered, so the posted category list reaches the
        // adapter.
        viewModel.loadCategories()
    }

    override fun onDestroy() {
        // The watcher belongs to the longer-lived view model, so it is detached from this
        // activity's field here.
        binding.etSearch.removeTextChangedListener(viewModel.textWatcher)

        // Setting the adapter to null detaches the RecyclerView from the adapter before the
        // activity is torn down.
        binding.rvProductList.adapter = null

        super.onDestroy()
    }

    override val bindingInflater
    : (LayoutInflater) -> ActivityCatalogBinding =
        ActivityCatalogBinding::inflate

    override fun getExtraClass(): Class<*> = String::class.java

    private val pageSearchItemCallback = object : PageSearchItem.Callback {
        override fun onBtnAddWithQtyClicked(dtbItemVariant: DtbItemVariant?) {
        }

        override fun onItemClicked(dtbRetailItem: DtbRetailItem?, count: Int, useDiscontinue: Boolean?) {
        }

        override fun onItemVariantClicked(dtbItemVariant: DtbItemVariant?) {
        }

    }

}
