/*
 * Keeps the list of sync selectors as observable state and changes their selected flags when the
 * user taps a row. The first row acts as a select-all toggle and any other row flips only itself;
 * each change is pushed back to observers.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.syncselector

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel

import javax.inject.Inject

class SyncSelectorDialogViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {
    private val _syncSelectors = MutableLiveData<MutableList<SyncSelector>>(SyncSelector.generateList())
    val syncSelectors: LiveData<MutableList<SyncSelector>> = _syncSelectors

    fun flipSelected(syncSelector: SyncSelector, position: Int) {
        // Falls back to a freshly generated list when the LiveData holds no value, so flipping
        // always has a list to work on.
        var syncSelectorList = _syncSelectors.value ?: SyncSelector.generateList()

        // Each entry takes the inverse of entry 0's flag, so [true, false, true] becomes [false,
        // false, false], and the entries end up matching.
        syncSelectorList =
            if (position == 0) {
                // The first entry toggles every selector to the opposite of its own state
                syncSelectorList.map { currentSyncSelector ->
                    currentSyncSelector.copy(selected = !syncSelectorList[0].selected)
                }.toMutableList()
            } else {
                // Replaces the entry at position in place with the passed selector, taking the
                // inverse of the stored entry's flag rather than the passed one's.
                syncSelectorList.apply {
                    set(position, syncSelector.copy(selected = !this[position].selected))
                }
            }

        // Assigning the value notifies observers, even when the same list instance was changed in
        // place.
        _syncSelectors.value = syncSelectorList
    }
}
