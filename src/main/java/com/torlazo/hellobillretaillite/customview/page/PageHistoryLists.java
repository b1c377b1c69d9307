/*
 * An endless, day-by-day sales history list. Starting from today, requestDailyReport fetches one
 * day's report from the server when the network is available and stores the returned sales in
 * Realm through SalesSingleton. It then reads that day's sales back from Realm, optionally
 * filtered by terminal and staff, into a new section of a SectionedRecyclerViewAdapter. Without
 * network, or when a call fails, only local Realm data is read. getNextDailyReport steps one day
 * back and is driven both by scrolling near the end and by empty days, with counters limiting how
 * many empty days are chained. init, and setApiInterface for online requests, must precede
 * startHistory.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.HIstorySectionedAdapter;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDailySalesReport;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDailySalesReport;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PageHistoryLists extends LinearLayout {

  /**
   * Outer adapter; each loaded day is appended to it as one HIstorySectionedAdapter section.
   */
  private SectionedRecyclerViewAdapter adapter;

  /**
   * Counts of days tried in a row without a section being added: 8 is the limit on the online path
   * and 30 on the local path. Both reset to 0 whenever a day with sales is added.
   */
  private int onlineCounter = 0;
  private int localCounter = 0;
  /**
   * The day string most recently requested; getNextDailyReport steps back from it, and null means
   * start again from today.
   */
  private String currentReportDate;

  DaoSession daoSession;
  Realm realm;

  private RecyclerView rvHistory;
  private LinearLayoutManager mLayoutManager;

  private LinearLayout llLoading;
  private MyEditText etSearch;
  private ImageView ivDelete;

  /**
   * Guards requestDailyReport: while true, further requests from scrolling or from the empty-day
   * chain are ignored.
   */
  private boolean isLoading = false;

  /**
   * Handler lists of every section added, kept so their pending messages can be removed when the
   * view detaches.
   */
  private ArrayList<ArrayList<Handler>> handlerss;
  /**
   * In-flight Retrofit calls; each one removes itself on response or failure, and refresh cancels
   * the rest.
   */
  private List<Call<ResultDailySalesReport>> apiCalls;

  private ApiInterface apiInterface;

  private Context context;

  public PageHistoryLists(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
  }

  public PageHistoryLists(Context context) {
    super(context);
    this.context = context;
    initView();
  }

  public void setApiInterface(ApiInterface apiInterface) {
    this.apiInterface = apiInterface;
  }

  private void initView() {
    inflate(getContext(), R.layout.page_basic_list, this);
  }

  /**
   * Must be called after inflation and before startHistory: binds views, installs the adapter, and
   * wires the scroll, search and clear listeners.
   */
  public void init(final Realm realm, DaoSession daoSession) {
    this.realm = realm;
    this.daoSession = daoSession;

    handlerss = new ArrayList<>();
    apiCalls = new ArrayList<>();
    bindViews();
    adapter = new SectionedRecyclerViewAdapter();
    rvHistory.setAdapter(adapter);

    rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        TorlaZoUtil.showLog("scrolled : " + isLoading);

        int visibleItemCount = rvHistory.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int firstVisibleItemIndex = mLayoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

        TorlaZoUtil.showLog("visibleItemCount " +
            visibleItemCount +
            "totalItemCount " +
            totalItemCount +
            "firstVisibleItemIndex " +
            firstVisibleItemIndex +
            "lastVisibleItemPosition " +
            lastVisibleItemPosition);

        if (!isLoading) {

          // Loads the previous day once the first visible index reaches the number of items not on
          // screen. For example, with 20 items and 8 shown, it fires when the first visible index
          // is 12 or more.
          if ((totalItemCount - visibleItemCount) <= firstVisibleItemIndex) {

            getNextDailyReport();
          }
        }
      }
    });

    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The typed query is stored in the shared SalesSingleton, and the list is rebuilt from
        // today.
        SalesSingleton.getInstance().searchQuery = editable.toString();
        refresh();
      }
    });

    // Clearing the text fires afterTextChanged, which in turn refreshes the list.
    ivDelete.setOnClickListener(view -> etSearch.setText(""));
  }

  private void bindViews() {
    rvHistory = findViewById(R.id.rvBasicList);
    llLoading = findViewById(R.id.llLoading);
    etSearch = findViewById(R.id.etSearch);
    ivDelete = findViewById(R.id.ivDelete);

    mLayoutManager = new LinearLayoutManager(getContext());
    rvHistory.setLayoutManager(mLayoutManager);
  }

  public void startHistory() {
    requestDailyReport(TorlaZoUtil.getDiscountStringDate(new Date()));
  }

  /**
   * Sections, counters and pending calls are cleared before isLoading is reset, so the new request
   * from startHistory is not blocked. Cancelled calls end in onFailure, which returns early
   * without loading data.
   */
  public void refresh() {
    adapter.removeAllSections();
    onlineCounter = 0;
    localCounter = 0;
    currentReportDate = null;
    for (Call<ResultDailySalesReport> apiCall : apiCalls) {
      if (!apiCall.isCanceled()) {
        apiCall.cancel();
      }
    }
    apiCalls.clear();
    isLoading = false;
    startHistory();
  }

  /**
   * Reads the day's sales from Realm after server results have been merged in, sorts them and, if
   * any exist, appends them as a section. An empty day only clears isLoading, and the caller
   * decides whether to step back.
   */
  synchronized private void getHistoryFromDateOnline(final String dateOnly, String startDate,
      String endDate) {

    TorlaZoUtil.showLog("masuk gethistory : " + dateOnly + ", " + startDate + " - " + endDate);
    final List<Sales> historyList = new ArrayList<>();

    RealmResults<Sales> r;

    String summaryByTerminalNumber =
        SettingPreferenceProvider.getInstance().getSummaryByTerminalNumber(context);
    String summaryByStaff = SettingPreferenceProvider.getInstance().getSummaryByStaff(context);

    // When either summary setting is "1", results are narrowed by terminal prefix and staff;
    // otherwise all local and online sales in the range are returned.
    if (summaryByTerminalNumber.equalsIgnoreCase("1") ||
        summaryByStaff.equalsIgnoreCase("1")) {

      String mid = SharedPreferencesProvider.getInstance().getFilterSummaryByTerminal(context);
      String staffId = String.valueOf(SharedPreferencesProvider.getInstance()
          .getFilterSummaryByStaff(context));
      String prefix = "";
      if (mid != null && !mid.equalsIgnoreCase("")) {
        Date d = DateHelper.getDateObjectFromString(startDate, DateHelper.date_format);

        String year = TorlaZoUtil.convertDateToString("yy", d);
        String month = TorlaZoUtil.convertDateToString("MM", d);

        // The prefix is the two-digit year and two-digit month of startDate followed by the
        // terminal value, so it is four characters longer than mid.
        prefix = year + month + mid;
      }

      if (staffId == null || staffId.equalsIgnoreCase("")) {
        staffId = "-1";
      }

      r = SalesSingleton.getInstance()
          .getAllSalesHistoryForSummaryWithFilter(realm, startDate, endDate, prefix, staffId);
    } else {
      r = SalesSingleton.getInstance().getAllSalesHistoryLocalAndOnline(realm, startDate, endDate);
    }

    for (Sales s : r) {
      historyList.add(s);
    }

    if (historyList.size() > 0) {

      // Sorts by date descending: the comparator compares d2 with d1, so later sales come first.
      Collections.sort(historyList, new Comparator<Sales>() {
        @Override public int compare(Sales s1, Sales s2) {
          Date d1 = null;
          Date d2 = null;
          try {
            d1 = TorlaZoUtil.getCurrentDate(DateHelper.format(s1.getDate(), DateHelper.date_format));
            d2 = TorlaZoUtil.getCurrentDate(DateHelper.format(s2.getDate(), DateHelper.date_format));
          } catch (ParseException e) {
            e.printStackTrace();
          }
          return d2.compareTo(d1);
        }
      });

      // The section is added from the RecyclerView's message queue, and isLoading is cleared only
      // afterwards, so a scroll in between cannot request another day.
      rvHistory.post(new Runnable() {
        @Override
        public void run() {
          TorlaZoUtil.showLog("ada historynya");
          setDataToAdapter(dateOnly, historyList);
          isLoading = false;
        }
      });
    } else {

      isLoading = false;
    }
  }

  /**
   * Local-only counterpart of getHistoryFromDateOnline with the same filter and sort. An empty day
   * instead counts toward localCounter and immediately requests the previous day, until 30 empty
   * days have been counted with no section added in between.
   */
  synchronized private void getHistoryFromDateLocal(final String dateOnly, String startDate,
      String endDate) {

    TorlaZoUtil.showLog("masuk local gethistory : " + dateOnly + ", " + startDate + " - " + endDate);
    final List<Sales> historyList = new ArrayList<>();

    RealmResults<Sales> r;

    String summaryByTerminalNumber =
        SettingPreferenceProvider.getInstance().getSummaryByTerminalNumber(context);
    String summaryByStaff = SettingPreferenceProvider.getInstance().getSummaryByStaff(context);

    if (!summaryByTerminalNumber.equalsIgnoreCase("1") &&
        !summaryByStaff.equalsIgnoreCase("1")) {

      r = SalesSingleton.getInstance().getAllSalesHistoryLocalAndOnline(realm, startDate, endDate);
    } else {

      String mid = SharedPreferencesProvider.getInstance().getFilterSummaryByTerminal(context);
      String staffId = String.valueOf(SharedPreferencesProvider.getInstance()
          .getFilterSummaryByStaff(context));

      String prefix = "";
      if (mid != null && !mid.equalsIgnoreCase("")) {
        Date d = DateHelper.getDateObjectFromString(startDate, DateHelper.date_format);
        String year = TorlaZoUtil.convertDateToString("yy", d);
        String month = TorlaZoUtil.convertDateToString("MM", d);

        prefix = year + month + mid;
      }
      if (staffId == null || staffId.equalsIgnoreCase("")) {
        staffId = "-1";
      }
      r = SalesSingleton.getInstance()
          .getAllSalesHistoryForSummaryWithFilter(realm, startDate, endDate, prefix, staffId);
    }

    for (Sales s : r) {
      historyList.add(s);
    }

    if (historyList.size() > 0) {

      TorlaZoUtil.showLog("ada historynya");

      Collections.sort(historyList, new Comparator<Sales>() {
        @Override public int compare(Sales s1, Sales s2) {
          Date d1 = null;
          Date d2 = null;
          try {
            d1 = TorlaZoUtil.getCurrentDate(DateHelper.format(s1.getDate(), DateHelper.date_format));
            d2 = TorlaZoUtil.getCurrentDate(DateHelper.format(s2.getDate(), DateHelper.date_format));
          } catch (ParseException e) {
            e.printStackTrace();
          }
          return d2.compareTo(d1);
        }
      });

      rvHistory.post(new Runnable() {
        @Override
        public void run() {
          if (historyList != null && historyList.size() > 0) {
            TorlaZoUtil.showLog("ada historynya post");
            setDataToAdapter(dateOnly, historyList);
          }
          isLoading = false;
        }
      });
    } else {

      localCounter = localCounter + 1;

      if (localCounter < 30) {

        // isLoading must be cleared first, otherwise requestDailyReport would ignore the next day.
        isLoading = false;
        getNextDailyReport();
      } else {

        // Limit reached: the spinner is hidden, and no further day is requested until the user
        // scrolls or refreshes.
        llLoading.setVisibility(View.GONE);
        isLoading = false;
      }
    }
  }

  /**
   * Wraps one day's sales in a new section, records its handlers, resets both empty-day counters
   * and hides the loading row. firstIndex is the item count before the section is added.
   */
  synchronized private void setDataToAdapter(String dateOnly, List<Sales> data) {

    int firstIndex = mLayoutManager.getItemCount();
    HIstorySectionedAdapter adapter = new HIstorySectionedAdapter(getContext(), dateOnly, data, false);
    handlerss.add(adapter.handlers);

    this.adapter.addSection(adapter);
    onlineCounter = 0;
    localCounter = 0;
    llLoading.setVisibility(View.GONE);

    TorlaZoUtil.showLog(firstIndex + " - " + mLayoutManager.getItemCount());

    this.adapter.notifyItemRangeInserted(firstIndex, mLayoutManager.getItemCount());
    this.adapter.notifyDataSetChanged();
  }

  /**
   * Stops pending work posted by the section adapters' handlers once the view leaves the window.
   */
  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (adapter != null) {

      for (ArrayList<Handler> hds : handlerss) {

        for (Handler h : hds) {

          h.removeCallbacksAndMessages(null);
        }
      }
    }
  }

  /**
   * Starts loading one day, given as a date string, only when no load is in progress. The idling
   * counter is incremented here and decremented once on each completion path.
   */
  synchronized private void requestDailyReport(final String dateOnly) {
    if (!isLoading) {

      EspressoIdlingResource.INSTANCE.increment();
      isLoading = true;
      currentReportDate = dateOnly;

      llLoading.setVisibility(View.VISIBLE);

      if (TorlaZoUtil.isNetworkAvailable(getContext())) {

        //from online
        ParamDailySalesReport params = new ParamDailySalesReport();
        params.Token = SharedPreferencesProvider.getInstance().getAccessToken(getContext());
        params.Date = dateOnly;
        params.FromDayBefore = false;

        final Call<ResultDailySalesReport> request = apiInterface.postGetDailySalesReport(params);
        apiCalls.add(request);
        request.enqueue(new Callback<ResultDailySalesReport>() {
          @Override
          public void onResponse(Call<ResultDailySalesReport> call,
              Response<ResultDailySalesReport> response) {
            // Removing the call first keeps apiCalls limited to calls still pending.
            apiCalls.remove(request);

            Log.i("requestDailyReport", "requestDailyReport onResponse");
            ResultDailySalesReport body = response.body();
            ArrayList<DtbSales> daoSales = body != null ? body.Sales : null;

            synchronized (this) {

              if (daoSales != null && daoSales.size() > 0) {

                for (DtbSales sale : daoSales) {

                  // Each server sale is written into Realm, so the following Realm query sees it
                  // alongside local sales.
                  SalesSingleton.getInstance().addSalesFromOnline(realm, sale);
                }

                ((Activity) getContext()).runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    synchronized (this) {

                      getHistoryFromDateOnline(dateOnly, dateOnly + " 00:00:00", dateOnly + " 23:59:59");

                      // While the adapter shows no items, another day is requested, up to 8
                      // counted attempts before the spinner is hidden.
                      if (Objects.requireNonNull(rvHistory.getAdapter()).getItemCount() == 0) {

                        onlineCounter = onlineCounter + 1;

                        if (onlineCounter < 8) {

                          getNextDailyReport();
                        } else {

                          llLoading.setVisibility(View.GONE);
                        }
                      }

                      EspressoIdlingResource.INSTANCE.decrement();
                    }
                  }
                });
              } else {

                // Empty or missing server data falls back to the local Realm data for the same
                // day.
                getHistoryFromDateLocal(dateOnly, dateOnly + " 00:00:00", dateOnly + " 23:59:59");

                onlineCounter = onlineCounter + 1;

                // requestDailyReport ignores this chained request whenever a load is still marked
                // in progress.
                if (onlineCounter < 8) {

                  getNextDailyReport();
                } else {

                  llLoading.setVisibility(View.GONE);
                }

                EspressoIdlingResource.INSTANCE.decrement();
              }
            }
          }

          @Override
          public void onFailure(Call<ResultDailySalesReport> call, Throwable t) {
            apiCalls.remove(request);
            // A cancelled call, as from refresh, only balances the idling counter and loads
            // nothing.
            if (call.isCanceled()) {
              EspressoIdlingResource.INSTANCE.decrement();
              return;
            }
            Log.i("requestDailyReport", "requestDailyReport onFailure");

            // Any other failure falls back to the day's local data.
            getHistoryFromDateLocal(dateOnly, dateOnly + " 00:00:00", dateOnly + " 23:59:59");

            EspressoIdlingResource.INSTANCE.decrement();
          }
        });
      } else {

        // Offline: currentReportDate was just set to dateOnly, so the local read covers the
        // requested day.
        getHistoryFromDateLocal(currentReportDate,
            currentReportDate + " 00:00:00",
            currentReportDate + " 23:59:59");
        EspressoIdlingResource.INSTANCE.decrement();
      }
    }
  }

  /**
   * Requests the day before currentReportDate, which requestDailyReport then makes current. A null
   * date restarts the chain from today, so that call loads yesterday.
   */
  synchronized private void getNextDailyReport() {

    TorlaZoUtil.showLog("nextDailyReport");
    Date date = new Date();
    try {

      if (currentReportDate == null) {
        currentReportDate = TorlaZoUtil.getDiscountStringDate(new Date());
      }
      // If parsing fails, date stays at now, so the day before today is requested.
      date = TorlaZoUtil.getDiscountDbDate(currentReportDate);
    } catch (ParseException e) {
      e.printStackTrace();
    } catch (NullPointerException e) {
      e.printStackTrace();
    }

    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.add(Calendar.DATE, -1);//going back in date
    date = c.getTime();

    requestDailyReport(TorlaZoUtil.getDiscountStringDate(date));
  }
}
