/*
 * Shows and edits the petty cash of one day. The screen is drawn from shared state: date and
 * masterShiftID choose what refreshList lists, by rebuilding a PettyCashShiftAdapter over Realm.
 * The shift-open flag and the "date shiftID" active value in SharedPreferences decide which
 * dialogs are allowed and whether the close button shows. Saving or closing writes through
 * PettyCashSingleton, refreshes Realm, starts the background sync and redraws. Server loads write
 * into Realm, are counted in pendingRequests, and redraw as each one finishes.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.adapter.PettyCashShiftAdapter;
import com.torlazo.hellobillretaillite.api.MasterShiftSingleton;
import com.torlazo.hellobillretaillite.api.PettyCashSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.databinding.ActivityPettyCashBinding;
import com.torlazo.hellobillretaillite.databinding.DialogClosingPettyCashBinding;
import com.torlazo.hellobillretaillite.databinding.DialogPettyCashBinding;
import com.torlazo.hellobillretaillite.databinding.LayoutMenuPettyCashBinding;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.MasterShift;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetTransaction;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransaction;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransactionAdvance;
import com.torlazo.hellobillretaillite.setting.ModelPettyCashSetting;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.realm.RealmResults;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Petty cash of a day: opening amount, income and expense entries and cash sales, per shift when
 * advanced petty cash is on (one tab per master shift). The header menu sets petty cash (in
 * advanced mode this opens a shift), adds income or expense and toggles grouping by closing time;
 * the bottom button closes the open shift with the counted cash. Entries are stored in Realm and
 * uploaded by the background sync; pulling down loads the day from the server.
 */
public class PettyCashActivity extends TorlaZoServiceActivity {

    /**
     * Zero-padded year-month-day strings sort in calendar order. This lets changeDate and showDate
     * compare dates with String.compareTo.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private ActivityPettyCashBinding binding;
    private ModelPettyCashSetting pettyCashSetting;
    private PettyCashShiftAdapter adapter;
    private PopupWindow menu;
    private String date;
    /**
     * Null outside advanced mode. In advanced mode it holds the tag of the selected tab, which is
     * passed to the adapter and preselects the shift in the opening dialog.
     */
    private String masterShiftID;
    private boolean advanced;
    /**
     * Number of server loads still in flight. The loading indicators are cleared only when it
     * returns to zero.
     */
    private int pendingRequests = 0;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object extraObject) {
        binding = ActivityPettyCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initServiceWithDialog();

        advanced = SettingPreferenceProvider.getInstance().getAdvancedPettyCash(this);
        // Gson returns null for a missing or empty stored string, so defaults are used in that
        // case.
        pettyCashSetting = new Gson().fromJson(SharedPreferencesProvider.getInstance().getPettyCashSetting(this), ModelPettyCashSetting.class);
        if (pettyCashSetting == null) {
            pettyCashSetting = new ModelPettyCashSetting();
        }
        // The screen always starts on today.
        date = DateHelper.getDateTime(DATE_FORMAT);

        binding.pageHeader.setTitle("Petty Cash");
        binding.pageHeader.setRightButtonVisible(true);
        binding.pageHeader.setOnActionRightListener(v -> toggleMenu());
        initMenu();

        binding.btnBack.setOnClickListener(v -> changeDate(-1));
        binding.btnNext.setOnClickListener(v -> changeDate(1));

        binding.rvHistoryPettyCash.setLayoutManager(new LinearLayoutManager(this));
        // Runs before showDate. In advanced mode selecting the first tab already sets
        // masterShiftID and draws the list.
        initTabs();

        binding.swipeRefresh.setOnRefreshListener(this::loadTransactionOnline);
        binding.btnClosingPettyCash.setOnClickListener(v -> showClosingDialog());

        // Local Realm data is drawn first, and the server load then replaces it as it arrives.
        showDate();
        loadTransactionOnline();
    }

    /**
     * Advanced mode: one tab per master shift, starting on the shift of the open petty cash.
     */
    private void initTabs() {
        if (!advanced) {
            binding.tabLayout.setVisibility(View.GONE);
            masterShiftID = null;
            refreshList();
            return;
        }
        // selected ends up as the last tab whose tag equals the active shift, or the first tab if
        // none matches. For shifts A, B, C with B active, tab B is chosen; with "" active, tab A
        // is chosen.
        String activeShiftID = getActiveMasterShiftID();
        RealmResults<MasterShift> shifts = MasterShiftSingleton.getInstance().getAllShift(realm);
        TabLayout.Tab selected = null;
        for (MasterShift shift : shifts) {
            TabLayout.Tab tab = binding.tabLayout.newTab().setText(shift.getShiftName()).setTag(shift.getShiftID());
            // Passing false stops TabLayout from auto-selecting the first tab. Nothing is selected
            // until selected.select() fires the listener registered below.
            binding.tabLayout.addTab(tab, false);
            if (selected == null || activeShiftID.equals(shift.getShiftID())) {
                selected = tab;
            }
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                masterShiftID = (String) tab.getTag();
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // With no master shifts, masterShiftID stays null and the list is drawn once directly.
        if (selected != null) {
            selected.select();
        } else {
            refreshList();
        }
    }

    /**
     * The master shift ID of the open petty cash, kept as "date shiftID"; "" when none is open.
     */
    private String getActiveMasterShiftID() {
        if (!SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(this)) {
            return "";
        }
        // A stored value "D S1" splits into ["D", "S1"] and yields "S1". A value without a space
        // yields "".
        String[] active = SharedPreferencesProvider.getInstance().getMasterShiftActive(this).split(" ");
        return active.length > 1 ? active[1] : "";
    }

    private void changeDate(int days) {
        String newDate = DateHelper.addDayToDate(date, DATE_FORMAT, days);
        // No petty cash lies in the future.
        if (newDate == null || newDate.compareTo(DateHelper.getDateTime(DATE_FORMAT)) > 0) {
            return;
        }
        date = newDate;
        showDate();
        loadTransactionOnline();
    }

    private void showDate() {
        binding.tvDate.setText(TorlaZoUtil.getPrettyDate(DateHelper.getDateObjectFromString(date, DATE_FORMAT)));
        // Next is enabled only while the shown day is strictly before today.
        binding.btnNext.setEnabled(date.compareTo(DateHelper.getDateTime(DATE_FORMAT)) < 0);
        refreshList();
    }

    private void refreshList() {
        // The adapter is rebuilt on every redraw so it picks up the current date, grouping setting
        // and shift.
        adapter = new PettyCashShiftAdapter(this, realm, date, pettyCashSetting, masterShiftID);
        binding.rvHistoryPettyCash.setAdapter(adapter);
        boolean shiftOpen = SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(this);
        // The close button is visible only in advanced mode while a shift is open.
        binding.btnClosingPettyCash.setVisibility(advanced && shiftOpen ? View.VISIBLE : View.GONE);
    }

    private void initMenu() {
        LayoutMenuPettyCashBinding menuBinding = LayoutMenuPettyCashBinding.inflate(getLayoutInflater());
        // A focusable popup with a transparent background and outside-touchable set, so a tap
        // outside the menu dismisses it.
        menu = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menu.setOutsideTouchable(true);

        menuBinding.actionGroupingByClosingTime.setChecked(pettyCashSetting.getGroupingByClosingTime());
        // The grouping choice is saved as JSON straight away and the list is redrawn with it.
        menuBinding.actionGroupingByClosingTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            pettyCashSetting.setGroupingByClosingTime(isChecked);
            SharedPreferencesProvider.getInstance().setPettyCashSetting(this, new Gson().toJson(pettyCashSetting));
            refreshList();
        });
        menuBinding.btnSetPettyCash.setOnClickListener(v -> {
            menu.dismiss();
            showTransactionDialog(PettyCashTransaction.CategoryPettyCash);
        });
        menuBinding.btnAddIncome.setOnClickListener(v -> {
            menu.dismiss();
            showTransactionDialog(PettyCashTransaction.CategoryIncome);
        });
        menuBinding.btnAddExpense.setOnClickListener(v -> {
            menu.dismiss();
            showTransactionDialog(PettyCashTransaction.CategoryExpense);
        });
    }

    private void toggleMenu() {
        if (menu.isShowing()) {
            menu.dismiss();
        } else {
            menu.showAsDropDown(binding.pageHeader.getRightButton());
        }
    }

    /**
     * Entry dialog for petty cash, income or expense. In advanced mode petty cash opens a shift
     * (its master shift is chosen here) and income or expense need that shift to be open.
     */
    private void showTransactionDialog(Integer type) {
        boolean shiftOpen = SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(this);
        boolean opening = advanced && type.equals(PettyCashTransaction.CategoryPettyCash);
        // In advanced mode, a new opening is refused while a shift is open, and income or expense
        // is refused while none is open. In simple mode neither check applies.
        if (opening && shiftOpen) {
            TorlaZoUtil.createDialogInfo(this, "Petty Cash", "Petty cash is already set for the open shift. Close it first.").show();
            return;
        }
        if (advanced && !opening && !shiftOpen) {
            TorlaZoUtil.createDialogInfo(this, "Petty Cash", "Please set petty cash before doing transaction").show();
            return;
        }

        List<String> categories = new ArrayList<>();
        // Only income and expense need categories. For a petty cash entry the list stays empty,
        // which hides the category group and leaves categoryID null when saving.
        if (!type.equals(PettyCashTransaction.CategoryPettyCash)) {
            categories = PettyCashSingleton.getInstance().getCategory(realm, type);
            if (categories.isEmpty()) {
                TorlaZoUtil.createDialogInfo(this, "Petty Cash", "No category yet. Please sync the petty cash categories.").show();
                return;
            }
        }
        List<MasterShift> masterShifts = new ArrayList<>();
        // The shift list is loaded only when the dialog opens a shift. Otherwise the shift spinner
        // is hidden and empty.
        if (opening) {
            masterShifts.addAll(MasterShiftSingleton.getInstance().getAllShift(realm));
            if (masterShifts.isEmpty()) {
                TorlaZoUtil.createDialogInfo(this, "Petty Cash", "No shift yet. Please sync the master data.").show();
                return;
            }
        }

        DialogPettyCashBinding dialogBinding = DialogPettyCashBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).setCancelable(false).create();

        if (type.equals(PettyCashTransaction.CategoryIncome)) {
            dialogBinding.tvTitle.setText("Add Income");
        } else if (type.equals(PettyCashTransaction.CategoryExpense)) {
            dialogBinding.tvTitle.setText("Add Expense");
        } else {
            dialogBinding.tvTitle.setText("Set Petty Cash");
            dialogBinding.edTransactionName.setText("Petty Cash");
            String lastAmount = SharedPreferencesProvider.getInstance().getLastAmountPettyCash(this);
            // The last saved amount is offered unless it is blank or "0".
            if (lastAmount != null && !lastAmount.isEmpty() && !lastAmount.equals("0")) {
                dialogBinding.edTotal.setText(lastAmount);
            }
        }

        dialogBinding.groupCategory.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
        dialogBinding.spCategory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, categories));

        List<String> shiftNames = new ArrayList<>();
        for (MasterShift shift : masterShifts) {
            shiftNames.add(shift.getShiftName());
        }
        dialogBinding.shiftMaster.setVisibility(opening ? View.VISIBLE : View.GONE);
        dialogBinding.spShiftMaster.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, shiftNames));
        // Preselects the shift of the tab being viewed. When nothing matches, the spinner stays on
        // its first item.
        for (int i = 0; i < masterShifts.size(); i++) {
            if (masterShifts.get(i).getShiftID().equals(masterShiftID)) {
                dialogBinding.spShiftMaster.setSelection(i);
            }
        }

        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnSave.setOnClickListener(v -> {
            String name = dialogBinding.edTransactionName.getText().toString().trim();
            String amount = dialogBinding.edTotal.getText().toString().trim();
            String notes = dialogBinding.edNote.getText().toString().trim();
            // "12.5" passes. "0", "-3" and "abc" fail the positive-amount check.
            if (name.isEmpty() || !isPositiveAmount(amount)) {
                TorlaZoUtil.showToast(this, "Please fill in the name and an amount above 0");
                return;
            }

            String categoryID = null;
            // Group visibility stands for "categories were found", so the spinner is read only for
            // income or expense.
            if (dialogBinding.groupCategory.getVisibility() == View.VISIBLE) {
                categoryID = PettyCashSingleton.getInstance().getCashCategoryID(realm, (String) dialogBinding.spCategory.getSelectedItem());
            }
            // The shift ID is the chosen shift when opening, the active shift for advanced income
            // or expense, and "" in simple mode.
            String shiftID = "";
            if (opening) {
                shiftID = masterShifts.get(dialogBinding.spShiftMaster.getSelectedItemPosition()).getShiftID();
            } else if (advanced) {
                shiftID = getActiveMasterShiftID();
            }

            PettyCashSingleton.getInstance().saveTransaction(getApplicationContext(), realm, categoryID, name, amount, notes, shiftID);
            // Opening marks the shift as open with today's date, not the shown date. Selecting its
            // tab then redraws through the tab listener.
            if (opening) {
                SharedPreferencesProvider sp = SharedPreferencesProvider.getInstance();
                sp.setPettyCashShiftStatus(getApplicationContext(), true);
                sp.setMasterShiftActive(getApplicationContext(), DateHelper.getDateTime(DATE_FORMAT) + " " + shiftID);
                selectShiftTab(shiftID);
            }
            // The amount is remembered for every petty cash entry, in simple mode as well, to
            // prefill the next dialog.
            if (type.equals(PettyCashTransaction.CategoryPettyCash)) {
                SharedPreferencesProvider.getInstance().setLastAmountPettyCash(getApplicationContext(), amount);
            }
            dialog.dismiss();
            // Realm is refreshed first so the rebuilt adapter sees the new entry, and sync then
            // uploads it.
            RealmUtil.Companion.refresh();
            TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());
            refreshList();
        });
        dialog.show();
    }

    private void selectShiftTab(String shiftID) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null && shiftID.equals(tab.getTag())) {
                tab.select();
            }
        }
    }

    private boolean isPositiveAmount(String amount) {
        try {
            return new BigDecimal(amount).compareTo(BigDecimal.ZERO) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Closes the open shift with the counted cash.
     */
    private void showClosingDialog() {
        DialogClosingPettyCashBinding dialogBinding = DialogClosingPettyCashBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).setCancelable(false).create();
        dialogBinding.tvTitle.setText("Closing Petty Cash");
        dialogBinding.llCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.llConfirm.setOnClickListener(v -> {
            String amount = dialogBinding.txtAmount.getText().toString().trim();
            try {
                // Unlike isPositiveAmount, zero is accepted here. For example "0" closes the
                // shift, while "-5" or an empty field shows the toast.
                if (new BigDecimal(amount).compareTo(BigDecimal.ZERO) < 0) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                TorlaZoUtil.showToast(this, "Please fill in the counted cash");
                return;
            }
            PettyCashSingleton.getInstance().closePettyCash(getApplicationContext(), realm, amount);
            dialog.dismiss();
            RealmUtil.Companion.refresh();
            TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());
            // refreshList re-reads the shift-open flag, so the close button hides if closing
            // cleared it.
            refreshList();
        });
        dialog.show();
    }

    /**
     * Loads the day's shifts and entries from the server into Realm (the same requests as the
     * summary), then redraws. Offline, only local data is shown.
     */
    private void loadTransactionOnline() {
        if (!TorlaZoUtil.isNetworkAvailable(this)) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        // The date is captured so that moving to another day mid-request does not change the date
        // stored with an active shift.
        final String requestDate = date;
        ParamGetTransaction params = new ParamGetTransaction();
        params.Date = requestDate;
        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        startRequest();
        if (advanced) {
            apiInterface.postSyncGetTransactionAdvance(params).enqueue(new Callback<ResultGetTransactionAdvance>() {
                @Override
                public void onResponse(Call<ResultGetTransactionAdvance> call, Response<ResultGetTransactionAdvance> response) {
                    ResultGetTransactionAdvance result = response.body();
                    // Only a body with Status 0 and data is stored, and nothing is written once
                    // the activity is destroyed. endRequest still runs in every case.
                    if (result != null && result.Status != null && result.Status == 0 && result.Data != null && !isDestroyed()) {
                        for (ResultGetTransactionAdvance.Shift shift : result.Data) {
                            PettyCashSingleton.getInstance().addPettyCashShift(realm, shift);
                            // A shift with Status "1" becomes the open shift. Its header IDs, the
                            // open flag and "requestDate shiftID" are stored for the dialogs and
                            // the close button.
                            if ("1".equalsIgnoreCase(shift.Status)) {
                                SharedPreferencesProvider sp = SharedPreferencesProvider.getInstance();
                                sp.setPettyCashHeaderTransaction(getApplicationContext(), shift.PettyCashHeaderID);
                                sp.setPettyCashHeaderTransactionLocalID(getApplicationContext(), shift.LocalID);
                                sp.setPettyCashShiftStatus(getApplicationContext(), true);
                                sp.setMasterShiftActive(getApplicationContext(), requestDate + " " + shift.ShiftID);
                            }
                            if (shift.Detail != null) {
                                for (ResultGetTransactionAdvance.Transaction transaction : shift.Detail) {
                                    PettyCashSingleton.getInstance().addTransactionAdvance(realm, transaction);
                                }
                            }
                        }
                        RealmUtil.Companion.refresh();
                    }
                    // Both success and failure end the request, so the indicators cannot stay on
                    // after an error.
                    endRequest();
                }

                @Override
                public void onFailure(Call<ResultGetTransactionAdvance> call, Throwable t) {
                    endRequest();
                }
            });
        } else {
            apiInterface.postSyncGetTransaction(params).enqueue(new Callback<ResultGetTransaction>() {
                @Override
                public void onResponse(Call<ResultGetTransaction> call, Response<ResultGetTransaction> response) {
                    ResultGetTransaction result = response.body();
                    if (result != null && result.Status != null && result.Status == 0 && result.Transactions != null && !isDestroyed()) {
                        for (ResultGetTransaction.Transaction transaction : result.Transactions) {
                            PettyCashSingleton.getInstance().addTransaction(transaction, realm);
                        }
                        RealmUtil.Companion.refresh();
                    }
                    endRequest();
                }

                @Override
                public void onFailure(Call<ResultGetTransaction> call, Throwable t) {
                    endRequest();
                }
            });
        }
    }

    private void startRequest() {
        pendingRequests++;
        // A pull-to-refresh already shows its own spinner, so the progress bar is shown only for
        // other loads.
        if (!binding.swipeRefresh.isRefreshing()) {
            binding.pbLoading.setVisibility(View.VISIBLE);
        }
    }

    private void endRequest() {
        // Floored at zero so an extra end call cannot drive the count negative and keep the
        // indicators from clearing.
        pendingRequests = Math.max(0, pendingRequests - 1);
        // After destruction no views are touched.
        if (isDestroyed()) {
            return;
        }
        if (pendingRequests == 0) {
            binding.pbLoading.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
        }
        // The list is redrawn after every finished request, even while others are still pending.
        refreshList();
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity is torn down so its window does not outlive
        // the activity.
        if (menu != null && menu.isShowing()) {
            menu.dismiss();
        }
        super.onDestroy();
    }
}
