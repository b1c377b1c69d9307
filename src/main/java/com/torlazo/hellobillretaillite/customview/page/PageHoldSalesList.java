/*
 * Shows the sales that SalesSingleton reports as held in a scrolling list on a custom LinearLayout
 * page. The constructors only inflate the layout, and init must then be called to bind the views,
 * store the Realm, DaoSession and host callback, and build the adapter. Row actions come back
 * through the HoldCallback methods: opening a sale marks it as the only active hold and tells the
 * host, while deleting one cancels it and reloads the list. The private daily-report methods
 * search local data one day at a time, step back a day when a day is empty, and hide the loader
 * once a day has sales or 30 empty tries have passed.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.TestNewHistoryListAdapter;
import com.torlazo.hellobillretaillite.adapter.header.HistoryItem;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The row callbacks use realm and adapter, which are set only by init, so init has to run before
 * any row action.
 */
public class PageHoldSalesList extends LinearLayout implements HistoryItem.HoldCallback {
    Realm realm;
    DaoSession daoSession;
    Callback mCallback;

    private LinearLayout llLoading;
    private ConstraintLayout llSearch;
    private RecyclerView rvHistory;
    /**
     * Treated as a date string to which " 00:00:00" and " 23:59:59" are appended to form a one-day
     * range.
     */
    private String currentReportDate;
    /**
     * localCounter counts empty days in a row and sets the retry limit; onlineCounter is only ever
     * reset here.
     */
    private int onlineCounter = 0, localCounter = 0;
    /**
     * Set while a daily lookup runs and cleared when getHistoryFromDateLocal returns.
     */
    private boolean isLoading = false;


    private TestNewHistoryListAdapter adapter;

    /**
     * Instantiates a new hold sales list page.
     *
     * @param context the context
     */
    public PageHoldSalesList(Context context) {
        super(context);
        initView();
    }

    /**
     * Instantiates a new hold sales list page.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public PageHoldSalesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById calls in bindViews can find them.
        inflate(getContext(), R.layout.page_basic_list, this);
    }

    public void init(Realm realm, DaoSession daoSession, Callback callback) {
        this.realm = realm;
        this.daoSession = daoSession;
        this.mCallback = callback;

        // Views are bound first because the adapter below is attached to rvHistory.
        bindViews();
        // The increment and decrement wrap the synchronous adapter build so Espresso tests wait
        // until the list is ready.
        EspressoIdlingResource.INSTANCE.increment();

        // Passing this as the HoldCallback sends the row actions back to onSalesOpen and
        // onDeleteHold.
        adapter = new TestNewHistoryListAdapter(getContext(), SalesSingleton.getInstance().getHoldSales(realm), true, this);
        // When there are no held sales, no adapter is attached and the list stays blank.
        if (adapter.getItemCount() > 0) {
            rvHistory.setAdapter(adapter);
        }
        EspressoIdlingResource.INSTANCE.decrement();


    }

    public void startHistory() {
    }

    private void bindViews() {
        rvHistory = findViewById(R.id.rvBasicList);
        llLoading = findViewById(R.id.llLoading);
        llSearch = findViewById(R.id.ll_blank_space_search);
        llSearch.setVisibility(View.GONE);

        // The loading view is cast to ImageView, so the layout must give R.id.loading that type or
        // this throws ClassCastException.
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.ic_loadingv2)
                .into((ImageView) findViewById(R.id.loading));

        rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private synchronized void getHistoryFromDateLocal(String reportDate, String start, String end) {
        TorlaZoUtil.showLog("masuk gethold : " + reportDate + ", " + start + " - " + end);
        List<DtbSales> salesList = UtilDatas.getAllSalesForHoldOrder(getContext().getApplicationContext(), start, end);
        // A null result and an empty list are handled the same way and count as an empty day.
        if (salesList != null && salesList.size() > 0) {
            TorlaZoUtil.showLog("ada holdnya");
            setDataToAdapter(reportDate, salesList);
        } else {
            // nothing found for this day: try an earlier day, giving up after 30 attempts
            localCounter++;
            // After the increment, a value of 29 still triggers one more earlier day, while 30
            // stops the search and hides the loader.
            if (localCounter < 30) {
                getNextDailyReport();
            } else {
                llLoading.setVisibility(View.GONE);
            }
        }

        isLoading = false;

    }

    private synchronized void setDataToAdapter(String reportDate, List<DtbSales> salesList) {
        // The adapter is attached here only if init left it detached because the list was empty.
        if (adapter.getItemCount() == 0) {
            rvHistory.setAdapter(adapter);
            adapter.setDisplayHeadersAtStartUp(true);
        }
        // Resetting both counters gives the next search a fresh 30 tries.
        onlineCounter = 0;
        localCounter = 0;
        llLoading.setVisibility(View.GONE);
    }

    private synchronized void requestDailyReport() {
        isLoading = true;
        llLoading.setVisibility(View.VISIBLE);
        getHistoryFromDateLocal(currentReportDate, currentReportDate + " 00:00:00", currentReportDate + " 23:59:59");
    }

    private synchronized void getNextDailyReport() {
        CrashlyticsUtil.INSTANCE.log("getNextDailyReport - hold sales - date = " + currentReportDate);
        TorlaZoUtil.showLog("nextDailyReport");
        Date date = null;
        try {
            date = TorlaZoUtil.getDiscountDbDate(currentReportDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar myCal = Calendar.getInstance();
        myCal.setTime(date);
        // Calendar handles month and year rollover, so the first day of a month becomes the last
        // day of the previous month.
        myCal.add(Calendar.DAY_OF_MONTH, -1);
        TorlaZoUtil.getDiscountStringDate(myCal.getTime());
        requestDailyReport();
    }

    @Override
    public void onSalesOpen(String salesId) {
        // The chosen sale is set active before all other hold sales are cleared, so exactly one
        // hold is active when the host opens its detail.
        SalesSingleton.getInstance().setActive(realm, salesId, true);
        SalesSingleton.getInstance().setOtherActiveHoldSales(realm, salesId, false);
        if (mCallback != null) {
            mCallback.onDetailOpen(salesId);
        }
    }

    @Override
    public void onDeleteHold(String salesId) {
        // After the cancel, the hold list is read again from Realm and fully refreshed because row
        // positions shift.
        SalesSingleton.getInstance().cancelSales(getContext().getApplicationContext(), realm, salesId);
        adapter.init(SalesSingleton.getInstance().getHoldSales(realm));
        adapter.notifyDataSetChanged();
    }


    /**
     * Implemented by the host to open the detail screen for the given sale id.
     */
    public interface Callback {
        void onDetailOpen(String salesId);
    }

}
