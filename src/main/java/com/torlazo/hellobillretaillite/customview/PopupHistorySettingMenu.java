/*
 * Reads both filters from the saved preferences when the popup is built and labels the two buttons
 * with them. A terminal pick goes through DialogSummaryByTerminal, which calls back into
 * onButtonSaveSummaryByTerminal because the popup registers itself as that dialog's callback. A
 * staff pick goes through chooseStaff's single-choice list. Both paths set the button label before
 * saving, so the label and the stored filter match. Set the two change callbacks before showing
 * the popup, or a pick is saved but not reported.
 */
package com.torlazo.hellobillretaillite.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torlazo.hellobillretaillite.customview.dialog.Summary.DialogSummaryByTerminal;
import com.torlazo.hellobillretaillite.databinding.PopupSettingHistoryBinding;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup of the finished-sales history filters: by terminal and by staff. They share the summary
 * filter preferences, which the history list reads; each row shows only when its summary setting
 * is "1". A change is saved, then reported through its callback (which may be unset).
 */
public class PopupHistorySettingMenu extends PopupWindow implements DialogSummaryByTerminal.Callback {

    /**
     * Gets the terminal filter after it is saved; "" stands for all terminals.
     */
    public interface OnTerminalChangeCallback {
        void onTerminalChange(String terminalNumber);
    }

    /**
     * Gets the staff filter as an int user ID after it is saved; -1 stands for all staff.
     */
    public interface OnStaffChangeCallback {
        void onStaffChange(Integer staffID);
    }

    private final Context context;
    private final PopupSettingHistoryBinding binding;
    private OnTerminalChangeCallback onTerminalChangeCallback;
    private OnStaffChangeCallback onStaffChangeCallback;

    public PopupHistorySettingMenu(Context context) {
        super(context);
        this.context = context;
        binding = PopupSettingHistoryBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setElevation(3.0f);

        // The row is built only when the setting equals "1", ignoring case; any other value hides
        // the row, so its button can't be pressed.
        if (SettingPreferenceProvider.getInstance().getSummaryByTerminalNumber(context).equalsIgnoreCase("1")) {
            binding.llFilterByTerminal.setVisibility(View.VISIBLE);
            String terminal = SharedPreferencesProvider.getInstance().getFilterSummaryByTerminal(context);
            // A saved empty string shows as "All", the same label onButtonSaveSummaryByTerminal
            // gives an empty result.
            binding.btnFilterByTerminal.setText(terminal.equalsIgnoreCase("") ? "All" : terminal);
        } else {
            binding.llFilterByTerminal.setVisibility(View.GONE);
        }

        if (SettingPreferenceProvider.getInstance().getSummaryByStaff(context).equalsIgnoreCase("1")) {
            binding.llFilterByStaff.setVisibility(View.VISIBLE);
            int staffID = SharedPreferencesProvider.getInstance().getFilterSummaryByStaff(context);
            // -1 is the stored value for all staff and skips the lookup; an ID that finds no user
            // also shows "All Staff".
            DtbUser user = staffID == -1 ? null : UtilDatas.getOneUserByUserID(context.getApplicationContext(), (long) staffID);
            binding.btnFilterByStaff.setText(user != null ? user.getFullname() : "All Staff");
        } else {
            binding.llFilterByStaff.setVisibility(View.GONE);
        }

        binding.btnFilterByTerminal.setOnClickListener(v -> {
            DialogSummaryByTerminal dialog = new DialogSummaryByTerminal(context);
            // Passing this popup as the callback routes the dialog's save back into
            // onButtonSaveSummaryByTerminal below.
            dialog.setmCallback(this);
            dialog.showKeyboard();
            dialog.show();
        });

        binding.btnFilterByStaff.setOnClickListener(v -> chooseStaff());
    }

    public void setOnTerminalChangeCallback(OnTerminalChangeCallback onTerminalChangeCallback) {
        this.onTerminalChangeCallback = onTerminalChangeCallback;
    }

    public void setOnStaffChangeCallback(OnStaffChangeCallback onStaffChangeCallback) {
        this.onStaffChangeCallback = onStaffChangeCallback;
    }

    /**
     * "All Staff" (ID -1) comes first, so the dialog's index matches the list.
     */
    private void chooseStaff() {
        DtbUser all = new DtbUser();
        all.setUserID(-1L);
        all.setFullname("All Staff");
        List<DtbUser> users = new ArrayList<>();
        users.add(all);
        // The user list is read again on every click, so staff added after the popup was built
        // still appear.
        users.addAll(UtilDatas.getAllUser(context.getApplicationContext()));

        String[] items = new String[users.size()];
        for (int i = 0; i < users.size(); i++) {
            items[i] = users.get(i).getFullname();
        }

        TorlaZoUtil.createDialogSingleChoice(context, "Staff :", (dialog, which) -> {
            // The long user ID is narrowed with intValue because the staff filter is stored and
            // reported as an int; the -1 entry stays -1.
            Integer staffID = users.get(which).getUserID().intValue();
            binding.btnFilterByStaff.setText(users.get(which).getFullname());
            SharedPreferencesProvider.getInstance().setFilterSummaryStaff(context, staffID);
            if (onStaffChangeCallback != null) {
                onStaffChangeCallback.onStaffChange(staffID);
            }
        }, items).show();
    }

    /**
     * An empty result means all terminals: it is saved and reported as "" and shown as "All".
     */
    @Override
    public void onButtonSaveSummaryByTerminal(String result) {
        // A null result is handled like an empty one, so the preference never receives null.
        String terminal = result == null ? "" : result;
        binding.btnFilterByTerminal.setText(terminal.equalsIgnoreCase("") ? "All" : terminal);
        SharedPreferencesProvider.getInstance().setFilterSummaryByTerminal(context, terminal);
        if (onTerminalChangeCallback != null) {
            onTerminalChangeCallback.onTerminalChange(terminal);
        }
    }

    /**
     * Cancelling changes nothing: the label, the saved filter and the callbacks stay as they were.
     */
    @Override
    public void onButtonCancelSummaryByTerminal() {
    }
}
