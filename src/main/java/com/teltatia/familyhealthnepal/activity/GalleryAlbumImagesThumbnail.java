/*
 * Displays a gallery album as a three-column grid of thumbnails, built from the title and the
 * Images list in the intent extras. Tapping a thumbnail opens GalleryViewPagerActivity with the
 * full list and the tapped position.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.model.gallery.Images;
import com.teltatia.familyhealthnepal.widget.adapter.gallery.GalleryAlbumsImagesThumbnailAdapter;

import java.util.ArrayList;

public class GalleryAlbumImagesThumbnail extends BaseActivity implements RecyclerItemClickListener.OnItemClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fab)
    FloatingActionButton fab;

    private ArrayList<Images> images;
    /**
     * Empty by default, so the toolbar title has a value when the activity starts without extras.
     */
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            title = getIntent().getStringExtra("title");
            images = getIntent().getParcelableArrayListExtra("images");
        }


        // toolbar is inherited from BaseActivity, so it must already be set when super.onCreate
        // returns.
        toolbar.setBackgroundColor(getResources().getColor(R.color.gallery_color));

        getSupportActionBar().setTitle(title);

        setRecyclerView();
    }

    private void setRecyclerView() {

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Without an images extra no adapter is attached, so the grid stays empty and offers
        // nothing to tap.
        if (images != null) {
            recyclerView.setAdapter(new GalleryAlbumsImagesThumbnailAdapter(images));
        }

        // The button is part of the reused layout and is hidden on this screen.
        fab.setVisibility(View.GONE);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.layout_pill_reminder;
    }

    @Override
    public void onItemClick(RecyclerView rv, View v, final int pos) {


        Intent intent = new Intent(this, GalleryViewPagerActivity.class);
        intent.putExtra("title", title);
        // The whole list is sent together with the index, so the receiving screen gets every image
        // of the album and knows which one was tapped.
        intent.putParcelableArrayListExtra("images", images);
        intent.putExtra("position", pos);
        startActivity(intent);


    }
}
