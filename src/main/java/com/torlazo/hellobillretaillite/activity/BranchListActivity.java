/*
 * Lists every branch from the ResultLogin extra, filters the list by search text, and attaches the
 * device to a chosen branch. receiveArgs builds allBranches once, copies it into shownBranches and
 * gives shownBranches to the adapter. filter rebuilds that same list in place and tells the
 * adapter to redraw. chooseBranch needs resultLogin, so it only works after receiveArgs has run.
 * Its callback either shows a warning and stays on this screen, or stores the token, the branch
 * and a session value before moving on.
 */
package com.torlazo.hellobillretaillite.activity;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.BranchListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceWithoutSessionActivity;
import com.torlazo.hellobillretaillite.databinding.ActivityBranchListBinding;
import com.torlazo.hellobillretaillite.rest.params.request.ParamChooseOutlet;
import com.torlazo.hellobillretaillite.rest.params.result.ResultChooseBranch;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shown after login: lists the branches of every store in the login result. Choosing one attaches
 * this device to it (action/attach); on success the access token and the chosen branch are saved
 * and the PIN screen starts a new task.
 */
public class BranchListActivity extends TorlaZoServiceWithoutSessionActivity {

    private ActivityBranchListBinding binding;
    private ResultLogin resultLogin;
    /**
     * Every branch of every store, in store order. It is filled only in receiveArgs and is then
     * only read, so filtering never loses a branch.
     */
    private final List<ResultLogin.Store.Branch> allBranches = new ArrayList<>();
    /**
     * The branches passed to the adapter. It starts as a full copy of allBranches, and filter
     * clears and refills it on each search edit.
     */
    private final List<ResultLogin.Store.Branch> shownBranches = new ArrayList<>();
    private BranchListAdapter adapter;

    @Override
    protected Class getExtraClass() {
        return ResultLogin.class;
    }

    @Override
    protected void receiveArgs(Object extraObject) {
        binding = ActivityBranchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initServiceWithDialog();

        // A null extra, null Stores or a store with null Branches adds nothing, so allBranches can
        // stay empty; the warning further down covers that case.
        resultLogin = (ResultLogin) extraObject;
        if (resultLogin != null && resultLogin.Stores != null) {
            for (ResultLogin.Store store : resultLogin.Stores) {
                if (store.Branches != null) {
                    allBranches.addAll(store.Branches);
                }
            }
        }
        // Copying the full list makes the screen open unfiltered, before any search text is typed.
        shownBranches.addAll(allBranches);

        binding.pageHeader.setTitle("Choose Branch");
        binding.pageHeader.setRightButtonVisible(false);
        // Nothing is attached yet, so leaving (header back or Back) returns to the login screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                openActivityStartNew("", LoginActivity.class);
            }
        });

        adapter = new BranchListAdapter(this, shownBranches);
        binding.rvBranchList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBranchList.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter runs after every edit and always starts again from allBranches, so
                // deleting characters brings back branches hidden earlier.
                filter(s.toString());
            }
        });

        // With no branches the list is empty and a warning dialog opens, but the activity stays
        // open; Back still leads to the login screen.
        if (allBranches.isEmpty()) {
            TorlaZoUtil.createDialogInfo(this, getString(R.string.label_warning),
                    getString(R.string.label_loginfailnobranch)).show();
        }
    }

    /**
     * Keeps the branches whose name or address contains the text, ignoring case.
     */
    private void filter(String text) {
        // The query is trimmed and lowercased with the same locale as the names and addresses
        // below. For example, " Mall " becomes "mall" and matches a BranchName of "Grand MALL".
        String query = text.trim().toLowerCase(Locale.getDefault());
        shownBranches.clear();
        for (ResultLogin.Store.Branch branch : allBranches) {
            // An empty query, which includes text made only of spaces, keeps every branch. A null
            // name or address never matches a non-empty query.
            if (query.isEmpty()
                    || (branch.BranchName != null && branch.BranchName.toLowerCase(Locale.getDefault()).contains(query))
                    || (branch.Address != null && branch.Address.toLowerCase(Locale.getDefault()).contains(query))) {
                shownBranches.add(branch);
            }
        }
        // The whole list is reported as changed because filtering can add, remove and move any
        // position at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * Attaches this device to the branch with the login token. The token returned by the attach
     * call, when there is one, replaces the login token.
     */
    public void chooseBranch(final ResultLogin.Store.Branch branch) {
        ParamChooseOutlet param = new ParamChooseOutlet();
        // The token from login goes into the request; the attach response may return a new one.
        param.Token = resultLogin.Token;
        param.BranchID = branch.BranchID;
        param.DeviceName = Build.MODEL;
        param.DeviceString = Build.SERIAL;
        param.DeviceTypeID = Build.TYPE;

        // The dialog stays up until one of the two callbacks dismisses it.
        alertDialog.show();
        apiInterface.postChooseBranch(param).enqueue(new Callback<ResultChooseBranch>() {
            @Override
            public void onResponse(Call<ResultChooseBranch> call, Response<ResultChooseBranch> response) {
                alertDialog.dismiss();
                ResultChooseBranch result = response.body();
                // This counts as failure when Retrofit gives no body (for example on a non-2xx
                // reply), when Status is missing, or when Status is anything but 0. For example,
                // Status 1 shows a warning and nothing is saved.
                if (result == null || result.Status == null || result.Status != 0) {
                    String message = "Failed to choose the branch";
                    // The message comes from the first error's Msg if there is one, then from
                    // Message, and otherwise from the fixed text.
                    if (result != null && result.Errors != null && !result.Errors.isEmpty()
                            && result.Errors.get(0).Msg != null) {
                        message = result.Errors.get(0).Msg;
                    } else if (result != null && result.Message != null) {
                        message = result.Message;
                    }
                    TorlaZoUtil.createDialogInfo(BranchListActivity.this,
                            getString(R.string.label_warning), message).show();
                    return;
                }

                // The returned Key is copied onto the branch before it is serialised, so the saved
                // JSON holds it.
                if (result.Key != null) {
                    branch.Key = result.Key;
                }
                // A null or empty returned token falls back to the login token. For example, ""
                // keeps resultLogin.Token and "abc" replaces it.
                String token = result.Token != null && !result.Token.isEmpty() ? result.Token : resultLogin.Token;
                SharedPreferencesProvider sp = SharedPreferencesProvider.getInstance();
                sp.setAccessToken(BranchListActivity.this, token);
                sp.setChoosenBranch(BranchListActivity.this, new Gson().toJson(branch));
                // All three values are stored before the PIN screen opens, so that screen can read
                // them.
                sp.setPref_session(BranchListActivity.this, "0");

                openActivityStartNew("", PinActivity.class);
            }

            @Override
            public void onFailure(Call<ResultChooseBranch> call, Throwable t) {
                // Retrofit calls this for transport or parsing failures where no response was
                // handled. Every such case is reported as the no-internet message.
                alertDialog.dismiss();
                TorlaZoUtil.createDialogInfo(BranchListActivity.this,
                        getString(R.string.label_warning),
                        getString(R.string.label_failednointernet)).show();
            }
        });
    }
}
