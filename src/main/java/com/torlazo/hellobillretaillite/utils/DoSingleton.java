/*
 * Keeps one process-wide instance holding the selected order and a LinkedHashMap of goods-receive
 * items keyed by item variant ID. setSelectedDo copies each detail line into that map, and later
 * edits replace or drop single entries. Entries from an earlier order remain unless clearMapGr
 * runs before the next selection.
 */
package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import android.util.Log;

import com.torlazo.hellobillretaillite.rest.params.request.ParamGoodReceive;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDoRequestList;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class DoSingleton {

    private static DoSingleton ourInstance = new DoSingleton();
    /**
     * Insertion-ordered, so iteration follows detail line order; an item is removed when its Qty
     * is set to the string "0".
     */
    private HashMap<String, ParamGoodReceive.GdRvItem> mapGr;
    private ResultDoRequestList.DoItem selectedDo;
    private Context context;

    public static DoSingleton getInstance() {
        return ourInstance;
    }

    private DoSingleton() {
        clearMapGr();
        clearDoItem();
    }

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * Both selectedDo and its Detail list must be non-null; lines are added to whatever the map
     * already holds.
     */
    public void setSelectedDo(ResultDoRequestList.DoItem selectedDo){
        this.selectedDo = selectedDo;
        convertFromDoItemtoMapGr(selectedDo.Detail);
    }

    public ResultDoRequestList.DoItem getSelectedDo(){
        return selectedDo;
    }

    /**
     * After clearDoItem this returns null rather than throwing, since selectedDo is then a blank
     * item.
     */
    public String getRequestNumber(){
        return selectedDo.PurchaseOrderNumber;
    }

    public HashMap<String, ParamGoodReceive.GdRvItem> getMapGr(){
        return mapGr;
    }

    public void removeEntry(String itemVariantID){
        mapGr.remove(itemVariantID);
    }

    public void clearMapGr(){
        mapGr = new LinkedHashMap<String,ParamGoodReceive.GdRvItem>();
    }

    public void clearDoItem(){
        selectedDo = new ResultDoRequestList.DoItem();
    }

    public ParamGoodReceive.GdRvItem getGdRvItem (String itemVariantId){
        TorlaZoUtil.showLog("2 local ID : " + itemVariantId);
        return mapGr.get(itemVariantId);
    }

    /**
     * Stores the item, then removes it if Qty is exactly "0", which also deletes any earlier entry
     * for that ID. "0.0" stays, and a null Qty throws.
     */
    public void setGdRvItem (String itemVariantId, ParamGoodReceive.GdRvItem obj){
        mapGr.put(itemVariantId, obj);
        if(obj.Qty.equalsIgnoreCase("0")){
            mapGr.remove(itemVariantId);
        }
    }

    public void setGdRvItem (ParamGoodReceive.GdRvItem obj){
        mapGr.put(obj.ItemVariantID,obj);
    }


    /**
     * Counts entries whose Qty parses to a BigDecimal above zero. For example, Qty values "2",
     * "0.0" and "1.5" give 2. A null or non-numeric Qty throws.
     */
    public int getTotalItemFromMap () {

        int total_item = 0;
        ParamGoodReceive.GdRvItem GdRvItem;
        for (HashMap.Entry<String, ParamGoodReceive.GdRvItem> entry : mapGr.entrySet()) {
            System.out.println("Key : " + entry.getKey() + " Value : " + entry.getValue());
            GdRvItem = entry.getValue();
            BigDecimal received_qty = new BigDecimal(GdRvItem.Qty);
            if(received_qty.compareTo(BigDecimal.ZERO) > 0){
                total_item++;
            }
        }

        Log.i("TAG","total_item : " + total_item);
        return total_item;
    }

    /**
     * Each line's Qty seeds both Qty and ReceivedQty. Lines with Qty "0" never enter the map
     * because they pass through setGdRvItem.
     */
    public void convertFromDoItemtoMapGr (List<ResultDoRequestList.DoDetail> doDetail){
        ParamGoodReceive.GdRvItem obj;
        for (ResultDoRequestList.DoDetail dd : doDetail){
            obj = new ParamGoodReceive.GdRvItem();
            obj.ItemVariantID = dd.ItemVariantID;
            obj.Price = dd.Price;
            obj.Qty = dd.Qty;
            obj.ReceivedQty = dd.Qty;
            setGdRvItem(dd.ItemVariantID,obj);
        }
    }

}
