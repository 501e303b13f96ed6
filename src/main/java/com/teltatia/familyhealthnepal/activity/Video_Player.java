/*
 * Streams or plays the video whose address is in the "video_url" extra. A VideoView is used, with
 * the platform MediaController for play, pause and seek.
 */
package com.teltatia.familyhealthnepal.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.MediaController;
import android.widget.VideoView;

import com.teltatia.familyhealthnepal.R;

/**
 * Plays the video at the "video_url" extra, with the platform's play/pause/seek controls.
 */
public class Video_Player extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        MediaController mediaController = new MediaController(this);
        // Anchoring positions the controller bar over the video view.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        // start can be called at once; VideoView begins playing when the source is prepared.
        videoView.start();
    }
}
