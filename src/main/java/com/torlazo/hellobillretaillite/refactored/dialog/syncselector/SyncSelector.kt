/*
 * Holds one row of a sync selection list, pairing a string resource id with a selected flag. It is
 * Parcelable so a list of rows can travel through a Bundle or Intent. writeToParcel and CREATOR
 * must stay in step, writing and reading the same fields in the same order. generateList supplies
 * a new starting list with every option unselected.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.syncselector

import android.os.Parcel
import android.os.Parcelable

import com.torlazo.hellobillretaillite.R

/**
 * sync holds an R.string id, not a label or code. Because the class is immutable, a selection
 * change means replacing an entry with copy(selected = ...).
 */
data class SyncSelector(
        val sync: Int,
        val selected: Boolean
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel has no Boolean writer here, so selected is written as the Int 1 or 0 after sync.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sync)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SyncSelector> = object : Parcelable.Creator<SyncSelector> {
            // The first Int read is sync and the second is the flag, so a true flag written as 1
            // reads back as true. Any nonzero value also counts as true.
            override fun createFromParcel(source: Parcel) = SyncSelector(
                    source.readInt(),
                    source.readInt() != 0
            )

            // Parcelable.Creator requires newArray to return an array of nullable entries, so
            // every slot starts as null.
            override fun newArray(size: Int): kotlin.Array<SyncSelector?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each call builds a new list, so editing one list leaves other callers' lists unchanged.
         * The select-all entry comes first, followed by twelve single-sync options.
         */
        fun generateList(): MutableList<SyncSelector> {
            return mutableListOf(
                SyncSelector(sync = R.string.sync_select_all, selected = false),
                SyncSelector(sync = R.string.sync_customer, selected = false),
                SyncSelector(sync = R.string.sync_category, selected = false),
                SyncSelector(sync = R.string.sync_item_and_variants, selected = false),
                SyncSelector(sync = R.string.sync_sales, selected = false),
                SyncSelector(sync = R.string.sync_installment, selected = false),
                SyncSelector(sync = R.string.sync_printer, selected = false),
                SyncSelector(sync = R.string.sync_branch_info, selected = false),
                SyncSelector(sync = R.string.sync_last_bill_value, selected = false),
                SyncSelector(sync = R.string.sync_promotion, selected = false),
                SyncSelector(sync = R.string.sync_master, selected = false),
                SyncSelector(sync = R.string.sync_user, selected = false),
                SyncSelector(sync = R.string.sync_petty_cash_category, selected = false),
            )
        }
    }
}
