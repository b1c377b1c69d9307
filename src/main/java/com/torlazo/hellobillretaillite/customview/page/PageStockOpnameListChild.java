/*
 * Shows one stock-opname row for a retail item: its name, photo and either a single variant's
 * stock and price or a count of variants with an expandable list. setItem loads the variants
 * matching the current query and reads the shared selected-variant map to show counted quantities.
 * Taps on a single-variant row, or on a variant in the adapter's list, open a stock input dialog
 * that reports back through the supplied listener and row position. Callers must set the query and
 * the selected map before setItem, because setItem reads both.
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
import com.torlazo.hellobillretaillite.customview.dialog.DialogInputStock;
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
import kotlin.jvm.functions.Function1;

public class PageStockOpnameListChild extends PageCollapseListChild implements View.OnClickListener {
    private LinearLayout llClickAdd;
    private TextView tvItemStock;
    private TextView tvNama;
    private TextView tvDesc;
    private TextView tvItemType;
    private ImageView ivFoto;
    private RecyclerView rvVariantContainer;
    private LayoutInflater inflater;
    private DtbRetailItem retailItem;
    private PageItemListChildAdapter adapter;
    private List<DtbItemVariant> itemVariants;
    private HashMap<String, DtbItemVariant> selectedVariantMap;
    private String query = "";
    private Dialog detailDialog;
    private DialogInputStock dialogInputStock;
    private DialogInputStock.CallbackInputStock listener;
    private boolean canAdd;
    private int position = -1;

    public PageStockOpnameListChild(Context context) {
        super(context);
    }

    public PageStockOpnameListChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the item-detail dialog once per view and reuses it for every photo tap or long press,
     * then reads the permission that decides whether this row accepts taps.
     */
    @Override
    protected void init() {
        inflate(getContext(), R.layout.page_item_child_list, this);

        inflater = LayoutInflater.from(getContext());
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

        // The photo and the long press on the row open the same detail dialog, loaded with
        // whichever item setItem stored last.
        ivFoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PageDialogDetailItem pageDetailItem = (PageDialogDetailItem) detailDialog.findViewById(R.id.pageDialogDetailItem);
                pageDetailItem.setData(retailItem);
                pageDetailItem.setCloseClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        detailDialog.dismiss();
                    }
                });
                detailDialog.show();
            }
        });

        llClickAdd.setOnClickListener(this);

        // The long press has its own listener, so it still opens the details when canAdd is false
        // and the row is made not clickable.
        llClickAdd.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                PageDialogDetailItem pageDetailItem = (PageDialogDetailItem) detailDialog.findViewById(R.id.pageDialogDetailItem);
                pageDetailItem.setData(retailItem);
                pageDetailItem.setCloseClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        detailDialog.dismiss();
                    }
                });
                detailDialog.show();
                return true;
            }
        });

        // Reuses an adapter already attached to the RecyclerView and only creates one when there
        // is none, so variant state held by an existing adapter is kept.
        adapter = (PageItemListChildAdapter) rvVariantContainer.getAdapter();
        if (adapter == null) {
            adapter = new PageItemListChildAdapter();
        }
        adapter.setMode(PageItemListChildAdapter.Mode.STOCK_OPNAME);
        // Lets the adapter push a stock text up into this row's stock label.
        adapter.setSetParentItemStock(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String stock) {
                tvItemStock.setText(stock);
                return Unit.INSTANCE;
            }
        });
        // Variant taps inside the list go through the same input dialog as a single-variant row,
        // so both paths share the listener and position.
        adapter.setLlClickAddCallback(new Function1<DtbItemVariant, Unit>() {
            @Override
            public Unit invoke(DtbItemVariant variant) {
                showGoodRecDialog(variant);
                return Unit.INSTANCE;
            }
        });
        rvVariantContainer.setAdapter(adapter);
    }

    /**
     * Reads the user type ID from shared preferences; canAdd is true only when that type has the
     * ORDERING_PAYMENT permission.
     */
    public void checkUserPermission() {
        long userPermissionId = SharedPreferencesProvider.getInstance().getUserTypeID(getContext());
        if (TorlaZoUtil.checkPermission(getContext().getApplicationContext(), userPermissionId, UserPermission.ORDERING_PAYMENT.getUserPermission())) {
            canAdd = true;
        } else {
            canAdd = false;
        }
    }

    public void setListener(DialogInputStock.CallbackInputStock listener) {
        this.listener = listener;
    }

    /**
     * Passed to each input dialog so the listener can tell which row the entry came from; it stays
     * -1 if never set.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSelectedVariantMap(HashMap<String, DtbItemVariant> selectedVariantMap) {
        this.selectedVariantMap = selectedVariantMap;
    }

    /**
     * The map is handed to the adapter and the old variant rows are cleared before anything is
     * reloaded, so no variants from a previously bound item remain.
     */
    @Override
    public void setItem(DtbRetailItem retailItem) {
        TorlaZoUtil.showLog("didlm setItem pageitemlistchild : " + retailItem.getItemName() + "\nquery " + query);
        this.retailItem = retailItem;
        adapter.setSelectedVariantMap(selectedVariantMap);
        adapter.removeAllData();
        tvNama.setText(retailItem.getItemName());

        itemVariants = UtilDatas.getAllItemVariantByItemOrSearch(getContext().getApplicationContext(), retailItem, query);

        // Fall back to all variants when the query matches none
        if (itemVariants.size() == 0) {
            itemVariants = UtilDatas.getAllItemVariantByItemOrSearch(getContext().getApplicationContext(), retailItem, "");
        }

        // Exactly one variant shows the stock and price line and hides the variant count; any
        // other count does the reverse.
        tvItemType.setVisibility(itemVariants.size() == 1 ? GONE : VISIBLE);
        tvItemStock.setVisibility(itemVariants.size() == 1 ? VISIBLE : GONE);
        // The list's visibility follows the isOpen flag that onClick stores on the item, so an
        // expanded row stays expanded when bound again.
        rvVariantContainer.setVisibility(retailItem.isOpen ? VISIBLE : GONE);

        if (itemVariants.size() == 1) {
            tvItemStock.setVisibility(VISIBLE);
            tvDesc.setVisibility(VISIBLE);
            final DtbItemVariant variant = itemVariants.get(0);
            // The map is keyed by variant local ID; an entry means the variant has already been
            // counted, and its price is shown instead of the stored one.
            DtbItemVariant variantOpname = selectedVariantMap.get(variant.getLocalID());
            DtbItemVariant priceVariant = variantOpname != null ? variantOpname : variant;
            String desc;
            if (variantOpname != null) {
                // Shows the change when the counted quantity differs, e.g. stock "10" and counted
                // "8" gives "10 -> 8 Item", while a count of "10" gives just "10 Item".
                desc = variantOpname.getQty().equals(variant.getStock()) ? variant.getStock() : variant.getStock() + " -> " + variantOpname.getQty();
            } else {
                desc = variant.getStock();
            }
            tvDesc.setText(desc + " Item");
            // Any commas in the formatted price become dots, so a formatted 15,000 shows as "Rp.
            // 15.000".
            tvItemStock.setText("Rp. " + TorlaZoUtil.convertPrice(Double.valueOf(priceVariant.getDefaultSellingPrice())).replaceAll(",", "."));
        } else {
            tvItemStock.setVisibility(GONE);

            if (itemVariants.size() > 1) {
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

        // A non-empty image string that is not a URL is treated as Base64 and decoded; otherwise
        // the string goes to Glide as it is, with the default icon as placeholder and error image.
        if (!TorlaZoUtil.isUrl(retailItem.getImage()) && (retailItem.getImage() != null && retailItem.getImage().length() != 0)) {
            Glide.with(getContext()).load(GalleryUtil.decodeBase64(retailItem.getImage()))
                    .placeholder(R.drawable.ic_item_default)
                    .error(R.drawable.ic_item_default)
                    .centerCrop()
                    .into(ivFoto);
        } else {
            Glide.with(getContext()).load(retailItem.getImage())
                    .placeholder(R.drawable.ic_item_default)
                    .error(R.drawable.ic_item_default)
                    .centerCrop()
                    .into(ivFoto);
        }

        // Only turns clicking off; a row bound while canAdd is false stays not clickable, and
        // onClick checks canAdd again.
        if (!canAdd) {
            llClickAdd.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llClickAdd) {
            if (!canAdd) return;
            if (itemVariants != null && itemVariants.size() > 0) {

                // Several variants toggle the list open or closed and record the state on the item
                // for the next bind; one variant goes straight to the input dialog.
                if (itemVariants.size() > 1) {
                    if (rvVariantContainer.getVisibility() == GONE) {
                        expand(rvVariantContainer);
                        retailItem.isOpen = true;
                    } else {
                        collapse(rvVariantContainer);
                        retailItem.isOpen = false;
                    }
                } else {
                    showGoodRecDialog(itemVariants.get(0));
                }
            }
        }
    }

    /**
     * Creates a new input dialog on every call, carrying the variant, the listener and this row's
     * position.
     */
    private void showGoodRecDialog(DtbItemVariant variant) {
        dialogInputStock = new DialogInputStock(getContext(), listener);
        dialogInputStock.setInventory(variant);
        dialogInputStock.setPosition(position);
        dialogInputStock.show();
    }
}
