/*
 * Shows a list of menu entries for a discount in a RecyclerView and reports the user's choice
 * through a Callback. The constructor inflates and binds the layout, so setData can be called
 * right after it to fill the adapter. Select hands the adapter's current data to the callback, and
 * Cancel tells the callback that nothing was chosen. The back key cannot close the dialog.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.SelectMenuAdapter;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveDiscount;

import java.util.List;

public class DialogSelectMenu extends Dialog {
    /**
     * These fields stay package-private so the generated ButterKnife binding can assign them.
     */
    @BindView(R.id.btnSelect)
    Button btnSelect;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;

    SelectMenuAdapter selectMenuAdapter;
    LinearLayoutManager linearLayoutManager;
    DaoSession daoSession;
    Callback callback;

    /**
     * Needs the adapter made in initView, so call it only after construction. The list goes to the
     * adapter first, and refresh_data then redraws it.
     */
    public void setData(List<ParamSaveDiscount.DetailObject> selectMenu) {
        selectMenuAdapter.set_data(selectMenu);
        selectMenuAdapter.refresh_data();
    }

    public DialogSelectMenu(@NonNull Context context, DaoSession daoSession, Callback callback) {
        super(context);
        this.setCancelable(false);
        this.daoSession = daoSession;
        this.callback = callback;
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_menu);
        // Must run before the views below are used, since it fills btnSelect, btnCancel and
        // rvMenu.
        ButterKnife.bind(this);

        selectMenuAdapter = new SelectMenuAdapter(getContext(), daoSession);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMenu.setLayoutManager(linearLayoutManager);
        rvMenu.setAdapter(selectMenuAdapter);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onCancelClicked();
            }
        });
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the data before the dialog closes, whereas Cancel closes the
                // dialog first and calls back after.
                callback.onSelectMenuClicked(selectMenuAdapter.getData());
                dismiss();
            }
        });
    }

    public interface Callback {
        void onSelectMenuClicked(List<ParamSaveDiscount.DetailObject> selectMenu);

        void onCancelClicked();
    }
}
