/*
 * Opens on the tapped image and lets the user swipe through the album's other images full size.
 * The intent carries "title", the "images" list and a "position", which defaults to 0 when absent.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.gallery.Images;
import com.teltatia.familyhealthnepal.widget.adapter.gallery.GalleryPagerAdapter;

import java.util.ArrayList;

/**
 * An album's images full size, one page each, opened at the image tapped in its thumbnails.
 */
public class GalleryViewPagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_view_pager);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // A missing "title" extra gives a null string and so an empty title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        ArrayList<Images> images = getIntent().getParcelableArrayListExtra("images");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // GalleryPagerAdapter makes one page per entry of the list.
        viewPager.setAdapter(new GalleryPagerAdapter(getSupportFragmentManager(), images));
        // setCurrentItem comes after setAdapter; before it the pager has no pages to move to. A
        // "position" of 3, for example, opens on the fourth image.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
