/*
 * Shows a three-column grid of videos for one investigation and record type, both given through
 * intent extras. When online, the videos passed in the intent replace the rows stored in the local
 * database for that investigation and record type, and then they are shown. When offline, the grid
 * is filled from those stored rows instead. Tapping a cell opens the player with that video's URL.
 * The database is opened in onCreate, used by both branches and the cache read, and closed in
 * onDestroy.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.database.Database;
import com.teltatia.familyhealthnepal.model.Video;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.InvestigationDetailVideoAdapter;

import java.util.List;

public class InvestigationVideoDetail extends BaseActivity implements RecyclerItemClickListener.OnItemClickListener {
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The empty defaults stay only when the intent has no extras; a missing key still turns the
     * field into null through getStringExtra.
     */
    private String name = "";
    private String record_type = "";
    private String investigation_id = "";
    /**
     * Holds whichever list the grid was built from, either the intent's or the cache's, so click
     * positions index straight into it; it stays null if no list was loaded.
     */
    private List<Video> videos;
    Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before setRecyclerView, which reads and writes through it.
        db = new Database(InvestigationVideoDetail.this);
        db.open();
        if (getIntent().getExtras() != null) {
            name = getIntent().getStringExtra("name");
            record_type = getIntent().getStringExtra("record_type");
            investigation_id = getIntent().getStringExtra("investigation_id");
            videos = getIntent().getParcelableArrayListExtra("videos");
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(PagerActivity.SCRIM_COLOR));
        getSupportActionBar().setTitle(name);
        setRecyclerView();
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.layout_pill_reminder;
    }

    private void setRecyclerView() {
        // The second argument is the span count, so each row holds three video cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        if (AppUtil.isNetworkConnected(InvestigationVideoDetail.this)) {
            // If the device is online but the intent had no videos, no adapter is set and the
            // cache is not consulted.
            if (videos != null) {
                try {
                    // Deleting first makes the stored rows a replacement rather than an append for
                    // this investigation id and record type. A non-numeric investigation_id throws
                    // here, which skips all inserts but still reaches setAdapter below.
                    db.deleteRowFromVideoInvestigationDetail(Integer.parseInt(investigation_id), record_type);
                    for (int i = 0; i < videos.size(); i++) {
                        Video li = videos.get(i);
                        db.insertDataIntoVideo_investigation_detail(
                                Integer.parseInt(investigation_id),
                                record_type,
                                li.getVideo(),
                                li.getTitle(),
                                li.getThumb());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The adapter is set outside the try, so the grid shows the intent's videos even
                // if caching failed.
                recyclerView.setAdapter(new InvestigationDetailVideoAdapter(videos));
            }
        } else {
            loadFromCache();
        }
        // The button is hidden in both branches.
        fab.setVisibility(View.GONE);
        // The listener calls back into onItemClick with the tapped position.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
    }

    private void loadFromCache() {
        // An investigation_id that does not parse, as without extras, leaves the grid empty.
        try {
            videos = db.getAllDataFromVideoInvestigationDetail(
                    Integer.parseInt(investigation_id),
                    record_type);
            recyclerView.setAdapter(new InvestigationDetailVideoAdapter(videos));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        Intent vintent = new Intent(InvestigationVideoDetail.this, Investigation_Video_Player.class);
        // The position matches this list because the adapter was built from the same videos
        // reference.
        vintent.putExtra("video_url", videos.get(position).getVideo());
        startActivity(vintent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy, so nothing in this class uses the database after this
        // point.
        db.close();
    }
}
