/*
 * Shows one retail item as a grid cell and turns taps on it into sales lines. After init stores
 * the Realm, greenDAO session, sale local ID, host callback and fragment manager and binds the
 * views, setItem looks up the sale and loads the item's variants filtered by the current query. It
 * then fills in the name, price, stock, image and a bundle summary. A tap, the quantity button or
 * a row in the variant list dialog then runs the same decision: allow below-zero stock or require
 * stock above zero, then open the bundle dialog, open the quantity dialog or add directly, with
 * results going back through Callback. The canAdd flag, set from the user's ordering permission,
 * gates the tap and the quantity button.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.ItemListAdapter;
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
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.Unit;

/**
 * Acts as the click listener for its own tap area and as the ItemListAdapter callback for quantity
 * buttons inside the variant list, so both routes reach the same add logic.
 */
public class PageItemGridChild extends LinearLayout implements View.OnClickListener, ItemListAdapter.Callback{

    private ImageView ivFoto;
    private TextView tvItemStock, tvDesc, tvNama, tvItemType, tvBundleItems;

    private LinearLayout llClickAdd;
    ImageView btnAddWithQty;


    /**
     * Variants of the item last passed to setItem, filtered by query; with a single variant, the
     * price, stock and add paths read index 0, and the field stays null until setItem gets past
     * its sales lookup.
     */
    private List<DtbItemVariant> itemVariants;
    private DtbRetailItem retailItem;
    /**
     * Built on each init call and then reused: varDialog hosts the variant list, detailDialog the
     * long-press item details.
     */
    private Dialog varDialog, detailDialog;

    Callback mCallback;
    SettingOption settingOption;
    DaoSession daoSession;
    String localID;

    private FragmentManager fragmentManager;

    private SalesSingletonBackup salesSingletonBackup;


    Realm realm;

    /**
     * Search text used when variants are loaded, so it must be set before setItem to take effect.
     */
    private String query = "";

    /**
     * Starts true and is reset by init, then overwritten by checkUserPermission; when false, taps
     * and the quantity button do nothing.
     */
    private boolean canAdd = true;

    Context mContext;

    public PageItemGridChild(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public PageItemGridChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Needs daoSession to be set first; setItem reads isExclusive and VAT_PERCENTAGE from the
     * result.
     */
    public void initSettingOption(){
        settingOption = new SettingOption(daoSession);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public void setLocalID(String localID) {
        this.localID = localID;
    }

    public Callback getmCallback() {
        return mCallback;
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public Realm getRealm() {
        return realm;
    }

    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    private void initView(){
        // Inflates the cell layout into this view itself, so the ids looked up in bindViews are
        // children of this LinearLayout.
        inflate(getContext(), R.layout.page_item_child_grid, this);
    }

    /**
     * Must run before setItem: it stores the data sources, builds both dialogs, reads the
     * settings, binds views and sets canAdd from the user's permission. Calling it again builds
     * fresh dialogs and resets canAdd before the permission check.
     */
    public void init(Realm realm, DaoSession daoSession, String salesLocalId, Callback callback, FragmentManager fragmentManager){

        this.realm = realm;
        this.daoSession = daoSession;
        this.localID = salesLocalId;
        this.mCallback = callback;
        this.fragmentManager = fragmentManager;

        salesSingletonBackup = SalesSingletonBackup.get(getContext());

        detailDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setContentView(R.layout.dialog_pagedetailitem);

        varDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        varDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        varDialog.setContentView(R.layout.layout_variant_list);

        canAdd = true;

        initSettingOption();
        bindViews();
        checkUserPermission();
    }

    public void setQuery(String query){
        this.query = query;
    }

    private void bindViews(){


        ivFoto = (ImageView) findViewById(R.id.ivFoto);
        tvItemStock = (TextView) findViewById(R.id.tvItemStock);
        tvNama = (TextView) findViewById(R.id.tvNama);
        tvDesc = (TextView) findViewById(R.id.tvDesc);
        tvItemType = (TextView) findViewById(R.id.tvItemType);

        llClickAdd = (LinearLayout) findViewById(R.id.llClickAdd);
        btnAddWithQty = (ImageView) findViewById(R.id.btnAddWithQty);
        tvBundleItems = findViewById(R.id.tv_bundle_items);

        llClickAdd.setClickable(true);
        llClickAdd.setOnClickListener(this);

        // Fills the details dialog built by init with the item last given to setItem; its close
        // button only dismisses the dialog.
        llClickAdd.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                CrashlyticsUtil.INSTANCE.log("llClickAdd - showing PageDialogDetailItem for retail item " + retailItem.getItemName());
                PageDialogDetailItem pageDialogDetailItem = detailDialog.findViewById(R.id.pageDialogDetailItem);

                pageDialogDetailItem.setData(retailItem);

                pageDialogDetailItem.setCloseClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        detailDialog.dismiss();
                    }
                });

                detailDialog.show();

                // Returning true consumes the long press, so no click follows on release.
                return true;
            }
        });

    }

    /**
     * Stores the item first, then returns without touching any view when no Sales row matches
     * localID, so the cell keeps whatever it showed before.
     */
    public void setItem(final DtbRetailItem item) {
        retailItem = item;

        Sales sales = realm.where(Sales.class).equalTo("LocalID", localID).findFirst();

        if(sales==null){
            return;
        }

        tvNama.setText(item.getItemName());

        // The size of this list picks the layout: exactly one variant shows price, stock and the
        // quantity button, otherwise the cell asks for a variant.
        itemVariants = UtilDatas.getAllItemVariantByItemOrSearch(daoSession, item, query);

        tvItemType.setVisibility(itemVariants.size() == 1 ? GONE : VISIBLE);

        if(itemVariants.size() == 1){
            String price = itemVariants.get(0).getDefaultSellingPrice();

            // A sale carrying a price scheme ID replaces the default selling price with the
            // matching scheme from the variant's JSON list, compared ignoring case; with no match
            // the default price stays.
            if(sales.getItemModifierPriceID() != null && itemVariants.get(0).getJsonPriceSchemes() != null){
                Gson gson = new Gson();
                Type listType = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {}.getType();
                List<DtbItemVariant.DtbPriceSchemes> priceSchemes = gson.fromJson(itemVariants.get(0).getJsonPriceSchemes(), listType);


                for(DtbItemVariant.DtbPriceSchemes scheme:priceSchemes){
                    if(sales.getItemModifierPriceID().equalsIgnoreCase(scheme.PriceSchemeID)){
                        price = String.valueOf(scheme.Price);
                        break;
                    }
                }

            }

            tvItemType.setVisibility(GONE);
            tvItemStock.setVisibility(VISIBLE);

            // Tax-inclusive setting: show the price without VAT
            if(!settingOption.isExclusive && itemVariants.get(0).getAllowTax().equalsIgnoreCase("1")){
                // Any ".00" in the text is removed before parsing. For example 110000 with
                // VAT_PERCENTAGE 10 becomes 110000 × 100 / 110 = 100000, and 99999 becomes 9999900
                // / 110 = 90908, since the division keeps no decimals and rounds down.
                price = new BigDecimal(price.replace(".00","")).multiply(new BigDecimal("100")).divide(new BigDecimal( 100 + Integer.parseInt(settingOption.VAT_PERCENTAGE)), 0, RoundingMode.DOWN).setScale(0, RoundingMode.DOWN).toString();
            }

            if (price != null) {
                // Any commas in the converted price become dots before the Rp prefix is shown.
                tvDesc.setText("Rp "+ TorlaZoUtil.convertPrice(Double.valueOf(price)).replaceAll(",","."));
            }

            BigDecimal itemStock = new BigDecimal(itemVariants.get(0).getStock());

            // Zero or negative stock shows the out-of-stock label in the red-dark colour instead
            // of a number.
            if (itemStock.compareTo(BigDecimal.ZERO) <= 0) {
                tvItemStock.setText(getContext().getResources().getString(R.string.label_outofstock));
                tvItemStock.setTextColor(getContext().getResources().getColor(R.color.selector_text_reddark_white));
            } else {
                // Stock text containing a decimal point is shown with two decimals, rounded
                // half-even, so "12.5" reads 12.50 and "3.14159" reads 3.14; whole numbers are
                // shown as stored.
                if(itemVariants.get(0).getStock().contains(".")){
                    BigDecimal decAble = itemStock.setScale(2, RoundingMode.HALF_EVEN);
                    tvItemStock.setText(getContext().getString(R.string.label_stock) + ": "+ decAble);
                }else{
                    tvItemStock.setText(getContext().getString(R.string.label_stock) + ": "+ itemVariants.get(0).getStock() );
                }

                tvItemStock.setTextColor(getContext().getResources().getColor(R.color.black));
            }

            btnAddWithQty.setVisibility(VISIBLE);
            // Repeats the stock and bundle checks used by onClick, but a non-bundle variant opens
            // the quantity dialog instead of adding one unit directly.
            btnAddWithQty.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!canAdd) return;
                    // A stored "1", in any case, lets the sale take stock below zero, so the stock
                    // check is skipped entirely.
                    if(itemVariants.get(0).getAllowStockBelowZero() != null && itemVariants.get(0).getAllowStockBelowZero().equalsIgnoreCase("1")){
                        if (itemVariants.get(0).getBundle()) {
                            showBundlePopUp(itemVariants.get(0));
                        } else {
                            showPopUpCustomQty();
                        }
                    }else{
                        BigDecimal stock = new BigDecimal(itemVariants.get(0).getStock());
                        if (stock.compareTo(BigDecimal.ZERO) <= 0) {
                            showPopUpOutOfStock();
                        } else {
                            if(itemVariants.get(0).getBundle()){
                                showBundlePopUp(itemVariants.get(0));
                            }else{
                                showPopUpCustomQty();
                            }
                        }
                    }
                }
            });
        }
        else {
            // With several variants the cell shows no price, stock or quantity button; the choice
            // happens in the variant list dialog.
            tvItemStock.setVisibility(GONE);
            tvItemType.setVisibility(VISIBLE);

            btnAddWithQty.setVisibility(GONE);

            tvDesc.setText("");

            if(itemVariants.size()>1){
                tvItemType.setText(getContext().getString(R.string.label_select_variant));
            }else{
                // Reached only when the filtered list is empty, so the label shows the count 0
                // next to the variant label.
                tvItemType.setText(itemVariants.size() + " "+getContext().getString(R.string.label_variant));
            }
        }



        // URLs and empty or null values load through Glide as a path with the default item icon as
        // placeholder; any other string is decoded as base64 image bytes.
        if(TorlaZoUtil.isUrl(item.getImage()) || (item.getImage() == null || item.getImage().length() == 0)){
            TorlaZoUtil.loadImageGlidePlaceholder(getContext(), ivFoto, item.getImage(), R.drawable.ic_item_default);
        }else{
            TorlaZoUtil.loadImageGlideBytePlaceholder(getContext(), ivFoto, GalleryUtil.decodeBase64(item.getImage()), R.drawable.ic_item_default);
        }

        // onClick also checks canAdd; this additionally stops the tap area from reacting at all.
        if(!canAdd){
            llClickAdd.setClickable(false);
        }

        // The bundle summary is built from the first variant's bundle components, whatever the
        // variant count.
        if (!itemVariants.isEmpty()) {
            DtbItemVariant dtbItemVariant = itemVariants.get(0);

            SpannableStringBuilder builder = new SpannableStringBuilder("");

            int index = 0;
            for (DtbItemVariantBundle bundle : UtilDatas.getBundleByItemVariantParentID(mContext.getApplicationContext(), dtbItemVariant.getItemVariantID())) {
                String qty;
                // A non-empty decrement quantity other than "0" wins; otherwise the component's
                // minimum quantity is shown.
                if(bundle.getQtyDecrement() != null && !bundle.getQtyDecrement().isEmpty() && !bundle.getQtyDecrement().equals("0")){
                    qty = bundle.getQtyDecrement();
                }else{
                    qty = bundle.getItemMinQty();
                }

                builder.append(qty);
                // Each component reads as quantity, "x" and name, such as 2xCola.
                builder.append("x").append(bundle.getVariantName());

                // Fixed bundles are listed with comma separators; other bundles get a pencil icon
                // after each component.
                if (dtbItemVariant.isBundleFixed()) {
                    if (index != builder.length() - 1) {
                        builder.append(", ");
                    }
                } else {
                    builder.append("   ");

                    int size = (int) mContext.getResources().getDimension(R.dimen.font_size_very_small);
                    Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_pencil_edit_draft, null);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, size, size);
                        // The span covers the last two of the three spaces just appended, so the
                        // pencil icon is drawn in their place at the text baseline; the space
                        // appended after it keeps the next component apart.
                        builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), builder.length() - 2, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder.append(" ");
                    }
                }

                index++;
            }

            // Items without bundle components produce an empty builder, and the summary line is
            // hidden.
            if (builder.length() > 0) {
                tvBundleItems.setVisibility(VISIBLE);
                tvBundleItems.setText(builder);
            } else {
                tvBundleItems.setVisibility(GONE);
            }
        }

    }

    /**
     * The OK button has an empty listener, so pressing it only closes the alert.
     */
    private void showPopUpOutOfStock() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setMessage("Out of stock");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    /**
     * Created on first use and kept for later calls.
     */
    AddSalesWithQtyDialog addSalesWithQtyDialog;
    /**
     * The dialog object is reused across calls. Its variant and both button listeners are set
     * again on every call, so they always refer to the variant being added.
     */
    private void showPopUpCustomQty() {
        showPopUpCustomQty(itemVariants.get(0));
    }

    /**
     * The Add button passes the dialog's quantity as text to the host callback and then dismisses;
     * Cancel only dismisses.
     */
    private void showPopUpCustomQty(final DtbItemVariant itemVariant) {
        if (addSalesWithQtyDialog == null){
            addSalesWithQtyDialog = new AddSalesWithQtyDialog(getContext());
        }

        addSalesWithQtyDialog.setDtbItemVariant(itemVariant);
        addSalesWithQtyDialog.setButtonLeftText("Cancel");
        addSalesWithQtyDialog.setButtonRightText("Add");

        addSalesWithQtyDialog.setOnButtonLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                addSalesWithQtyDialog.dismiss();
            }
        });
        addSalesWithQtyDialog.setOnButtonRightClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                addDetailToSales(itemVariant, addSalesWithQtyDialog.getQty().toString());
                addSalesWithQtyDialog.dismiss();
            }
        });

        addSalesWithQtyDialog.show();
    }

    /**
     * Checks the ordering-and-payment permission for the user type stored in shared preferences;
     * the result feeds canAdd.
     */
    public void checkUserPermission(){
        if(TorlaZoUtil.checkPermission(getContext().getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(getContext()), UserPermission.ORDERING_PAYMENT.getUserPermission())){
            canAdd = true;
        }else{
            canAdd = false;
        }
    }

    /**
     * Does nothing when canAdd is false or no variants are loaded. With several variants it fills
     * the list dialog with a fresh adapter each time; with one it runs the stock and bundle checks
     * and adds a line directly, with no quantity prompt.
     */
    @Override
    public void onClick(View view) {
        TorlaZoUtil.showLog("click2 "+retailItem.getItemName());

        if(canAdd && itemVariants != null && itemVariants.size() > 0){
        if(itemVariants.size() > 1){
            // An open list dialog is closed before its list is rebuilt and shown again.
            if(varDialog.isShowing()){
                varDialog.dismiss();
            }
            final RecyclerView rvVarList = (RecyclerView) varDialog.findViewById(R.id.rvVarList);
            rvVarList.setLayoutManager(new LinearLayoutManager(getContext()));
            final ItemListAdapter itemListAdapter = new ItemListAdapter(getContext(), retailItem, itemVariants, settingOption);
            // The adapter reports its quantity button through onAddWithQtyClick, while a row tap
            // below adds the chosen variant directly after the same stock and bundle checks.
            itemListAdapter.setmCallback(this);
            rvVarList.setAdapter(itemListAdapter);
            ItemClickSupport.addTo(rvVarList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View view) {
                DtbItemVariant itemX =  itemListAdapter.getItem(position);
                  if(itemX.getAllowStockBelowZero() != null && itemX.getAllowStockBelowZero().equalsIgnoreCase("1")){
                      if (itemX.getBundle()) {
                          showBundlePopUp(itemX);
                      } else {
                          addDetailToSales(itemX );
                      }
                  }else{
                  BigDecimal stock = new BigDecimal(itemX.getStock());
                  if (stock.compareTo(BigDecimal.ZERO) <= 0) {
                      showPopUpOutOfStock();
                  } else {
                      if (itemX.getBundle()) {
                          showBundlePopUp(itemX );
                      } else {
                          addDetailToSales(itemX);
                      }
                  }}
                }
            });
            varDialog.show();
        }else{
            if(itemVariants.get(0).getAllowStockBelowZero() != null && itemVariants.get(0).getAllowStockBelowZero().equalsIgnoreCase("1")){
                if (itemVariants.get(0).getBundle()) {
                    showBundlePopUp(itemVariants.get(0));
                } else {
                    addDetailToSales(itemVariants.get(0));
                }
            }else{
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
        }
    }

    /**
     * The add callback passes no variant or quantity to the host, only the notice that a bundle
     * line was added; it returns Unit because the Kotlin callback type requires a value.
     */
    private void showBundlePopUp(DtbItemVariant itemVariant) {
        DialogBundle dialogBundle = DialogBundle.Companion.getInstance();
        dialogBundle.setItemVariant(itemVariant);
        dialogBundle.setSalesLocalId(localID);
        dialogBundle.setOnAddCallback(() -> {
            mCallback.addDetailToSalesBundle();
            return Unit.INSTANCE;
        });
        dialogBundle.show(fragmentManager, "BundleDialog");
    }

    /**
     * Used for direct adds without a quantity prompt; a bundle variant opens the bundle dialog the
     * same way showBundlePopUp does, and nothing happens when no callback is set.
     */
    private void addDetailToSales(DtbItemVariant itemVariant){
        if(mCallback!=null){
            if (itemVariant.getBundle()) {
                DialogBundle dialogBundle = DialogBundle.Companion.getInstance();
                dialogBundle.setItemVariant(itemVariant);
                dialogBundle.setSalesLocalId(localID);
                dialogBundle.setOnAddCallback(() -> {
                    mCallback.addDetailToSalesBundle();
                    return Unit.INSTANCE;
                });
                dialogBundle.show(fragmentManager, "BundleDialog");
            } else {
                mCallback.addDetailToSales(itemVariant);
            }
        }

    }

    /**
     * The quantity arrives as the text form of the dialog's value; without a callback the add is
     * dropped.
     */
    private void addDetailToSales(DtbItemVariant itemVariant, String qty){
        if(mCallback!=null){
            mCallback.addDetailToSales(itemVariant, qty);
        }
    }

    /**
     * Called by ItemListAdapter for a quantity button inside the variant list; the checks match
     * the cell's own quantity button but use the given variant instead of the first one.
     */
    @Override
    public void onAddWithQtyClick(DtbItemVariant itemVariant) {
        if (itemVariant.getAllowStockBelowZero() != null && itemVariant.getAllowStockBelowZero().equalsIgnoreCase("1")) {
            if (itemVariant.getBundle()) {
                showBundlePopUp(itemVariant);
            } else {
                showPopUpCustomQty(itemVariant);
            }
        } else {
            BigDecimal stock = new BigDecimal(itemVariant.getStock());
            if (stock.compareTo(BigDecimal.ZERO) <= 0) {
                showPopUpOutOfStock();
            } else {
                if (itemVariant.getBundle()) {
                    showBundlePopUp(itemVariant);
                } else {
                    showPopUpCustomQty(itemVariant);
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the sale: an add with no quantity, an add with a
     * quantity string, and a notice after the bundle dialog adds its line.
     */
    public interface Callback{
        void addDetailToSales(DtbItemVariant itemVariant);

        void addDetailToSales(DtbItemVariant itemVariant, String qty);

        void addDetailToSalesBundle();
    }
}
