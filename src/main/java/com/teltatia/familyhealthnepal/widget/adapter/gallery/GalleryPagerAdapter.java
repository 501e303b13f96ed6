/*
 * Feeds a ViewPager one FragmentSlideShow per Images entry, creating a page's fragment on demand
 * in getItem from the entry at that position. As a FragmentStatePagerAdapter, it lets pages far
 * from the current one be destroyed while keeping only their saved state.
 */
package com.teltatia.familyhealthnepal.widget.adapter.gallery;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.teltatia.familyhealthnepal.fragment.FragmentSlideShow;
import com.teltatia.familyhealthnepal.model.gallery.Images;

import java.util.ArrayList;

public class GalleryPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Images>  images;
    public GalleryPagerAdapter(FragmentManager fm, ArrayList<Images> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
         return FragmentSlideShow.newInstance(images.get(position));
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
