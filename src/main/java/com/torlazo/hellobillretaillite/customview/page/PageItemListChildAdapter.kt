/*
 * Renders item variants as list rows in one of four modes, chosen by the adapter-wide mode field
 * each time a row is bound. onBindViewHolder sends each row to a bind method on the view holder.
 * Normal rows show stock, price, variant key values and bundle contents, and their two add
 * controls pass stock and bundle checks before reaching the caller-supplied callbacks, a bundle
 * dialog or a quantity dialog. Goods-receive and stock-opname rows prefer the entry in
 * selectedVariantMap with the same localID and report taps through llClickAddCallback. sales,
 * settingOption and daoSession must be set before a normal row binds, and salesLocalId and
 * fragmentManager before a bundle dialog opens.
 */
package com.torlazo.hellobillretaillite.customview.page

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.activity.ItemListActivity
import com.torlazo.hellobillretaillite.activity.MainActivity
import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet
import com.torlazo.hellobillretaillite.api.SettingOption
import com.torlazo.hellobillretaillite.customview.dialog.AddSalesWithQtyDialog
import com.torlazo.hellobillretaillite.databinding.LayoutVariantChildBinding
import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.refactored.base.BaseRecyclerViewAdapter
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundle
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import com.torlazo.hellobillretaillite.utils.UtilDatas
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rows come from the inherited data list, and mode is read on every bind, so changing mode affects
 * only rows bound afterwards.
 */
class PageItemListChildAdapter: BaseRecyclerViewAdapter<PageItemListChildAdapter.ViewHolder, DtbItemVariant>() {

    lateinit var daoSession: DaoSession
    lateinit var settingOption: SettingOption
    lateinit var sales: Sales
    lateinit var fragmentManager: FragmentManager
    lateinit var salesLocalId: String
    var mode = Mode.NORMAL
    /**
     * Runs when the row area is tapped for a non-bundle variant that passes the stock check.
     */
    var addDetailToSales: (item: DtbItemVariant) -> Unit = {}

    /**
     * Takes no variant; it is run from the bundle dialog's add callback after that dialog has
     * handled the selection itself.
     */
    var addDetailToSalesBundle: () -> Unit = {}
    /**
     * Created on first use with the context of the row that opened it, then reused for every row;
     * its listeners are replaced on each opening so they capture the current variant.
     */
    private var addSalesWithQtyDialog: AddSalesWithQtyDialog?= null
    var addDetailToSalesQty: (item: DtbItemVariant, qty: String) -> Unit = { _, _ -> }
    /**
     * Keyed by localID; when it is null, bindGoodReceive and bindStockOpname leave the row as it
     * was.
     */
    var selectedVariantMap: HashMap<String, DtbItemVariant>? = null
    var setParentItemStock: (stock: String) -> Unit = {}
    /**
     * Always receives the list's own variant, never the map entry that may have been displayed.
     */
    var llClickAddCallback: (item: DtbItemVariant) -> Unit = {}

    enum class Mode{
        NORMAL, INVENTORY, GOOD_RECEIVE, STOCK_OPNAME
    }

    inner class ViewHolder(val binding : LayoutVariantChildBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Display only: no stock colouring, price scheme or VAT adjustment is applied here.
         */
        fun bindInventory(variant: DtbItemVariant) {
            binding.apply {
                tvVariantName.text = "" + variant.variantName
                // Stock with a decimal point is rounded to two places with HALF_EVEN ("2.345"
                // gives "2.34") and shown in this row's stock view.
                if(variant.stock.contains(".")) { tvVariantStock.text = BigDecimal(variant.stock).setScale(2, RoundingMode.HALF_EVEN).toString() + " Item" }
                else { tvVariantStock.text = variant.stock + " Item" }
                // Any comma in the formatted price is replaced by a dot before it is shown.
                tvVariantPrice.text = "Rp. ${TorlaZoUtil.convertPrice(variant.defaultSellingPrice.toDouble()).replace(",".toRegex(), ".")}"
                root.isClickable = false
            }
        }
        fun bindNormal(variant: DtbItemVariant) {
            binding.apply {
                val context = root.context
                tvVariantName.text = "" + variant.variantName
                // Zero or negative stock shows the out-of-stock label in the red selector; the
                // stock text must parse as a BigDecimal or this throws.
                if(BigDecimal(variant.stock) <= BigDecimal.ZERO){
                    tvVariantStock.text =  context.resources.getString(R.string.label_outofstock)
                    tvVariantStock.setTextColor(AppCompatResources.getColorStateList(context, R.color.selector_text_reddark_white))
                }else{
                    tvVariantStock.text = "${context.getString(R.string.label_stock)}: ${variant.stock}"
                    tvVariantStock.setTextColor(AppCompatResources.getColorStateList(context, R.color.selector_text_black_white))
                }
                var price = variant.defaultSellingPrice
                // A price scheme on the current sale overrides the variant's default selling
                // price.
                sales.itemModifierPriceID?.let{
                    price = variant.getPriceFromPriceScheme(sales.itemModifierPriceID)
                }
                // Prices include VAT here, so show the amount without it
                if(!settingOption.isExclusive && variant.allowTax == "1") {
                    // Worked example with VAT 10: 11500 * 100 = 1150000, divided by 110 is
                    // 10454.54…, and RoundingMode.DOWN with scale 0 gives "10454".
                    var priceCount = BigDecimal(price)
                    priceCount = priceCount.multiply(BigDecimal("100"))
                    val percentage = 100 + settingOption.VAT_PERCENTAGE.toInt()
                    price = priceCount.divide(BigDecimal(percentage), 0, RoundingMode.DOWN).toString()
                }

                tvVariantPrice.text = "Rp ${TorlaZoUtil.convertPrice(price.toDouble()).replace(",".toRegex(), ".")}"

                // Each key becomes a "name: value" line joined by newlines; if the lookup returns
                // null the view's visibility is left unchanged.
                val dtbItemVariantKeyValuesList = UtilDatas.getSpecificDtbItemVariantKeyValuesByVariantItemId(daoSession, variant.itemVariantID)
                val keyValuesTxt = StringBuilder()
                dtbItemVariantKeyValuesList?.run {
                    if(this.size > 0){
                        this.forEachIndexed { i, variantKey ->
                            if(i != 0){
                                keyValuesTxt.append("\n")
                            }
                            keyValuesTxt.append("${variantKey.itemVariantKeyName}: ${variantKey.variantKeyValue}")
                        }
                        tvVariantKeyValues.visibility  = View.VISIBLE
                        tvVariantKeyValues.text = keyValuesTxt.toString()
                    }else{
                        tvVariantKeyValues.visibility = View.GONE
                    }
                }
                // allowStockBelowZero "1" skips the stock check entirely; otherwise stock of zero
                // or below shows the alert before the bundle check is reached.
                llClickAdd.setOnClickListener {
                    if(!variant.allowStockBelowZero.isNullOrEmpty() && variant.allowStockBelowZero == "1") {
                        if (variant.bundle) { showBundlePopUp( variant ) }
                        else { addDetailToSales( variant ) }
                    } else if(BigDecimal(variant.stock) <= BigDecimal.ZERO ) { showPopUpOutOfStock( context ) }
                    else if( variant.bundle ) { showBundlePopUp( variant ) }
                    else { addDetailToSales( variant ) }
                }
                // The quantity button is made visible only for these three activity types;
                // elsewhere its visibility is left as the layout sets it.
                if(context is MainActivityTablet) { binding.btnAddWithQty.visibility = View.VISIBLE }
                if(context is ItemListActivity) { binding.btnAddWithQty.visibility = View.VISIBLE }
                if(context is MainActivity) {binding.btnAddWithQty.visibility = View.VISIBLE }

                btnAddWithQty.setOnClickListener {
                    // Same decision order as the row tap, but a non-bundle variant opens the
                    // quantity dialog instead of adding one unit.
                    if(equalsIgnoreCase(variant.allowStockBelowZero, "1")) {
                        if(variant.bundle) { showBundlePopUp( variant ) }
                        else { showPopUpCustomQty( context, variant ) }
                    } else if(BigDecimal(variant.stock) <= BigDecimal.ZERO ) { showPopUpOutOfStock( context ) }
                    else if(variant.bundle) { showBundlePopUp( variant ) }
                    else { showPopUpCustomQty( context, variant ) }
                }
                
                val bundleItemsSSB = SpannableStringBuilder("")
                val bundleList = UtilDatas.getBundleByItemVariantParentID(context.applicationContext, variant.itemVariantID)
                // Each component reads qty + "x" + name, e.g. qtyDecrement "2" and name "Tea" give
                // "2xTea"; an empty, null or "0" qtyDecrement falls back to itemMinQty.
                bundleList.forEachIndexed { i, bundle ->
                    bundleItemsSSB.append(
                        (if(bundle.qtyDecrement != null && bundle.qtyDecrement.isNotEmpty() && bundle.qtyDecrement != "0") {
                            bundle.qtyDecrement
                        } else { bundle.itemMinQty }) + "x" + bundle.variantName
                    )
                    // Fixed bundles are comma-separated with no separator after the last
                    // component.
                    if(variant.isBundleFixed) {
                        if(i != bundleList.lastIndex) { bundleItemsSSB.append(", ") }
                    } else {
                        // Editable bundles get a pencil icon after each item
                        bundleItemsSSB.append("   ")
                        val sz = context.resources.getDimension(R.dimen.font_size_very_small).toInt()
                        val imgDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_pencil_edit_draft, null)!!
                        imgDrawable.setBounds( 0, 0, sz, sz )
                        val imgSpan = ImageSpan( imgDrawable , ImageSpan.ALIGN_BASELINE)
                        // Right after the three spaces are appended, lastIndex is the third space,
                        // so the span covers the middle one and the icon sits with a space on each
                        // side.
                        bundleItemsSSB.setSpan( imgSpan, bundleItemsSSB.lastIndex - 1, bundleItemsSSB.lastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE )
                        bundleItemsSSB.append(" ")
                    }
                }
                // A variant with no bundle components gets no bundle line.
                if(bundleItemsSSB.isNotEmpty()) {
                    tvBundleItems.visibility = View.VISIBLE
                    tvBundleItems.text = bundleItemsSSB
                } else tvBundleItems.visibility = View.GONE
            }
        }

        /**
         * Plain alert whose only button dismisses it; nothing is added to the sale.
         */
        private fun showPopUpOutOfStock(context: Context){
            val builder = AlertDialog.Builder(context)
            builder.setMessage("Out of stock")
            builder.setPositiveButton("Ok") { _, _ -> }
            builder.show()
        }

        /**
         * Reusing one dialog keeps a single instance per adapter, so all setters run again on each
         * opening to reset it for this variant.
         */
        private fun showPopUpCustomQty( context: Context, variant: DtbItemVariant) {
            if( addSalesWithQtyDialog == null ) {
                addSalesWithQtyDialog = AddSalesWithQtyDialog( context )
            }

            addSalesWithQtyDialog?.setDtbItemVariant(variant)
            addSalesWithQtyDialog?.setButtonLeftText( "Cancel" )
            addSalesWithQtyDialog?.setButtonRightText( "Add" )
            addSalesWithQtyDialog?.setOnButtonLeftClickListener { addSalesWithQtyDialog?.dismiss() }
            addSalesWithQtyDialog?.setOnButtonRightClickListener {
                // The quantity is read before dismissing, and it is passed as a string.
                addDetailToSalesQty( variant, addSalesWithQtyDialog?.getQty().toString() )
                addSalesWithQtyDialog?.dismiss()
            }
            addSalesWithQtyDialog?.show()
        }

        private fun showBundlePopUp(variant : DtbItemVariant) {
            // The this@ labels pick the adapter's salesLocalId and fragmentManager rather than the
            // dialog's own members of the same names.
            DialogBundle.getInstance().apply {
                this.itemVariant = variant
                this.salesLocalId = this@PageItemListChildAdapter.salesLocalId
                this.onAddCallback = {
                    addDetailToSalesBundle()
                }
                show(this@PageItemListChildAdapter.fragmentManager, "BundleDialog")
            }
        }

        /**
         * Shows the map entry when one exists, otherwise the list item; the quantity goes into the
         * price view and the price into the stock view.
         */
        fun bindGoodReceive(temp: DtbItemVariant) {
            selectedVariantMap?.let {
                // Falls back to the list item itself when it has not been selected yet.
                val variant = it.get(temp.localID)?: temp
                val qty = variant.qtyAdjusted
                binding.apply {
                    tvVariantName.text= "" + variant.variantName
                    tvVariantPrice.text = "${qty} Item"
                    tvVariantStock.text = "Rp. ${TorlaZoUtil.convertPrice(variant.price.toDouble()).replace(",".toRegex(), ".")}"
                    llClickAdd.setOnClickListener { llClickAddCallback(temp) }
                }
            }
        }

        /**
         * Shows the counted quantity in the price view and the selling price in the stock view,
         * preferring the map entry for both.
         */
        fun bindStockOpname(temp: DtbItemVariant) {
            selectedVariantMap?.let {
                val variant = it.get(temp.localID)
                // Show "old -> new" when the counted qty differs from the stock
                val qty = if (variant != null) {
                    // Stock "5" with counted qty "3" shows "5 -> 3 Item"; equal strings show "3
                    // Item". The comparison is textual, so "5" and "5.0" count as different.
                    if (variant.qty == temp.stock) variant.qty else "${temp.stock} -> ${variant.qty}"
                } else temp.stock
                binding.apply {
                    val variants = variant?: temp
                    tvVariantName.text= "" + variants.variantName
                    tvVariantPrice.text = "$qty Item"
                    tvVariantStock.text = "Rp. ${TorlaZoUtil.convertPrice(variants.defaultSellingPrice.toDouble()).replace(",".toRegex(), ".")}"
                    llClickAdd.setOnClickListener { llClickAddCallback(temp) }
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ViewHolder( LayoutVariantChildBinding.inflate( LayoutInflater.from( parent.context ), parent, false ) )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every mode is matched, so each row gets exactly one bind method.
        when( mode ) {
            Mode.NORMAL -> holder.bindNormal( data[position] )
            Mode.INVENTORY -> holder.bindInventory( data[position] )
            Mode.GOOD_RECEIVE -> holder.bindGoodReceive( data[position] )
            Mode.STOCK_OPNAME -> holder.bindStockOpname( data[position] )
        }
    }
}
