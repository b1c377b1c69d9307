/*
 * Lists retail items with a search box that filters the list on every edit and on the keyboard
 * search action, and also from key strokes reaching the activity, which onKeyDown buffers until a
 * newline and then writes into the field. Clearing the field, via the delete icon or back, brings
 * back the full list through the text watcher. The header buttons open CategoryListActivity and
 * RetailItemMasterActivity, the latter shown only when the user's type holds CHANGE_MASTER. An OK
 * result for COMMON_REQUEST recreates the activity.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageRetailItemList;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public class RetailItemListActivity extends TorlaZoServiceActivity {

    private PageHeader pageHeader;
    private PageRetailItemList pageRetailItemList;

    private EditText etSearch;
    /**
     * Characters collected by onKeyDown since the last newline.
     */
    String search = "";

    /**
     * Enabled from the start, so back never leaves while text is present: a first press clears the
     * search, which also restores the full list, and a press on an empty field finishes the
     * activity.
     */
    private OnBackPressedCallback mBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (etSearch.getText().toString().length() == 0) {
                finish();
            } else {
                etSearch.setText("");
            }
        }
    };

    // def view
    private ImageView ivDelete;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object data) {
        setContentView(R.layout.activity_retail_item_list);

        initServiceWithDialog();

        pageRetailItemList = (PageRetailItemList) findViewById(R.id.pageRetailItemList);
        pageRetailItemList.setDaoSession(getDaoSession());
        pageRetailItemList.initSearch();

        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        pageHeader.setSecondRightButtonVisible(true);
        pageHeader.setSecondRightButtonDrawable(getResources().getDrawable(R.drawable.ic_category_list));
        pageHeader.setOnActionSecondRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity("", CategoryListActivity.class);
            }
        });

        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(new Bundle(), RetailItemMasterActivity.class);
            }
        });

        // def view
        etSearch = (EditText) findViewById(R.id.etSearch);
        ivDelete = (ImageView) findViewById(R.id.ivDelete);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the IME search action is handled; returning false for other actions lets
                // the editor's default behaviour run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(etSearch.getText().toString());
                    handled = true;
                }
                return handled;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Searches after every edit so the list filters as the user types; an empty field
                // passes an empty string, and doSearch then restores the full list.
                if (etSearch.getText().toString().length() == 0)
                    doSearch("");
                else
                    doSearch(etSearch.getText().toString());
            }
        });

        // Must run after pageHeader is bound above, since it sets that header's right button.
        checkUserPermission();

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearch.setText("");
            }
        });

        getOnBackPressedDispatcher().addCallback(mBackPressedCallback);
    }

    // collects typed characters (e.g. from a scanner) and puts them into the search field on newline
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getUnicodeChar is 0 for keys without a character, such as shift, and those are not
        // buffered. Typing A, B, C then Enter makes ABC plus a newline, so the field is set to
        // ABC, which triggers a search through the watcher, and the buffer is emptied. The key
        // still goes on to super.
        char pressedKey = (char) event
                .getUnicodeChar();
        String newField = search + Character.toString(pressedKey);

        if (newField.contains("\n")) {
            etSearch.setText(search);

            search = "";
        } else if (pressedKey != 0) {
            search = search + Character.toString(pressedKey);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the user type ID from preferences and shows the header's right button, which opens
     * RetailItemMasterActivity, only when that type holds CHANGE_MASTER.
     */
    public void checkUserPermission() {
        if (TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(this),
                UserPermission.CHANGE_MASTER.getUserPermission())) {
            pageHeader.setRightButtonVisible(true);
        } else {
            pageHeader.setRightButtonVisible(false);
        }
    }

    private void doSearch(String text) {
        // Whitespace-only text such as two spaces also counts as empty: the list is reset to its
        // original items first, and the untrimmed text is still passed on afterwards.
        if (text.trim().length() == 0)
            pageRetailItemList.setOriginalAdapterRetailItems();
        pageRetailItemList.doSearch(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 13491: request code of the retail item list
        if (resultCode == RESULT_OK && requestCode == COMMON_REQUEST) {
            recreate();
        }
    }
}
