/*
 * Shows one editable row per price scheme of an item variant and posts the edited prices to the
 * server. setDtbItemVariant must be called before the dialog is used: it stores the variant and
 * calls loadContent, which parses the variant's JSON price-scheme list, builds a
 * PagePriceSchemeEdit row for each entry and wires the two buttons. Confirm runs savePriceScheme,
 * which gathers one ModifierPrice per row in list order and enqueues a Retrofit call. On success
 * the same index order is used to copy the sent values back into the parsed schemes, which are
 * serialised into the variant again and saved through the activity's DAO session.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.HBActivity;
import com.torlazo.hellobillretaillite.customview.page.PagePriceSchemeEdit;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveItemModifierPrice;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPriceSchemeDialog extends Dialog {
    Context mContext;
    ProgressDialog progressDialog;
    @BindView(R.id.llPriceScheme) LinearLayout llPriceScheme;
    @BindView(R.id.btnCancel) TextView btnCancel;
    @BindView(R.id.btnConfirm) TextView btnConfirm;
    DtbItemVariant dtbItemVariant;
    /**
     * Parallel to pagePriceSchemeEdits: entry i here is the scheme shown by row i there, and the
     * save-success branch relies on that pairing.
     */
    List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemes;
    List<PagePriceSchemeEdit> pagePriceSchemeEdits;

    public EditPriceSchemeDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EditPriceSchemeDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    protected EditPriceSchemeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    /**
     * The no-title feature is requested before setContentView because Android rejects feature
     * requests once content is set, and ButterKnife binds only after the layout exists.
     */
    private void init(){
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_price_schemes);
        ButterKnife.bind(this);
        dtbPriceSchemes = new ArrayList<>();
        pagePriceSchemeEdits = new ArrayList<>();

        // Not cancelable by the user; each response branch dismisses it only if it is showing.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Save in progress....");
    }

    /**
     * The variant must be non-null, since loadContent reads its JSON at once.
     */
    public void setDtbItemVariant(DtbItemVariant dtbItemVariant) {
        this.dtbItemVariant = dtbItemVariant;
        loadContent();
    }

    public void loadContent(){
        // Clearing the rows and the container before rebuilding keeps both lists parallel with the
        // new parse, so reloading does not duplicate rows.
        pagePriceSchemeEdits.clear();
        llPriceScheme.removeAllViews();
        // Replaces the scheme list with freshly parsed objects; the save-success branch later
        // mutates these same objects before serialising them.
        dtbPriceSchemes = new Gson().fromJson(
                dtbItemVariant.getJsonPriceSchemes(),
                new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>(){}.getType()
        );

        for(DtbItemVariant.DtbPriceSchemes dtbPriceScheme : dtbPriceSchemes){
            PagePriceSchemeEdit pagePriceSchemeEdit = new PagePriceSchemeEdit(mContext);
            pagePriceSchemeEdit.setPriceScheme(dtbPriceScheme);
            // The scheme is set before the row loads, so the row has data to render.
            pagePriceSchemeEdit.loadContent();
            pagePriceSchemeEdits.add(pagePriceSchemeEdit);
            llPriceScheme.addView(pagePriceSchemeEdit);
        }

        // setOnClickListener replaces any earlier listener, so reloading does not stack handlers.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPriceSchemeDialog.this.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePriceScheme();
            }
        });
    }

    private void savePriceScheme() {
        ParamSaveItemModifierPrice paramSaveItemModifierPrice = new ParamSaveItemModifierPrice();
        paramSaveItemModifierPrice.Token = SharedPreferencesProvider.getInstance().getAccessToken(getContext());
        // The numeric ID is turned into a string by concatenation, for example 42 becomes "42".
        paramSaveItemModifierPrice.ItemVariantID = dtbItemVariant.getItemVariantID()+"";
        paramSaveItemModifierPrice.ItemModifiers = new ArrayList<>();
        // Rows are read in display order, which is the order of dtbPriceSchemes, so ItemModifiers
        // index i matches scheme i.
        for (PagePriceSchemeEdit pagePriceSchemeEdit : pagePriceSchemeEdits){
            ParamSaveItemModifierPrice.ModifierPrice modifierPrice =
                    pagePriceSchemeEdit.getParamPriceScheme();
            paramSaveItemModifierPrice.ItemModifiers.add(modifierPrice);
        }

        RetrofitHelper.getDefaultInterface(getContext())
                .postSaveModifierPriceMenu(paramSaveItemModifierPrice)
                .enqueue(new Callback<ResultDefault>() {
                    @Override
                    public void onResponse(Call<ResultDefault> call, Response<ResultDefault> response) {
                        // Retrofit gives a null body for a non-2xx response; the toast then shows
                        // the HTTP code, for example "Save failed (500)".
                        ResultDefault rd = response.body();
                        if(rd == null){
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            Toast.makeText(mContext, "Save failed (" + response.code() + ")", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Status 1 is handled as a rejection: the errors are joined as "ID : Msg"
                        // with a blank line between entries and none after the last, for example
                        // "A : x\n\nB : y", and the dialog stays open for another try.
                        if(rd.Status == 1){
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            String msg = "";
                            for(int i = 0; i<rd.Errors.size(); i++) {
                                msg = msg + rd.Errors.get(i).ID + " : " + rd.Errors.get(i).Msg;
                                if (i < rd.Errors.size() - 1) {
                                    msg = msg + "\n\n";
                                }
                            }
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }else{
                            // Any other status counts as success, and the values just sent are
                            // copied back into the parsed schemes by index.
                            List<ParamSaveItemModifierPrice.ModifierPrice>modifierPrices =
                                    paramSaveItemModifierPrice.ItemModifiers;
                            for (int i=0; i<dtbPriceSchemes.size(); i++){
                                dtbPriceSchemes.get(i).IsOverride = modifierPrices.get(i).isOverride;
                                dtbPriceSchemes.get(i).Price = modifierPrices.get(i).Price;
                            }
                            // The updated list goes back into the variant as JSON, so the local
                            // record matches what the server accepted.
                            String strJsonPriceSchemes = new Gson().toJson(dtbPriceSchemes);
                            dtbItemVariant.setJsonPriceSchemes(strJsonPriceSchemes);
                            List<DtbItemVariant>dtbItemVariants = new ArrayList<>();
                            dtbItemVariants.add(dtbItemVariant);
                            // This cast requires the dialog to have been built with an HBActivity
                            // context.
                            UtilDatas.insertOrReplaceDtbitemVariant(
                                    ((HBActivity)mContext).getDaoSession(),
                                    dtbItemVariants
                            );
                            // The dialog closes only on this success path.
                            EditPriceSchemeDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultDefault> call, Throwable t) {
                        // A transport failure shows an alert whose OK button only closes the
                        // alert, and the edit dialog stays open.
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Alert");
                        builder.setMessage("Internet connection is required to process your request.");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                });
    }
}
