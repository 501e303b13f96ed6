/*
 * Pages through an imaging investigation's attachment images full size, reusing the gallery pager.
 * The parcelled attachments are turned into Images objects that hold only the image value. Their
 * toolbar takes the colour of the record screen they came from.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.Attachments;
import com.teltatia.familyhealthnepal.model.gallery.Images;
import com.teltatia.familyhealthnepal.widget.adapter.gallery.GalleryPagerAdapter;

import java.util.ArrayList;

/**
 * An imaging investigation's attachment images full size, one page each, opened at the one tapped,
 * through the gallery's pager: each attachment becomes an Images holding only its image.
 */
public class ImagingGalleryPagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imaging_gallery_pager);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // SCRIM_COLOR is static and set when PagerActivity is created; if no PagerActivity has run
        // in this process it is still 0, which is fully transparent.
        toolbar.setBackgroundColor(PagerActivity.SCRIM_COLOR);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        ArrayList<Attachments> attachments = getIntent().getParcelableArrayListExtra("attachments");
        ArrayList<Images> images = new ArrayList<>();
        // The loop keeps the list order, so "position" indexes the same image in both lists.
        for (Attachments attachment : attachments) {
            // Only the image argument is filled; the other four Images fields stay null.
            images.add(new Images(null, null, null, null, attachment.getImage()));
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new GalleryPagerAdapter(getSupportFragmentManager(), images));
        // Without a "position" extra the pager opens on the first image.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
