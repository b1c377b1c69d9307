/*
 * Shows discounts in three swipeable tabs: ongoing, inactive and done. Each tab is a
 * PageDiscountList that the inner pager adapter inflates and gives its tab index as a status. The
 * TabLayout takes its titles from that adapter, and the header's right button opens
 * DiscountCreateActivity. When a started activity returns RESULT_OK under COMMON_REQUEST, the
 * activity is recreated so every tab is built again.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageDiscountList;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public class DiscountListActivity extends TorlaZoActivity {

    private TabLayout slidingTab;
    private ViewPager vpDiscount;
    private PageHeader pageHeader;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object args) {
        setContentView(R.layout.activity_discount_list);
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        slidingTab = (TabLayout) findViewById(R.id.slidingTab);
        vpDiscount = (ViewPager) findViewById(R.id.vpDiscount);
        // setupWithViewPager builds the tabs from the adapter's page count and titles, so the
        // adapter is attached first.
        vpDiscount.setAdapter(new DiscountPagerAdapter(this));
        slidingTab.setupWithViewPager(vpDiscount);
        slidingTab.setTabGravity(TabLayout.GRAVITY_FILL);
        slidingTab.setTabTextColors(getResources().getColor(R.color.gray_light),getResources().getColor(R.color.green_primary_color));
        slidingTab.setSelectedTabIndicatorColor(getResources().getColor(R.color.green_primary_color));
        pageHeader.setOnActionRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity("", DiscountCreateActivity.class);
            }
        });
        checkUserPermission();
        pageHeader.getRightButton().setVisibility(View.VISIBLE);
    }

    public void checkUserPermission()
    {
        // The user type ID from shared preferences is widened to long and checked against the
        // CHANGE_MASTER permission. The result decides whether the header's add button is visible.
        if( TorlaZoUtil.checkPermission(getApplicationContext(), (long) SharedPreferencesProvider.getInstance().getUserTypeID(this) , UserPermission.CHANGE_MASTER.getUserPermission()))
        {
            //if permission granted
            pageHeader.setRightButtonVisible(true);
        }else{
            //limit access

            pageHeader.setRightButtonVisible(false);
        }
    }

    /**
     * recreate() rebuilds the whole view tree, so the pager adapter inflates new pages and each
     * list loads again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            if(requestCode == COMMON_REQUEST) {
                recreate();
            }
        }
    }

    /**
     * Fixed three-page adapter. Each page's View is also the key object returned by
     * instantiateItem, so isViewFromObject compares by identity and destroyItem can remove the
     * object directly.
     */
    public class DiscountPagerAdapter extends PagerAdapter {

        private Context context;

        public DiscountPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            PageDiscountList layout = (PageDiscountList) inflater.inflate(R.layout.layout_pagediscountlist, null);
            // The page index is passed to the page as its status and is also stored as the view's
            // tag.
            layout.setStatus(position);
            layout.setTag(position);

            container.addView(layout);
            return layout;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any index other than 0 or 1 falls through to the done label; with getCount fixed at
            // 3, that is only index 2.
            if (position == 0) {
                return getResources().getString(R.string.label_ongoing);
            } else if (position == 1) {
                return getResources().getString(R.string.label_inactive);
            }else{
                return getResources().getString(R.string.label_done);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
