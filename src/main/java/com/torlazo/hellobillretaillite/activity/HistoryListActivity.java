/*
 * Shows past sales in three ViewPager tabs: held sales, finished history and installments.
 * receiveArgs builds the header, the tabs, the pager adapter and a filter popup. The popup button
 * appears only when a terminal or staff summary setting is not "0". Changing a filter, or resuming
 * after a pause, refreshes the finished page, but only while tab 1 is selected. A
 * self-rescheduling runnable, started in onResume and removed in onDestroy, keeps the finished
 * tab's count current. Opening a held sale loads it into ToolboxDriver and starts the main screen.
 * A successful hold-order result is passed back to this activity's caller.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.PopupHistorySettingMenu;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageHoldSalesList;
import com.torlazo.hellobillretaillite.driver.ToolboxDriver;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryLists;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class HistoryListActivity extends Hilt_HistoryListActivity implements PageHoldSalesList.Callback {
    private TabLayout slidingTab;
    private ViewPager vpHistory;
    private PageHeader pageHeader;
    private HistoryPagerAdapter adapter;
    /**
     * Set in onPause, then read and cleared in onResume. This way the finished page refreshes only
     * on a return to the screen, not on the first resume.
     */
    private boolean fromOnPause;
    private PopupHistorySettingMenu popupHistorySettingMenu;
    /**
     * Tracks popup visibility so the header button toggles it. The dismiss listener clears it when
     * the popup closes by any other route.
     */
    private boolean isPopupShow;
    private Handler handler;

    // Updates the finished tab title with the local sales count once per second.
    private Runnable refreshTabTitle = new Runnable() {
        @Override
        public void run() {
            try {
                // A null result counts as zero sales. Any exception is caught, so the reschedule
                // below still runs.
                RealmResults<Sales> sales_data = SalesSingleton.getInstance().getLocalSales(realm);
                int count_data = 0;
                if (sales_data != null) {
                    count_data = sales_data.size();
                }
                final int finalCount_data = count_data;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tab 1 is the finished tab. For example, 5 local sales give the label
                        // followed by " ( 5 )".
                        slidingTab.getTabAt(1).setText(getResources().getString(R.string.label_tabhistoryfinish) + " ( " + finalCount_data + " )");
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reposts unconditionally every 1000 ms. The loop runs until its callbacks are removed
            // from this handler.
            handler.postDelayed(this, 1_000);
        }
    };

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object local) {
        setContentView(R.layout.activity_history_list);
        initServiceWithDialog();
        pageHeader = findViewById(R.id.pageHeader);

        // Both settings are stored as strings. Only "0" means off, so any other value counts as a
        // filter being enabled.
        boolean isFilterByTerminal = !SettingPreferenceProvider.getInstance().getSummaryByTerminalNumber(this).equalsIgnoreCase("0");
        boolean isFilterByStaff = !SettingPreferenceProvider.getInstance().getSummaryByStaff(this).equalsIgnoreCase("0");

        if (!isFilterByTerminal && !isFilterByStaff) {
            pageHeader.setRightButtonVisible(false);
        } else {
            pageHeader.setRightButtonVisible(true);
            pageHeader.setRightButtonDrawable(ContextCompat.getDrawable(this, R.drawable.ic_menu2));
            pageHeader.setOnActionRightListener(this::showPopUp);
        }

        slidingTab = (TabLayout) findViewById(R.id.slidingTab);
        vpHistory = (ViewPager) findViewById(R.id.vpHistory);
        adapter = new HistoryPagerAdapter(this);
        vpHistory.setAdapter(adapter);
        slidingTab.setupWithViewPager(vpHistory);
        slidingTab.setTabGravity(TabLayout.GRAVITY_FILL);
        slidingTab.setTabTextColors(getResources().getColor(R.color.gray_light), getResources().getColor(R.color.green_primary_color));
        slidingTab.setSelectedTabIndicatorColor(getResources().getColor(R.color.green_primary_color));
        // Logs the selected tab's text, then delegates to the superclass, which moves the pager to
        // that tab.
        slidingTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpHistory) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CrashlyticsUtil.INSTANCE.log("onTabSelected = " + tab.getText());
                super.onTabSelected(tab);
            }
        });
        slidingTab.setupWithViewPager(vpHistory);

        popupHistorySettingMenu = new PopupHistorySettingMenu(this);
        // The callback's argument is not used. Filter changes reload only the finished page, and
        // only while it is the selected tab; otherwise they do nothing here.
        popupHistorySettingMenu.setOnTerminalChangeCallback(s -> {
            int tabPosition = slidingTab.getSelectedTabPosition();
            if (tabPosition == 1) {
                // adapter.views is in instantiation order, not page position, so the finished
                // page is looked up by type.
                PageHistoryLists pageHistoryLists = findFinishedPage();
                if (pageHistoryLists != null) {
                    pageHistoryLists.refresh();
                }
            }
        });

        popupHistorySettingMenu.setOnStaffChangeCallback(integer -> {
            int tabPosition = slidingTab.getSelectedTabPosition();
            if (tabPosition == 1) {
                PageHistoryLists pageHistoryLists = findFinishedPage();
                if (pageHistoryLists != null) {
                    pageHistoryLists.refresh();
                }
            }
        });

        popupHistorySettingMenu.setOnDismissListener(() -> {
            isPopupShow = false;
        });
    }

    // Returns the most recently instantiated finished page, or null if none exists.
    private PageHistoryLists findFinishedPage() {
        // Scans from the end because instantiateItem appends every page it creates, including ones
        // the pager re-creates. destroyItem never removes entries, so the newest finished page is
        // last.
        for (int i = adapter.views.size() - 1; i >= 0; i--) {
            if (adapter.views.get(i) instanceof PageHistoryLists) {
                return (PageHistoryLists) adapter.views.get(i);
            }
        }
        return null;
    }

    private void showPopUp(View v) {
        if (!isPopupShow) {
            CrashlyticsUtil.INSTANCE.log("show popupHistorySettingMenu");
            // Drops the popup down from the header's right button, offset 40 pixels vertically.
            popupHistorySettingMenu.showAsDropDown(pageHeader.getRightButton(), 0, 40);
            isPopupShow = true;
        } else {
            CrashlyticsUtil.INSTANCE.log("hide popupHistorySettingMenu");
            popupHistorySettingMenu.dismiss();
            isPopupShow = false;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Removes the loop from the previous handler before posting to a new one. Without this,
        // repeated resumes would start parallel refresh loops.
        if (handler != null) {
            handler.removeCallbacks(refreshTabTitle);
        }
        handler = new Handler();
        handler.post(refreshTabTitle);

        // On the first resume fromOnPause is still false, so no refresh is done here.
        if (fromOnPause) {
            int tabPosition = slidingTab.getSelectedTabPosition();
            if (tabPosition == 1) {
                PageHistoryLists pageHistoryLists = findFinishedPage();
                if (pageHistoryLists != null) {
                    pageHistoryLists.refresh();
                }
            }
        }

        fromOnPause = false;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful HOLD_ORDER result is handled. It copies "sales_localid" into a fresh
        // intent, returns it to this screen's caller and closes this screen. It expects data and
        // its extras to be present.
        if (resultCode == Activity.RESULT_OK && requestCode == UtilDatas.HOLD_ORDER) {
            String sales_localid = data.getExtras().getString("sales_localid");
            Intent oldIntent = new Intent();
            oldIntent.putExtra("sales_localid", sales_localid);
            setResult(Activity.RESULT_OK, oldIntent);
            finish();
        }
    }

    @Override
    public void onDetailOpen(String localId) {
        // Continues when advanced petty cash is off or a petty cash shift is open. In that case it
        // loads the sale by local id, starts a transaction from it and opens the tablet or phone
        // main screen according to the landscape setting. Otherwise it asks the user to set petty
        // cash first.
        if (!SettingPreferenceProvider.getInstance().getAdvancedPettyCash(getApplicationContext())
                || SharedPreferencesProvider.getInstance().getPettyCashShiftStatus(getApplicationContext())) {
            Sales sales = SalesSingleton.getInstance().getSales(realm, localId);
            ToolboxDriver toolboxDriver = new ToolboxDriver(getApplicationContext());
            toolboxDriver.initTransaction(sales, realm, getDaoSession());
            if (SettingPreferenceProvider.getInstance().getLandscapeMode(getApplicationContext())) {
                openActivityStartNew("", MainActivityTablet.class);
            } else {
                openActivityStartNew("", MainActivity.class);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please set petty cash before doing transaction");
            // The listener is empty; the dialog closes because AlertDialog buttons dismiss it by
            // default.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        fromOnPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the refresh loop so it no longer runs after the activity is destroyed.
        handler.removeCallbacks(refreshTabTitle);
    }

    /**
     * Always supplies three pages. views keeps every page instantiated, which findFinishedPage
     * searches.
     */
    public class HistoryPagerAdapter extends PagerAdapter {
        List<View> views;
        private Context context;


        public HistoryPagerAdapter(Context context) {
            this.context = context;
            views = new ArrayList<>();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = null;
            // Only the hold page is set up here: it gets realm, the DAO session and this activity
            // as its callback, then starts loading. Positions 1 and 2 are only inflated.
            if (position == 0) {
                view = inflater.inflate(R.layout.layout_pageholdsaleslist, null);
                PageHoldSalesList pageHoldSalesList = (PageHoldSalesList) view;
                pageHoldSalesList.init(realm, getDaoSession(), HistoryListActivity.this);
                pageHoldSalesList.startHistory();
            }else if (position ==1){
                view = inflater.inflate(R.layout.layout_pagehistorylist, null);
            }else{
                view = inflater.inflate(R.layout.layout_pageinstallmentlists, null);
            }

            views.add(view);
            container.addView(view);
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getResources().getString(R.string.label_hold);
            } else if (position == 1) {
                // Supplies the initial title; refreshTabTitle later overwrites tab 1's text every
                // second.
                RealmResults<Sales> sales_data = SalesSingleton.getInstance().getAllSalesOffline(realm);
                int count_data = 0;
                if (sales_data != null) {
                    count_data = sales_data.size();
                }
                return getResources().getString(R.string.label_tabhistoryfinish) + " (" + count_data + ")";
            } else {
                return getString(R.string.label_installment);
            }
        }

        /**
         * Detaches the page from the pager, but its entry stays in views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the key and the view match by
            // identity.
            return view == object;
        }
    }


}
