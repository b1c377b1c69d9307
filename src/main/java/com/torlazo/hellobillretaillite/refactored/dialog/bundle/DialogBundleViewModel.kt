/*
 * ViewModel for a dialog that sets quantities for a bundle item and its child items before adding
 * the bundle to a sale. init builds a BundleMap through the use case and publishes it. A coroutine
 * then loads the child items with their default quantities and fills the working map, the original
 * map and the per-child validation map, then reports discontinued or out-of-stock children. Parent
 * edits rescale maxBundleItemsTotalQty and, for fixed bundles, every child quantity, while child
 * edits are checked against per-child and total limits. isDataValid combines the per-child results
 * with the dialog-level qtyValidation, and addDetailToSales writes the children back onto the
 * BundleMap and hands it to the use case.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleUseCase
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.utils.UtilDatas
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogBundleViewModel @Inject constructor(
    application: Application,
    private val useCase: DialogBundleUseCase
) : BaseViewModel(application) {

    /**
     * Results of a quantity check; AboveMax and BelowMin carry the limit already formatted by
     * UtilDatas.getNoDecimalValue for display.
     */
    sealed class QtyValidation {
        data class AboveMax(val max: String) : QtyValidation()
        /**
         * Reported when the children's sum exceeds maxBundleItemsTotalQty, which is only checked
         * for dynamic bundles.
         */
        data object ChildTotalAboveMax : QtyValidation()

        data class BelowMin(val min: String) : QtyValidation()
        data object BelowZero : QtyValidation()
        data object NotValidNumber : QtyValidation()

        /**
         * Set only by isDataValid, when a dynamic bundle's children sum to less than the allowed
         * total.
         */
        data object ChildTotalBelowMax : QtyValidation()

        data object Valid : QtyValidation()
    }

    sealed class DiscontinuedState {
        data object Valid : DiscontinuedState()
        /**
         * Both lists come straight from the use case; Exist is used when at least one of them is
         * non-empty.
         */
        data class Exist(val listDiscontinued: List<String>, val listOutOfStock: List<String>) : DiscontinuedState()
    }

    sealed class PettyAndOttoCashState {
        data object Valid : PettyAndOttoCashState()
        data object PettyCashInvalid : PettyAndOttoCashState()
        data object OttoCashInvalid : PettyAndOttoCashState()
    }

    private lateinit var bundleMap: BundleMap
    /**
     * Child quantities as strings keyed by itemVariantID; these are the values shown, edited and
     * finally written to bundleMap.mapBundleItemsQty.
     */
    private lateinit var bundleMapQty: HashMap<Long, String>
    /**
     * Per-unit defaults from the use case, used as multipliers when a fixed bundle's parent
     * quantity changes.
     */
    private lateinit var originalBundleMapQty: HashMap<Long, String>
    /**
     * Last check result per child, read by isDataValid; each loaded child starts as Valid.
     */
    private val bundleMapQtyValidation: HashMap<Long, QtyValidation> = hashMapOf()

    private val _liveDataMap = MutableLiveData<BundleMap>()
    val liveDataMap: LiveData<BundleMap> = _liveDataMap

    private val _bundleItems = MutableLiveData<List<DtbItemVariantBundle>>()
    val bundleItems: LiveData<List<DtbItemVariantBundle>> = _bundleItems

    private val _qtyValidation = MutableLiveData<QtyValidation>(QtyValidation.Valid)
    val qtyValidation: LiveData<QtyValidation> = _qtyValidation

    private val _successLauncher = MutableLiveData<Event<BundleMap>>()
    val successLauncher: LiveData<Event<BundleMap>> = _successLauncher

    private val _pettyAndOttoCashState = MutableLiveData<PettyAndOttoCashState>()
    val pettyAndOttoCashState: LiveData<PettyAndOttoCashState> = _pettyAndOttoCashState

    private val _discontinuedState = MutableLiveData<DiscontinuedState>()
    val discontinuedState: LiveData<DiscontinuedState> = _discontinuedState

    fun checkPettyAndOttoCash() {
        // Petty cash is checked first, so when both are invalid only PettyCashInvalid is reported.
        if (!useCase.isPettyCashValid()) {
            _pettyAndOttoCashState.value = PettyAndOttoCashState.PettyCashInvalid
        } else if (!useCase.isOttoCashValid()) {
            _pettyAndOttoCashState.value = PettyAndOttoCashState.OttoCashInvalid
        } else {
            _pettyAndOttoCashState.value = PettyAndOttoCashState.Valid
        }
    }

    fun init(itemVariant: DtbItemVariant?, salesDetail: SalesDetail?, salesLocalId: String) {
        // bundleMap is set at once, but the quantity maps are only created inside the coroutine
        // started by initBundleMapQty, so they may not exist yet right after init returns.
        bundleMap = useCase.initBundleMap(itemVariant, salesDetail, salesLocalId)
        _liveDataMap.value = bundleMap
        initBundleMapQty()
    }

    private fun initBundleMapQty() {
        viewModelScope.launch {
            val mapQty = useCase.getBundleItemsMapQty(bundleMap.itemVariant)
            bundleMapQty = HashMap()
            originalBundleMapQty = HashMap()
            for (pair in mapQty) {
                // A quantity already stored on the bundle map takes precedence over the use case
                // default, while the original map always keeps the default.
                bundleMapQty[pair.key.itemVariantID] =
                    bundleMap.mapBundleItemsQty[pair.key.itemVariantID] ?: pair.value
                originalBundleMapQty[pair.key.itemVariantID] = pair.value
                bundleMapQtyValidation[pair.key.itemVariantID] = QtyValidation.Valid
            }
            // Children are published sorted by their index field.
            _bundleItems.postValue(mapQty.keys.sortedBy { it.index })

            val listDiscontinued = useCase.getDiscontinued(mapQty)
            val listOutOfStock = useCase.getOutOfStock(mapQty)
            if (listDiscontinued.isEmpty() && listOutOfStock.isEmpty()) {
                _discontinuedState.postValue(DiscontinuedState.Valid)
            } else {
                _discontinuedState.postValue(DiscontinuedState.Exist(listDiscontinued, listOutOfStock))
            }
        }
    }

    fun getBundleItemQty(itemVariantBundle: DtbItemVariantBundle): String {
        // Falls back to the child's minimum when it has no entry, e.g. after an invalid entry with
        // no previous value removed it.
        return bundleMapQty[itemVariantBundle.itemVariantID] ?: itemVariantBundle.itemMinQty
    }

    fun setParentQty(newQty: String) {
        var initQtyResult: QtyValidation = QtyValidation.Valid

        // Stock is the ceiling unless allowStockBelowZero is "1"; later checks overwrite earlier
        // ones, so with stock 5 an entry of "7" gives AboveMax("5") unless the child total check
        // then reports ChildTotalAboveMax.
        val maxOrderQty = BigDecimal(bundleMap.itemVariant.stock)
        try {
            val parsedQty = BigDecimal(newQty.trim())
            if (parsedQty > maxOrderQty && bundleMap.itemVariant.allowStockBelowZero != "1") {
                initQtyResult = QtyValidation.AboveMax(UtilDatas.getNoDecimalValue(maxOrderQty))
            }
            if (parsedQty <= BigDecimal.ZERO) {
                initQtyResult = QtyValidation.BelowZero
            }

            // Allowed child total is parent quantity times bundleSetQty, with null counting as
            // zero; parent 2 and bundleSetQty 3 give 6. It is stored even when the entry then
            // fails validation.
            val qtyCount = if (bundleMap.itemVariant.bundleSetQty != null)
                BigDecimal(bundleMap.itemVariant.bundleSetQty!!) else BigDecimal.ZERO
            bundleMap.maxBundleItemsTotalQty = parsedQty * qtyCount
            if (isAllChildQtyReachOrOverMaxParentQty()) {
                initQtyResult = QtyValidation.ChildTotalAboveMax
            }

            // Only a valid entry changes bundleMap.qty and rescales the children; an invalid one
            // leaves the previous quantity in place.
            if (initQtyResult == QtyValidation.Valid) {
                bundleMap.qty = newQty.trim()

                updateBundleItemsQty(parsedQty)
            }
        } catch (e: Exception) {
            // If the quantity maps have not been created yet, the result computed so far is kept;
            // any other exception, such as a parse failure from BigDecimal, gives NotValidNumber.
            if (e !is UninitializedPropertyAccessException) {
                initQtyResult = QtyValidation.NotValidNumber
            }
        }
        _qtyValidation.value = initQtyResult
    }

    fun incrementParentQty() {
        // Uses originalMaxBundleItemsTotalQty as the per-unit factor and does no stock check; with
        // factor 3, quantity 2 becomes 3 and the allowed total 9.
        val newParentQty = BigDecimal(bundleMap.qty) + BigDecimal.ONE
        bundleMap.qty = UtilDatas.getNoDecimalValue(newParentQty)
        bundleMap.maxBundleItemsTotalQty = newParentQty * bundleMap.originalMaxBundleItemsTotalQty
        _liveDataMap.value = bundleMap

        updateBundleItemsQty(newParentQty)
    }

    fun decrementParentQty() {
        val qty = BigDecimal(bundleMap.qty)
        // The parent quantity never drops below 1 through this button.
        if (qty > BigDecimal.ONE) {
            val newParentQty = qty - BigDecimal.ONE
            bundleMap.qty = UtilDatas.getNoDecimalValue(newParentQty)
            bundleMap.maxBundleItemsTotalQty = newParentQty * bundleMap.originalMaxBundleItemsTotalQty
            _liveDataMap.value = bundleMap

            updateBundleItemsQty(newParentQty)
        }
    }

    private fun updateBundleItemsQty(parentQty: BigDecimal) {
        // Only fixed bundles are rescaled: each child becomes original times parent, e.g. original
        // 2 with parent 3 gives "6", and a missing original counts as 0. Dynamic bundles keep the
        // chosen child quantities.
        if (bundleMap.itemVariant.isBundleFixed) {
            for (pair in bundleMapQty) {
                val originalQty = originalBundleMapQty[pair.key] ?: "0"
                val originalQtyBigDecimal = BigDecimal(originalQty)
                val newQty = originalQtyBigDecimal * parentQty
                bundleMapQty[pair.key] = UtilDatas.getNoDecimalValue(newQty)
            }
        }
    }

    private fun isAllChildQtyReachOrOverMaxParentQty(): Boolean {
        return if (bundleMap.itemVariant.isBundleDynamic) {
            var totalChild = BigDecimal.ZERO
            for (item in bundleMapQty) {
                totalChild += BigDecimal(item.value)
            }
            // The comparison is strict, so a total exactly equal to the allowed maximum passes.
            totalChild > bundleMap.maxBundleItemsTotalQty
        } else {
            false
        }
    }

    fun incrementChildQty(dtbItemVariantBundle: DtbItemVariantBundle): String {
        var currQty = bundleMapQty[dtbItemVariantBundle.itemVariantID] ?: "0"
        val currQtyParse = BigDecimal(currQty)
        // The child maximum scales with the parent: itemMaxQty 2 and parent 3 allow up to 6. At
        // the limit nothing changes and the current value is returned.
        val maxChildQty = BigDecimal(dtbItemVariantBundle.itemMaxQty) * BigDecimal(bundleMap.qty)
        if (currQtyParse < maxChildQty) {
            val newQty = currQtyParse + BigDecimal.ONE

            currQty = UtilDatas.getNoDecimalValue(newQty)
            bundleMapQty[dtbItemVariantBundle.itemVariantID] = currQty
        }

        return currQty
    }

    fun decrementChildQty(dtbItemVariantBundle: DtbItemVariantBundle): String {
        var currQty = bundleMapQty[dtbItemVariantBundle.itemVariantID] ?: "0"
        val currQtyParse = BigDecimal(currQty)
        val minChildQty = BigDecimal(dtbItemVariantBundle.itemMinQty)
        // Decrementing stops at the larger of zero and itemMinQty.
        if (currQtyParse > BigDecimal.ZERO && currQtyParse > minChildQty) {
            val newQty = currQtyParse - BigDecimal.ONE

            currQty = UtilDatas.getNoDecimalValue(newQty)
            bundleMapQty[dtbItemVariantBundle.itemVariantID] = currQty
        }

        return currQty
    }

    fun setChildQty(itemVariantBundle: DtbItemVariantBundle, newQty: String): QtyValidation {
        var initQtyResult: QtyValidation = QtyValidation.Valid
        // Stored before validation so the total check below counts the new value; an entry that
        // is not a number is replaced by the previous value.
        val previousQty = bundleMapQty[itemVariantBundle.itemVariantID]
        bundleMapQty[itemVariantBundle.itemVariantID] = newQty.trim()

        val maxChildQty = BigDecimal(itemVariantBundle.itemMaxQty)
        val maxParentQty = BigDecimal(bundleMap.qty)
        val minChildQty = BigDecimal(itemVariantBundle.itemMinQty)
        try {
            val qtyParse = BigDecimal(newQty)

            // Same per-unit-times-parent limit as incrementChildQty.
            if (qtyParse > (maxChildQty * maxParentQty)) {
                initQtyResult = QtyValidation.AboveMax(UtilDatas.getNoDecimalValue(maxChildQty * maxParentQty))
            }
            // The total-above-max state is reported on the dialog level; the child itself stays valid
            if (isAllChildQtyReachOrOverMaxParentQty()) {
                initQtyResult = QtyValidation.ChildTotalAboveMax
                _qtyValidation.value = initQtyResult
                initQtyResult = QtyValidation.Valid
            }

            // Later checks override earlier ones, so when itemMinQty is not negative a negative
            // entry ends as BelowMin rather than BelowZero.
            if (qtyParse < BigDecimal.ZERO) {
                initQtyResult = QtyValidation.BelowZero
            }

            if (qtyParse < minChildQty) {
                initQtyResult = QtyValidation.BelowMin(UtilDatas.getNoDecimalValue(minChildQty))
            }

            if (initQtyResult == QtyValidation.Valid) {
                // Re-runs the parent check with the unchanged parent quantity. This recomputes the
                // allowed total, publishes the dialog-level result and, for a fixed bundle, resets
                // every child to original times parent.
                setParentQty(bundleMap.qty)
            }
        } catch (e: Exception) {
            initQtyResult = QtyValidation.NotValidNumber
            // The previous value is restored, or the entry is removed so lookups fall back to the
            // minimum.
            if (previousQty != null) {
                bundleMapQty[itemVariantBundle.itemVariantID] = previousQty
            } else {
                bundleMapQty.remove(itemVariantBundle.itemVariantID)
            }
        }

        // Stored so isDataValid can block saving while any child is invalid.
        bundleMapQtyValidation[itemVariantBundle.itemVariantID] = initQtyResult
        return initQtyResult
    }

    fun setAdditionalInfo(additionalInfo: String) {
        // Kept on bundleMap and saved with it by addDetailToSales.
        bundleMap.additionalInfo = additionalInfo
    }

    fun addDetailToSales() {
        viewModelScope.launch(Dispatchers.IO) {
            // The loaded children and the current quantities are attached to bundleMap just before
            // it is passed to the use case.
            bundleMap.bundleItems = _bundleItems.value ?: emptyList()
            bundleMap.mapBundleItemsQty = bundleMapQty

            // A success event is posted only when the use case returns true; a false result posts
            // nothing.
            if (useCase.addDetailToSales(bundleMap)) {
                _successLauncher.postValue(Event(bundleMap))
            }
        }
    }

    fun isDataValid(): Boolean {
        var isAllChildQtyValid = true
        // Any child whose last result is not Valid makes the whole check fail.
        for (validation in bundleMapQtyValidation) {
            if (validation.value != QtyValidation.Valid) isAllChildQtyValid = false
        }
        if (bundleMap.itemVariant.isBundleDynamic) {
            var totalChild = BigDecimal.ZERO
            for (item in bundleMapQty) {
                totalChild += BigDecimal(item.value)
            }
            // For a dynamic bundle the children must reach the allowed total: with a total of 6,
            // children of 2 and 3 sum to 5 and set ChildTotalBelowMax, which stays until the next
            // setParentQty.
            if (totalChild < bundleMap.maxBundleItemsTotalQty) {
                _qtyValidation.value = QtyValidation.ChildTotalBelowMax
            }
        }

        // When every child is valid, the result depends on the dialog-level state, so the
        // ChildTotalBelowMax just set also makes it false.
        return if (isAllChildQtyValid) {
            _qtyValidation.value == QtyValidation.Valid
        } else {
            isAllChildQtyValid
        }
    }

    fun logOttoCash() {
        // Runs on the IO dispatcher and nothing is returned to the UI.
        viewModelScope.launch(Dispatchers.IO) {
            useCase.logOttoCash()
        }
    }
}
