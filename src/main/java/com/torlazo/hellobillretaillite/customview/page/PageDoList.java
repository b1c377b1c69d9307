/*
 * Loads delivery orders one day at a time, starting today and stepping one day back on each
 * further load, and appends each non-empty day as a group to a DoMainListAdapter. startDoList
 * begins the chain, the scroll listener calls getNextDoList near the end of the list, and
 * requestDoList sends one day's request through the ApiInterface. isLoading lets only one request
 * run at a time, and currentDoDate remembers the last requested day so the next load can step back
 * from it. setApiInterface, and setType if needed, must be called before the first load.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.DoMainListAdapter;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDoListRequest;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDoRequestList;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.DoSingleton;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PageDoList extends LinearLayout{
    /**
     * Values for type: ONGOING_REQUEST asks the server for status "All", and any other value asks
     * for "Closed".
     */
    public static int ONGOING_REQUEST = 0, FINISHED_REQUEST = 1;

    private RecyclerView rvDoList;
    private DoMainListAdapter adapter;
    private LinearLayoutManager mLayoutManager;

    private LinearLayout llLoading;

    private DoSingleton doSingleton;

    private boolean isLoading = false;
    private String currentDoDate;
    /**
     * type picks the status filter; onlineCounter counts consecutive days that came back empty.
     */
    private int type = 0, onlineCounter = 0;
    private ApiInterface apiInterface;

    public PageDoList(Context context) {
        super(context);
        init();
    }

    public PageDoList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.page_basic_list, this);
        // The shared singleton gets this page's context and is passed to the adapter, whose order
        // taps store the selection in it.
        doSingleton = DoSingleton.getInstance();
        doSingleton.setContext(getContext());
        bindViews();
    }

    private void bindViews(){
        rvDoList = (RecyclerView)findViewById(R.id.rvBasicList);
        llLoading = (LinearLayout)findViewById(R.id.llLoading);

        mLayoutManager = new LinearLayoutManager(getContext());
        rvDoList.setLayoutManager(mLayoutManager);

        adapter = new DoMainListAdapter(getContext(), doSingleton);
        rvDoList.setAdapter(adapter);

        // Loads the previous day once the end of the list is reached
        rvDoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                TorlaZoUtil.showLog("scrolled : " + isLoading);

                int visibleItemCount = rvDoList.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemIndex = mLayoutManager.findFirstVisibleItemPosition();

                TorlaZoUtil.showLog("visibleItemCount " + visibleItemCount +
                                "totalItemCount " + totalItemCount +
                                "firstVisibleItemIndex " + firstVisibleItemIndex +
                                "lastVisibleItemPosition " + mLayoutManager.findLastVisibleItemPosition());

                if (!isLoading) {
                    // Loads when the rows beyond the visible ones number no more than the first
                    // visible index, e.g. 5 days, 3 rows shown, first at 2: 5 - 3 = 2 <= 2
                    // triggers.
                    if ((totalItemCount - visibleItemCount) <= firstVisibleItemIndex) {
                        getNextDoList();
                    }
                }
            }
        });
    }

    public void startDoList(){
        requestDoList(TorlaZoUtil.getDiscountStringDate(new Date()));
    }

    public void getNextDoList(){
        TorlaZoUtil.showLog("nextDailyReport");
        Date currDate = null;
        try {
            // Parses the last requested day, so a request must have run first for currentDoDate to
            // be set.
            currDate = TorlaZoUtil.getDiscountDbDate(currentDoDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(currDate);
        cal.add(Calendar.DATE, -1);
        Date newDate = cal.getTime();

        requestDoList(TorlaZoUtil.getDiscountStringDate(newDate));
    }

    public void requestDoList(final String date){
        // Calls made while a request is in flight are dropped, which keeps repeated scroll events
        // from sending duplicates.
        if (!isLoading) {
            isLoading = true;
            // Recorded before the call, so getNextDoList steps back from this day even when it
            // comes back empty.
            currentDoDate = date;

            llLoading.setVisibility(VISIBLE);
            ParamDoListRequest param = new ParamDoListRequest();
            param.Token = SharedPreferencesProvider.getInstance().getAccessToken(getContext());
            param.FromDate = date;
            // The same day is used for both bounds, so each request covers exactly one day.
            param.ToDate = date;
            param.Status = (type == ONGOING_REQUEST) ? "All" : "Closed";

            Call<ResultDoRequestList> call = apiInterface.postGetDeliveryOrder(param);
            call.enqueue(new Callback<ResultDoRequestList>() {
                @Override
                public void onResponse(Call<ResultDoRequestList> call, Response<ResultDoRequestList> response) {
                    Log.i("requestDailyReport","requestDailyReport onResponse");
                    // Without a body, loading stops without adding a day or stepping back.
                    if (response.body() == null) {
                        isLoading = false;
                        llLoading.setVisibility(GONE);
                        return;
                    }
                    final List<ResultDoRequestList.DoItem> listDo = response.body().Data;

                    if (listDo != null && listDo.size() > 0) {
                        TorlaZoUtil.showLog("total listDo : " + listDo.size());

                        isLoading = false;
                        onlineCounter = 0;
                        // isLoading is cleared first so scrolling can ask for the next day; the
                        // add itself is queued to run later on the list's thread.
                        rvDoList.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addItem(date, listDo);
                                llLoading.setVisibility(GONE);
                            }
                        });
                    }else{
                        // Empty day: keep stepping back, at most 30 days in a row
                        onlineCounter++;
                        // The counter rises once per empty day, so the 30th empty day in a row
                        // ends the search and resets the counter; a later scroll starts a new run
                        // of up to 30 from the next earlier day.
                        if (onlineCounter < 30) {
                            // Must be false first, or requestDoList would ignore the step back.
                            isLoading = false;
                            getNextDoList();
                        }else{
                            onlineCounter = 0;
                            isLoading = false;

                            llLoading.setVisibility(GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResultDoRequestList> call, Throwable t) {
                    Log.i("requestDailyReport","requestDailyReport onFailure");

                    // Cleared before the dialog so the retry behind its button can pass the
                    // isLoading guard.
                    isLoading = false;

                    llLoading.setVisibility(GONE);
                    TorlaZoUtil.createDialog(getContext(), getContext().getString(R.string.label_confirmation), "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                            // Retries the same day, not the next one.
                            requestDoList(date);
                        }
                    }, null).show();
                }
            });
        }
    }

    /**
     * Must be set before any request, because requestDoList calls it directly.
     */
    public void setApiInterface(ApiInterface apiInterface){
        this.apiInterface = apiInterface;
    }

    /**
     * Read when each request is built, so a change applies from the next request.
     */
    public void setType(int type){
        this.type = type;
    }
}
