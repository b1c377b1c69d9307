/*
 * Shows the non-void sales details of one sale, found by localID, as RecyclerView rows read from
 * Realm through SalesDetailSingleton. Each bind gathers row data from several stores: the item
 * photo from UtilDatas (by local id, then by server item id), variant key/value pairs from
 * greenDAO, and quantity, price, discounts, promo and bundle lines from the Realm SalesDetail.
 * Deleting goes through a permission check, then a PIN check driven by a Security setting, then a
 * warning or a confirmation dialog. Only the confirmation reaches Callback.onDeleteVariantItem,
 * and row taps reach onDetailVariantClicked. The adapter never removes rows itself, so after a
 * change the caller must call updateData (or removeAt / updateItemOnPosition) to re-query and
 * redraw.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton;
import com.torlazo.hellobillretaillite.api.SettingOption;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.GalleryUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class OrderVariantItemListAdapter extends RecyclerView.Adapter<OrderVariantItemListAdapter.ViewHolder> {

    public Context mContext;
    DaoSession daoSession;
    String localID;
    /**
     * May be null; both places that fire it check for null first.
     */
    Callback mCallback;
    /**
     * Realm query result for the sale; the field is replaced on every updateData call.
     */
    private RealmResults<SalesDetail> orderItemVariantList;
    /**
     * When true, bind disables each row and clears its delete listener. Setting it does not notify
     * the adapter, so rows already on screen change only when they are rebound.
     */
    public Boolean blockClick = false;
    /**
     * When true, bind hides the delete icon. Like blockClick, it takes effect only on rows bound
     * afterwards.
     */
    private Boolean blockDelete = false;
    Realm realm;
    /**
     * Adapter position of the highlighted row, or -1 for none. bind compares it with
     * getAdapterPosition, and setmSelectedItem does not notify, so the caller must refresh rows to
     * move the highlight.
     */
    int mSelectedItem = -1;

    public void blockClick() {
        blockClick = true;
    }

    public void blockDelete() {
        blockDelete = true;
    }

    public OrderVariantItemListAdapter(Context mContext, Realm realm, DaoSession daoSession, String localID, Callback callback) {
        this.mContext = mContext;
        this.realm = realm;
        this.daoSession = daoSession;
        this.localID = localID;
        // updateData below runs the same query again and also calls notifyDataSetChanged.
        orderItemVariantList = SalesDetailSingleton.getInstance().getNonVoidDetailOnSales(realm, localID);
        mCallback = callback;
        updateData();
    }

    public int getmSelectedItem() {
        return mSelectedItem;
    }

    public void setmSelectedItem(int mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }

    /**
     * onDetailVariantClicked fires on a row tap unless the detail is a promo freebie or free item.
     * onDeleteVariantItem fires only after the user confirms the delete dialog.
     */
    public interface Callback {
        void onDetailVariantClicked(SalesDetail detail);
        void onDeleteVariantItem(SalesDetail detail);
    }

    @Override
    public OrderVariantItemListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_item_specific_child, parent, false);
        return new OrderVariantItemListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderVariantItemListAdapter.ViewHolder holder, int position) {
        // position indexes the RealmResults directly, so it must stay in step with getItemCount
        // and the last updateData call.
        holder.bind(mContext, orderItemVariantList.get(position));
    }

    @Override
    public int getItemCount() {
        if (orderItemVariantList != null) {
            return orderItemVariantList.size();
        } else {
            return 0;
        }
    }

    /**
     * Re-runs the non-void detail query for localID and redraws every row. The other refresh
     * methods route through here.
     */
    public void updateData() {
        orderItemVariantList = SalesDetailSingleton.getInstance().getNonVoidDetailOnSales(realm, localID);
        notifyDataSetChanged();
    }

    /**
     * Refreshes the whole list instead of a single row.
     */
    public void updateItemOnPosition(int position, ParamSales.Detail detail) {
        updateData();
        notifyDataSetChanged();
    }

    /**
     * Goes through removeAt, which re-queries instead of deleting by index.
     */
    public void removeItemAtPosition(int position, ParamSales.Detail detail) {
        removeAt(position);
    }

    /**
     * Inner, not static, so it reads the adapter's flags, mSelectedItem, daoSession and mCallback
     * at bind time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvVariantName;
        private TextView tvQuantityPrice;
        private TextView tvSubTotal;
        private TextView tvNotes;
        private ImageView ivDeleteItem;
        private ImageView ivPhotoItem;
        private LinearLayout llDiscountContainer;
        private TextView tvVariantKeyValues;
        private LinearLayout llPromo;
        private TextView tvPromoDiscDescription;
        private TextView tvPromoDisc;
        private TextView tvBundleItems;

        public ViewHolder(View itemView) {
            super(itemView);

            tvVariantName = (TextView) itemView.findViewById(R.id.tvVariantName);
            tvQuantityPrice = (TextView) itemView.findViewById(R.id.tvQuantityPrice);
            tvSubTotal = (TextView) itemView.findViewById(R.id.tvSubTotal);
            tvNotes = (TextView) itemView.findViewById(R.id.tvNotes);
            ivDeleteItem = (ImageView) itemView.findViewById(R.id.ivDeleteItem);
            ivPhotoItem = (ImageView) itemView.findViewById(R.id.ivPhotoItem);
            llDiscountContainer = (LinearLayout) itemView.findViewById(R.id.ll_discount_container);
            tvVariantKeyValues = (TextView) itemView.findViewById(R.id.tvVariantKeyValues);
            llPromo = itemView.findViewById(R.id.ll_promo);
            tvPromoDiscDescription = itemView.findViewById(R.id.tv_promo_disc_desc);
            tvPromoDisc = itemView.findViewById(R.id.tv_promo_disc);
            tvBundleItems = itemView.findViewById(R.id.tv_bundle_items);
        }

        /**
         * URLs, null and empty strings go to Glide as they are; the placeholder/error drawable
         * covers the empty cases. Any other string is treated as Base64 image data and decoded by
         * GalleryUtil first.
         */
        private void setPhotoItem(String photo) {

            if (TorlaZoUtil.isUrl(photo) || photo == null || photo.length() == 0) {
                Glide.with(mContext)
                        .load(photo)
                        .placeholder(R.drawable.ic_item_default) // default picture
                        .error(R.drawable.ic_item_default) // default picture
                        .centerCrop()
                        .into(ivPhotoItem);
            } else {
                // image stored as Base64 data
                Glide.with(mContext)
                        .load(GalleryUtil.decodeBase64(photo))
                        .placeholder(R.drawable.ic_item_default) // default picture
                        .error(R.drawable.ic_item_default) // default picture
                        .centerCrop()
                        .into(ivPhotoItem);
            }
        }

        public void bind(final Context mContext, final SalesDetail detail) {

            // The selected row gets a flat grey background. Every other row gets the selector
            // drawable back, which also resets a recycled view that was highlighted before.
            if (mSelectedItem == getAdapterPosition())
                itemView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            else {
                Drawable selBgDrawable = ContextCompat.getDrawable(mContext, R.drawable.selector_button_green_white);
                itemView.setBackground(selBgDrawable);
            }

            getAdapterPosition();

            tvVariantName.setText(detail.getVariantName());

            // The photo is looked up by local item id first, then by server item id. If neither
            // lookup finds an item, no image is loaded during this bind.
            DtbRetailItem tempRetailItem = UtilDatas.getOneRetailItemByLocalId(mContext.getApplicationContext(), detail.getItemLocalId());

            if(tempRetailItem!=null)
            {
                setPhotoItem(tempRetailItem.getImage());
            }
            else
            {
                DtbRetailItem tempRetailItemServer = UtilDatas.getOneRetailItemByItemId(mContext.getApplicationContext(), detail.getItemID());

                if(tempRetailItemServer!=null)
                {
                    setPhotoItem(tempRetailItemServer.getImage());
                }
            }

            //get ShowSetting
            SettingOption showSetting = new SettingOption(daoSession);
            // Stays empty unless the show-unit-type preference is on. Example: qty 2 with unit
            // "pcs" gives "2 pcs x …", and with the preference off gives "2  x …".
            String tempUnitType = "";
            if (SharedPreferencesProvider.getInstance().getShowUnitType(mContext)) {
                tempUnitType = detail.getUnitType();
            }


            // Only null hides the notes; an empty string still leaves the view visible.
            if (detail.getNotes() != null) {
                tvNotes.setText(detail.getNotes());
                tvNotes.setVisibility(View.VISIBLE);
            } else {
                tvNotes.setText("");
                tvNotes.setVisibility(View.GONE);
            }

            // getItemVariantID must be a numeric string, since Long.parseLong throws on null or
            // non-numeric text.
            List<DtbItemVariantKeyValues> tempItemVariantKeyValues = UtilDatas.getSpecificDtbItemVariantKeyValuesByVariantItemId(daoSession, Long.parseLong(detail.getItemVariantID()));

            StringBuilder sb = new StringBuilder();

            if (tempItemVariantKeyValues != null) {
                if (tempItemVariantKeyValues.size() > 0) {
                    int counter = 0;
                    for (DtbItemVariantKeyValues variantKeyValues : tempItemVariantKeyValues) {
                        // Joins the pairs one per line, for example "Size: L\nColor: Red".
                        if (counter != 0)
                            sb.append("\n");

                        sb.append(variantKeyValues.getItemVariantKeyName() + ": " + variantKeyValues.getVariantKeyValue());
                        counter++;
                    }

                    tvVariantKeyValues.setVisibility(View.VISIBLE);
                    tvVariantKeyValues.setText(sb.toString());

                } else {
                    tvVariantKeyValues.setVisibility(View.GONE);
                }
            }

            // The shown quantity excludes the promo quantity, which counts as "0" when null.
            // Example: qty "5" with promoQty "2" shows 3.
            BigDecimal qty = new BigDecimal(detail.getQty());
            BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(detail.getPromoQty(), "0"));
            qty = qty.subtract(promoQty);

            final double doubleVal = qty.doubleValue();
            String quantity;
            // Fractional values keep their decimals, e.g. 2.5 shows "2.5". Whole values lose the
            // trailing zeros, e.g. 3.0 becomes "3.0" and the regex turns it into "3".
            if (doubleVal % 1 != 0) {  //if have quantity decimal
                quantity = String.format("%s", doubleVal);
            } else {  //if None decimal quantity , ex: 5.0
                quantity = String.valueOf(doubleVal).replaceFirst("\\.0+$", "");
            }

            // Both branches format price and subtotal with convertPrice and then replace commas
            // with dots.
            if (showSetting.isExclusive)
            {
                BigDecimal subTotal = new BigDecimal(detail.getSubTotal());

                tvQuantityPrice.setText(quantity + " " + tempUnitType + " x " + TorlaZoUtil.convertPrice(Double.valueOf(detail.getPrice())).replaceAll(",", "."));
                tvSubTotal.setText("" + TorlaZoUtil.convertPrice(Double.valueOf(subTotal.toString())).replaceAll(",", "."));
            } else
            {
                tvQuantityPrice.setText(quantity + " " + tempUnitType + " x " + TorlaZoUtil.convertPrice(Double.valueOf(detail.getPrice())).replaceAll(",", "."));

                BigDecimal subTotal = new BigDecimal(detail.getSubTotal());
                tvSubTotal.setText("" + TorlaZoUtil.convertPrice(Double.valueOf(subTotal.toString())).replaceAll(",", "."));
            }

            // Must run on every bind because the container is shared by recycled rows.
            showDiscount(detail);

            // The delete icon is shown or hidden again on every bind, so recycled rows match the
            // current blockDelete value.
            if (blockDelete)
                ivDeleteItem.setVisibility(View.GONE);
            else
                ivDeleteItem.setVisibility(View.VISIBLE);

            // Check and show promo discount
            if (detail.getPromotionID() != null
                    && detail.getPromoQty() != null
                    && !SalesDetailSingleton.getInstance().isPromoFreeItemApplied(detail.getDetailIdentifier())) {
                // The priced-promo line shows when the detail has a promotion and a promo quantity
                // and is not an applied free item. Example: promoPrice 5000 with promoQty 2 shows
                // "Promo: 2 x 5.000"-style text and a right-hand amount of 5000 × 2 = 10000 with a
                // "+".
                llPromo.setVisibility(View.VISIBLE);

                BigDecimal promoPrice = new BigDecimal(detail.getPromoPrice());
                String discDescription = "Promo: " + UtilDatas.getNoDecimalValue(promoQty) + " x " + TorlaZoUtil.convertPrice(promoPrice.doubleValue()).replaceAll(",", ".");

                tvPromoDiscDescription.setText(discDescription);
                promoPrice = promoPrice.multiply(promoQty);
                tvPromoDisc.setText("+ " + TorlaZoUtil.convertPrice(promoPrice.doubleValue()).replaceAll(",", "."));
            } else if (SalesDetailSingleton.getInstance().isPromoFreebiesApplied(detail)
                    || SalesDetailSingleton.getInstance().isPromoFreeItemApplied(detail.getDetailIdentifier())) {
                // Freebies and free items replace the price with the promotion name and show the
                // "free" label as the subtotal. This overwrites the texts set above.
                llPromo.setVisibility(View.GONE);
                tvQuantityPrice.setText(quantity + " " + tempUnitType + " x " + detail.getPromotionName());

                tvSubTotal.setText(R.string.label_free);
            } else {
                llPromo.setVisibility(View.GONE);
            }

            // Bundle contents and the row click listener are set only in the else branch, so with
            // blockClick on they are not refreshed.
            if (blockClick) {
                itemView.setEnabled(false);
                ivDeleteItem.setOnClickListener(null);
            } else {
                ivDeleteItem.setOnClickListener(v -> {
                    // Users whose type has the cancel-order permission go straight to the
                    // confirmation dialog.
                    boolean cancel = TorlaZoUtil.checkPermission(
                            mContext.getApplicationContext(),
                            (long) SharedPreferencesProvider.getInstance().getUserTypeID(mContext.getApplicationContext()),
                            UserPermission.CANCEL_ORDER.getUserPermission()
                    );

                    if (cancel) {
                        showDeleteConfirmationDialog(detail);
                    } else {
                        boolean pinAuthorization = false;

                        // Scans the Security settings, and the last "AuthorizationOnCancellation"
                        // entry wins. A value of "1" (in any case) means a PIN is required. If the
                        // entry is missing, pinAuthorization stays false and the can't-cancel
                        // dialog is shown.
                        List<DtbSetting> tempSetting = UtilDatas.getAllSettingByCategory(mContext.getApplicationContext(), "Security");

                        for (DtbSetting dtbSetting : tempSetting) {
                            if (dtbSetting.getGeneralSettingID().equals("AuthorizationOnCancellation")) {
                                pinAuthorization = dtbSetting.getGeneralSettingValue().equalsIgnoreCase("1");
                            }
                        }

                        if (pinAuthorization) {       // Pin required
                            PinDialogFragment pinDialogFragment = new PinDialogFragment();
                            pinDialogFragment.setOnPinAuthorizedCallback(() -> showDeleteConfirmationDialog(detail));
                            pinDialogFragment.setUserPermission(UserPermission.CANCEL_ORDER);

                            // mContext must be an AppCompatActivity here, or this cast throws
                            // ClassCastException.
                            pinDialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "Pin Dialog Fragment");
                        } else {
                            showDialogCanNotCancelItem();
                        }
                    }
                });

                if (!detail.getSalesDetailBundles().isEmpty()) {
                    SpannableStringBuilder bundleItems = new SpannableStringBuilder("");

                    // Bundle entries are sorted by Index ascending and joined with commas, e.g. "2
                    // x Tea, 1 x Cake".
                    var bundleMenus = detail.getSalesDetailBundles()
                            .where()
                            .sort("Index", Sort.ASCENDING)
                            .findAll();

                    for (int i = 0; i < bundleMenus.size(); i++) {
                        SalesDetailBundle bundle = bundleMenus.get(i);

                        bundleItems.append(bundle.getQty()).append(" x ").append(bundle.getVariantName());

                        if (i != bundleMenus.size() - 1) {
                            bundleItems.append(", ");
                        }
                    }

                    tvBundleItems.setText(bundleItems);
                    tvBundleItems.setVisibility(View.VISIBLE);
                } else {
                    tvBundleItems.setVisibility(View.GONE);
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on promo freebies or free items are ignored, so they cannot be
                        // edited through the callback.
                        if (!SalesDetailSingleton.getInstance().isPromoFreebiesApplied(detail)
                                && !SalesDetailSingleton.getInstance().isPromoFreeItemApplied(detail.getDetailIdentifier()))
                            if (mCallback != null)
                                mCallback.onDetailVariantClicked(detail);
                    }
                });
            }
        }

        /**
         * Clears old views first because recycled holders keep the previous row's discount views.
         * The sorted discount list takes priority. Without it, a single discount stored on the
         * detail is shown when discountID is set, and otherwise the container is hidden.
         */
        private void showDiscount(SalesDetail detail) {
            llDiscountContainer.removeAllViews();

            if (!detail.getSortedSalesDetailDiscounts().isEmpty()) {
                for (SalesDetailDiscounts discount : detail.getSortedSalesDetailDiscounts()) {
                    View discountView = LayoutInflater.from(llDiscountContainer.getContext()).inflate(R.layout.layout_order_item_specific_child_discount, llDiscountContainer, false);

                    TextView tvDiscountName = discountView.findViewById(R.id.tvDiscountName);
                    TextView tvDiscountOnMenu = discountView.findViewById(R.id.tvDiscountOnMenu);

                    tvDiscountName.setText(discount.getDiscountName());
                    tvDiscountOnMenu.setText("- " + TorlaZoUtil.convertPrice(Double.valueOf(discount.getDiscount())).replaceAll(",", "."));

                    llDiscountContainer.addView(discountView);
                }

                llDiscountContainer.setVisibility(View.VISIBLE);
            } else {
                if (detail.getDiscountID() != null) {
                    // Add Discount On Menu
                    View discountView = LayoutInflater.from(llDiscountContainer.getContext()).inflate(R.layout.layout_order_item_specific_child_discount, llDiscountContainer, false);

                    TextView tvDiscountName = discountView.findViewById(R.id.tvDiscountName);
                    TextView tvDiscountOnMenu = discountView.findViewById(R.id.tvDiscountOnMenu);

                    tvDiscountName.setText(detail.getDiscountName());
                    tvDiscountOnMenu.setText("- " + TorlaZoUtil.convertPrice(Double.valueOf(detail.getDiscount())).replaceAll(",", "."));

                    llDiscountContainer.addView(discountView);
                    llDiscountContainer.setVisibility(View.VISIBLE);
                } else {
                    llDiscountContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Freebies and free items cannot be deleted and return without a dialog. Confirming only fires
     * the callback; the row stays until the caller refreshes the adapter.
     */
    private void showDeleteConfirmationDialog(SalesDetail detail) {
        if (SalesDetailSingleton.getInstance().isPromoFreebiesApplied(detail)
                || SalesDetailSingleton.getInstance().isPromoFreeItemApplied(detail.getDetailIdentifier()))
            return;
        TorlaZoUtil.createAlertDialog(mContext,
                mContext.getResources().getString(R.string.label_delete_order_item_specification_confirmation),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mCallback != null) {
                            mCallback.onDeleteVariantItem(detail);
                        }
                    }
                }).show();
    }

    /**
     * Re-queries Realm instead of removing by index, so the deletion must already be stored for
     * the row to disappear.
     */
    public void removeAt(int position) {
        updateData();
    }

    /**
     * The layout is inflated with a null parent because the builder attaches it as the dialog
     * view. The OK button only dismisses the dialog.
     */
    private void showDialogCanNotCancelItem() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View promptView = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_warning, null);

        builder.setView(promptView);

        Button btnOkay = promptView.findViewById(R.id.btnOkay);

        ImageView ivIcon = promptView.findViewById(R.id.ivIcon);
        TextView tvTitle = promptView.findViewById(R.id.tvTitle);
        TextView tvDescription = promptView.findViewById(R.id.tvDescription);

        ivIcon.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.icon_lock));
        tvTitle.setText(mContext.getString(R.string.title_can_not_cancel_order));
        tvDescription.setText(mContext.getString(R.string.desc_can_not_cancel_order));

        final AlertDialog dialog = builder.create();

        btnOkay.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
