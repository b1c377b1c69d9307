/*
 * Shows discounts in a spinner and lets the user pick at most MAX_DISCOUNT_SELECTION of them by
 * tapping drop-down rows. Each tap adds or removes an entry in the caller's selectedItems list,
 * which is changed in place and returned by getSelectedDiscount. The tap then calls
 * notifyDataSetChanged so both views redraw from that list. An empty discount list becomes a
 * single null row that shows the no-discount label.
 */
package com.torlazo.hellobillretaillite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil

/**
 * Spinner adapter that can select multiple discounts and display the discounts in the Spinner
 * */
class MultiDiscountSpinnerAdapter (
    private val context: Context,
    private val items: MutableList<DtbDiscount?>,
    private val selectedItems: MutableList<DtbDiscount>
) : ArrayAdapter<DtbDiscount>(context, 0, items) {

    /**
     * Filled in init with whether each original item is already selected; the views below read
     * selectedItems directly instead.
     */
    private val checkedItems: BooleanArray = BooleanArray(items.size)


    init {
        repeat(items.size) {
            checkedItems[it] = selectedItems.contains(this.items[it])
        }

        // ArrayAdapter holds this same list object, so the added null gives the adapter one row.
        // Both views detect that row through items[0] == null.
        if (this.items.isEmpty()) {
            this.items.add(0, null) // Add a null item at index 0
        }
    }

    companion object
    {
        const val MAX_DISCOUNT_SELECTION = 2
    }

    /**
     * Returns the live list itself, in the order the discounts were tapped.
     */
    fun getSelectedDiscount(): List<DtbDiscount> {
        return selectedItems
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.layout_discount_cstm_spinner, parent, false)
        val spinText = view.findViewById<TextView>(R.id.textView)

       // Set the selected discount name(s) in the spinner
        if(items[0] == null || selectedItems.isEmpty())
        {
            spinText.setText(R.string.label_nodiscount)
        }
        else
        {
            spinText.text = selectedItems.map { it.discountName }.joinToString(", ")
            spinText.setTextColor(ContextCompat.getColor(context, R.color.black_80_alpha))
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.layout_numbered_item_spinner_dropdown, parent, false)
        val item = items[position]
        val itemName = view.findViewById<TextView>(R.id.itemName)
        val numberedName = view.findViewById<TextView>(R.id.number_item)

        if (items[0] == null) {
            // Display "No Discount" message for null option
            itemName.setText(R.string.label_nodiscount)
        }
        // Display discount name
        else {
            // Toggles the tapped discount: it is added when fewer than 2 are chosen and it is
            // absent, and removed when it is present. With 2 already chosen, tapping an unchosen
            // row does nothing.
            view.setOnClickListener {
                item?.let { discount ->
                    CrashlyticsUtil.log("MultiDiscountSpinnerAdapter - item click - ${discount.discountID}")

                    // if selected discounts < 2 and this item had not been selected yet
                    if (selectedItems.size < MAX_DISCOUNT_SELECTION && isSelected(discount) == null) {
                        selectedItems.add(discount)
                        notifyDataSetChanged()
                        return@setOnClickListener
                    }
                    else if (isSelected(discount) != null) {
                        selectedItems.remove(discount)
                        notifyDataSetChanged()
                        return@setOnClickListener
                    }
                }
            }

            /** To disable the remaining discount selection upon 2 selected discounts;
             * while fewer than 2 are selected, all remaining selections stay enabled
             * */
            itemName.text = item?.discountName
            numberedName.text = isSelected(item)
            // With 0 or 1 chosen, every row stays full colour. With A and B chosen, those rows
            // show 1 and 2 in full colour and all other rows are dimmed.
            if (selectedItems.size < MAX_DISCOUNT_SELECTION) {
                itemName.setTextColor(ContextCompat.getColor(context, R.color.black_80_alpha))
                numberedName.setTextColor(ContextCompat.getColor(context, R.color.black_80_alpha))
            }
            else if (isSelected(item) != null) {
                itemName.setTextColor(ContextCompat.getColor(context, R.color.black_80_alpha))
                numberedName.setTextColor(ContextCompat.getColor(context, R.color.black_80_alpha))
            }
            else {
                itemName.setTextColor(ContextCompat.getColor(context, R.color.black_40_alpha))
                numberedName.setTextColor(ContextCompat.getColor(context, R.color.black_40_alpha))
            }
        }
        return view
    }

    // Function to check if an item is in the selectedItems list; returns its 1-based position
    private fun isSelected(item: DtbDiscount?): String? {
        selectedItems.forEachIndexed { pos, discount ->
            if (discount.discountID == item?.discountID) {
                return (pos + 1).toString()
            }
        }
        return null
    }
}
