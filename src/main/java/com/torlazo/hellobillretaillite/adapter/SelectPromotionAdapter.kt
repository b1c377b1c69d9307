/*
 * Shows promotions by name in a spinner, using one layout for the closed spinner and another for
 * the drop-down rows, each filled from getItem.
 */
package com.torlazo.hellobillretaillite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.greendao.model.DtbPromo

class SelectPromotionAdapter(context: Context, promotionItems: List<DtbPromo>) : ArrayAdapter<DtbPromo>(context, 0, promotionItems)
{

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Reuses convertView when one is given. If getItem returns null, the name view keeps whatever
     * text it already had.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View{
        val view: View = convertView ?: inflater.inflate(R.layout.promotion_free_item_non_select_dropdown, parent, false)

        val itemName: TextView = view.findViewById(R.id.spin_txt)
        val item = getItem(position)
        item?.let {
            itemName.text = it.promotionName
        }
        return view
    }
    /**
     * Same binding as getView, but with the drop-down row layout and its itemName view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View{
        val view: View = convertView ?: inflater.inflate(R.layout.promotion_free_item_spinner_dropdown, parent, false)

        val itemName: TextView = view.findViewById(R.id.itemName)
        val item = getItem(position)
        item?.let {
            itemName.text = it.promotionName
        }
        return view
    }
}
