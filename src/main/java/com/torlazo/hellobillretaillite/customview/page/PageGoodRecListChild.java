/*
 * Renders one retail item row for the goods-receive list: its name and image, plus either the
 * single variant's quantity and price or a variant count with an expandable variant list. A caller
 * configures the row through setQuery, setSelectedVariantMap, setSelectedVariantUnitTypeID,
 * setListener and setPosition, then calls setItem to bind an item; the maps are read during
 * binding and clicks, so they must be set first. Tapping the row opens a DialogInputGoodReceive
 * for a single variant or toggles the variant list, whose rows reach the same dialog through an
 * adapter callback. Adding is gated by the ORDERING_PAYMENT permission.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.dialog.DialogInputGoodReceive;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class PageGoodRecListChild extends PageCollapseListChild implements View.OnClickListener {
    private TextView tvNama;
    private TextView tvDesc;
    private RecyclerView rvVariantContainer;
    private TextView tvItemStock;
    private TextView tvItemType;
    private ImageView ivFoto;
    /**
     * Variant list adapter; bindViews puts it in GOOD_RECEIVE mode, and it is cleared on every
     * setItem.
     */
    private PageItemListChildAdapter adapter;
    private LinearLayout llClickAdd;
    /**
     * Built once in init and reused for each detail view, for both the image tap and the long
     * press on the row.
     */
    private Dialog detailDialog;
    private DtbRetailItem retailItem;
    private List<DtbItemVariant> itemVariants;
    private DialogInputGoodReceive.CallbackInputGoodReceive listener;
    private String query = "";
    private boolean canAdd;
    private DialogInputGoodReceive dialogInputGoodReceive;
    /**
     * Stays -1 until setPosition is called; it is handed unchanged to each DialogInputGoodReceive.
     */
    private int position = -1;
    /**
     * Keyed by variant local ID. The value becomes the dialog's selected unit type, and a missing
     * key passes null.
     */
    private HashMap<String, String> selectedVariantUnitTypeID;

    public PageGoodRecListChild(Context context) {
        super(context);
    }

    public PageGoodRecListChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private LayoutInflater inflater;

    @Override
    protected void init(){
        inflate(getContext(), R.layout.page_item_child_list, this);
        inflater = LayoutInflater.from(getContext());
        detailDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setContentView(R.layout.dialog_pagedetailitem);
        bindViews();
        checkUserPermission();
    }

    private void bindViews(){
        ivFoto = findViewById(R.id.ivFoto);
        tvNama = findViewById(R.id.tvNama);
        tvDesc = findViewById(R.id.tvDesc);
        tvItemStock = findViewById(R.id.tvItemStock);
        tvItemType = findViewById(R.id.tvItemType);
        rvVariantContainer = findViewById(R.id.rv_variant_container);
        llClickAdd = findViewById(R.id.llClickAdd);
        ivFoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PageDialogDetailItem is found inside the dialog's content and refilled with
                // the current retailItem on each open, so it shows the last bound item.
                PageDialogDetailItem pageDialogDetailItem = (PageDialogDetailItem)detailDialog.findViewById(R.id.pageDialogDetailItem);
                pageDialogDetailItem.setData(retailItem);
                pageDialogDetailItem.setCloseClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });
                detailDialog.show();
            }
        });
        llClickAdd.setOnClickListener(this);
        llClickAdd.setOnLongClickListener(new OnLongClickListener() {
            public boolean onLongClick(View v) {
                PageDialogDetailItem pageDialogDetailItem = (PageDialogDetailItem)detailDialog.findViewById(R.id.pageDialogDetailItem);
                pageDialogDetailItem.setData(retailItem);
                pageDialogDetailItem.setCloseClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });
                detailDialog.show();
                // Returning true consumes the long press, so no click follows when the finger lifts.
                return true;
            }
        });
        // Reuses an adapter already attached to the RecyclerView if there is one; otherwise it
        // creates one.
        adapter = ((PageItemListChildAdapter)rvVariantContainer.getAdapter());
        if (adapter == null) adapter = new PageItemListChildAdapter();
        adapter.setMode(PageItemListChildAdapter.Mode.GOOD_RECEIVE);
        // These lambdas return Unit.INSTANCE because the adapter's setters take Kotlin function
        // types, whose Java form must return Unit. This first one writes a text supplied by the
        // adapter into the row's stock label.
        adapter.setSetParentItemStock(s -> {
            tvItemStock.setText(s);
            return Unit.INSTANCE;
        });
        // A tap on a variant inside the list opens the same dialog that a single-variant item
        // opens directly.
        adapter.setLlClickAddCallback(variant -> {
            PageGoodRecListChild.this.showGoodRecDialog(variant);
            return Unit.INSTANCE;
        });
        rvVariantContainer.setAdapter(adapter);
    }

    /**
     * Stores the result in canAdd, which both setItem and onClick read. It runs from init; call it
     * again to pick up a changed permission.
     */
    public void checkUserPermission(){
        long userTypeId  = SharedPreferencesProvider.getInstance().getUserTypeID(getContext());
        if(TorlaZoUtil.checkPermission(getContext().getApplicationContext(), userTypeId, UserPermission.ORDERING_PAYMENT.getUserPermission())){
            canAdd = true;
        } else{
            canAdd = false;
        }
    }

    public void setListener(DialogInputGoodReceive.CallbackInputGoodReceive listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuery(String query){
        this.query = query;
    }

    private HashMap<String, DtbItemVariant> selectedVariantMap;

    public void setSelectedVariantMap(HashMap<String, DtbItemVariant> map){
        this.selectedVariantMap = map;
    }

    public void setSelectedVariantUnitTypeID(HashMap<String, String> selectedVariantUnitTypeID) {
        this.selectedVariantUnitTypeID = selectedVariantUnitTypeID;
    }

    @Override
    public void setItem(DtbRetailItem item) {
        TorlaZoUtil.showLog("didlm setItem pageitemlistchild : "+ item.getItemName()+"\nquery "+query);
        retailItem = item;
        adapter.setSelectedVariantMap(selectedVariantMap);
        adapter.removeAllData();

        tvNama.setText(item.getItemName());

        itemVariants = UtilDatas.getAllItemVariantByItemOrSearch(getContext().getApplicationContext(), item, query);

        // If query finds no variant of this item, the list is reloaded with an empty query, so the
        // row still shows the item's variants rather than none.
        if(itemVariants.size() == 0){
            itemVariants = UtilDatas.getAllItemVariantByItemOrSearch(getContext().getApplicationContext(), item, "");
        }

        tvItemType.setVisibility(itemVariants.size() == 1 ? GONE : VISIBLE);
        tvItemStock.setVisibility(itemVariants.size() == 1 ? VISIBLE : GONE);
        // The open state comes from item.isOpen, which onClick updates, so rebinding the same item
        // restores the expanded or collapsed list.
        rvVariantContainer.setVisibility(item.isOpen ? VISIBLE : GONE);

        if(itemVariants.size() == 1){
            tvItemStock.setVisibility(VISIBLE);
            tvDesc.setVisibility(VISIBLE);

            DtbItemVariant itemVariantPrice = itemVariants.get(0);
            // A variant the user already chose, found by local ID, replaces the stored one so the
            // quantity and price shown reflect that choice.
            DtbItemVariant selectedItemVariant = selectedVariantMap.get(itemVariantPrice.getLocalID());
            if(selectedItemVariant != null) itemVariantPrice = selectedItemVariant;

            tvDesc.setText(itemVariantPrice.getQtyAdjusted() + " Item");

            // All dots are stripped before parsing, so "15.000" becomes 15000.0. Any commas in
            // convertPrice's output are then turned into dots for display.
            Double priceForJual = Double.valueOf(itemVariantPrice.getPrice().replaceAll("\\.", ""));
            priceForJual.doubleValue();

            tvItemStock.setText("Rp. " + TorlaZoUtil.convertPrice(priceForJual).replaceAll(",", "."));
        } else {
            tvItemStock.setVisibility(GONE);
            if(itemVariants.size() > 1) {
                tvDesc.setText("");
                tvDesc.setVisibility(GONE);
                tvItemStock.setText("");
                tvItemType.setText(itemVariants.size() + " " + getContext().getString(R.string.label_variant));
                adapter.cleanAddData(itemVariants);
            } else {
                tvDesc.setText("");
                tvDesc.setVisibility(GONE);
                tvItemStock.setText("");
                tvItemType.setText(itemVariants.size() + " " + getContext().getString(R.string.label_variant));
            }
        }
        // A non-empty string that isUrl rejects is decoded with GalleryUtil. Anything else goes to
        // Glide as is, where the placeholder and error drawables cover a failed load.
        if(!TorlaZoUtil.isUrl(item.getImage()) && item.getImage() != null &&
                item.getImage().length() != 0){

            // image stored inline as base64
            Glide.with(getContext())
                    .load(GalleryUtil.decodeBase64(item.getImage()))
                    .placeholder(R.drawable.ic_item_default)
                    .error(R.drawable.ic_item_default)
                    .centerCrop()
                    .into(ivFoto);
        } else {
            Glide.with(getContext())
                    .load(item.getImage())
                    .placeholder(R.drawable.ic_item_default)
                    .error(R.drawable.ic_item_default)
                    .centerCrop()
                    .into(ivFoto);
        }

        // This only ever disables the row. onClick checks canAdd as well, so a clickable row still
        // does nothing without the permission.
        if(!canAdd){
            llClickAdd.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.llClickAdd){
          if(!canAdd) return;
          // With several variants the tap toggles the list and records the state on the item; with
          // exactly one it opens the input dialog directly; with none it does nothing.
          if(itemVariants != null && itemVariants.size() > 0){
              if(itemVariants.size() > 1){
                  if(rvVariantContainer.getVisibility() == GONE){
                      expand(rvVariantContainer);
                      retailItem.isOpen = true;
                  } else{
                      collapse(rvVariantContainer);
                      retailItem.isOpen = false;
                  }
              }else{
                  showGoodRecDialog(itemVariants.get(0));

              }
          }
        }

    }

    /**
     * A new dialog is built for each tap, carrying the listener, this row's position and the unit
     * type saved for the variant's local ID. setSelectedVariantUnitTypeID must have been called
     * first, since the map is read without a null check.
     */
    private void showGoodRecDialog(DtbItemVariant itemVariant){
        dialogInputGoodReceive = new DialogInputGoodReceive(getContext(), listener);
        dialogInputGoodReceive.setInventory(itemVariant);
        dialogInputGoodReceive.setPosition(position);
        dialogInputGoodReceive.setSelectedUnitTypeId(selectedVariantUnitTypeID.get(itemVariant.getLocalID()));
        dialogInputGoodReceive.show();
    }
}
