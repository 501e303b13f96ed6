/*
 * Shows the stored readings as two swipeable charts, blood pressure first and sugar level second.
 * The titles come from AppText.Tab.getTabs for reports, and the tab strip takes them from the
 * pager's adapter.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.fragment.BloodPressureReport;
import com.teltatia.familyhealthnepal.fragment.SugarLevelReport;
import com.teltatia.familyhealthnepal.util.AppText;

/**
 * Charts of the stored readings: blood pressure and sugar level, one tab each.
 */
public class ReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.title_report_dash);

        // The array length sets the page count; it is final so the anonymous adapter can read it.
        final String[] tabs = AppText.Tab.getTabs(AppText.Tab.REPORT, this);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A fresh fragment is built each call; FragmentPagerAdapter calls this only when
                // no fragment for the position exists yet. Any position past 0 gives the sugar
                // chart.
                return position == 0 ? new BloodPressureReport() : new SugarLevelReport();
            }

            @Override
            public int getCount() {
                // Count and titles come from one array, so each page has a title.
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
