/*
 * Loads one retail catalog item and its variants, images, category and description text for a
 * detail screen. Each result is exposed as read-only LiveData backed by a private mutable holder.
 * Callers set itemId and call loadRetailItem first, because the later loaders read
 * retailItem.value or itemVariants.value and skip their work while those are null.
 * selectedItemVariantPosition is shared state that picks which variant the image and description
 * loaders use. Each coroutine loader wraps its work in EspressoIdlingResource increment and
 * decrement calls so UI tests wait for it.
 */
package com.torlazo.hellobillretaillite.refactored.catalog.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantImage
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource
import com.torlazo.hellobillretaillite.utils.UtilDatas
import kotlinx.coroutines.launch

class CatalogDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * While this is empty, loadRetailItem does nothing.
     */
    var itemId: String = ""

    private val _retailItem = MutableLiveData<DtbRetailItem>()
    val retailItem: LiveData<DtbRetailItem> = _retailItem

    private val _itemVariants = MutableLiveData<List<DtbItemVariant>>()
    val itemVariants: LiveData<List<DtbItemVariant>> = _itemVariants

    private val _images = MutableLiveData<List<DtbItemVariantImage>>()
    val images: LiveData<List<DtbItemVariantImage>> = _images

    private val _category = MutableLiveData<DtbCategory>()
    val category: LiveData<DtbCategory> = _category

    private val _description = MutableLiveData<String>()
    val description: LiveData<String> = _description

    /**
     * Index into itemVariants. Readers fall back to 0 when it is null, and it is reset to 0
     * whenever a new variant list is posted.
     */
    val selectedItemVariantPosition = MutableLiveData<Int>(0)

    fun loadRetailItem() {
        if (itemId.isNotEmpty()) {
            EspressoIdlingResource.increment()
            viewModelScope.launch {
                val retailItem = UtilDatas.getOneRetailItemByItemId(getApplication<Application>().applicationContext, itemId)
                // A null lookup posts nothing, so retailItem keeps whatever value it held before.
                retailItem?.let { _retailItem.postValue(it) }
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun loadItemVariants() {
        EspressoIdlingResource.increment()
        viewModelScope.launch {
            // postValue delivers on the main thread later, so calling this right after
            // loadRetailItem can still see null here and skip the query entirely.
            retailItem.value?.let { item ->
                UtilDatas.getAllItemVariantByItem(getApplication<Application>().applicationContext, item)?.let { variants ->
                    _itemVariants.postValue(variants)
                    // Resetting the position with each new list keeps a position from an earlier
                    // list from being used against this one.
                    selectedItemVariantPosition.postValue(0)
                }
            }
            EspressoIdlingResource.decrement()
        }
    }

    fun loadItemVariantsImages() {
        EspressoIdlingResource.increment()
        viewModelScope.launch {
            itemVariants.value?.let { variants ->
                if (variants.isNotEmpty()) {
                    // The position is not range-checked here, so it must lie within the current
                    // variant list.
                    val selectedVariant = variants[selectedItemVariantPosition.value ?: 0]
                    val imageList = UtilDatas.getAllItemVariantImageByItemVariantID(getApplication<Application>().applicationContext, selectedVariant.itemVariantID.toString())

                    if (imageList.isEmpty()) {
                        // A variant with no images gets one placeholder carrying the item's main
                        // image, or an empty string if there is none, so a non-empty list is
                        // always posted.
                        imageList.add(
                            DtbItemVariantImage(
                                "", "", retailItem.value?.image ?: "", ""
                            )
                        )
                    }

                    _images.postValue(imageList)
                }
            }
            EspressoIdlingResource.decrement()
        }
    }

    fun loadCategory() {
        EspressoIdlingResource.increment()
        viewModelScope.launch {
            // Reads the private holder directly, which gives the same value as retailItem.value.
            _retailItem.value?.let { item ->
                val category = UtilDatas.getOneCategory(getApplication<Application>().applicationContext, item.categoryID)
                _category.postValue(category)
            }
            EspressoIdlingResource.decrement()
        }
    }

    fun loadDescription() {
        // Unlike the other loaders, this runs synchronously on the calling thread without the
        // idling resource. It assigns value directly, which LiveData only allows on the main
        // thread.
        itemVariants.value?.let { variants ->
            val selectedVariant = variants[selectedItemVariantPosition.value ?: 0]
            val torlaZoApplicationContext: TorlaZoApplication = getApplication()
            // Get the key values for the selected item variant
            val selectedItemVariantKeyValues: List<DtbItemVariantKeyValues>? = UtilDatas.getSpecificDtbItemVariantKeyValuesByVariantItemId(torlaZoApplicationContext.daoSession, selectedVariant.itemVariantID)

            val sb = StringBuilder()
            // For example, the pairs Color=Red and Size=M give "-Color: Red\n-Size: M".
            selectedItemVariantKeyValues?.forEachIndexed { index, keyValue ->
                if (index != 0) {
                    sb.append("\n")
                }
                sb.append("-" + keyValue.itemVariantKeyName)
                sb.append(": ")
                sb.append(keyValue.variantKeyValue)
            }

            var variantKeyVal = ""
            if (sb.isNotEmpty()) {
                // The header and trailing newline are added only when key values exist; otherwise
                // the description is just the variant's Description.
                variantKeyVal = "Variant Key Value: \n$sb \n"
            }

            _description.value = variantKeyVal + selectedVariant.Description
        }
    }
}
