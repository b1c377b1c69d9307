/*
 * Shows delivery-order requests in two swipeable tabs, ongoing and finished, each a PageDoList.
 * receiveArgs sets the layout, calls initServiceWithDialog and then bindViews, which attaches
 * DoPagerAdapter and ties the TabLayout to the ViewPager. Each page gets the activity's
 * apiInterface and loads its own list. After a child screen returns RESULT_OK for COMMON_REQUEST,
 * both pages are found by tag and reloaded.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageDoList;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public class DoListActivity extends TorlaZoServiceActivity {

    private PageHeader pageHeader;
    private TabLayout slidingTab;
    private RelativeLayout llSearch;
    private MyEditText etSearch;
    private ImageView ivDelete;
    private ViewPager vpDoList;

    @Override
    protected Class getExtraClass() {
        // The incoming argument is typed as String and is not used by this screen.
        return String.class;
    }

    @Override
    protected void receiveArgs(Object o) {
        setContentView(R.layout.activity_do_list);

        // Runs before bindViews, which sets the adapter whose pages receive apiInterface.
        initServiceWithDialog();

        bindViews();
    }

    private void bindViews() {
        pageHeader = findViewById(R.id.pageHeader);
        slidingTab = findViewById(R.id.slidingTab);
        llSearch = findViewById(R.id.llSearch);
        etSearch = findViewById(R.id.etSearch);
        ivDelete = findViewById(R.id.ivDelete);
        vpDoList = findViewById(R.id.vpDoList);

        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header's right action opens the goods-receive screen with an empty string as
                // its argument.
                openActivity("", GoodReceiveActivity.class);
            }
        });

        vpDoList.setAdapter(new DoPagerAdapter(this));
        // setupWithViewPager builds one tab per adapter page and takes each label from
        // getPageTitle.
        slidingTab.setupWithViewPager(vpDoList);
        slidingTab.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first color is for unselected tab text and the second for the selected tab.
        slidingTab.setTabTextColors(getResources().getColor(R.color.gray_light), getResources().getColor(R.color.green_primary_color));
        slidingTab.setSelectedTabIndicatorColor(getResources().getColor(R.color.green_primary_color));
        slidingTab.setupWithViewPager(vpDoList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both tag lookups must find a page, because their results are used without a null check.
        if (resultCode == Activity.RESULT_OK && requestCode == COMMON_REQUEST) {
            PageDoList pgOngoing = vpDoList.findViewWithTag(PageDoList.ONGOING_REQUEST);
            pgOngoing.startDoList();
            PageDoList pgFinished = vpDoList.findViewWithTag(PageDoList.FINISHED_REQUEST);
            pgFinished.startDoList();
        }
    }

    /**
     * Supplies a fixed two-page set: position 0 is the ongoing list and position 1 is the finished
     * list.
     */
    public class DoPagerAdapter extends PagerAdapter {

        private Context context;

        public DoPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = (LayoutInflater) collection.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // No parent is given, so the root view is returned. It must be a PageDoList for the
            // cast below to succeed.
            View layout = inflater.inflate(R.layout.layout_page_do_list, null);

            PageDoList pgDoList = (PageDoList) layout;
            pgDoList.setApiInterface(apiInterface);
            pgDoList.setType(position == 0 ? PageDoList.ONGOING_REQUEST : PageDoList.FINISHED_REQUEST);
            if (position == 0) {
                pgDoList.setType(PageDoList.ONGOING_REQUEST);
            } else {
                pgDoList.setType(PageDoList.FINISHED_REQUEST);
            }

            // The tag is the Integer position, so page 0 gets tag 0 and page 1 gets tag 1.
            pgDoList.setTag(position);
            pgDoList.startDoList();

            collection.addView(pgDoList);

            // Returns the view itself as the page key, which is what isViewFromObject compares
            // against.
            return layout;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Mirrors instantiateItem: position 0 gets the ongoing label and any other position
            // gets the finished label.
            if (position == 0) {
                return getResources().getString(R.string.label_ongoing_request);
            } else {
                return getResources().getString(R.string.label_finished_request);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
