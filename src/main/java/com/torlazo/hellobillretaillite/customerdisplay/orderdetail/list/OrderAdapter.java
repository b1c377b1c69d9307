/*
 * Shows a transaction's order lines in a RecyclerView on the customer display. The caller fills
 * six parallel string lists through the add methods, one entry per line, plus two maps of add-on
 * names and prices keyed by item ID, then triggers a refresh. Each row binds the values at its
 * position and adds a discount row and one row per add-on beneath it. All six lists must reach the
 * same length, because the row count comes from id_food alone while binding reads every list at
 * that index.
 */
package com.torlazo.hellobillretaillite.customerdisplay.orderdetail.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customerdisplay.orderdetail.utils.NumberHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.orderHolder> {

    /**
     * Parallel per-row lists: index n in each describes the same order line, and getItemCount
     * measures only this one.
     */
    ArrayList<String> id_food = new ArrayList<>();
    ArrayList<String> product = new ArrayList<>();
    ArrayList<String> price = new ArrayList<>();
    ArrayList<String> quantity = new ArrayList<>();
    ArrayList<String> discount = new ArrayList<>();
    ArrayList<String> discount_price = new ArrayList<>();
    /**
     * Add-ons are keyed by item ID rather than by position, so two rows sharing an ID show the
     * same add-ons, and a later put for that ID replaces the earlier list. The name list and price
     * list under one key are read pairwise by index.
     */
    HashMap<String, ArrayList<String>> additional_item = new HashMap<>();
    HashMap<String, ArrayList<String>> additional_price = new HashMap<>();

    Context mContext;

    public OrderAdapter(Context context) {
        mContext = context;
    }

    /**
     * Each add method inserts at index 0, so the last value added becomes row 0; adding A, B, C in
     * that order displays C, B, A.
     */
    public void addIdFood(String s){ id_food.add(0, s); }
    public void addProduct(String s){
        product.add(0, s);
    }
    public void addPrice(String s){
        price.add(0, s);
    }
    public void addQuantity(String s){
        quantity.add(0, s);
    }
    public void addDiscount(String s){
        discount.add(0, s);
    }
    public void addDiscountPrice(String s){
        discount_price.add(0, s);
    }
    public void addAdditionalItem(String s, ArrayList<String> addItem){
        additional_item.put(s, addItem);
    }
    public void addAdditionalPrice(String s, ArrayList<String> addPrice){
        additional_price.put(s, addPrice);
    }

    /**
     * Getters return the live lists themselves, so edits made through them change what the adapter
     * shows. Setters swap in the given object, and a null id_food makes getItemCount return 0.
     */
    public ArrayList<String> getId_food() {
        return id_food;
    }

    public void setId_food(ArrayList<String> id_food) {
        this.id_food = id_food;
    }

    public ArrayList<String> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<String> product) {
        this.product = product;
    }

    public ArrayList<String> getPrice() {
        return price;
    }

    public void setPrice(ArrayList<String> price) {
        this.price = price;
    }

    public ArrayList<String> getQuantity() {
        return quantity;
    }

    public void setQuantity(ArrayList<String> quantity) {
        this.quantity = quantity;
    }

    public HashMap<String, ArrayList<String>> getAdditional_item() {
        return additional_item;
    }
    public ArrayList<String> getDiscount() {
        return discount;
    }

    public void setAdditional_item(HashMap<String, ArrayList<String>> additional_item) {
        this.additional_item = additional_item;
    }

    public HashMap<String, ArrayList<String>> getAdditional_price() {
        return additional_price;
    }

    public void setAdditional_price(HashMap<String, ArrayList<String>> additional_price) {
        this.additional_price = additional_price;
    }

    /**
     * Empties every list and map in place but does not notify the RecyclerView, so the caller has
     * to call notifyDataSetChanged for the screen to match.
     */
    public void clearList(){
        id_food.clear();
        product.clear();
        price.clear();
        quantity.clear();
        discount.clear();
        discount_price.clear();
        additional_item.clear();
        additional_price.clear();
    }

    @Override
    public OrderAdapter.orderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.presentation_list_item_order, parent, false);
        orderHolder holder = new orderHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderAdapter.orderHolder holder, int position) {
        // Reads this position from all six lists, so any list shorter than id_food throws
        // IndexOutOfBoundsException here.
        holder.bind(id_food.get(position), product.get(position), price.get(position), quantity.get(position), discount.get(position), discount_price.get(position));
    }

    @Override
    public int getItemCount() {
        if(id_food == null){
            return 0;
        }
        return id_food.size();
    }

    /**
     * Declared as an inner, non-static class so bind can reach the adapter's mContext and add-on
     * maps. Its own id_food field and bind's parameter of the same name shadow the adapter's list.
     */
    class orderHolder extends RecyclerView.ViewHolder {
        TextView tv_product, tv_price, tv_quantity;
        LinearLayout lv_add;
        String id_food;
        public orderHolder(View itemView) {
            super(itemView);
            tv_product = itemView.findViewById(R.id.product);
            tv_price = itemView.findViewById(R.id.price);
            tv_quantity = itemView.findViewById(R.id.quantity);
            lv_add = itemView.findViewById(R.id.lvadd);
        }

        public void bind(String id_food, String product, String price, String quantity, String discount, String discount_price) {
            this.id_food = id_food;

            tv_product.setText(product);
            // price must parse as a BigDecimal, or NumberFormatException is thrown; longValue
            // drops the fraction, so "12.75" is passed on as 12.
            tv_price.setText(NumberHelper.convertPrice(new BigDecimal(price).longValue()));
            tv_quantity.setText(quantity);

            // Holders are recycled, so rows added for a previously bound item are removed first.
            // Without this, a reused row would pile up old discount and add-on lines.
            lv_add.removeAllViews();

            LayoutInflater inflater;

            // A discount row appears only for a non-null, non-empty discount name. discount_price
            // is parsed only in that case, so it may be blank when there is no discount.
            if(discount != null){
                if (!discount.equals("")) {
                    inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View discountView = inflater.inflate(R.layout.presentation_list_item_order_discount, null);
                    TextView tv_item_discount;
                    TextView tv_price_discount;
                    tv_item_discount = discountView.findViewById(R.id.discount_item);
                    tv_price_discount = discountView.findViewById(R.id.discount_price);

                    tv_item_discount.setText(discount);

                    tv_price_discount.setText(NumberHelper.convertPrice(new BigDecimal(discount_price).longValue()));

                    lv_add.addView(discountView);
                }
            }

            if(additional_item != null){
                // Looks up add-ons by this row's item ID; an ID with no entry, or with an empty
                // list, adds nothing.
                if(additional_item.get(id_food)!= null && !additional_item.get(id_food).isEmpty()){
                    Integer int_sizeadditem = additional_item.get(id_food).size();

                    inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    for (int i = 0; i < int_sizeadditem; i++) {
                        View item_view = inflater.inflate(R.layout.presentation_list_item_order_additional, null);
                        TextView tv_item_additional;
                        TextView price_additional;
                        tv_item_additional = item_view.findViewById(R.id.additonal_item);
                        price_additional = item_view.findViewById(R.id.additonal_price);

                        tv_item_additional.setText(additional_item.get(id_food).get(i));

                        // "-" marks an additional item without a price
                        if(!additional_price.get(id_food).get(i).equals("-")) {
                            // Priced add-ons go through the same truncating conversion as the main
                            // price. The price list for this ID needs at least as many entries as
                            // the name list.
                            price_additional.setText(NumberHelper.convertPrice(new BigDecimal(additional_price.get(id_food).get(i)).longValue()));
                        } else {
                            price_additional.setText("");
                        }

                        lv_add.addView(item_view);
                    }
                }
            }

        }
    }
}
