/*
 * Shows one health record in swipeable tabs. The intent gives the record id, its type and the FROM
 * section. FROM picks the bar colour, the title and the tab titles, and the adapter maps each
 * position to a tab fragment. SCRIM_COLOR is static, so screens opened from the tabs read the
 * colour without extras.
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
import com.teltatia.familyhealthnepal.fragment.TabFragmentDetail;
import com.teltatia.familyhealthnepal.fragment.TabFragmentFollowUp;
import com.teltatia.familyhealthnepal.fragment.TabFragmentImaging;
import com.teltatia.familyhealthnepal.fragment.TabFragmentLabTest;
import com.teltatia.familyhealthnepal.fragment.TabFragmentMedication;
import com.teltatia.familyhealthnepal.fragment.TabFragmentVideos;
import com.teltatia.familyhealthnepal.util.AppText;

/**
 * One record (admission, check-up or surgery) in tabs: detail, lab tests, imaging, videos,
 * follow-ups and medications; a surgery has only the four tabs AppText.Tab lists for it. The tab
 * fragments read recordId, recordType and FROM from here.
 * Started with "ID" (int), "RECORD_TYPE" and "FROM", or, from SurgeryDetailActivity, with
 * "RECORD_ID" (String), "RECORD_TYPE" and "REPORT_TYPE" ("lab" or "imaging"), which opens that tab.
 */
public class PagerActivity extends AppCompatActivity {

    /**
     * Colour of the record type shown last; the screens opened from the tabs use it for their bars.
     */
    public static int SCRIM_COLOR;

    /**
     * Public so the tab fragments can read them from their host activity.
     */
    public String recordId, recordType, FROM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate: tab fragments restored there read these fields.
        recordId = getIntent().hasExtra("RECORD_ID") ? getIntent().getStringExtra("RECORD_ID") : String.valueOf(getIntent().getIntExtra("ID", 0));
        recordType = getIntent().getStringExtra("RECORD_TYPE");
        // Without "FROM" the record type doubles as the section, so it must then be one of the
        // AppText.Tab section values.
        FROM = getIntent().hasExtra("FROM") ? getIntent().getStringExtra("FROM") : recordType;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        setSupportActionBar(toolbar);

        // A FROM matching no case leaves the title unchanged, and SCRIM_COLOR keeps whatever value
        // it had before.
        switch (FROM) {
            case AppText.Tab.ADMINSSION_HISTORY:
                SCRIM_COLOR = getResources().getColor(R.color.admission_history_color);
                getSupportActionBar().setTitle(R.string.title_admission_history);
                break;
            case AppText.Tab.CHECKUP_HISTORY:
                SCRIM_COLOR = getResources().getColor(R.color.checkup_color);
                getSupportActionBar().setTitle(R.string.title_checkup_history);
                break;
            case AppText.Tab.SURGERY_HISTORY:
                // The dashboard's surgery tile colour.
                SCRIM_COLOR = getResources().getColor(R.color.gallery_color);
                getSupportActionBar().setTitle(R.string.title_fragment_surgery_history);
                break;
        }
        // Bar and tabs share the section's colour.
        toolbar.setBackgroundColor(SCRIM_COLOR);
        tabLayout.setBackgroundColor(SCRIM_COLOR);

        // The section's titles fix the number of tabs, and getItem relies on that count.
        final String[] tabs = AppText.Tab.getTabs(FROM, this);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The surgery pager has no videos or medication tab: its fourth tab is follow-up.
                switch (tabs.length == 4 && position == 3 ? 4 : position) {
                    case 0:
                        return TabFragmentDetail.newInstance();
                    case 1:
                        return TabFragmentLabTest.newInstance();
                    case 2:
                        return TabFragmentImaging.newInstance();
                    case 3:
                        return TabFragmentVideos.newInstance();
                    case 4:
                        return TabFragmentFollowUp.newInstance();
                    default:
                        return TabFragmentMedication.newInstance();
                }
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        // Set up after setAdapter so the tabs are built from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Lab Test is the second tab and Imaging the third in every record type.
        if (getIntent().hasExtra("REPORT_TYPE")) {
            // "imaging" opens index 2; any other value, "lab" included, opens index 1.
            viewPager.setCurrentItem("imaging".equals(getIntent().getStringExtra("REPORT_TYPE")) ? 2 : 1);
        }
    }
}
