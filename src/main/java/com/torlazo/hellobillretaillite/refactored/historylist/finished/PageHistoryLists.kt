/*
 * Renders the sales history list as a self-contained view that is driven by a view model found
 * through the view tree. On attach it wires the search field, the clear button and the date
 * picker, subscribes to view-state changes and asks for a refresh. Each state shows either a
 * loading panel, a message for an empty day, or a one-section list. The picked date is stored on
 * the view model before each refresh, so the view model decides what to load.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.adapter.HIstorySectionedAdapter
import com.torlazo.hellobillretaillite.databinding.PageBasicListBinding
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil

import dagger.hilt.android.AndroidEntryPoint

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

@AndroidEntryPoint
class PageHistoryLists : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Inflated into this layout at construction time, so the child views exist before attach.
     */
    private val binding: PageBasicListBinding =
        PageBasicListBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter: SectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
    /**
     * Lazy so the owner lookup waits until first use in initView, once the view sits in a
     * hierarchy; the !! throws if no owner is found.
     */
    private val viewModel by lazy {
        ViewModelProvider(this@PageHistoryLists.findViewTreeViewModelStoreOwner()!!).get(
            PageHistoryListsViewModel::class.java
        )
    }

    /**
     * Kept in a field so that the same instance can be removed in onDetachedFromWindow.
     */
    private val viewStateObserver = Observer<PageHistoryListsViewModel.ViewState> { currentState ->
        when (currentState) {
            is PageHistoryListsViewModel.ViewState.Empty -> showEmptyState(currentState.date)
            is PageHistoryListsViewModel.ViewState.Loading -> showLoadingState()
            is PageHistoryListsViewModel.ViewState.ShowList -> showList(
                currentState.list,
                currentState.date
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        initView()
    }

    override fun onDetachedFromWindow() {
        // Unsubscribing stops state updates from reaching a view that is no longer shown.
        viewModel.viewState.removeObserver(viewStateObserver)
        super.onDetachedFromWindow()
    }

    private fun initView() = with(binding) {
        llBlankSpaceSearch.visibility = View.VISIBLE

        rvBasicList.adapter = adapter
        rvBasicList.layoutManager = LinearLayoutManager(context)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit with the whole current text, including an empty string after
            // clearing.
            override fun afterTextChanged(s: Editable?) {
                viewModel.search(s.toString())
            }
        })

        ivDelete.setOnClickListener {
            // Clearing fires afterTextChanged, which in turn runs search("").
            etSearch.setText("")
        }

        btnDatePicker.setOnClickListener {
            showDatePicker()
        }

        // Observer
        viewModel.viewState.observe(this@PageHistoryLists.findViewTreeLifecycleOwner()!!, viewStateObserver)

        // Runs after the observer is registered, so the states produced by this refresh reach the
        // view.
        viewModel.refresh()
    }

    private fun showList(historyList: List<Sales>, date: String) = with(binding) {
        llLoading.visibility = View.GONE
        rvBasicList.visibility = View.VISIBLE
        tvNoItem.visibility = View.GONE

        // The adapter is rebuilt as a single section for each list, so no rows from an earlier
        // date or search remain.
        adapter.removeAllSections()
        val historySectionedAdapter = HIstorySectionedAdapter(context, date, historyList, false)
        adapter.addSection(historySectionedAdapter)
        adapter.notifyDataSetChanged()
    }

    private fun showLoadingState() = with(binding) {
        llLoading.visibility = View.VISIBLE
        rvBasicList.visibility = View.GONE
        tvNoItem.visibility = View.GONE

        // Empties the list so stale rows are not kept while loading.
        adapter.removeAllSections()
        adapter.notifyDataSetChanged()
    }

    private fun showEmptyState(date: String) = with(binding) {
        llLoading.visibility = View.GONE
        rvBasicList.visibility = View.GONE
        tvNoItem.visibility = View.VISIBLE
        // Leaves the adapter as it is, since the list is hidden.
        tvNoItem.text = context.getString(R.string.no_transaction_been_made_at_x, date)
    }

    private fun showDatePicker() {
        CrashlyticsUtil.log("PageHistoryLists - showDatePicker")

        // Closes an open dialog before a new one is built, so only one picker shows.
        if (datePickerDialog != null && datePickerDialog!!.isShowing) {
            datePickerDialog?.dismiss()
        }

        // date picker dialog
        datePickerDialog = DatePickerDialog(
            context,
            { _, year, monthOfYear, dayOfMonth ->
                viewModel.apply {
                    this.year = year
                    // DatePickerDialog months start at zero while the view model keeps them from
                    // one; picking March gives 2, which is stored as 3 and then reduced back to 2
                    // when the picker opens.
                    this.month = monthOfYear + 1
                    this.date = dayOfMonth
                }
                viewModel.refresh()
            },
            viewModel.year,
            viewModel.month - 1,
            viewModel.date
        )
        datePickerDialog?.show()
    }

    /**
     * Lets outside callers reload the list with the current date and search.
     */
    fun refresh() {
        viewModel.refresh()
    }
}
