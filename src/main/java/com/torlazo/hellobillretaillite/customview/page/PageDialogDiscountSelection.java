/*
 * Shows a discount picker with two lists: bill-level discounts, where up to MAX_DISCOUNT_SELECTION
 * can be stacked and numbered, and item discounts, which are reported to the listener as soon as
 * they are clicked. setDiscountData reads the current picks from the Sales record, queries the
 * discounts active at the current date and time, splits them between the two containers and
 * inflates one row per discount. Rows share two structures: selectedDiscountBill, which holds the
 * picks in order, and memoryLayout, which holds the rows whose position badge is showing. A
 * key-driven index walks both containers as one list, so rows can be highlighted and clicked
 * without touch. Call setSales, setListener and setRealm before setDiscountData.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PageDialogDiscountSelection extends LinearLayout {
    public static final int TYPE_GLOBAL = 1;
    public static final int TYPE_ITEM = 2;
    /**
     * Static and not final, so it is shared by every instance; a bill click that would push
     * selectedDiscountBill past this size is ignored.
     */
    private static int MAX_DISCOUNT_SELECTION = 2;
    private ScrollView svVariantContainer;
    private ImageView ivClose;
    private LinearLayout llDialogDiscountBillContainer;
    private LinearLayout llDialogVariantDiscContainer;
    private LayoutInflater layoutInflater;
    private List<DtbDiscount> selectedDiscountBill;
    /**
     * Links each numbered bill discount to its row so that removing one pick can renumber the
     * remaining badges without searching the containers.
     */
    private List<Pair<DtbDiscount, ConstraintLayout>> memoryLayout;
    private AppCompatActivity activity;
    private Sales sales;
    private DiscountChangeListener listener;
    private Realm mRealm;

    /**
     * Clears the keyboard cursor and scrolls back to the top; the background of the last
     * highlighted row is not restored here.
     */
    public void resetPage() {
        index = -1;
        svVariantContainer.scrollTo(0, 0);
    }

    public interface DiscountChangeListener {
        void onConfirmClick(String discID, int type);

        void onNoDiscountClick(int type);

        void onCloseClick();
    }

    public void setSales(Sales sales) {
        this.sales = sales;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setListener(DiscountChangeListener listener) {
        this.listener = listener;
    }

    public PageDialogDiscountSelection(Context context) {
        super(context);
        init();
    }

    public PageDialogDiscountSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Cursor over both containers read as one list: 0 to billCount-1 are bill rows, the following
     * values are item rows, and -1 means no row is highlighted.
     */
    int index = -1;

    private void init() {
        inflate(getContext(), R.layout.page_dialog_discount_selection, this);
        layoutInflater = LayoutInflater.from(getContext());
        bindViews();
    }

    private void bindViews() {
        svVariantContainer = (ScrollView) findViewById(R.id.svVariantContainer);
        llDialogDiscountBillContainer = (LinearLayout) findViewById(R.id.llDialogDiscountBillContainer);
        llDialogVariantDiscContainer = (LinearLayout) findViewById(R.id.llDialogVariantDiscContainer);
        // Focus is blocked inside the scroll view, so rows never take focus themselves and
        // highlighting is driven only by index.
        svVariantContainer.setFocusable(false);
        svVariantContainer.setFocusableInTouchMode(false);
        svVariantContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        // Calls the listener without a null check, so setListener must have run before the close
        // icon can be tapped.
        ivClose.setOnClickListener(view -> listener.onCloseClick());
    }

    /**
     * Rebuilds both containers from scratch and resets the selection to what the Sales record
     * already holds, so any unconfirmed picks are discarded.
     */
    public void setDiscountData() {

        Date today = new Date();
        selectedDiscountBill = new ArrayList<>();
        memoryLayout = new ArrayList<>();

        // A single discount ID without SalesDiscounts entries is treated as one pick; otherwise
        // the picks come from each sorted SalesDiscounts entry, in order.
        if (sales.getDiscountID() != null && sales.getSortedSalesDiscount().isEmpty()) {

            DtbDiscount d = UtilDatas.getOneDiscountByDiscountID(this.getContext().getApplicationContext(), sales.getDiscountID());
            selectedDiscountBill.add(d);

        } else {

            if (!sales.getSortedSalesDiscount().isEmpty()) {
                for (SalesDiscounts i : sales.getSortedSalesDiscount()) {
                    DtbDiscount d = UtilDatas.getOneDiscountByDiscountID(this.getContext().getApplicationContext(), i.getDiscountID());
                    selectedDiscountBill.add(d);
                }
            }

        }

        // Start and end are the same instant, so the queries return discounts that are active
        // right now.
        String dateStart = TorlaZoUtil.getDiscountStringDate(today);
        String dateEnd = dateStart;

        String timeStart = TorlaZoUtil.getDiscountStringTime(today);
        String timeEnd = timeStart;

        List<DtbDiscount> discountList = UtilDatas.getAllGlobalDiscount(this.getContext().getApplicationContext(), dateStart, dateEnd, timeStart, timeEnd, "A");
        List<DtbDiscount> globalDiscountAppearanceDtb = null;
        // With a Realm the ongoing query also gets a zero amount; without one the overload that
        // takes no Realm is used.
        if (mRealm != null) {
            globalDiscountAppearanceDtb = UtilDatas.getAllDiscountForOngoing(this.getContext().getApplicationContext(), dateStart, dateEnd, timeStart, timeEnd, "A", mRealm, new BigDecimal(0));
        } else {
            globalDiscountAppearanceDtb = UtilDatas.getAllDiscountForOngoing(this.getContext().getApplicationContext(), dateStart, dateEnd, timeStart, timeEnd, "A");
        }
        List<DtbDiscount> itemDiscountAppearanceDtb = UtilDatas.getAllDiscountByItemEverything(this.getContext().getApplicationContext());

        List<DtbDiscount> globalDiscountAppearance = new ArrayList<>();
        List<DtbDiscount> itemDiscountAppearance = new ArrayList<>();

        // Ongoing discounts that also appear in the by-item list are put in
        // globalDiscountAppearance, and the rest in itemDiscountAppearance. Because of the
        // argument order below, the first group ends up in the item container and the second in
        // the bill container. With no by-item discounts, every ongoing discount goes to the bill
        // container.
        if (itemDiscountAppearanceDtb != null && itemDiscountAppearanceDtb.size() > 0) {
            for (DtbDiscount dtbDisc : globalDiscountAppearanceDtb) {
                if (itemDiscountAppearanceDtb.contains(dtbDisc)) {
                    globalDiscountAppearance.add(dtbDisc);
                } else {
                    itemDiscountAppearance.add(dtbDisc);
                }
            }
        } else {
            for (DtbDiscount dtbDisc : globalDiscountAppearanceDtb) {
                itemDiscountAppearance.add(dtbDisc);
            }
        }


        // Old rows are removed even when nothing new is added, so an empty result leaves both
        // lists blank.
        llDialogDiscountBillContainer.removeAllViews();
        llDialogVariantDiscContainer.removeAllViews();

        TorlaZoUtil.showLog("DiscountList : " + discountList.size());
        // Rows are built only when the global query finds something, even though the rows
        // themselves come from the ongoing lists.
        if (discountList != null && discountList.size() > 0) {
            addRadioGroup(itemDiscountAppearance, globalDiscountAppearance);
        } else {
            TorlaZoUtil.showToast(this.getContext(), "No discount right now");
        }
    }


    /**
     * Adds every given discount to both containers, with no No Discount row.
     */
    private void addRadioGroup(List<DtbDiscount> dtbDiscountList) {

        LayoutInflater inflater = LayoutInflater.from(this.getContext());

        for (DtbDiscount dtbDisc : dtbDiscountList) {
            inflateDiscount(dtbDisc, llDialogDiscountBillContainer);
            inflateDiscount(dtbDisc, llDialogVariantDiscContainer);

        }

    }

    /**
     * The first parameter fills the bill container and the second fills the item container. A No
     * Discount row is placed before the first real row of each, so an empty list gives that
     * container no rows at all.
     */
    private void addRadioGroup(List<DtbDiscount> globalDiscount, List<DtbDiscount> itemDiscount) {
        int gINdex = 0;
        int vIndex = 0;

        for (DtbDiscount dtbDisc : globalDiscount) {

            TorlaZoUtil.showLog("dtbDiscount" + dtbDisc.getDiscountName());

            if (gINdex == 0) {
                inflateDiscount(null, llDialogDiscountBillContainer);
                TorlaZoUtil.showLog("Kehitung gindex");
            }
            inflateDiscount(dtbDisc, llDialogDiscountBillContainer);

            gINdex++;
        }
        for (DtbDiscount dtbDisc : itemDiscount) {
            TorlaZoUtil.showLog("itemDiscount" + dtbDisc.getDiscountName());
            if (vIndex == 0) {
                inflateDiscount(null, llDialogVariantDiscContainer);
                TorlaZoUtil.showLog("Kehitung vIndex");
            }
            inflateDiscount(dtbDisc, llDialogVariantDiscContainer);

            vIndex++;
        }
    }


    /**
     * Inflates one row, sets its text, badge and click handling, and appends it to container. A
     * null discount produces the No Discount row.
     */
    private void inflateDiscount(DtbDiscount dtbDiscount, LinearLayout container) {
        TorlaZoUtil.showLog("INFLATE");
        ConstraintLayout layout = (ConstraintLayout) layoutInflater.inflate(R.layout.layout_discount_check, container, false);
        TextView tvDiscountName = (TextView) layout.findViewById(R.id.tvDiscountName);
        TextView tvDiscountMinus = (TextView) layout.findViewById(R.id.tvDiscountMinus);
        TextView tvDeskripsi = (TextView) layout.findViewById(R.id.tvDeskripsi);
        TextView tvDiscountPosition = (TextView) layout.findViewById(R.id.tv_discount_position);
        RadioButton rbDiscount = (RadioButton) layout.findViewById(R.id.rb1);

        if (dtbDiscount == null) {
            rbDiscount.setTag("-1");
            tvDeskripsi.setVisibility(View.GONE);
            tvDiscountName.setText("No Discount");
            tvDiscountMinus.setText("");
        } else {
            rbDiscount.setTag(dtbDiscount.getLocalID());
            tvDeskripsi.setText(dtbDiscount.getDescription());
            tvDiscountName.setText(dtbDiscount.getDiscountName());
            // A percentage takes priority over a fixed value. Otherwise the amount is formatted
            // and its commas are turned into dots; for example, if convertPrice gives "10,000",
            // the row shows "-10.000".
            if (dtbDiscount.getDiscountPercent() != null && dtbDiscount.getDiscountPercent().length() > 0) {
                tvDiscountMinus.setText("-" + dtbDiscount.getDiscountPercent() + this.getContext().getResources().getString(R.string.label_percentsymbol));
            } else {
                String price = "-" + TorlaZoUtil.convertPrice(new BigDecimal(dtbDiscount.getDiscountValue()).doubleValue()).replaceAll(",", ".");
                tvDiscountMinus.setText(price);
            }

            // A discount that is already picked shows its 1-based order and is recorded in
            // memoryLayout so that it can be renumbered later.
            if (isSelected(dtbDiscount) != -1) {
                memoryLayout.add(new Pair<>(dtbDiscount, layout));
                tvDiscountPosition.setText("" + isSelected(dtbDiscount));
                tvDiscountPosition.setVisibility(VISIBLE);
            }

        }


        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {


                // The container the row was added to decides whether the clear applies to the item
                // or to the bill.
                if (dtbDiscount == null) {
                    if (container.getId() == R.id.llDialogVariantDiscContainer) {
                        TorlaZoUtil.showLog("no discount var");
                        listener.onNoDiscountClick(TYPE_ITEM);
                    } else if (container.getId() == R.id.llDialogDiscountBillContainer) {
                        TorlaZoUtil.showLog("no discount bill");
                        listener.onNoDiscountClick(TYPE_GLOBAL);
                    } else {
                        TorlaZoUtil.showLog("something wrong kalo masuk sini");
                    }
                } else {


                    // Bill rows toggle a local selection that is not reported to the listener;
                    // callers read it through getSelectedDiscountBill.
                    if (container.getId() == R.id.llDialogDiscountBillContainer) {
                        // Taken when the list is full or this discount is already picked. In that
                        // branch only a picked discount is removed, so clicking an unpicked row
                        // while the list is full does nothing.
                        if (!(selectedDiscountBill.size() < MAX_DISCOUNT_SELECTION) || isSelected(dtbDiscount) != -1) {
                            if (selectedDiscountBill.contains(dtbDiscount)) {


                                selectedDiscountBill.remove(dtbDiscount);
                                int pos = -1;

                                // Hides the badge of the removed row and renumbers all the others
                                // from the shortened list. For example, with picks [A, B],
                                // clicking A leaves [B], and B's badge changes from 2 to 1.
                                for (int m = 0; m < memoryLayout.size(); m++) {
                                    Pair<DtbDiscount, ConstraintLayout> entry = memoryLayout.get(m);

                                    ConstraintLayout rowLayout = entry.second;
                                    TextView tvDiscountPosition = (TextView) rowLayout.findViewById(R.id.tv_discount_position);

                                    if (entry.first == dtbDiscount) {
                                        pos = m;
                                        tvDiscountPosition.setText("1");
                                        tvDiscountPosition.setVisibility(INVISIBLE);
                                    }
                                    tvDiscountPosition.setText("" + isSelected(entry.first));
                                }


                                // The entry is removed after the loop, so the loop runs over the
                                // full list while renumbering.
                                if (pos != -1) {
                                    memoryLayout.remove(pos);
                                }

                            }
                        } else {
                            // A minimum purchase is looked up through mRealm, so setRealm must
                            // have run before a new bill discount is picked.
                            String minPurchase = UtilDatas.getItemDiscountAdvanceRealm(dtbDiscount, mRealm).getMinPurchase();
                            // With a minimum set, the discount is added only if the sale total
                            // meets it; otherwise a warning dialog is shown and the selection
                            // stays unchanged.
                            if (minPurchase != null) {
                                if (UtilDatas.isDiscountMinimumPurchaseValid(minPurchase, new BigDecimal(sales.getTotalSalesTransaction()))) {
                                    selectedDiscountBill.add(dtbDiscount);
                                    tvDiscountPosition.setText("" + isSelected(dtbDiscount));
                                    tvDiscountPosition.setVisibility(VISIBLE);
                                    memoryLayout.add(new Pair<>(dtbDiscount, layout));
                                } else {
                                    invalidDialogMinimumPurchase(minPurchase);
                                }
                            } else {
                                selectedDiscountBill.add(dtbDiscount);
                                tvDiscountPosition.setText("" + isSelected(dtbDiscount));
                                tvDiscountPosition.setVisibility(VISIBLE);
                                memoryLayout.add(new Pair<>(dtbDiscount, layout));
                            }

                        }

                    } else if (container.getId() == R.id.llDialogVariantDiscContainer) {
                        // Item discounts take effect immediately with no local selection, so each
                        // click is a confirm.
                        listener.onConfirmClick(dtbDiscount.getLocalID(), TYPE_ITEM);
                    }
                }
            }
        });

        // Routes the radio button's own clicks to the row, so tapping either one runs the same
        // logic.
        rbDiscount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.callOnClick();
            }
        });
        container.addView(layout);
    }

    /**
     * Returns the live list, so later clicks change what the caller holds; it is null until
     * setDiscountData has run.
     */
    public List<DtbDiscount> getSelectedDiscountBill() {
        return selectedDiscountBill;
    }

    /**
     * Removes the current highlight, moves up but not past row 0, and highlights again; starting
     * from -1 it stays at -1 and nothing is highlighted.
     */
    public void moveUpSelectedItem() {
        resetLastItem();
        if (index > 0) {
            index -= 1;
        }
        updateItem();

    }

    public void moveDownSelectedItem() {
        resetLastItem();

        // Stops at the last item row. For example, with 3 bill rows and 2 item rows the cursor can
        // reach 4, which is item row 4-3=1.
        if (index < llDialogDiscountBillContainer.getChildCount() + llDialogVariantDiscContainer.getChildCount() - 1) {
            index += 1;
        }

        updateItem();

    }

    /**
     * Restores the row's normal selector background so that only one row looks highlighted.
     */
    private void resetLastItem() {
        if (index == -1) return;
        if (index < llDialogDiscountBillContainer.getChildCount()) {
            llDialogDiscountBillContainer.getChildAt(index).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_button_transparent_green));
        } else {
            llDialogVariantDiscContainer.getChildAt(index - llDialogDiscountBillContainer.getChildCount()).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_button_transparent_green));
        }
    }

    /**
     * Tints the row at index and asks the scroll view to bring it into view.
     */
    public void updateItem() {

        if (index == -1) return;

        if (index < llDialogDiscountBillContainer.getChildCount()) {
            View selectedLayout = llDialogDiscountBillContainer.getChildAt(index);
            selectedLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
            svVariantContainer.requestChildFocus(selectedLayout, selectedLayout);
        } else {
            View selectedLayout = llDialogVariantDiscContainer.getChildAt(index - llDialogDiscountBillContainer.getChildCount());
            selectedLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
            svVariantContainer.requestChildFocus(selectedLayout, selectedLayout);
        }
    }

    /**
     * Clicks the highlighted row, which runs the same handler as a tap.
     */
    public void selectItem() {
        if (index == -1) return;
        if (index < llDialogDiscountBillContainer.getChildCount()) {
            llDialogDiscountBillContainer.getChildAt(index).performClick();
        } else {
            llDialogVariantDiscContainer.getChildAt(index - llDialogDiscountBillContainer.getChildCount()).performClick();
        }
    }


    private void invalidDialogMinimumPurchase(String minPurchase) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        View dialogView = layoutInflater.inflate(R.layout.custom_dialog_warning, null);
        dialogBuilder.setView(dialogView);
        Button btnOkay = dialogView.findViewById(R.id.btnOkay);
        TextView tvDescription = dialogView.findViewById(R.id.tvDescription);

        // minPurchase must parse as a number; it is shown as "Rp " plus the formatted price, with
        // commas changed to dots.
        String minimumPurchase = "Rp " + TorlaZoUtil.convertPrice(Double.parseDouble(minPurchase)).replaceAll(",", ".");
        tvDescription.setText(this.getContext().getString(R.string.minimum_purchase_error_desc, minimumPurchase));
        AlertDialog alertDialog = dialogBuilder.create();
        btnOkay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * Returns the 1-based position of the discount among the picks, or -1 if it is not picked.
     * Matching uses discount IDs, not object identity, so copies loaded separately still match;
     * for example, picks [X, Y] give Y the value 2.
     */
    private int isSelected(DtbDiscount currItem) {
        int x = -1;
        for (int i = 0; i < selectedDiscountBill.size(); i++) {
            if (currItem.getDiscountID().equals(selectedDiscountBill.get(i).getDiscountID())) {
                x = i + 1;
            }
        }
        return x;
    }

    /**
     * Used both by the ongoing-discount query and by the minimum-purchase lookup.
     */
    public void setRealm(Realm mRealm) {
        this.mRealm = mRealm;
    }
}
