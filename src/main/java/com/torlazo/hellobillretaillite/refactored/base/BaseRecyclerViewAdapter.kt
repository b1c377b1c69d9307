/*
 * RecyclerView adapter base that keeps items in a mutable list and passes a click callback to
 * subclasses. The plain mutators change the list without notifying, so callers must pair each one
 * with the matching refresh method afterwards.
 */
package com.torlazo.hellobillretaillite.refactored.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<VH : RecyclerView.ViewHolder, T> :
    RecyclerView.Adapter<VH>() {

    private var dataSizeBeforeRemoved = 0

    protected var data = arrayListOf<T>()
    protected var onClick: (T) -> Unit = {}

    fun setOnClickCallback(onClick: (T) -> Unit) {
        this.onClick = onClick
    }

    fun addDatum(datum: T) {
        data.add(datum)
    }

    /**
     * This does not notify, and a position outside 0 until size throws IndexOutOfBoundsException.
     */
    fun setDatum(datum: T, position: Int) {
        data[position] = datum
    }

    fun addData(data: List<T>) {
        this.data.addAll(data)
    }

    /**
     * With 4 items held and 2 added, rows 4 and 5 are reported as inserted. An empty list causes
     * no notification.
     */
    fun addDataAndRefresh(data: List<T>) {
        if (data.isNotEmpty()) {
            val dataSize = this.data.size
            this.data.addAll(data)
            notifyItemRangeInserted(dataSize, data.size)
        }
    }

    fun refreshAddAllData() {
        notifyItemRangeInserted(0, this.data.size)
    }

    fun refreshUpdatedAllData() {
        notifyItemRangeChanged(0, this.data.size)
    }

    /**
     * The old size is saved so refreshRemoveAllData can report how many rows disappeared after the
     * list is already cleared.
     */
    fun removeAllData() {
        dataSizeBeforeRemoved = this.data.size
        this.data.clear()
    }

    fun refreshRemoveAllData() {
        notifyItemRangeRemoved(0, dataSizeBeforeRemoved)
    }

    /**
     * With 5 old items and 3 new ones, rows 0–4 are reported removed, then rows 0–2 inserted.
     */
    fun cleanAddData(data: List<T>) {
        removeAllData()
        refreshRemoveAllData()
        addData(data)
        refreshAddAllData()
    }
}
