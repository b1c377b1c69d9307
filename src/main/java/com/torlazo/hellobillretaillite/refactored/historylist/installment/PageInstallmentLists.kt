/*
 * Shows installment receivables in a sectioned list grouped by date, and loads them through a view
 * model once the view is attached to a window. The view model comes from the nearest view-tree
 * ViewModelStoreOwner, so the view must sit under such an owner before anything reads viewModel.
 * Each emission of data is rebuilt into one section per date group, and showLoading drives the
 * swipe-refresh spinner. Tapping a row checks void status and the sales id through the view model,
 * then either opens InstallmentActivity or shows an error dialog.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.installment

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.PageInstallmentListsBinding
import com.torlazo.hellobillretaillite.refactored.historylist.installment.PageInstallmentListsModel.AccountReceivable
import com.torlazo.hellobillretaillite.refactored.installment.InstallmentActivity
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class PageInstallmentLists : ConstraintLayout {

    /**
     * This initializer runs after the super constructor call, so context is already set. The
     * inflated layout is attached straight to this view.
     */
    private val binding = PageInstallmentListsBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * The lookup is lazy so it waits until initView first uses it, when the view tree owner can be
     * found. If no owner exists, the non-null assertion throws.
     */
    private val viewModel: PageInstallmentListViewModel by lazy {
        ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!).get(
            PageInstallmentListViewModel::class.java
        )
    }

    private val adapter = SectionedRecyclerViewAdapter()

    /**
     * This runs on every attach. Each attach reassigns the adapter, registers the observers again
     * and starts another fetch.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        initView()
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this@PageInstallmentLists.context)

        // Sections are cleared before the reload, so old rows disappear while the new data loads.
        binding.swipeRefresh.setOnRefreshListener {
            adapter.removeAllSections()
            viewModel.getInstallment()
        }

        // Observers are registered only when the owner is an AppCompatActivity. With any other
        // owner, the list and the spinner get no updates from the view model.
        when (val activity = this.findViewTreeViewModelStoreOwner()!!) {
            is AppCompatActivity -> {
                viewModel.showLoading.observe(activity) {
                    binding.swipeRefresh.isRefreshing = it
                }

                // Each emission replaces every section. For example, three date groups become
                // three sections, each with a header and its own rows.
                viewModel.data.observe(activity) { data ->
                    adapter.removeAllSections()

                    data.forEach { model ->
                        adapter.addSection(PageInstallmentListsAdapter().apply {
                            date = model.date
                            accountReceivables.addAll(model.accountReceivables)
                            onItemClick = { onAccountReceivableClick(it) }
                        })
                    }

                    // A full refresh is used because every section was replaced.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // The first load is started only after the observers are in place, so its result reaches
        // the list.
        viewModel.getInstallment()
    }

    private fun onAccountReceivableClick(accountReceivable: AccountReceivable) {

        // The void check comes first, so a voided order shows an error even when its sales id
        // exists.
        if (viewModel.isSalesVoid(accountReceivable)) {
            TorlaZoUtil.createDialogInfo(
                context,
                context.getString(R.string.label_error),
                "This installment order already void!"
            ).show()
            return
        }

        val salesLocalId = viewModel.getSalesLocalId(accountReceivable)

        // An empty id means no matching sales order was found. The id is passed under the "extras"
        // key.
        if (salesLocalId.isNotEmpty()) {
            val intent = Intent(context, InstallmentActivity::class.java)
            intent.putExtra("extras", salesLocalId)
            context.startActivity(intent)
        } else {
            TorlaZoUtil.createDialogInfo(
                context,
                context.getString(R.string.label_error),
                "Sales Order Not Found!"
            ).show()
        }
    }
}
