/*
 * Keeps one shared, insertion-ordered map of purchase-order items keyed by a local ID, which
 * callers fill, query and count through the single instance. Writes whose quantity equals "0"
 * remove the item, and getTotalItemFromMap counts entries whose quantity is above zero.
 */
package com.torlazo.hellobillretaillite.utils;

import android.util.Log;

import com.torlazo.hellobillretaillite.rest.params.request.ParamPoRequest;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PoSingleton {
    private static PoSingleton ourInstance = new PoSingleton();
    private HashMap<String, ParamPoRequest.PoItem> mapPo;

    public static PoSingleton getInstance() {
        if (ourInstance == null)
            ourInstance = new PoSingleton();
        return ourInstance;
    }

    private PoSingleton() {
        clearMapPo();
    }

    public HashMap<String, ParamPoRequest.PoItem> getMapPo() {
        return mapPo;
    }

    public void removeEntry(String id) {
        mapPo.remove(id);
    }

    public void clearMapPo() {
        // Replaces the map instead of emptying it, so a map obtained earlier from getMapPo keeps
        // its old contents.
        mapPo = new LinkedHashMap<String, ParamPoRequest.PoItem>();
    }

    public ParamPoRequest.PoItem getPoItem(String key) {
        TorlaZoUtil.showLog("2 local ID : " + key);
        ParamPoRequest.PoItem poItem = mapPo.get(key);
        return poItem;
    }

    /**
     * The third argument sets Price only when the key is new, but it sets Qty on every call;
     * passing "0" removes the item.
     */
    public void setPoItem(String key, String ItemVariantID, String Price) {
        ParamPoRequest.PoItem poItem = mapPo.get(key);
        if (poItem == null) {
            poItem = new ParamPoRequest.PoItem();
            poItem.localIDVar = key;
            poItem.ItemVariantID = ItemVariantID;
            poItem.Price = Price;
            mapPo.put(key, poItem);
        }
        poItem.Qty = Price;
        if (Price.equalsIgnoreCase("0"))
            mapPo.remove(key);
    }

    public void setPoItem(String key, ParamPoRequest.PoItem poItem) {
        mapPo.put(key, poItem);
        if (poItem.Qty.equalsIgnoreCase("0"))
            mapPo.remove(key);
    }

    /**
     * Counts items, not units: quantities 2 and 5 give 2. A quantity of 0.00 passes the "0" check
     * and stays in the map, but is not counted. A non-numeric Qty throws NumberFormatException.
     */
    public int getTotalItemFromMap() {
        int total_item = 0;
        for (Map.Entry<String, ParamPoRequest.PoItem> m : mapPo.entrySet()) {
            System.out.println("Key : " + m.getKey() + " Value : " + m.getValue());
            ParamPoRequest.PoItem poItem = m.getValue();
            BigDecimal qty = new BigDecimal(poItem.Qty);
            if (qty.compareTo(BigDecimal.ZERO) > 0)
                total_item++;
        }
        Log.i("TAG", "total_item : " + total_item);
        return total_item;
    }
}
