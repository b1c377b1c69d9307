/*
 * A list row view that shows one retail item (image, name, price or variant count, stock and
 * bundle contents) and lets the user add it to the current sale. The host builds it, calls init
 * with the Realm, DaoSession, sales local ID, Callback and FragmentManager, then calls setItem for
 * each item; setQuery must come before setItem because it filters the variant list. Tapping the
 * row either expands or collapses a RecyclerView of variants run by PageItemListChildAdapter, or,
 * for a single variant, checks stock and adds it directly or through the bundle dialog. The
 * quantity button opens a quantity dialog instead. Every add path ends in the Callback, and the
 * canAdd permission flag gates the row tap and the quantity button.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.api.SettingOption;
import com.torlazo.hellobillretaillite.customview.dialog.AddSalesWithQtyDialog;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundle;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.Unit;

/**
 * Row view that is inflated in the constructor but only wired up in init, so init must run before
 * setItem; setItem reads realm, daoSession and adapter, which are still null until then.
 */
public class PageItemListChild extends LinearLayout implements View.OnClickListener {

    Context mContext;

    /**
     * Holds the most recent expand or collapse animation; each toggle replaces it.
     */
    private Animation animation;
    private DtbRetailItem retailItem;
    private RecyclerView rvVariantContainer;
    private LinearLayout llClickAdd;
    private String localID;
    private DaoSession daoSession;
    private Realm realm;

    private ImageView ivFoto;
    private TextView tvNama;
    private TextView tvDesc;
    private TextView tvItemType;
    private TextView tvItemStock;
    private ImageView btnAddWithQty;
    private TextView tvBundleItems;

    private Dialog detailDialog;

    private PageItemListChildAdapter adapter;


    /**
     * Search text used by setItem to filter variants; the empty default means no filtering.
     */
    private String query = "";

    /**
     * Starts true and is recomputed by checkUserPermission during init; when false, the row tap
     * and the quantity button return without adding anything.
     */
    private boolean canAdd = true;

    /**
     * Variants of the current item as loaded by setItem; it is null until the first setItem, which
     * onClick checks before use.
     */
    private List<DtbItemVariant> itemVariants;
    /**
     * Length in milliseconds of the expand and collapse animations.
     */
    private int duration = 300;
    Callback mCallback;

    AddSalesWithQtyDialog addSalesWithQtyDialog;
    SettingOption settingOption;
    Sales sales;

    private LayoutInflater inflater;

    private FragmentManager fragmentManager;

    /**
     * Stores the shared objects, builds the item-detail dialog once for reuse by both the image
     * tap and the row long-press, and loads the Sales for localID. It then binds views and sets
     * canAdd; bindViews must come after those assignments because it hands daoSession, sales,
     * settingOption and fragmentManager to the adapter.
     */
    public void init(Realm realm, DaoSession daoSession, String localID, Callback callback, FragmentManager fragmentManager) {
        this.realm = realm;
        this.daoSession = daoSession;
        this.localID = localID;
        mCallback = callback;
        this.fragmentManager = fragmentManager;

        detailDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setContentView(R.layout.dialog_pagedetailitem);

        settingOption = new SettingOption(daoSession);
        sales = SalesSingleton.getInstance().getSales(realm, localID);

        bindViews();
        checkUserPermission();
    }

    public PageItemListChild(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public PageItemListChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inflates the row layout into this view itself; the view lookups happen later, in bindViews.
     */
    private void initView() {
        inflate(getContext(), R.layout.page_item_child_list, this);
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * Looks up the child views and attaches listeners. A tap on the image and a long-press on the
     * row both open the same detail dialog, with its close listener set again each time. The
     * variant adapter is reused if the RecyclerView already has one, otherwise a new one is made.
     */
    private void bindViews() {
        ivFoto = findViewById(R.id.ivFoto);
        tvNama = findViewById(R.id.tvNama);
        tvDesc = findViewById(R.id.tvDesc);
        tvItemStock = findViewById(R.id.tvItemStock);
        tvItemType = findViewById(R.id.tvItemType);
        rvVariantContainer = findViewById(R.id.rv_variant_container);
        llClickAdd = findViewById(R.id.llClickAdd);
        btnAddWithQty = findViewById(R.id.btnAddWithQty);
        tvBundleItems = findViewById(R.id.tv_bundle_items);

        ivFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashlyticsUtil.INSTANCE.log("ivFoto - showing PageDialogDetailItem for retail item "+ retailItem.getItemName());

                PageDialogDetailItem pageDialogDetailItem = detailDialog.findViewById(R.id.pageDialogDetailItem);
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
                CrashlyticsUtil.INSTANCE.log("llClickAdd - showing PageDialogDetailItem for retail item "+ retailItem.getItemName());

                PageDialogDetailItem pageDialogDetailItem = detailDialog.findViewById(R.id.pageDialogDetailItem);
                pageDialogDetailItem.setData(retailItem);
                pageDialogDetailItem.setCloseClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailDialog.dismiss();
                    }
                });
                detailDialog.show();
                // Returning true consumes the long press, so releasing it does not reach onClick.
                return true;
            }
        });


        adapter = (PageItemListChildAdapter) rvVariantContainer.getAdapter();
        if (adapter == null) {
            adapter = new PageItemListChildAdapter();
        }
        adapter.setMode(PageItemListChildAdapter.Mode.NORMAL);
        adapter.daoSession = daoSession;
        adapter.sales = sales;
        adapter.settingOption = settingOption;
        adapter.fragmentManager = fragmentManager;
        // The adapter takes Kotlin function types, so each lambda returns Unit.INSTANCE; all three
        // forward straight to mCallback, so variant rows add through the same host callback as
        // this row.
        adapter.setAddDetailToSales(dtbItemVariant -> {
            mCallback.addDetailToSales(dtbItemVariant);

            return Unit.INSTANCE;
        });
        adapter.setAddDetailToSalesQty((dtbItemVariant, qty) -> {
            mCallback.addDetailToSales(dtbItemVariant, qty);

            return Unit.INSTANCE;
        });
        adapter.setAddDetailToSalesBundle(() -> {
            mCallback.addDetailToSalesBundle();

            return Unit.INSTANCE;
        });
        rvVariantContainer.setAdapter(adapter);
    }

    /**
     * Sets canAdd from whether the user type ID stored in shared preferences has the
     * ORDERING_PAYMENT permission. It is public so the host can re-check later; setItem must then
     * run again to reapply the row's clickable state.
     */
    public void checkUserPermission() {
        if (TorlaZoUtil.checkPermission(getContext().getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(getContext()), UserPermission.ORDERING_PAYMENT.getUserPermission())) {
            canAdd = true;
        } else {
            canAdd = false;
        }
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Rebinds the row for a new item and is meant to be called again each time the row is reused.
     * It returns early, leaving the previous content, if no Sales with this localID exists in
     * Realm. Otherwise it fills the row according to the variant count: zero, several (listed in
     * the adapter) or exactly one (price, stock, quantity button and bundle text).
     */
    public void setItem(DtbRetailItem retailItem) {
        TorlaZoUtil.showLog("didlm setItem pageitemlistchild : " + retailItem.getItemName() + "\n" +
                "query " + query);
        this.retailItem = retailItem;

        Sales sales = realm.where(Sales.class).equalTo("LocalID", localID).findFirst();
        if (sales == null) {
            return;
        }

        SettingOption settingOption = new SettingOption(daoSession);

        adapter.removeAllData();
        tvNama.setText(retailItem.getItemName());

        // If the query matches none of this item's variants, all of its variants are loaded again
        // with an empty query, so the row still shows and adds the item.
        itemVariants = UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(daoSession, retailItem, query);
        if (itemVariants.size() == 0) {
            itemVariants = UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(daoSession, retailItem, "");
        }
        // The variant-type label shows only for more than one variant, and the stock line only for
        // two or fewer. The variant list's visibility follows retailItem.isOpen, so a reused row
        // keeps the expanded state its item had.
        tvItemType.setVisibility(itemVariants.size() > 1 ? VISIBLE : GONE);

        tvItemStock.setVisibility(itemVariants.size() <= 2 ? VISIBLE : GONE);
        rvVariantContainer.setVisibility(retailItem.isOpen ? VISIBLE : GONE);

        if (itemVariants.size() == 0) {
            btnAddWithQty.setVisibility(View.GONE);
            tvItemStock.setText("");
            tvDesc.setText("");
        } else if (itemVariants.size() > 1) {
            tvDesc.setText("");
            tvDesc.setVisibility(View.GONE);
            tvItemStock.setText("");
            tvItemType.setText(itemVariants.size() + " " + getContext().getString(R.string.label_variant));
            tvBundleItems.setVisibility(View.GONE);
            adapter.cleanAddData(itemVariants);
            btnAddWithQty.setVisibility(View.GONE);
        } else {
            // Single-variant case: the shown price starts as the default selling price and may be
            // replaced by a price scheme and then reduced by tax below.
            String price = itemVariants.get(0).getDefaultSellingPrice();

            // When the sale has a modifier price ID, the variant's JSON price schemes are parsed
            // and the first scheme whose PriceSchemeID matches, ignoring case, supplies the price;
            // with no match the default price stays.
            if (sales.getItemModifierPriceID() != null && itemVariants.get(0).getJsonPriceSchemes() != null) {
                Type typeItemSelectionCategory = new com.google.gson.reflect.TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                }.getType();
                List<DtbItemVariant.DtbPriceSchemes> schemesList = new Gson().fromJson(itemVariants.get(0).getJsonPriceSchemes(), typeItemSelectionCategory);
                for (DtbItemVariant.DtbPriceSchemes dtbPriceSchemes : schemesList) {
                    if (sales.getItemModifierPriceID().equalsIgnoreCase(dtbPriceSchemes.PriceSchemeID)) {
                        price = String.valueOf(dtbPriceSchemes.Price);
                        break;
                    }
                }
            }

            // When settings are not tax-exclusive and the variant allows tax, VAT is taken out of
            // the price as price × 100 / (VAT + 100), rounded down to a whole number. For price
            // "11000" and VAT "10": 1100000 / 110 = 10000. For "10000.00" and VAT "11": the ".00"
            // is stripped, and 1000000 / 111 = 9009.009 becomes 9009.
            if (!settingOption.isExclusive && itemVariants.get(0).getAllowTax().equalsIgnoreCase("1")) {
                BigDecimal priceDigit = new BigDecimal(price.replace(".00", ""));
                BigDecimal priceDivided100 = priceDigit.multiply(new BigDecimal(100));
                BigDecimal taxPercentage = new BigDecimal(Integer.parseInt(settingOption.VAT_PERCENTAGE) + 100);

                price = priceDivided100.divide(taxPercentage, 0, RoundingMode.DOWN)
                        .setScale(0, RoundingMode.DOWN)
                        .toString();
            }
            if (price != null) {
                tvDesc.setVisibility(View.VISIBLE);
                // Any commas in the convertPrice output are turned into dots before display.
                tvDesc.setText("Rp " + TorlaZoUtil.convertPrice(Double.valueOf(price)).replaceAll(",", "."));
            }

            tvItemStock.setText("");
            TorlaZoUtil.showLog(retailItem.getItemName() + " itemVariants.size = " + itemVariants.size());
            if (itemVariants.size() > 0) {
                // Stock of zero or below shows the out-of-stock label in the red-dark colour.
                // Otherwise a value with a decimal point is shown rounded half-even to two places,
                // so "3.456" becomes 3.46 and "2.5" becomes 2.50, and a whole-number string is
                // shown as stored.
                BigDecimal stock = new BigDecimal(itemVariants.get(0).getStock());
                if (stock.compareTo(BigDecimal.ZERO) <= 0) {
                    tvItemStock.setText(getContext().getResources().getString(R.string.label_outofstock));
                    tvItemStock.setTextColor(getContext().getResources().getColorStateList(R.color.selector_text_reddark_white));
                } else {
                    if (itemVariants.get(0).getStock().contains(".")) {
                        BigDecimal stockFixed = stock.setScale(2, RoundingMode.HALF_EVEN);
                        tvItemStock.setText(getContext().getString(R.string.label_stock) + ": " + stockFixed);
                    } else {
                        tvItemStock.setText(getContext().getString(R.string.label_stock) + ": " + itemVariants.get(0).getStock());
                    }

                    tvItemStock.setTextColor(getContext().getResources().getColorStateList(R.color.selector_text_black_white));
                }
            }

            tvItemType.setText(itemVariants.size() + " " + getContext().getString(R.string.label_variant));
            btnAddWithQty.setVisibility(View.VISIBLE);
            // The quantity button follows the same rules as a single-variant row tap but asks for
            // a quantity first. If the variant allows stock below zero, the stock check is
            // skipped; otherwise stock of zero or below shows the out-of-stock alert. Bundles
            // always go to the bundle dialog instead of the quantity dialog.
            btnAddWithQty.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashlyticsUtil.INSTANCE.log("btnAddWithQty - Clicked");
                    if (!canAdd) return;

                    if (itemVariants.get(0).getAllowStockBelowZero() != null && itemVariants.get(0).getAllowStockBelowZero().equalsIgnoreCase("1")) {
                        if (itemVariants.get(0).getBundle()) {
                            showBundlePopUp(itemVariants.get(0));
                        } else {
                            showPopUpCustomQty();
                        }
                    } else {
                        BigDecimal stock = new BigDecimal(itemVariants.get(0).getStock());
                        if (stock.compareTo(BigDecimal.ZERO) <= 0) {
                            CrashlyticsUtil.INSTANCE.log("out of stock: " + itemVariants.get(0).getVariantName());
                            showPopUpOutOfStock();
                        } else {
                            if (itemVariants.get(0).getBundle()) {
                                showBundlePopUp(itemVariants.get(0));
                            } else {
                                showPopUpCustomQty();
                            }
                        }
                    }

                }
            });

            // Builds the bundle summary, such as "2xCola, 1xFries". Each entry uses QtyDecrement
            // unless it is null, empty or "0", in which case it uses ItemMinQty.
            DtbItemVariant itemVariant = itemVariants.get(0);
            SpannableStringBuilder bundleItemsString = new SpannableStringBuilder("");
            List<DtbItemVariantBundle> bundleItems = UtilDatas.getBundleByItemVariantParentID(mContext.getApplicationContext(), itemVariant.getItemVariantID());
            int counter = 0;
            for (DtbItemVariantBundle bundle : bundleItems) {
                bundleItemsString.append(bundle.getQtyDecrement() != null && ! bundle.getQtyDecrement().isEmpty() && !bundle.getQtyDecrement().equals("0") ? bundle.getQtyDecrement() : bundle.getItemMinQty())
                        .append("x")
                        .append(bundle.getVariantName());
                // A fixed bundle separates entries with ", " and adds none after the last. Any
                // other bundle gets three spaces after each entry; a pencil icon, sized to the
                // very-small font dimension, is spanned over the last two of those spaces, and one
                // more space follows.
                if (itemVariant.isBundleFixed()){
                    if(counter != bundleItems.size() - 1) {
                        bundleItemsString.append(", ");
                    }
                }else{
                    bundleItemsString.append("   ");
                    int px = (int) mContext.getResources().getDimension(R.dimen.font_size_very_small);
                    Drawable d = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_pencil_edit_draft, null);
                    if (d != null) {
                        d.setBounds(0, 0, px, px);
                        bundleItemsString.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE), bundleItemsString.length() - 2, bundleItemsString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        bundleItemsString.append(" ");
                    }
                }
                counter++;
            }
            // The bundle line is hidden when the variant has no bundle entries.
            if (bundleItemsString.length() > 0){
                tvBundleItems.setVisibility(View.VISIBLE);
                tvBundleItems.setText(bundleItemsString);
            } else {
                tvBundleItems.setVisibility(View.GONE);
            }
        }

        // A URL, null or empty image string is handed to Glide as is, with the default item
        // drawable as placeholder and error image. Any other string is treated as base64 and
        // decoded through GalleryUtil first.
        if (TorlaZoUtil.isUrl(retailItem.getImage()) || retailItem.getImage() == null || retailItem.getImage().length() == 0) {
            Glide.with(getContext())
                    .load(retailItem.getImage())
                    .placeholder(R.drawable.ic_item_default)
                    .error(R.drawable.ic_item_default)
                    .centerCrop()
                    .into(ivFoto);
        } else {
            Glide.with(getContext())
                    .load(GalleryUtil.decodeBase64(retailItem.getImage()))
                    .placeholder(R.drawable.ic_item_default)
                    .error(R.drawable.ic_item_default)
                    .centerCrop()
                    .into(ivFoto);
        }

        // Only turns clicking off. When canAdd is false, onClick also returns early.
        if (!canAdd) llClickAdd.setClickable(false);
        // The adapter receives the sales local ID last, after its data has been refilled above.
        adapter.salesLocalId = localID;
    }

    /**
     * Plain alert with an Ok button whose listener does nothing; the AlertDialog button closes it.
     */
    private void showPopUpOutOfStock() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Out of stock");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * The quantity dialog is created on first use and then reused. Its variant and button
     * listeners are set again on every call, so Add always uses the variant that is current at
     * click time. Add passes getQty() as a string to the two-argument addDetailToSales and then
     * dismisses the dialog.
     */
    private void showPopUpCustomQty() {
        if (addSalesWithQtyDialog == null)
            addSalesWithQtyDialog = new AddSalesWithQtyDialog(getContext());

        addSalesWithQtyDialog.setDtbItemVariant(itemVariants.get(0));
        addSalesWithQtyDialog.setButtonLeftText("Cancel");
        addSalesWithQtyDialog.setButtonRightText("Add");
        addSalesWithQtyDialog.setOnButtonLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsUtil.INSTANCE.log("ButtonLeft - clicked");

                addSalesWithQtyDialog.dismiss();
            }
        });

        addSalesWithQtyDialog.setOnButtonRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsUtil.INSTANCE.log("ButtonRight - clicked");

                addDetailToSales(itemVariants.get(0), addSalesWithQtyDialog.getQty().toString());
                addSalesWithQtyDialog.dismiss();
            }
        });

        addSalesWithQtyDialog.show();
    }

    /**
     * Hands the variant and sales local ID to the bundle dialog, which is shown on the
     * FragmentManager from init. Its add callback reports back through
     * mCallback.addDetailToSalesBundle, which carries no variant.
     */
    private void showBundlePopUp(DtbItemVariant dtbItemVariant) {
        DialogBundle dialogBundle = DialogBundle.Companion.getInstance();
        dialogBundle.setItemVariant(dtbItemVariant);
        dialogBundle.setSalesLocalId(localID);
        dialogBundle.setOnAddCallback(() -> {
            mCallback.addDetailToSalesBundle();
            return Unit.INSTANCE;
        });
        dialogBundle.show(fragmentManager, "BundleDialog");
    }

    /**
     * Only row taps are handled here. With several variants the tap toggles the variant list by
     * its current visibility. With one variant the tap applies the stock and bundle rules of the
     * quantity button but adds without asking for a quantity. With none it shows a "No Item
     * Variant Found" alert.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llClickAdd) {
            if (!canAdd) return;
            if (itemVariants != null && itemVariants.size() > 0) {
                if (itemVariants.size() > 1) {
                    if (rvVariantContainer.getVisibility() == View.GONE) {
                        expand(rvVariantContainer);
                    } else {
                        collapse(rvVariantContainer);
                    }
                } else {
                    if (itemVariants.get(0).getAllowStockBelowZero() != null && itemVariants.get(0).getAllowStockBelowZero().equalsIgnoreCase("1")) {
                        if (itemVariants.get(0).getBundle()) {
                            showBundlePopUp(itemVariants.get(0));
                        } else {
                            addDetailToSales(itemVariants.get(0));
                        }
                    } else {
                        BigDecimal stock = new BigDecimal(itemVariants.get(0).getStock());
                        if (stock.compareTo(BigDecimal.ZERO) <= 0) {
                            showPopUpOutOfStock();
                        } else {
                            if (itemVariants.get(0).getBundle()) {
                                showBundlePopUp(itemVariants.get(0));
                            } else {
                                addDetailToSales(itemVariants.get(0));
                            }
                        }
                    }
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("No Item Variant Found");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * Both add helpers do nothing when no callback was given to init.
     */
    private void addDetailToSales(DtbItemVariant itemVariant) {
        if (mCallback != null) {
            mCallback.addDetailToSales(itemVariant);
        }
    }

    private void addDetailToSales(DtbItemVariant itemVariant, String qty) {
        if (mCallback != null) {
            mCallback.addDetailToSales(itemVariant, qty);
        }
    }

    /**
     * Measures the list to find its full height, starts it at height 0 and makes it visible. It
     * then grows it frame by frame, for example to 200 px at time 0.5 when the target is 400 px.
     * On the final frame the height switches to WRAP_CONTENT so later content changes still resize
     * it. isOpen is recorded on the item so setItem restores the state when the row is rebound.
     */
    private void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                TorlaZoUtil.showLog("inter time " + interpolatedTime);
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(duration);
        v.startAnimation(animation);
        retailItem.isOpen = true;
    }

    private void collapse(final View v) {
        // Starts from the last measured height. The view becomes GONE only on the final frame, and
        // its height parameter then returns to WRAP_CONTENT.
        final int initialHeight = v.getMeasuredHeight();

        // Shrinks linearly from the starting height, for example 400 − 100 = 300 px at time 0.25.
        // isOpen is cleared at once, before the animation ends.
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                    v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    TorlaZoUtil.showLog("inter time " + interpolatedTime);
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(duration);
        v.startAnimation(animation);
        retailItem.isOpen = false;
    }

    /**
     * Implemented by the host to write sale details. The one-argument form is a single tap, the
     * two-argument form carries the quantity from the dialog as a string, and the bundle form
     * follows a completed bundle dialog.
     */
    public interface Callback {
        void addDetailToSales(DtbItemVariant itemVariant);

        void addDetailToSales(DtbItemVariant itemVariant, String qty);

        void addDetailToSalesBundle();
    }
}
