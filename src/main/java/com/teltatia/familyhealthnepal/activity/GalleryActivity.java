/*
 * Shows two swipeable tabs, photos first and videos second. The titles come from
 * AppText.Tab.getTabs for the gallery, and the tab strip takes them from the pager's adapter.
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
import com.teltatia.familyhealthnepal.fragment.PhotoFragment;
import com.teltatia.familyhealthnepal.fragment.VideoFragment;
import com.teltatia.familyhealthnepal.util.AppText;

/**
 * The member's gallery: photo albums and video albums, one tab each.
 */
public class GalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The action bar only exists after setSupportActionBar, so the title is set after it.
        getSupportActionBar().setTitle(R.string.title_gallery_dash);

        // The number of titles decides the number of pages; the array is final so the anonymous
        // adapter can read it.
        final String[] tabs = AppText.Tab.getTabs(AppText.Tab.GALLERY, this);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives videos, so a third title would also show videos.
                // FragmentPagerAdapter calls this only when it has no fragment yet for the
                // position.
                return position == 0 ? PhotoFragment.newInstance() : VideoFragment.newInstance();
            }

            @Override
            public int getCount() {
                // getCount and getPageTitle read the same array, so every page has a title.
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
