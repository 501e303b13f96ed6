/*
 * Lists the videos of one gallery entry as a three-column thumbnail grid, with the entry's name as
 * the toolbar title and the InsideVideos list read from the intent extras. A tap looks up the
 * video at that position and starts Video_Player with its address as the video_url extra.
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
import com.teltatia.familyhealthnepal.model.gallery.InsideVideos;
import com.teltatia.familyhealthnepal.widget.adapter.gallery.GalleryVideoThumbnailAdapter;

import java.util.ArrayList;

public class GalleryVideoThumbnails extends BaseActivity implements RecyclerItemClickListener.OnItemClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private ArrayList<InsideVideos> videos;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    /**
     * Empty by default, so setTitle has a string when no extras arrive.
     */
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            name = getIntent().getStringExtra("name");
            videos = getIntent().getParcelableArrayListExtra("videos");
        }

        // Colors the inherited toolbar with the gallery color, the same color as the album image
        // grid.
        toolbar.setBackgroundColor(getResources().getColor(R.color.gallery_color));

        getSupportActionBar().setTitle(name);

        setRecyclerView();
    }

    private void setRecyclerView() {

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Without a videos extra no adapter is attached, so there are no thumbnails to tap.
        if (videos != null) {
            recyclerView.setAdapter(new GalleryVideoThumbnailAdapter(videos));
        }

        fab.setVisibility(View.GONE);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.layout_pill_reminder;
    }

    @Override
    public void onItemClick(RecyclerView rv, View v, final int pos) {

        Intent videoIntent = new Intent(this, Video_Player.class);
        // pos indexes the same list given to the adapter, so it picks the tapped thumbnail's
        // video.
        videoIntent.putExtra("video_url", videos.get(pos).getVideo());
        startActivity(videoIntent);


    }
}
