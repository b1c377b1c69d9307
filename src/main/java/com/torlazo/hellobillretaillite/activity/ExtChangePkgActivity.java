/*
 * Sets up a tabbed package screen whose tabs come from a locally built list of three sample
 * packages, one tab per package name. After binding the views and configuring the pager, it checks
 * for a network connection and keeps prompting until there is one or the user leaves. Once the
 * TabLayout is laid out, a posted task compares its width with the screen width to choose fixed or
 * scrollable tabs. The inner adapter takes its titles and page count from the package list.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.util.ArrayList;

public class ExtChangePkgActivity extends TorlaZoServiceActivity {

    private TabLayout slidingTab;
    private ViewPager vpPackage;
    private PageHeader pageHeader;

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object args) {
        setContentView(R.layout.activity_ext_chng_pkg);
        bindViews();
        setupPager();
        checkInternet();
    }

    /**
     * With no network, this shows a warning whose first listener dismisses it and calls
     * checkInternet again, so the prompt returns for as long as the connection is missing. The
     * second listener closes the activity. When a network is available, nothing is shown.
     */
    private void checkInternet() {
        if (!TorlaZoUtil.isNetworkAvailable(this)) {
            TorlaZoUtil.createDialog(this,
                    getString(R.string.label_warning),
                    getString(R.string.label_no_internet_connection),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            checkInternet();
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }
                    ).show();
        }
    }

    private void bindViews() {
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        slidingTab = (TabLayout) findViewById(R.id.slidingTab);
        vpPackage = (ViewPager) findViewById(R.id.vpPackage);
    }

    private void setupPager() {
        vpPackage.setAdapter(new PackagePagerAdapter(this, loadDummyData()));
        slidingTab.setupWithViewPager(vpPackage);
        slidingTab.setTabTextColors(getResources().getColor(R.color.gray_light),
                getResources().getColor(R.color.green_primary_color));
        slidingTab.setSelectedTabIndicatorColor(getResources().getColor(
                R.color.green_primary_color));

        slidingTab.setupWithViewPager(vpPackage);
        // Posting defers the check until the TabLayout has been measured and laid out, so getWidth
        // reports a real width instead of 0.
        slidingTab.post(new Runnable() {
            @Override
            public void run() {
                int tabLayoutWidth = slidingTab.getWidth();
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Tabs narrower than the screen are spread out with fixed mode, fill gravity and a
                // match-parent width; for example, 600 px of tabs on a 1080 px screen. Tabs as
                // wide as the screen or wider scroll instead.
                if (tabLayoutWidth < metrics.widthPixels) {
                    slidingTab.setTabMode(TabLayout.MODE_FIXED);
                    slidingTab.setTabGravity(TabLayout.GRAVITY_FILL);
                    ViewGroup.LayoutParams layoutParams = slidingTab.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    slidingTab.setLayoutParams(layoutParams);
                } else {
                    slidingTab.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
            }
        });
    }

    /**
     * The loop runs for i = 0, 1 and 2, so the list holds three packages named Noob, Alpha and
     * Omega. Price and detail are built by string concatenation, not addition: i = 2 gives the
     * price "100002" and a detail ending in " 2".
     */
    private ArrayList<HbPackage> loadDummyData() {
        ArrayList<HbPackage> listHbPackages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HbPackage hbPackage = new HbPackage();
            if (i == 0)
                hbPackage.package_name = "Noob";
            else if (i == 1)
                hbPackage.package_name = "Alpha";
            else if (i == 2)
                hbPackage.package_name = "Omega";
            else if(i == 3)
                hbPackage.package_name = "Ultra";
            else if(i == 4)
                hbPackage.package_name = "Infinity";
            else
                hbPackage.package_name = "other"+i;
            hbPackage.package_detail = "wkwkwkkw " + i;
            hbPackage.package_price = "10000" + i;
            listHbPackages.add(hbPackage);
        }

        return listHbPackages;
    }

    /**
     * Pages are keyed by their View objects: isViewFromObject compares identity, and destroyItem
     * removes the object from the ViewPager. Titles and tab count follow the order and size of the
     * list given to the constructor.
     */
    public class PackagePagerAdapter extends PagerAdapter {
        private Context context;
        private ArrayList<HbPackage> packageList;

        public PackagePagerAdapter(Context context, ArrayList<HbPackage> _packageList) {
            this.context = context;
            this.packageList = _packageList;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position must be below packageList.size(). ViewPager only asks for positions
            // below getCount, which returns that size.
            return packageList.get(position).package_name;
        }

        @Override
        public int getCount() {
            return packageList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    //DUMMY ONLY
    public class HbPackage {
        public String package_name;
        public String package_price;
        public String package_detail;
    }
}
