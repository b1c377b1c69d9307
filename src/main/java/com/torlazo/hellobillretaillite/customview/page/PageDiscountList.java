/*
 * Shows the discounts for one of three tabs (active, inactive or done), lets permitted users open
 * a discount by tapping it, and deletes a discount on the server after the user confirms.
 * setStatus queries the local store using the current date and time and installs a fresh
 * DiscountListAdapter, which calls back into onDelete and onChange. A delete goes onDelete →
 * confirmation dialog → deleteItem → asynchronous server call, and only a success status removes
 * the local record and the adapter row. Tap and edit navigation cast the context to
 * TorlaZoActivity, so the view must be hosted by one.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.DiscountCreateActivity;
import com.torlazo.hellobillretaillite.adapter.DiscountListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDeleteDiscount;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.ItemClickSupport;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PageDiscountList extends LinearLayout implements DiscountListAdapter.CallbackDiscount {

    /**
     * Codes passed to setStatus; each selects a different local query and is handed on to the
     * adapter.
     */
    public static final int ACTIVE = 0;
    public static final int INACTIVE = 1;
    public static final int DONE = 2;
    private RecyclerView rvDiscount;
    private boolean isDone = false;
    private int status = ACTIVE;
    private AlertDialog.Builder alertDialog;
    ProgressDialog progressDialog;

    public PageDiscountList(Context context) {
        super(context);
        init();
    }

    public PageDiscountList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.page_discount_list, this);
        progressDialog = new ProgressDialog(getContext());
        // Created once in init and shared by every delete. Because it is not cancelable, the back
        // button cannot close it, so the response callbacks are the only place that dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");
        rvDiscount = findViewById(R.id.rvDiscount);
        // Vertical list; no adapter is attached until setStatus runs.
        rvDiscount.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    /**
     * Start and end strings come from one Date, so each query is bounded by the same current
     * moment: at 14:30 the start and end date strings are equal, and so are the time strings. The
     * argument, not the status field, goes to the adapter. A value other than ACTIVE, INACTIVE or
     * DONE matches no case and leaves the previous adapter in place.
     */
    public void setStatus(int status) {
        Date date = new Date();
        String discountStartDateStr = TorlaZoUtil.getDiscountStringDate(date);
        String discountEndDateStr = TorlaZoUtil.getDiscountStringDate(date);

        String discountStartTimeStr = TorlaZoUtil.getDiscountStringTime(date);
        String discountEndTimeStr = TorlaZoUtil.getDiscountStringTime(date);
        match:
        switch (status) {
            case ACTIVE:
                TorlaZoUtil.showLog("active");
                List<DtbDiscount> activeDiscountList =
                        UtilDatas.getAllDiscountForOngoing(getContext().getApplicationContext(),
                                discountStartDateStr,
                                discountEndDateStr, discountStartTimeStr, discountEndTimeStr, "Y");
                // A null result becomes an empty list, so the adapter always gets a list and
                // simply shows no rows.
                if(activeDiscountList == null){
                    activeDiscountList = new ArrayList<>();
                }
                rvDiscount.setAdapter(new DiscountListAdapter(getContext(), activeDiscountList, this, status));
                break match;
            case INACTIVE:
                TorlaZoUtil.showLog("inactive");
                // Takes the same date and time arguments as ACTIVE, but uses a different UtilDatas
                // query with the "N" flag.
                List<DtbDiscount> discountList = UtilDatas.getAllDiscountForAllNotExpired(getContext().getApplicationContext(),
                        discountStartDateStr,
                        discountEndDateStr, discountStartTimeStr, discountEndTimeStr, "N");
                if(discountList == null){
                    discountList = new ArrayList<>();
                }
                rvDiscount.setAdapter(new DiscountListAdapter(getContext(), discountList, this, status));
                break match;
            case DONE:
                TorlaZoUtil.showLog("done");
                // The done query takes no flag argument.
                List<DtbDiscount> doneDiscountList =
                        UtilDatas.getAllDiscountForEnd(getContext().getApplicationContext(),
                                discountStartDateStr,
                                discountEndDateStr, discountStartTimeStr, discountEndTimeStr);
                if(doneDiscountList == null){
                    doneDiscountList = new ArrayList<>();
                }
                rvDiscount.setAdapter(new DiscountListAdapter(getContext(), doneDiscountList, this, status));
                break match;
        }
    }

    /**
     * Registers the row-tap listener only when the user type has the CHANGE_MASTER permission;
     * otherwise no tap listener is attached here. It touches rvDiscount, so call it after init.
     */
    public void checkUserPermission(){
        long userTypeId = SharedPreferencesProvider.getInstance().getUserTypeID(getContext());

        if(!TorlaZoUtil.checkPermission(getContext().getApplicationContext(), userTypeId, UserPermission.CHANGE_MASTER.getUserPermission())){
        } else {

            ItemClickSupport.addTo(rvDiscount).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // The adapter is read at click time, so the tap follows whichever list
                    // setStatus installed last. The cast below requires this view to sit inside a
                    // TorlaZoActivity.
                    DiscountListAdapter discountListAdapter = (DiscountListAdapter) rvDiscount.getAdapter();
                    // getItem uses the RecyclerView position, and the discount is opened by its
                    // local ID.
                    DtbDiscount dtbDiscount = discountListAdapter.getItem(position);
                    ((TorlaZoActivity)getContext()).openActivity(dtbDiscount.getLocalID(), DiscountCreateActivity.class);
                }
            });

        }

    }

    @Override
    public void onDelete(final DtbDiscount dtbDiscount, final int position) {
        alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(getResources().getString(R.string.label_confirmation));
        alertDialog.setMessage("Are you sure to delete discount?");
        // The request is sent only on OK; cancel just closes the dialog.
        alertDialog.setPositiveButton(getResources().getString(R.string.label_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
             deleteItem(dtbDiscount, position);
             dialogInterface.dismiss();
            }
        });
        alertDialog.setNegativeButton(getResources().getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
              dialogInterface.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onChange(DtbDiscount discount) {
        if (discount != null) {

            Bundle bundle = new Bundle();
            bundle.putString("discountID", "" + discount.getDiscountID());
            ((TorlaZoActivity) getContext()).openActivityForResult(DiscountCreateActivity.class, TorlaZoActivity.COMMON_REQUEST, bundle);
        }
    }

    /**
     * Shows the blocking progress dialog, then posts the access token and the discount ID as a
     * string to the delete endpoint; the call is enqueued, so the method returns before the
     * result.
     */
    public void deleteItem(final DtbDiscount discount, final int position){
        progressDialog.show();
        ParamDeleteDiscount paramDeleteDiscount = new ParamDeleteDiscount();
        paramDeleteDiscount.Token = SharedPreferencesProvider.getInstance().getAccessToken(getContext());
        paramDeleteDiscount.DiscountID = "" + discount.getDiscountID();

        RetrofitHelper.getDefaultInterface(getContext()).postDeleteDiscount(paramDeleteDiscount).enqueue(new Callback<ResultDefault>() {
            @Override
            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
              progressDialog.dismiss();
              // Success needs HTTP 200, a body and Status 0. Any other Status shows the server's
              // error through showErrorServerDialog, while a non-200 code or an empty body falls
              // to the generic dialog below.
              if(response.code() == 200 && response.body() != null){
                  ResultDefault rd  = response.body();
                  if(rd.Status.intValue() == 0){
                      // The adapter is read when the response arrives. The local record is removed
                      // first, then the row at the saved position.
                      DiscountListAdapter discountListAdapter = (DiscountListAdapter)rvDiscount.getAdapter();
                      UtilDatas.onprogressDeleteDtbDiscount(getContext().getApplicationContext(), discount);
                      discountListAdapter.removeItemPosition(position);
                  } else {
                      TorlaZoUtil.showErrorServerDialog(getContext(), rd);
                  }
              } else {
                  android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
                  builder.setTitle("Server Problem");
                  builder.setMessage("Unable to delete discount");
                  // An empty handler is enough because AlertDialog buttons dismiss the dialog
                  // themselves.
                  builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {

                      }
                  });
                  builder.show();
              }
            }

            @Override
            public void onFailure(Call<ResultDefault> call, Throwable t) {
                // Network errors or an unparsable response land here. The progress dialog is
                // closed before the message so it does not stay over the screen.
                progressDialog.dismiss();
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
                builder.setTitle("Server Problem");
                builder.setMessage("Unable to delete discount");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
            }
        });
    }

}
