/*
 * Shows one retail item as a collapsible inventory row, with its variants in a nested list. init
 * inflates the row, builds a reusable detail dialog, binds the views and reads the user's
 * permission into canAdd. setQuery has to run before setItem, because setItem filters the variants
 * by the stored query and then fills the name, stock or variant count, price and image. Tapping
 * the image or long-pressing the row opens the detail dialog for the current item. A tap on the
 * row expands or collapses the variant list only when the item has more than one variant, and the
 * adapter can push stock text back into the row.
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
import com.bumptech.glide.RequestBuilder;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PageInventoryListChild extends PageCollapseListChild implements View.OnClickListener {

    private LayoutInflater inflater;
    private PageItemListChildAdapter adapter;
    private Dialog detailDialog;

    private ImageView ivFoto;
    private TextView tvNama;
    private TextView tvDesc;
    private TextView tvItemStock, tvItemType;
    private RecyclerView rvVariantContainer;
    private LinearLayout llClickAdd;

    /**
     * Variants shown for the current item; null until the first setItem, which is why onClick
     * checks it.
     */
    private List<DtbItemVariant> itemVariants;
    /**
     * Item from the last setItem; the dialog reads it when opened, and onClick writes its isOpen
     * flag.
     */
    private DtbRetailItem retailItem;
    /**
     * Search text used to filter variants; the empty string is what setItem passes to get all
     * variants.
     */
    private String query = "";
    /**
     * Set by checkUserPermission from the ORDERING_PAYMENT permission.
     */
    private boolean canAdd = true;
    private int position = -1;

    public PageInventoryListChild(Context context) {
        super(context);
    }

    public PageInventoryListChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        inflate(getContext(), R.layout.page_item_child_list, this);
        inflater = LayoutInflater.from(getContext());
        // One dialog per row, reused: both handlers fill it with retailItem at show time, so it
        // always shows the item from the latest setItem.
        detailDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setContentView(R.layout.dialog_pagedetailitem);
        bindViews();

        checkUserPermission();
    }

    private void bindViews() {
        ivFoto = (ImageView) findViewById(R.id.ivFoto);
        tvNama = (TextView) findViewById(R.id.tvNama);
        tvDesc = (TextView) findViewById(R.id.tvDesc);
        tvItemStock = (TextView) findViewById(R.id.tvItemStock);
        tvItemType = (TextView) findViewById(R.id.tvItemType);
        rvVariantContainer = (RecyclerView) findViewById(R.id.rv_variant_container);
        llClickAdd = (LinearLayout) findViewById(R.id.llClickAdd);

        ivFoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up in the dialog's content, not in this row's layout.
                PageDialogDetailItem pageDialogDetailItem = (PageDialogDetailItem) detailDialog.findViewById(R.id.pageDialogDetailItem);
                pageDialogDetailItem.setData(retailItem);
                pageDialogDetailItem.setCloseClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });

                detailDialog.show();
            }
        });

        llClickAdd.setOnClickListener(this);
        llClickAdd.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                PageDialogDetailItem pageDialogDetailItem = (PageDialogDetailItem) detailDialog.findViewById(R.id.pageDialogDetailItem);
                pageDialogDetailItem.setData(retailItem);
                pageDialogDetailItem.setCloseClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });

                detailDialog.show();

                // Returning true consumes the long press, so no click follows on release.
                return true;
            }
        });

        // Reuses an adapter already attached to the RecyclerView, else creates one; either way the
        // mode and stock callback are set before it is attached.
        adapter = (PageItemListChildAdapter) rvVariantContainer.getAdapter();
        if (adapter == null) {
            adapter = new PageItemListChildAdapter();
        }

        adapter.setMode(PageItemListChildAdapter.Mode.INVENTORY);
        // Lets the adapter write a stock text into this row's stock label.
        adapter.setSetParentItemStock(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                tvItemStock.setText(value);
                return Unit.INSTANCE;
            }
        });

        rvVariantContainer.setAdapter(adapter);
    }

    public void checkUserPermission() {
        // Checks the permission for the user type ID saved in shared preferences.
        boolean access = TorlaZoUtil.checkPermission(getContext().getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(getContext()), UserPermission.ORDERING_PAYMENT.getUserPermission());

        if (access) {
            canAdd = true;
        } else {
            canAdd = false;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void setItem(DtbRetailItem item) {
        TorlaZoUtil.showLog("didlm setItem pageitemlistchild : " + item.getItemName() + "\nquery " + this.query);

        this.retailItem = item;
        // Clears the previous item's variants so a reused row shows no stale entries.
        adapter.removeAllData();
        tvNama.setText(item.getItemName());
        itemVariants = UtilDatas.getAllItemVariantByItemOrSearch(getContext().getApplicationContext(), item, query);
        // fall back to all variants when the search matches none
        if (itemVariants.size() == 0) {
            itemVariants = UtilDatas.getAllItemVariantByItemOrSearch(getContext().getApplicationContext(), item, "");
        }

        // One variant shows its stock directly; zero or several show a variant-count label
        // instead.
        tvItemType.setVisibility(itemVariants.size() == 1 ? GONE : VISIBLE);
        tvItemStock.setVisibility(itemVariants.size() == 1 ? VISIBLE : GONE);

        // Visibility follows item.isOpen, which onClick toggles, so the expanded state comes back
        // when the row is rebound.
        rvVariantContainer.setVisibility(item.isOpen ? VISIBLE : GONE);

        if (itemVariants.size() == 1) {
            tvItemStock.setVisibility(VISIBLE);
            tvDesc.setVisibility(VISIBLE);

            DtbItemVariant variantItem = itemVariants.get(0);
            // Decimal stock is rounded to two places with HALF_EVEN, e.g. "12.3456" gives "12.35
            // Item"; whole stock such as "7" is shown as "7 Item".
            if (variantItem.getStock().contains(".")) {
                BigDecimal bd = new BigDecimal(variantItem.getStock()).setScale(2, RoundingMode.HALF_EVEN);
                tvItemStock.setText(bd + " " + "Item");
            } else {
                tvItemStock.setText(variantItem.getStock() + " " + "Item");
            }
            // The price string's commas are replaced with dots before "Rp. " is prepended.
            tvDesc.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(variantItem.getDefaultSellingPrice())).replaceAll(",", "."));
        } else {
            tvItemStock.setVisibility(GONE);
            if (itemVariants.size() > 1) {
                tvDesc.setText("");
                tvDesc.setVisibility(GONE);

                tvItemStock.setText("");
                tvItemType.setText(itemVariants.size() + " " + getContext().getString(R.string.label_variant));

                // Only the several-variant case fills the adapter; with no variants, the list
                // stays empty and the label reads "0" plus the variant label.
                adapter.cleanAddData(itemVariants);
            } else {
                tvDesc.setText("");
                tvDesc.setVisibility(GONE);

                tvItemStock.setText("");
                tvItemType.setText(itemVariants.size() + " " + getContext().getString(R.string.label_variant));
            }

        }

        // a non-URL image is stored as base64 data
        if (TorlaZoUtil.isUrl(item.getImage()) || item.getImage() == null || item.getImage().length() == 0) {
            // URLs, null and empty values are handed to Glide as they are.
            Glide
                    .with(getContext())
                    .load(item.getImage())
                    .placeholder(R.drawable.ic_item_default)
                    .error(R.drawable.ic_item_default)
                    .centerCrop()
                    .into(ivFoto);
        } else {
            // Any other value is decoded from base64 and Glide loads the resulting data.
            Glide
                    .with(getContext())
                    .load(GalleryUtil.decodeBase64(item.getImage()))
                    .placeholder(R.drawable.ic_item_default)
                    .error(R.drawable.ic_item_default)
                    .centerCrop()
                    .into(ivFoto);
        }

        llClickAdd.setClickable(false);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llClickAdd) {
            // Does nothing before setItem or when there are no variants; with exactly one variant,
            // the row has no list to toggle.
            if (itemVariants != null && itemVariants.size() > 0) {
                if (itemVariants.size() > 1) {
                    // The list's current visibility decides the direction: a hidden list is
                    // expanded, a shown one is collapsed.
                    if (rvVariantContainer.getVisibility() == GONE) {
                        expand(rvVariantContainer);
                        // Stored on the item so that setItem restores the same state when the row
                        // is bound again.
                        retailItem.isOpen = true;
                    } else {
                        collapse(rvVariantContainer);
                        retailItem.isOpen = false;
                    }
                }

            }
        }
    }
}
