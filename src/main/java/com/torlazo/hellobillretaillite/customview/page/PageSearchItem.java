/*
 * A search results panel that shows matching retail items and item variants in two RecyclerViews
 * inside one NestedScrollView, as either a vertical list or an auto-fitting grid. Callers set the
 * filters (discontinued mode, grid mode, category, query) and call initView once with a
 * DaoSession. Each updateView call then resets the adapters and lists, shows the progress bar and
 * schedules a delayed runnable that queries through UtilDatas and fills both sections.
 * Keyboard-style navigation (moveDownItem, moveUpItem, click, rightClick) walks one combined
 * selection index across both lists and scrolls the page to it. Adapter taps are forwarded to the
 * Callback, and long-taps open a detail dialog.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.ItemSearchAdapter;
import com.torlazo.hellobillretaillite.adapter.ItemVariantSearchAdapter;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.refactored.utils.GridAutoFitLayoutManager;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for both of its adapters, so item and variant events arrive here first
 * before reaching the outer Callback or the dialog.
 */
public class PageSearchItem extends LinearLayout implements ItemSearchAdapter.Callback, ItemVariantSearchAdapter.Callback {

    @BindView(R.id.byItemView)
    LinearLayout byItemView;
    @BindView(R.id.byItemVariant)
    LinearLayout byItemVariant;

    @BindView(R.id.rvItem)
    RecyclerView rvItem;

    @BindView(R.id.rvItemVariant)
    RecyclerView rvItemVariant;

    @BindView(R.id.noItemFound)
    TextView noItemFound;

    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @BindView(R.id.pbLoad)
    ProgressBar pbLoad;

    /**
     * Set in initView and passed to every adapter and UtilDatas query, so initView must run before
     * updateView.
     */
    private DaoSession daoSession;

    /**
     * Optional listener; every forwarding method checks it for null, so an unset callback just
     * drops the events.
     */
    Callback callback;
    private Dialog detailDialog;

    /**
     * useDiscontinue picks the WithDiscontinue variant queries and is passed on to the item
     * adapter and to onItemClicked; isGrid picks grid or linear layout managers and the row math
     * used for scrolling.
     */
    Boolean useDiscontinue = false, isGrid = false;
    /**
     * Both values are read when the delayed runnable runs, not when updateView is called, so
     * changing them within the one-second delay still affects that load.
     */
    String categoryID = null, querySearch = "";
    Boolean queryAll = true;

    // Selection index spans the items first, then the item variants
    int mSelectedItem = -1;

    /**
     * Created in initView on the calling thread's Looper; it runs the delayed load and lets
     * updateView cancel a pending one.
     */
    Handler handler;

    /**
     * Separate managers are kept for each RecyclerView because a LayoutManager can be attached to
     * only one RecyclerView; updateView builds fresh ones for each load.
     */
    LinearLayoutManager itemLinearLayoutManager, itemVariantLinearLayoutManager;
    GridLayoutManager itemGridLayoutManager, itemVariantGridLayoutManager;
    ItemSearchAdapter itemSearchAdapter;
    ItemVariantSearchAdapter itemVariantSearchAdapter;
    /**
     * The current results; the selection index and the scroll math are based on the sizes of these
     * lists.
     */
    List<DtbRetailItem> items;
    List<DtbItemVariant> itemVariants;

    public PageSearchItem(Context context) {
        super(context);
        inflate(getContext(), R.layout.page_search_item, this);
    }

    public PageSearchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.page_search_item, this);
    }

    public PageSearchItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.page_search_item, this);
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Boolean getUseDiscontinue() {
        return useDiscontinue;
    }

    public void setUseDiscontinue(Boolean useDiscontinue) {
        this.useDiscontinue = useDiscontinue;
    }

    public Boolean getGrid() {
        return isGrid;
    }

    public void setGrid(Boolean grid) {
        isGrid = grid;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getQuerySearch() {
        return querySearch;
    }

    /**
     * The query and the queryAll flag are always set together; queryAll is passed to the
     * category-level queries but not to the per-item variant queries.
     */
    public void setQuerySearch(String querySearch, Boolean queryAll) {
        this.querySearch = querySearch;
        this.queryAll = queryAll;
    }

    public void initView(DaoSession daoSession) {
        // Binds the @BindView fields to the views inflated by the constructor, so every view
        // access has to come after this call.
        ButterKnife.bind(this);

        this.daoSession = daoSession;
        handler = new Handler();

        // One dialog is built here and reused by every long-press; its content view must contain a
        // PageDialogDetailItem with id pageDialogDetailItem.
        detailDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setContentView(R.layout.dialog_pagedetailitem);

        // Stops the scroll view and its children from taking focus, so selection changes only
        // through this class's move methods and not through default focus movement.
        scroll.setFocusable(false);
        scroll.setFocusableInTouchMode(false);
        scroll.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        rvItem.setItemAnimator(null);
        rvItemVariant.setItemAnimator(null);
    }

    /**
     * Starts a new search: the results are cleared at once and loaded one second later.
     */
    public void updateView() {
        // Cancels a load that is still pending, so repeated calls within a second run only the
        // last one.
        handler.removeCallbacks(runnable);

        scroll.scrollTo(0,0);
        noItemFound.setVisibility(GONE);

        // The grid managers use GridAutoFitLayoutManager with 150 as the column-width argument, so
        // the span count depends on the view's width.
        itemLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        itemVariantLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        itemGridLayoutManager = new GridAutoFitLayoutManager(getContext(), 150);
        itemVariantGridLayoutManager = new GridAutoFitLayoutManager(getContext(), 150);

        itemSearchAdapter = new ItemSearchAdapter(getContext(), daoSession);
        itemVariantSearchAdapter = new ItemVariantSearchAdapter(getContext(), daoSession);

        items = new ArrayList<>();
        itemVariants = new ArrayList<>();

        itemSearchAdapter.setCallback(this);
        itemVariantSearchAdapter.setCallback(this);
        itemSearchAdapter.setShowBtnAddWithQty(false);

        byItemVariant.setVisibility(GONE);
        byItemView.setVisibility(GONE);
        pbLoad.setVisibility(VISIBLE);

        // Resets navigation, because the old index may point past the end of the new, empty lists.
        mSelectedItem = -1;

        handler.postDelayed(runnable, 1000);
    }

    /**
     * Redraws the current rows without re-querying, for example after the data behind them has
     * changed.
     */
    public void refreshView() {
        itemSearchAdapter.notifyDataSetChanged();
        itemVariantSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(DtbRetailItem item, int position) {
        if (callback != null){
            callback.onItemClicked(item, position, useDiscontinue);
        }
    }

    /**
     * Fills the shared dialog with the pressed item and sets its close button to dismiss it; the
     * listener is set again on each press.
     */
    @Override
    public void onItemLongClick(DtbRetailItem item, int position) {
        PageDialogDetailItem pageDialogDetailItem = detailDialog.findViewById(R.id.pageDialogDetailItem);
        pageDialogDetailItem.setData(item);
        pageDialogDetailItem.setCloseClickListener(new OnClickListener() {
            @Override
            public void onClick(View overlayView) {
                detailDialog.dismiss();
            }
        });
        detailDialog.show();
    }

    @Override
    public void onItemVariantClicked(DtbItemVariant variant) {
        if (callback != null){
            callback.onItemVariantClicked(variant);
        }
    }

    @Override
    public void onBtnAddWithQtyClicked(DtbItemVariant variant) {
        if (callback != null){
            callback.onBtnAddWithQtyClicked(variant);
        }
    }

    /**
     * Queries run on the handler's thread, and the views are updated through runOnUiThread, which
     * needs the context to be an AppCompatActivity or the cast throws.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Both branches load the same items; they differ only in which variant query they
            // call.
            if (!useDiscontinue){
                items = UtilDatas.getAllItemByCategoryIDOnSearch(daoSession, getContext(), getCategoryID(), querySearch, queryAll);

                // With no category, variants are searched directly. With a category, the variants
                // of each loaded item are appended to the list that updateView emptied.
                if (getCategoryID() == null){
                    itemVariants = UtilDatas.getAllItemVariantByItemOrSearch(daoSession, getContext(), querySearch, queryAll);
                } else{
                    for (DtbRetailItem item : items){
                        itemVariants.addAll(UtilDatas.getAllItemVariantByItemOrSearch(daoSession, getContext(), item, querySearch));
                    }
                }
            } else{
                items = UtilDatas.getAllItemByCategoryIDOnSearch(daoSession, getContext(), getCategoryID(), querySearch, queryAll);

                if (getCategoryID() == null){
                    itemVariants = UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(daoSession, getContext(), querySearch, queryAll);
                } else{
                    for (DtbRetailItem item : items){
                        itemVariants.addAll(UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(daoSession, getContext(), item, querySearch));
                    }
                }
            }

            ((AppCompatActivity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // In each mode, a section becomes visible and gets its manager and adapter
                    // only when its list is non-empty; otherwise it stays hidden.
                    if (isGrid){
                        if (items.size() > 0){
                            byItemView.setVisibility(VISIBLE);
                            rvItem.setLayoutManager(itemGridLayoutManager);
                            itemSearchAdapter.setItem(items);
                            itemSearchAdapter.setGrid(true);
                            itemSearchAdapter.setWithDiscontinue(useDiscontinue);
                            rvItem.setAdapter(itemSearchAdapter);
                        } else{
                            byItemView.setVisibility(GONE);
                        }

                        if (itemVariants.size() > 0){
                            byItemVariant.setVisibility(VISIBLE);
                            rvItemVariant.setLayoutManager(itemVariantGridLayoutManager);
                            itemVariantSearchAdapter.setItem(itemVariants);
                            itemVariantSearchAdapter.setGrid(true);
                            rvItemVariant.setAdapter(itemVariantSearchAdapter);
                        } else{
                            byItemVariant.setVisibility(GONE);
                        }
                    } else{
                        if (items.size() > 0){
                            byItemView.setVisibility(VISIBLE);
                            rvItem.setLayoutManager(itemLinearLayoutManager);
                            itemSearchAdapter.setItem(items);
                            itemSearchAdapter.setWithDiscontinue(useDiscontinue);
                            rvItem.setAdapter(itemSearchAdapter);
                        } else{
                            byItemView.setVisibility(GONE);
                        }

                        if (itemVariants.size() > 0){
                            byItemVariant.setVisibility(VISIBLE);
                            rvItemVariant.setLayoutManager(itemVariantLinearLayoutManager);
                            itemVariantSearchAdapter.setItem(itemVariants);
                            rvItemVariant.setAdapter(itemVariantSearchAdapter);
                        } else{
                            byItemVariant.setVisibility(GONE);
                        }
                    }

                    // When both lists are empty, both sections are hidden and only the no-result
                    // message is shown.
                    if (items.size() == 0 && itemVariants.size() == 0){
                        byItemVariant.setVisibility(GONE);
                        byItemView.setVisibility(GONE);
                        noItemFound.setVisibility(VISIBLE);
                    }

                    pbLoad.setVisibility(GONE);
                }
            });
        }
    };

    /**
     * Moves the selection down by one and stops at the last variant. With 3 items and 2 variants
     * the limit is 4; with no results the limit is -1, so the index stays -1.
     */
    public void moveDownItem() {
        if (mSelectedItem < items.size() + itemVariants.size() - 1){
            mSelectedItem++;
        }

        updateSelectedItem();
    }

    /**
     * Moves the highlight to mSelectedItem in the item or variant adapter, clears the old
     * highlight and scrolls the page to the selected row.
     */
    private void updateSelectedItem() {
        // This branch also covers -1. The old item highlight is cleared, and the scroll is
        // skipped.
        if (mSelectedItem < items.size()){
            // Coming back up from the first variant clears the variant highlight at position 0.
            // With no items this also matches -1 (since -1 == 0 - 1).
            if (mSelectedItem == items.size() - 1){
                itemVariantSearchAdapter.setmSelectedItem(-1);
                itemVariantSearchAdapter.notifyItemChanged(0);
            }

            // Notifies only the old and new positions instead of redrawing the whole list.
            int preSelectedItem = itemSearchAdapter.getmSelectedItem();
            itemSearchAdapter.setmSelectedItem(mSelectedItem);
            if (preSelectedItem != -1){
                itemSearchAdapter.notifyItemChanged(preSelectedItem);
            }

            if (mSelectedItem != -1){
                itemSearchAdapter.notifyItemChanged(mSelectedItem);
                // The scroll offset is the row times the height of the selected row. In a 4-column
                // grid, index 9 is row 2, so it scrolls 2 row heights.
                int itemRow = isGrid ? mSelectedItem / itemGridLayoutManager.getSpanCount() : mSelectedItem;
                scroll.scrollTo(0, itemRow * rvItem.findViewHolderForAdapterPosition(mSelectedItem).itemView.getHeight());
            }
        } else{
            // Moving down from the last item clears that item's highlight.
            if (mSelectedItem - items.size() == 0){
                itemSearchAdapter.setmSelectedItem(-1);
                itemSearchAdapter.notifyItemChanged(itemSearchAdapter.getItemCount() - 1);
            }

            int preSelectedItem = itemVariantSearchAdapter.getmSelectedItem();
            itemVariantSearchAdapter.setmSelectedItem(mSelectedItem - items.size());
            if (preSelectedItem != -1){
                itemVariantSearchAdapter.notifyItemChanged(preSelectedItem);
            }

            if (mSelectedItem - items.size() != -1){
                itemVariantSearchAdapter.notifyItemChanged(mSelectedItem - items.size());
                // No item rows are shown when there are no items, so they take no height
                int itemHeight = items.size() > 0 ? rvItem.findViewHolderForAdapterPosition(0).itemView.getHeight() : 0;
                // The variant's offset within its own section, converted to a row in the same way
                // as for items.
                int variantRow = isGrid ? (mSelectedItem - items.size()) / itemVariantGridLayoutManager.getSpanCount() : mSelectedItem - items.size();
                // Offset = item rows times item height + variant row times variant height. With 7
                // items in a 3-column grid at 200 px each, plus variant 4 at 180 px: 3×200 + 1×180
                // = 780.
                int pos = (rowCount(items.size(), itemGridLayoutManager) * itemHeight) + (variantRow * rvItemVariant.findViewHolderForAdapterPosition(mSelectedItem - items.size()).itemView.getHeight());
                scroll.scrollTo(0, pos);
            }
        }
    }

    /**
     * Number of rows taken by count cells: count itself in list mode, otherwise ceiling division.
     */
    private int rowCount(int count, GridLayoutManager manager) {
        if (!isGrid) {
            return count;
        }
        int span = manager.getSpanCount();
        // With 7 cells and span 3: (7 + 2) / 3 = 3 rows.
        return (count + span - 1) / span;
    }

    /**
     * Moves the selection up and stops at -1, which clears every highlight.
     */
    public void moveUpItem() {
        if (mSelectedItem > -1){
            mSelectedItem--;
        }

        updateSelectedItem();
    }

    /**
     * Clicks the row's view as if it were tapped, which reaches the adapter's click handling and
     * then the Callback. The click is posted to a new Handler rather than run directly.
     */
    public void click () {
        if (mSelectedItem == -1){
            return;
        }

        if (mSelectedItem < items.size()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvItem.findViewHolderForAdapterPosition(mSelectedItem).itemView.performClick();
                }
            }, 1);
        } else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvItemVariant.findViewHolderForAdapterPosition(mSelectedItem - items.size()).itemView.performClick();
                }
            }, 1);
        }
    }

    /**
     * Only acts when a variant is selected, and presses its add-with-quantity button through the
     * variant ViewHolder.
     */
    public void rightClick() {
        if (mSelectedItem >= items.size()){
            ((ItemVariantSearchAdapter.ViewHolder) rvItemVariant.findViewHolderForAdapterPosition(mSelectedItem - items.size())).getBtnAddWithQty().performClick();
        }
    }

    /**
     * Receives item taps together with the current discontinued flag, variant taps and
     * add-with-quantity presses.
     */
    public interface Callback {
        void onItemClicked(DtbRetailItem item, int position, Boolean useDiscontinue);
        void onItemVariantClicked(DtbItemVariant variant);
        void onBtnAddWithQtyClicked(DtbItemVariant variant);
    }
}
