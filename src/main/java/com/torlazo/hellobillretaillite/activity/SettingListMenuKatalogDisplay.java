/*
 * Shows a searchable list of catalogue items in a vertical RecyclerView, with the loading and
 * filtering done by ListMenuKatalogAdapter. The adapter starts with an empty list and fills it on
 * each loadData call; loadData runs once at creation and again after every edit of the search box.
 * The search word, category position and first visible row are saved when the activity may be
 * recreated, and are restored before the adapter is attached. On back, the screen finishes when
 * backToSetting returns true; otherwise it clears the search text, and the text watcher then
 * reloads with an empty word.
 */
package com.torlazo.hellobillretaillite.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.ListMenuKatalogAdapter;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.KatalogItem;

import java.util.ArrayList;

public class SettingListMenuKatalogDisplay extends AppCompatActivity {
    RecyclerView rvMenu;
    EditText edSearch;
    PageHeader pageHeader;

    ListMenuKatalogAdapter listMenuKatalogAdapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Bundle keys for the state kept across recreation, written in onSaveInstanceState and read in
     * onCreate.
     */
    private static final String SEARCH_KEY = "SEARCH_KEY";
    private static final String CATEGORY_POS_KEY = "CATEGORY_POS_KEY";
    private static final String POSITION_SCROLL_KEY = "POSITION_SCROLL_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_list_menu_katalog_display);

        rvMenu = (RecyclerView) findViewById(R.id.rvMenu);
        edSearch = (EditText) findViewById(R.id.edSearch);
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);

        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rvMenu.setLayoutManager(linearLayoutManager);

        ArrayList<KatalogItem> katalogItems = new ArrayList<>();
        listMenuKatalogAdapter = new ListMenuKatalogAdapter(this, katalogItems);

        // The adapter gets the page header so that it can change the header itself.
        listMenuKatalogAdapter.setPageHeader(pageHeader);

        if (savedInstanceState != null) {
            String searchWord = savedInstanceState.getString(SEARCH_KEY);
            String categoryPos = savedInstanceState.getString(CATEGORY_POS_KEY);
            // getInt returns 0 when the key is missing, so a bundle without a saved scroll
            // position scrolls to the top.
            Integer scrollPos = savedInstanceState.getInt(POSITION_SCROLL_KEY);

            // The category is restored before loadData, so the restored category is in place when
            // the search word reloads the items.
            listMenuKatalogAdapter.setCategoryPos(categoryPos);
            listMenuKatalogAdapter.loadData(searchWord);
            // The scroll is requested before the adapter is set below; LinearLayoutManager holds
            // the pending position until the next layout.
            linearLayoutManager.scrollToPosition(scrollPos);
        } else {
            listMenuKatalogAdapter.loadData("");
        }

        rvMenu.setAdapter(listMenuKatalogAdapter);

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change reloads the items, including the setText("") done by the back
                // handler.
                listMenuKatalogAdapter.loadData(edSearch.getText().toString());
            }
        });

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When backToSetting returns false, the screen stays open and only the search is
                // cleared.
                if(listMenuKatalogAdapter.backToSetting()){
                    finish();
                }else{
                    edSearch.setText("");
                }
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SEARCH_KEY, listMenuKatalogAdapter.getSearchWord());
        outState.putString(CATEGORY_POS_KEY, listMenuKatalogAdapter.getCategoryPos());
        // The first visible row is saved; when no row is visible this is RecyclerView.NO_POSITION,
        // which is -1.
        outState.putInt(POSITION_SCROLL_KEY, linearLayoutManager.findFirstVisibleItemPosition());
    }
}
