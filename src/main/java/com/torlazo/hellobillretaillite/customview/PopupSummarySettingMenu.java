/*
 * Shows a popup of summary options built from saved settings: a hide-item-name switch, a
 * by-closing-time switch, and terminal and staff filter buttons whose rows appear only when the
 * matching setting is "1". All setup happens once in initView, which every constructor calls after
 * storing the context. Switch changes are only passed on to the Callback, while terminal and staff
 * choices are both saved to SharedPreferencesProvider and passed on. The terminal choice comes
 * back through onButtonSaveSummaryByTerminal from a DialogSummaryByTerminal that this popup opens;
 * the staff choice comes from a single-choice list built on click.
 */
package com.torlazo.hellobillretaillite.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.dialog.Summary.DialogSummaryByTerminal;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.List;

public class PopupSummarySettingMenu extends PopupWindow implements DialogSummaryByTerminal.Callback {

    public Context context;
    /**
     * Replaced by a new dialog on each terminal button click, with this popup as its callback.
     */
    DialogSummaryByTerminal dialogSummaryByTerminal;
    @BindView(R.id.btn_hide_name)
    Switch btn_hide_name;
    @BindView(R.id.llSummaryByTerminal)
    LinearLayout llSummaryByTerminal;
    @BindView(R.id.btnSummaryByTerminal)
    TextView btnSummaryByTerminal;
    @BindView(R.id.llSummaryByStaff)
    LinearLayout llSummaryByStaff;
    @BindView(R.id.btnSummaryByStaff)
    TextView btnSummaryByStaff;
    @BindView(R.id.btn_closing_time)
    Switch btnClosingTime;

    /**
     * Set by setCallback; each listener checks it for null, so events that fire before it is set
     * are dropped.
     */
    private Callback callback;


    /**
     * The context must be an AppCompatActivity, since initView casts it to get the layout
     * inflater.
     */
    public PopupSummarySettingMenu(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    public PopupSummarySettingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    public PopupSummarySettingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();

    }

    public PopupSummarySettingMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initView() {
        // The cast throws ClassCastException for any other Context, such as an application
        // context.
        View contentView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.popup_setting_summary, null);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Fills the @BindView fields from the inflated view; every field access below depends on
        // this running first.
        ButterKnife.bind(this, getContentView());
        setOutsideTouchable(true);

        setElevation(3.0f);

        // The saved switch states and labels are restored before the listeners are attached
        // further down, so setting them here fires no callback.
        if (SettingPreferenceProvider.getInstance().getSummaryHideItemName(context)) {
            btn_hide_name.setChecked(true);
        } else
            btn_hide_name.setChecked(false);

        if (SettingPreferenceProvider.getInstance().getSummaryByTerminalNumber(context).equalsIgnoreCase("1")) {
            llSummaryByTerminal.setVisibility(View.VISIBLE);
            String terminal = SharedPreferencesProvider.getInstance().getFilterSummaryByTerminal(context);

            // An empty saved terminal filter stands for all terminals, matching the empty string
            // that onButtonSaveSummaryByTerminal stores when nothing is chosen.
            if (terminal.equalsIgnoreCase(""))
                btnSummaryByTerminal.setText("All");
            else
                btnSummaryByTerminal.setText(terminal);
        } else {
            llSummaryByTerminal.setVisibility(View.GONE);
        }

        if (SettingPreferenceProvider.getInstance().getSummaryByStaff(context).equalsIgnoreCase("1")) {
            llSummaryByStaff.setVisibility(View.VISIBLE);
            // A null saved staff ID leaves the button with its layout text. An ID of -1 shows
            // "All Staff"; any other ID with no matching user falls back to the logged-in user,
            // then to the text "default".
            Integer localStaffID = SharedPreferencesProvider.getInstance().getFilterSummaryByStaff(context);
            if(localStaffID != null && localStaffID == -1){
                btnSummaryByStaff.setText("All Staff");
            } else if(localStaffID != null){
                DtbUser user = UtilDatas.getOneUserByUserID(context.getApplicationContext(), localStaffID.longValue());
                if(user != null){
                    btnSummaryByStaff.setText(user.getFullname());
                } else {
                    //fallback if cannot find any user then get default user ID
                    Integer userId = SharedPreferencesProvider.getInstance().getUserID(context);
                    DtbUser currUser = UtilDatas.getOneUserByUserID(context.getApplicationContext(), userId.longValue());
                    if(currUser != null){
                        btnSummaryByStaff.setText(currUser.getFullname());
                    }else{
                        btnSummaryByStaff.setText("default");
                    }
                }
            }
        } else {
            llSummaryByStaff.setVisibility(View.GONE);
        }

        if (SettingPreferenceProvider.getInstance().getSummaryByClosingTime(context)) {
            btnClosingTime.setChecked(true);
        } else
            btnClosingTime.setChecked(false);

        // Only reports the new state; this popup does not save it, so saving is left to the
        // callback.
        btn_hide_name.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CrashlyticsUtil.INSTANCE.log("btn_hide_name clicked");
            if (callback != null) {
                callback.onBtnHideNameClick(isChecked);

            }
        });
        btnSummaryByTerminal.setOnClickListener(v -> {

            // A fresh dialog is made for each click; its save and cancel results come back to this
            // popup through the DialogSummaryByTerminal.Callback methods below.
            dialogSummaryByTerminal = new DialogSummaryByTerminal(context);
            dialogSummaryByTerminal.setmCallback(this);
            dialogSummaryByTerminal.showKeyboard();
            dialogSummaryByTerminal.show();

        });

        btnSummaryByStaff.setOnClickListener(v -> {

            CrashlyticsUtil.INSTANCE.log("btnSummaryByStaff clicked");
            List<DtbUser> dtbUsers = UtilDatas.getAllUser(context.getApplicationContext());

            // A made-up entry with ID -1 is placed first so that index 0 of the list means all
            // staff, the same -1 that initView turns back into "All Staff".
            DtbUser all = new DtbUser();
            all.setUserID(-1L);
            all.setFullname("All Staff");

            List<DtbUser> newListUser = new ArrayList<>();
            newListUser.add(all);
            newListUser.addAll(dtbUsers);

            // Labels are in the same order as newListUser, so the dialog's which index picks the
            // user directly; with users of IDs 3 and 7, items are "All Staff" and their two names,
            // and index 2 selects ID 7.
            String[] items = new String[newListUser.size()];
            for (int i = 0; i < newListUser.size(); i++) {
                items[i] = newListUser.get(i).getFullname();
            }

            TorlaZoUtil.createDialogSingleChoice(context,
                    "Staff :",
                    (dialog, which) ->
                    {
                        // Narrows the long user ID to int for storage and for the callback.
                        Integer localStaffID = newListUser.get(which).getUserID().intValue();
                        CrashlyticsUtil.INSTANCE.log(localStaffID + " selected");
                        btnSummaryByStaff.setText("" + newListUser.get(which).getFullname());
                        SharedPreferencesProvider.getInstance().setFilterSummaryStaff
                                (context, localStaffID);
                        if (callback != null) {
                            callback.onSummaryByStaffChange(localStaffID);
                        }
                    },
                    items).show();

        });

        btnClosingTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CrashlyticsUtil.INSTANCE.log("btnClosingTime clicked");
            if (callback != null)
                callback.onSummaryByClosingTimeClick(isChecked);
        });

        update();

    }

    /**
     * Can be called after construction, because the listeners read the field only when they fire.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onButtonSaveSummaryByTerminal(String result) {
        String terminal = "";
        if (result != null && !result.equalsIgnoreCase(""))
            terminal = result;
        else
            result = "All";

        btnSummaryByTerminal.setText(result);
        SharedPreferencesProvider.getInstance().setFilterSummaryByTerminal
                (context, terminal);
        if (callback != null) {
            callback.onSummaryByTerminalChange(terminal);
        }

    }

    /**
     * Cancelling the terminal dialog leaves the label, the saved filter and the callback
     * untouched.
     */
    @Override
    public void onButtonCancelSummaryByTerminal() {

    }

    /**
     * Implemented by the owner of the popup; each method is called right after its control
     * changes, and the staff and terminal ones only after the new value has been saved.
     */
    public interface Callback {

        void onBtnHideNameClick(Boolean btn_hide_name);

        void onSummaryByTerminalChange(String terminalNumber);

        void onSummaryByStaffChange(Integer staffID);

        void onSummaryByClosingTimeClick(Boolean isByClosing);

    }
}
