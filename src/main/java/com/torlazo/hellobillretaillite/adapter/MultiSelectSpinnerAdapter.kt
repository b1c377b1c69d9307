/*
 * Lets the user tick up to quantity item variants in a spinner's drop-down, where each row has a
 * checkbox, while the closed spinner lists the ticked names. checkedItems keeps the tick state per
 * position. selectedItems, the caller's list changed in place, keeps the chosen variants in tick
 * order. A tick past the limit is undone and explained in a dialog. Any other tick or untick
 * notifies the optional listeners and calls notifyDataSetChanged so the closed view redraws.
 */
package com.torlazo.hellobillretaillite.adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant

class MultiSelectSpinnerAdapter(private val context: Context,
                                private val items: List<DtbItemVariant>,
                                private val selectedItems: MutableList<DtbItemVariant>,
                                private val quantity: Int
) : ArrayAdapter<DtbItemVariant>(context, 0, items)
{
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var onItemUnselectedListener: OnItemUnselectedListener? = null

    /**
     * Tick state per row, kept apart from the views because rows are recycled; it is filled in
     * init from the items already in selectedItems.
     */
    private val checkedItems: BooleanArray = BooleanArray(items.size)

    init {
        // Initialize checked status for all items
        repeat(items.size) {
            checkedItems[it] = selectedItems.contains(items[it])
        }
    }

    interface OnItemSelectedListener
    {
        // Receives the whole live selection list plus the drop-down position that was just ticked.
        fun onItemSelected(selectedItems: List<DtbItemVariant>, pos : Int)
    }
    interface OnItemUnselectedListener
    {
        fun onItemUnselected(unselectedItem: DtbItemVariant)
    }


    fun setOnItemSelectedListener(listener: OnItemSelectedListener?)
    {
        onItemSelectedListener = listener
    }

    fun setOnItemUnselectedListener(listener: OnItemUnselectedListener?)
    {
        onItemUnselectedListener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent, true)
    }

    /**
     * Both getView and getDropDownView go through here; isDropDown picks the layout and whether to
     * bind a checkbox row or the summary text.
     */
    private fun createView(position: Int, convertView: View?, parent: ViewGroup, isDropDown: Boolean): View {
        val layoutResource = if (isDropDown) R.layout.free_item_spinner_dropdown else R.layout.free_item_non_select_dropdown

        val view: View = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)

        val spinText = view.findViewById<TextView>(R.id.spin_txt)

        if (isDropDown) {
            val spinnerCheckBox = view.findViewById<CheckBox>(R.id.spinnerCheckbox)
            val itemName = view.findViewById<TextView>(R.id.itemName)
            itemName.text = items[position].variantName
            // The old listener is cleared before isChecked is set, so binding a recycled row does
            // not run the selection logic of another position.
            spinnerCheckBox.setOnCheckedChangeListener(null)
            spinnerCheckBox.isChecked = checkedItems[position]
            spinnerCheckBox.setOnCheckedChangeListener { _, isChecked ->
                checkedItems[position] = isChecked
                // Check if selectedItems size is below quantity and the item is not already in selectedItems
                if (isChecked) {
                    // With quantity 2 and two variants already chosen, a third tick goes to the
                    // else branch. There the flag and box are reset and the dialog states the
                    // limit.
                    if(selectedItems.size < quantity)
                    {
                        // Keeps the same variant from being added twice if the box reports checked
                        // again.
                        if (!selectedItems.contains(items[position]))
                        {
                            selectedItems.add(items[position])
                            onItemSelectedListener?.onItemSelected(selectedItems, position)
                        }
                    }
                    else
                    {
                        checkedItems[position] = false
                        spinnerCheckBox.isChecked = false
                        invalidDialogExceedsLimit(quantity)
                    }
                } else {
                    selectedItems.remove(items[position])
                    onItemUnselectedListener?.onItemUnselected(items[position])
                }
                notifyDataSetChanged()
            }
        } else {
            // Names are joined in selection order, e.g. "Red, Blue"; "Select Item" appears only
            // when nothing is chosen.
            spinText.text = if (selectedItems.isEmpty()) "Select Item" else selectedItems.map { it.variantName }.joinToString(", ")

        }

        return view
    }

    /**
     * Builds a one-off dialog from a custom layout whose title and text state the limit; the OK
     * button only dismisses it.
     */
    private fun invalidDialogExceedsLimit(quantity : Int)
    {
        val promoBuilder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val promoLayout = inflater.inflate(R.layout.custom_dialog_promotion, null)
        promoBuilder.setView(promoLayout)

        val btnOkay = promoLayout.findViewById<Button>(R.id.btnOkay)
        val tvTitle = promoLayout.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = promoLayout.findViewById<TextView>(R.id.tvDesc)

        tvTitle.text = context.getString(R.string.exceeds_the_limit)
        tvDesc.text = context.getString(R.string.can_claim_items, quantity)
        val promoDialog = promoBuilder.create()
        btnOkay.setOnClickListener {
            promoDialog.dismiss()
        }
        promoDialog.show()
    }
}
