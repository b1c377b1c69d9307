/*
 * Shows the variants of one retail item in a list and forwards taps to a Callback, while D-pad
 * keys move a highlight through the rows. After construction, initView must run before the dialog
 * is used: it binds the views, loads itemVariants through UtilDatas and wires up the adapter,
 * which calls back into this dialog. The key handler keeps mSelectedItem and the adapter's
 * selection in step through updateSelectedItem.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.ItemVariantSearchAdapter;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class DialogSelectVariant extends Dialog implements ItemVariantSearchAdapter.Callback {

    @BindView(R.id.btnClose)
    ImageView btnClose;
    @BindView(R.id.rvVariant)
    RecyclerView rvVariant;
    LinearLayoutManager linearLayoutManager;
    ItemVariantSearchAdapter itemVariantSearchAdapter;
    /**
     * Null until initView loads it, so key handling needs initView to have run first.
     */
    List<DtbItemVariant> itemVariants;
    private DaoSession daoSession;
    private SQLiteDatabase db;

    DtbRetailItem dtbRetailItem;
    Callback callback;
    /**
     * Read only in initView, so it must be set before that call; true switches the load to the
     * WithDiscontinue query.
     */
    Boolean useDiscontinue = false;
    /**
     * Adapter position of the highlighted row, or -1 when no row is highlighted.
     */
    int mSelectedItem = -1;

    /**
     * Each constructor sets the layout but binds nothing; initView does the binding.
     */
    public DialogSelectVariant(@NonNull Context context, int themeResId, DtbRetailItem dtbRetailItem) {
        super(context, themeResId);
        this.dtbRetailItem = dtbRetailItem;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_select_variant);
    }

    public DialogSelectVariant(@NonNull Context context, DtbRetailItem dtbRetailItem) {
        super(context);
        this.dtbRetailItem = dtbRetailItem;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_select_variant);
    }

    public DialogSelectVariant(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener,
                               DtbRetailItem dtbRetailItem) {
        super(context, cancelable, cancelListener);
        this.dtbRetailItem = dtbRetailItem;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_select_variant);
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public DtbRetailItem getDtbRetailItem() {
        return dtbRetailItem;
    }

    public void setDtbRetailItem(DtbRetailItem dtbRetailItem) {
        this.dtbRetailItem = dtbRetailItem;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // With three variants, DOWN moves -1 to 0, then 1, then 2, and then stays at 2. UP from 0
        // goes back to -1, which clears the highlight, and from -1 it stays there.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                dismiss();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // RIGHT acts on the add-with-quantity button of the highlighted row and ENTER acts
                // on the whole row; both do nothing while no row is highlighted.
                if (mSelectedItem > -1) {
                    ((ItemVariantSearchAdapter.ViewHolder) rvVariant.findViewHolderForAdapterPosition(mSelectedItem))
                            .getBtnAddWithQty()
                            .performClick();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // stop at the last item so the selection stays inside the list
                if (mSelectedItem < itemVariants.size() - 1) mSelectedItem++;
                updateSelectedItem();
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (mSelectedItem > -1) mSelectedItem--;
                updateSelectedItem();
                break;
            case KeyEvent.KEYCODE_ENTER:
                if (mSelectedItem > -1) {
                    rvVariant.findViewHolderForAdapterPosition(mSelectedItem)
                            .itemView
                            .performClick();
                }
                break;
            default:
                break;
        }
        // Every key, handled here or not, is still passed on to Dialog.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Syncs the adapter's selection with mSelectedItem and redraws both affected rows. Going from
     * old 1 to new 2 repaints rows 1 and 2 and scrolls to 2; with a new value of -1, only the old
     * row is repainted and no scroll happens.
     */
    private void updateSelectedItem() {
        int oldSelectedItem = itemVariantSearchAdapter.getmSelectedItem();
        itemVariantSearchAdapter.setmSelectedItem(mSelectedItem);
        if (oldSelectedItem != -1) itemVariantSearchAdapter.notifyItemChanged(oldSelectedItem);
        if (mSelectedItem != -1) {
            itemVariantSearchAdapter.notifyItemChanged(mSelectedItem);
            rvVariant.scrollToPosition(mSelectedItem);
        }
    }

    @Override
    public void show() {
        String itemName = "";
        if (dtbRetailItem != null) {
            itemName = dtbRetailItem.getItemName();
        }

        // Logs the item name to Crashlytics before showing, using an empty name when no item is
        // set.
        CrashlyticsUtil.INSTANCE.log("show dialog select variant, retail item = " + itemName);
        super.show();
    }

    public void initView(DaoSession daoSession) {
        // Must come before the views below are touched, since it fills btnClose and rvVariant.
        ButterKnife.bind(this);
        this.daoSession = daoSession;
        if (!useDiscontinue)
            this.itemVariants = UtilDatas.getAllItemVariantByItemOrSearch(daoSession, getContext(), dtbRetailItem, "");
        else
            this.itemVariants = UtilDatas.getAllItemVariantByItemOrSearchWithDiscontinue(daoSession, getContext(), dtbRetailItem, "");


        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        itemVariantSearchAdapter = new ItemVariantSearchAdapter(getContext(), daoSession);

        // Taps in the adapter come back through onItemVariantClicked and onBtnAddWithQtyClicked
        // below.
        itemVariantSearchAdapter.setCallback(this);
        itemVariantSearchAdapter.setGrid(false);
        itemVariantSearchAdapter.setItem(itemVariants);
        // With no item animator, the notifyItemChanged calls from updateSelectedItem redraw rows
        // without the change animation.
        rvVariant.setItemAnimator(null);
        rvVariant.setLayoutManager(linearLayoutManager);
        rvVariant.setAdapter(itemVariantSearchAdapter);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onItemVariantClicked(DtbItemVariant itemVariant) {
        // Taps are dropped while no callback is set.
        if (callback != null) {
            callback.onDialogItemVariantClicked(itemVariant);
        }
    }

    @Override
    public void onBtnAddWithQtyClicked(DtbItemVariant itemVariant) {
        if (callback != null) {
            callback.onDialogItemVariantWithAddQtyClicked(itemVariant);
        }
    }

    /**
     * Receives a plain row tap and an add-with-quantity tap as separate events.
     */
    public interface Callback {
        public void onDialogItemVariantClicked(DtbItemVariant itemVariant);
        public void onDialogItemVariantWithAddQtyClicked(DtbItemVariant itemVariant);

    }
}
