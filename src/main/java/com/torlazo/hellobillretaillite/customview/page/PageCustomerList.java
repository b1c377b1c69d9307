/*
 * Shows a customer list page that searches, deletes and picks customers, and lets a key-driven
 * cursor move over the page. When the search text is three or more characters long and a network
 * is available, the text is sent to the server. The matches are saved to the local database, and
 * the list is then rebuilt from a local query, so the rows shown always come from local storage.
 * The cursor position `index` counts the search field first, then the remove button when it is
 * visible, then the customer rows. `init` must run before any other method, and
 * `setAdapterCustomer` must run before the cursor methods, because the views and the adapter are
 * null until then.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.CustomerDetailActivity;
import com.torlazo.hellobillretaillite.adapter.CustomerListAdapter;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.rest.params.request.ParamCustomer;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCustomer;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCustomer;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncCustomer;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row clicks and delete requests from the adapter through `CallbackAdapter`.
 */
public class PageCustomerList extends LinearLayout implements CustomerListAdapter.CallbackAdapter {
    private RecyclerView rvCustomer;
    private CustomerListAdapter adapter;
    /**
     * Passed into every new adapter, so it must be set before `setAdapterCustomer` to take effect.
     */
    public boolean chooser = false;
    /**
     * Cursor position across the search field (0), the optional remove button (1), and then the
     * rows.
     */
    int index = 0;
    LinearLayout btnRemoveCustomer;
    /**
     * Kept so that a later keystroke can cancel the search still in flight.
     */
    Call<ResultSyncCustomer> requestSearchCustomer;
    Realm realm;
    /**
     * Position the cursor was on before the last move, used to clear that position's highlight.
     */
    int last = 0;

    public PageCustomerList(Context context) {
        super(context);
        initView();
    }

    public PageCustomerList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.page_customer_list, this);
    }

    /**
     * Binds the views and attaches the listeners. `rvCustomer` and `btnRemoveCustomer` stay null
     * until this runs.
     */
    public void init(Realm realm) {
        this.realm = realm;
        rvCustomer = findViewById(R.id.rvCustomer);
        btnRemoveCustomer = findViewById(R.id.btnRemoveCustomer);
        rvCustomer.setLayoutManager(new LinearLayoutManager(getContext()));
        btnRemoveCustomer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends RESULT_OK with the "removeDtbCustomer" extra and closes the host activity,
                // which must be a TorlaZoServiceActivity.
                Intent data = new Intent();
                data.putExtra("removeDtbCustomer", "");
                ((TorlaZoServiceActivity)v.getContext())
                        .setResult(Activity.RESULT_OK, data);
                ((TorlaZoServiceActivity)v.getContext())
                        .finish();
            }
        });
        EditText edtSearch = findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                final String searchWord = s.toString();
                // Text shorter than three characters, including empty text, shows the full local
                // list instead of searching.
                if (searchWord.length() > 2) {
                    if (TorlaZoUtil.isNetworkAvailable(getContext())) {
                        final TorlaZoServiceActivity activity = (TorlaZoServiceActivity) getContext();
                        ParamCustomer paramCustomer = new ParamCustomer();
                        paramCustomer.Token = SharedPreferencesProvider.getInstance().getAccessToken(getContext());
                        // The server is asked for the first 10 matches, ordered by customer name,
                        // ascending.
                        paramCustomer.OrderBy = "CustomerName";
                        paramCustomer.OrderDirection = "ASC";
                        paramCustomer.PageSize = "10";
                        paramCustomer.StartFrom = "0";
                        paramCustomer.SearchQuery = searchWord;

                        // A Retrofit call can be enqueued only once. On the first search the call
                        // is created here. On later searches the executed call is cancelled and
                        // replaced with a new one for the new word.
                        if (requestSearchCustomer == null)
                            requestSearchCustomer = activity.apiInterface.postSyncCustomer(paramCustomer);

                        if (requestSearchCustomer.isExecuted()) {
                            requestSearchCustomer.cancel();
                            requestSearchCustomer = activity.apiInterface.postSyncCustomer(paramCustomer);
                        }

                        requestSearchCustomer.enqueue(new Callback<ResultSyncCustomer>() {
                            @Override
                            public void onResponse(Call<ResultSyncCustomer> call, Response<ResultSyncCustomer> response) {
                                final ResultSyncCustomer resultSyncCustomer = response.body();

                                // The results are written to the database off the main thread, and
                                // the adapter is swapped back on the UI thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (resultSyncCustomer != null) {
                                            for (DtbCustomer customer : resultSyncCustomer.Customers) {
                                                // Customers with no local ID get a random UUID.
                                                // Their addresses are then linked to that ID before
                                                // both are stored.
                                                if (customer.getLocalID() == null ||  customer.getLocalID().trim().length() == 0) {
                                                    customer.setLocalID(UUID.randomUUID().toString());
                                                }
                                                for (DtbCustomerAddress address : customer.Addresses) {
                                                    address.setLocalIDCustomerID(customer.getLocalID());
                                                }
                                                UtilDatas.insertOrReplaceDtbAddress(getContext()
                                                        .getApplicationContext(), customer
                                                        .Addresses);
                                            }
                                            UtilDatas.insertOrReplaceDtbCustomer(getContext()
                                                    .getApplicationContext(), resultSyncCustomer.Customers);
                                        }
                                        // Runs even when the body is null. Reading `s` at this
                                        // point uses the field's current text, which may be newer
                                        // than `searchWord`.
                                        activity.runOnUiThread(() -> {
                                            setAdapterCustomer(UtilDatas
                                                    .getAllCustomerByQueryName(getContext().getApplicationContext(), s.toString()));
                                        });
                                    }
                                }).start();
                            }

                            @Override
                            public void onFailure(Call<ResultSyncCustomer> call, Throwable t) {
                                // Also reached when a later keystroke cancels this call, because
                                // Retrofit reports cancellation as a failure. The list falls back
                                // to a local query.
                                setAdapterCustomer(UtilDatas.getAllCustomerByQueryName(getContext().getApplicationContext()
                                        , searchWord));
                            }
                        });
                    } else {
                        setAdapterCustomer(UtilDatas.getAllCustomerByQueryName(getContext().getApplicationContext(), searchWord));
                    }
                } else {
                    setAdapterCustomer(UtilDatas.getAllCustomer(getContext().getApplicationContext()));
                }
            }
        });
    }

    public void setChooser(boolean isChooser) {
        this.chooser = isChooser;
    }

    /**
     * Builds a new adapter on every call rather than updating the current one. In chooser mode the
     * item animator is removed.
     */
    public void setAdapterCustomer(List<DtbCustomer> listCustomer){
        adapter = new CustomerListAdapter(listCustomer, this, chooser);
        rvCustomer.setAdapter(adapter);
        if (chooser == true) rvCustomer.setItemAnimator(null);
    }

    /**
     * Needs an adapter already set by `setAdapterCustomer`.
     */
    public void updateAdapter(List<DtbCustomer> listCustomer){
        adapter.setItem(listCustomer);
    }

    /**
     * Opens the customer detail screen for the clicked customer's local ID. The host must be a
     * `TorlaZoActivity`.
     */
    @Override
    public void onItemClickListener(String localCustomerID, int position) {
        ((TorlaZoActivity) getContext())
                .openActivity(localCustomerID, CustomerDetailActivity.class);
    }

    private AlertDialog.Builder alertDialog;
    @Override
    public void onDeleted(String customerLocalID, int position) {
        final DtbCustomer customer = UtilDatas.getCustomerDetail(getContext()
                .getApplicationContext(), customerLocalID);
        alertDialog = TorlaZoUtil.createAlertDialog(getContext(), getResources()
                .getString(R.string.label_delete_customer_confirmation), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                postDeleteRetailCustomer(((TorlaZoServiceActivity)getContext()), customer, position);
            }
        });
        alertDialog.show();
    }

    /**
     * Shows the activity's progress dialog, and every branch below dismisses it. Online, the
     * server decides the outcome. Offline, the customer is passed to `onprogressDeleteDtbCustomer`
     * and the row is removed at once.
     */
    private void postDeleteRetailCustomer(TorlaZoServiceActivity activity, final DtbCustomer customer, final int position) {
        activity.alertDialog.show();
        ParamRetailCustomer request = new ParamRetailCustomer();
        request.Token = SharedPreferencesProvider.getInstance().getAccessToken(getContext());
        request.CustomerID = customer.getCustomerID().intValue();
        if (TorlaZoUtil.isNetworkAvailable(getContext())) {
            activity.apiInterface.postDeleteCustomer(request).enqueue(new Callback<ResultRetailCustomer>() {
                @Override
                public void onResponse(Call<ResultRetailCustomer> call, Response<ResultRetailCustomer> response) {
                    activity.alertDialog.dismiss();
                    // Status 1 or a missing body leaves the local record and the row in place.
                    // Any other status deletes both.
                    if (response.body() == null || response.body().Status.intValue() == 1) {
                        Log.i("TEST", "failed deleted");
                    } else {
                        UtilDatas.deleteDtbRetailCustomer(getContext().getApplicationContext(), customer);
                        ((CustomerListAdapter)rvCustomer.getAdapter()).removeAt(position);
                    }
                }

                @Override
                public void onFailure(Call<ResultRetailCustomer> call, Throwable t) {
                    // A network failure keeps both the local record and the row.
                    activity.alertDialog.dismiss();
                }
            });
        } else {
            activity.alertDialog.dismiss();
            UtilDatas.onprogressDeleteDtbCustomer(getContext().getApplicationContext(), customer);
            ((CustomerListAdapter)rvCustomer.getAdapter()).removeAt(position);
        }

    }

    /**
     * Shows the remove button only when the last active sale has a customer. This method never
     * hides the button, and showing it shifts every row's cursor position up by one.
     */
    public void showRemoveCustomer() {
        if (SalesSingleton.getInstance().getSales(realm, SalesSingleton.getInstance().getLastActiveLocalID(realm))
                .getCustomerID() != null)
            btnRemoveCustomer.setVisibility(VISIBLE);
    }

    // Position 0 is the search field, position 1 the remove button when it is visible,
    // the customer rows follow.
    public void moveDownSelectedItem() {
        updateLastItem();
        // `extra` is the number of cursor positions before the first row. For example, with 5 rows
        // and the button visible, `extra` is 2, the highest `index` is 5 - 1 + 2 = 6, and that
        // maps to row 4.
        int extra = btnRemoveCustomer.getVisibility() == VISIBLE ? 2:1;
        if (index < adapter.getItemCount() - 1 + extra) {
            index++;
        }
        updateSelectedItem();
        // Stored so that the next move can clear this position's highlight.
        last = index;
    }

    public void moveUpSelectedItem() {
        updateLastItem();
        if (index > 0) {
            index--;
        }
        updateSelectedItem();
        last = index;
    }

    /**
     * Removes the highlight from position `last`: it clears the search field's focus, restores the
     * button's background, or redraws row `last - extra`. For example, `last` 3 with `extra` 2
     * redraws row 1.
     */
    private void updateLastItem() {
        int extra = btnRemoveCustomer.getVisibility() == VISIBLE ? 2:1;
        if (last == 0) {
            EditText edtSearch = findViewById(R.id.edtSearch);
            edtSearch.clearFocus();
        }
        if (extra == 2 && last == 1)
            btnRemoveCustomer.setBackgroundColor(Color.parseColor("#f2f2f2"));
        if (last > extra - 1) {
            adapter.notifyItemChanged(last - extra);
        }
    }

    public void updateSelectedItem() {
        int extra = btnRemoveCustomer.getVisibility() == VISIBLE ? 2:1;
        // Gets a negative value while the cursor is on the search field or the button, for example
        // -2 when `index` is 0 and `extra` is 2.
        adapter.setmSelectedItem(index - extra);
        if (index == 0) {
            EditText edtSearch = findViewById(R.id.edtSearch);
            edtSearch.requestFocus();
        }
        if (index == 1 && extra == 2)
            btnRemoveCustomer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_10_alpha));
        // Redraws the highlighted row and scrolls it into view, which the click in
        // `selectCustomer` relies on.
        if (index > extra - 1) {
            adapter.notifyItemChanged(index - extra);
            rvCustomer.scrollToPosition(index - extra);
        }
    }

    /**
     * Acts on the cursor position: it clicks the row's item view or the remove button. At position
     * 0, the search field, it does nothing.
     */
    public void selectCustomer() {
        int extra = btnRemoveCustomer.getVisibility() == VISIBLE ? 2:1;
        if (index > extra - 1) {
            rvCustomer.findViewHolderForAdapterPosition(index - extra).itemView.performClick();
        }
        if (index == 1 && extra == 2) {
            btnRemoveCustomer.performClick();
        }
    }
}
