/*
 * Creates or edits one payment method on the server, then copies the server's answer into the
 * local store. onCreate checks for an optional "PaymentMethodID" extra. When it is present, the
 * activity loads that record, fills the name field and both spinners from it, and shows the delete
 * button. All listeners write into one shared ParamSavePaymentMethod: the type spinner, the
 * predefined spinner and the name watcher each set their own field, and the header's save action
 * posts the object as it stands. Save and delete both show progressDialog2 during the request.
 * Each one updates the local store and finishes the activity only on HTTP 200 with Status 0.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.HBActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDeletePaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSavePaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSavePaymentMethod;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentMethodEditorMasterActivity extends HBActivity {

    @BindView(R.id.pageHeader)
    PageHeader pageHeader;
    @BindView(R.id.spType)
    Spinner spType;

    @BindView(R.id.spPredifinedPaymentMethod)
    Spinner spPredifinePaymentMethod;

    /**
     * Labels for the type spinner, in display order. The type listener and the edit-mode selection
     * both look up these exact strings, so a renamed label must also change in both places.
     */
    List<String> list;

    /**
     * Names of the predefined methods, built in the same order as dtbPredefinedPaymentMethods.
     * Because of this, a spinner position is also an index into that list.
     */
    List<String> paymentMethodList;

    List<DtbPredefinedPaymentMethod> dtbPredefinedPaymentMethods;
    @BindView(R.id.edtPaymentMethodName)
    EditText edPaymentMethodName;

    @BindView(R.id.btnDelete)
    Button btnDelete;

    /**
     * Request body, created once in onCreate and changed by every listener. The save action sends
     * whatever it holds at the moment of the tap.
     */
    ParamSavePaymentMethod paramSavePaymentMethod;

    Call<ResultSavePaymentMethod> requestSavePaymentMethod;

    /**
     * Stays null in create mode. Edit mode sets it from the intent extra, and it decides whether
     * the record is loaded and the delete button shown.
     */
    String paymentMethodID = null;

    /**
     * The record loaded in edit mode. The delete handler reads its name and ID, and it only runs
     * in edit mode, so this is non-null whenever the handler uses it.
     */
    DtbPaymentMethod dtbPaymentMethod = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method_editor_master);
        ButterKnife.bind(this);

        // A non-null extra switches the screen to edit mode; without it the delete button keeps
        // its layout visibility.
        if (getIntent().getStringExtra("PaymentMethodID") != null) {
            paymentMethodID = getIntent().getStringExtra("PaymentMethodID");

            btnDelete.setVisibility(View.VISIBLE);
        }

        pageHeader.setTextActionRight(getResources().getString(R.string.label_save));
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog2.show();
                // The request is rebuilt on each tap, so repeated saves send the current field
                // values rather than the values from an earlier attempt.
                requestSavePaymentMethod = RetrofitHelper.getDefaultInterface(PaymentMethodEditorMasterActivity.this).postSavePaymentMethod(paramSavePaymentMethod);
                requestSavePaymentMethod.enqueue(new Callback<ResultSavePaymentMethod>() {
                    @Override
                    public void onResponse(Call<ResultSavePaymentMethod> call, Response<ResultSavePaymentMethod> response) {
                        progressDialog2.dismiss();
                        ResultSavePaymentMethod resultSavePaymentMethod = response.body();

                        // Any non-200 code shows a generic alert without reading the body.
                        if (response.code() != 200) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(PaymentMethodEditorMasterActivity.this);
                            builder.setTitle("Server Problem");
                            builder.setMessage("We can't save Payment Method");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();

                        } else {

                            // Status 0 counts as success. The returned Data record is written
                            // locally through insertOrReplaceSingleDtbPaymentMethod, so the local
                            // copy holds the values the server saved.
                            if (resultSavePaymentMethod != null && resultSavePaymentMethod.Status == 0) {
                                DtbPaymentMethod dtbPaymentMethod = resultSavePaymentMethod.Data;
                                UtilDatas.insertOrReplaceSingleDtbPaymentMethod(getDaoSession(), dtbPaymentMethod);
                                finish();
                            } else {
                                // Reached on HTTP 200 with a null body or a non-zero Status. The
                                // result, which may be null, is passed on to
                                // showErrorServerDialog.
                                TorlaZoUtil.showErrorServerDialog(PaymentMethodEditorMasterActivity.this, resultSavePaymentMethod);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResultSavePaymentMethod> call, Throwable t) {
                        // Network or conversion failures end up here; the dialog is dismissed
                        // first so the alert is not hidden behind it.
                        progressDialog2.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentMethodEditorMasterActivity.this);
                        builder.setTitle("Server Problem");
                        builder.setMessage("We can't save Payment Method");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                });
            }
        });


        initDialog();

        list = new ArrayList<>();
        list.add("Debit");
        list.add("Kredit");
        list.add("Other");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spType.setAdapter(dataAdapter);
        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Converts a label to a one-letter code: "Debit" gives "D", "Kredit" gives "C",
                // and anything else gives "O". For example, position 1 is "Kredit", which sets
                // Type to "C".
                String selected = list.get(position);
                if (selected.equalsIgnoreCase("Debit")) {
                    paramSavePaymentMethod.Type = "D";
                } else if (selected.equalsIgnoreCase("Kredit")) {
                    paramSavePaymentMethod.Type = "C";
                } else {
                    paramSavePaymentMethod.Type = "O";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Predefined methods come from the local store, not the server, so the spinner shows only
        // what has already been synced.
        dtbPredefinedPaymentMethods = UtilDatas.getAllPredefinedPaymentMethod(getDaoSession());

        paymentMethodList = new ArrayList<>();

        for (DtbPredefinedPaymentMethod dtbPredefinedPaymentMethod : dtbPredefinedPaymentMethods) {
            paymentMethodList.add(dtbPredefinedPaymentMethod.getPredefinedPaymentMethodName());
        }

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, paymentMethodList);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPredifinePaymentMethod.setAdapter(dataAdapter2);
        spPredifinePaymentMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Finds the selected entry by a case-insensitive name match. The loop does not
                // break, so if two names differ only in case, the later one's ID wins.
                String selected = paymentMethodList.get(position);

                for (DtbPredefinedPaymentMethod dtbPredefinedPaymentMethod : dtbPredefinedPaymentMethods) {
                    if (dtbPredefinedPaymentMethod.getPredefinedPaymentMethodName().equalsIgnoreCase(selected)) {
                        paramSavePaymentMethod.PredefinedPaymentMethodID = String.valueOf(dtbPredefinedPaymentMethod.getPredefinedPaymentMethodID());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The spinner and text listeners above write into this object, so it must exist before any
        // of their callbacks run.
        paramSavePaymentMethod = new ParamSavePaymentMethod();
        // The access token is read once here and goes with every save made from this screen.
        paramSavePaymentMethod.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);

        if (paymentMethodID != null) {
            // The extra must be a decimal number; a non-numeric value makes Long.parseLong throw.
            dtbPaymentMethod = UtilDatas.getOnePaymentMethod(getDaoSession(), Long.parseLong(paymentMethodID));
            paramSavePaymentMethod.PaymentMethodID = paymentMethodID;
            paramSavePaymentMethod.PaymentMethodName = dtbPaymentMethod.getPaymentMethodName();
            edPaymentMethodName.setText(dtbPaymentMethod.getPaymentMethodName());
            paramSavePaymentMethod.PredefinedPaymentMethodID = String.valueOf(dtbPaymentMethod.getPredefinedPaymentMethodID());


            // Chooses the spinner row whose predefined ID matches the record's. indexOf in
            // dtbPredefinedPaymentMethods gives the spinner position because paymentMethodList was
            // built in the same order.
            for (DtbPredefinedPaymentMethod dtbPredefinedPaymentMethod : dtbPredefinedPaymentMethods) {
                if (dtbPredefinedPaymentMethod.getPredefinedPaymentMethodID() == dtbPaymentMethod.getPredefinedPaymentMethodID()) {
                    spPredifinePaymentMethod.setSelection(dtbPredefinedPaymentMethods.indexOf(dtbPredefinedPaymentMethod));
                }
            }


            // The stored code is copied as is, but the type spinner callback later overwrites it.
            // An unknown code such as "X" selects "Other" below, and that selection sets Type to
            // "O".
            paramSavePaymentMethod.Type = dtbPaymentMethod.getType();

            if (dtbPaymentMethod.getType().equalsIgnoreCase("D")) {
                spType.setSelection(list.indexOf("Debit"));
            } else if (dtbPaymentMethod.getType().equalsIgnoreCase("C")) {
                spType.setSelection(list.indexOf("Kredit"));
            } else {
                spType.setSelection(list.indexOf("Other"));
            }

        } else {
            // Create-mode defaults: an empty name, the first predefined ID if any exist, and "D",
            // which matches the type spinner's initial position 0, "Debit".
            paramSavePaymentMethod.PaymentMethodName = "";
            if (dtbPredefinedPaymentMethods != null) {
                if (dtbPredefinedPaymentMethods.size() > 0) {
                    paramSavePaymentMethod.PredefinedPaymentMethodID = String.valueOf(dtbPredefinedPaymentMethods.get(0).getPredefinedPaymentMethodID());
                }
            }
            paramSavePaymentMethod.Type = "D";
        }


        edPaymentMethodName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole text on every edit, without trimming or checking it, so the
                // save sends exactly what is in the field.
                paramSavePaymentMethod.PaymentMethodName = s.toString();
            }
        });

        // The button is only made visible in edit mode, which is also the only mode where
        // dtbPaymentMethod is loaded.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentMethodEditorMasterActivity.this);
                builder.setTitle("Confirmation");
                builder.setMessage("Are you sure to delete "+dtbPaymentMethod.getPaymentMethodName()+" ?");
                builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog2.show();
                        ParamDeletePaymentMethod paramDeletePaymentMethod = new ParamDeletePaymentMethod();
                        // The ID is sent as a decimal string, built by concatenating it with an
                        // empty string.
                        paramDeletePaymentMethod.PaymentMethodID = dtbPaymentMethod.getPaymentMethodID() + "";
                        paramDeletePaymentMethod.Token = SharedPreferencesProvider.getInstance().getAccessToken(PaymentMethodEditorMasterActivity.this);
                        RetrofitHelper.getDefaultInterface(PaymentMethodEditorMasterActivity.this).postDeletePaymentMethod(paramDeletePaymentMethod).enqueue(new Callback<ResultDefault>() {
                            @Override
                            public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                                progressDialog2.dismiss();
                                // Unlike save, a null body on HTTP 200 is treated as a failure
                                // here and shown as an alert.
                                if (response.code() != 200 || response.body() == null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentMethodEditorMasterActivity.this);
                                    builder.setTitle("Server Problem");
                                    builder.setMessage("Delete Payment Method failed");
                                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    builder.show();
                                } else {
                                    ResultDefault defaultSavePaymentMethod = response.body();
                                    // Status 0 removes the local copy before closing, so the list
                                    // screen no longer shows the record when it reloads.
                                    if (defaultSavePaymentMethod.Status == 0) {
                                        UtilDatas.deletePaymentMethod(getDaoSession(), dtbPaymentMethod);
                                        finish();
                                    } else {
                                        TorlaZoUtil.showErrorServerDialog(PaymentMethodEditorMasterActivity.this, defaultSavePaymentMethod);
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<ResultDefault> call, Throwable t) {
                                progressDialog2.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentMethodEditorMasterActivity.this);
                                builder.setTitle("Server Problem");
                                builder.setMessage("Delete Payment Method failed");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                builder.show();
                            }
                        });
                    }
                });

                // Cancel only closes the dialog; nothing is sent.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });

    }
}
