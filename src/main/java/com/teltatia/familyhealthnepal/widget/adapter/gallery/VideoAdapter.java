/*
 * Shows video albums in a RecyclerView, one row per album with its name and a thumbnail, reusing
 * the photo row layout. Rows are inflated in onCreateViewHolder, and the holder fills its views
 * through ButterKnife. onBindViewHolder takes the album at that position and loads its first
 * video's thumb with Picasso, using the Context saved when rows are created.
 */
package com.teltatia.familyhealthnepal.widget.adapter.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.gallery.Videos;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Videos Adapter class
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.GalleryViewHolder> {

    /**
     * Held by reference; its size sets the row count, and changes show after the adapter is
     * notified.
     */
    private ArrayList<Videos> videos;
    private Context context;

    /**
     * The list must not be null, since getItemCount reads its size.
     */
    public VideoAdapter(ArrayList<Videos> videos) {
        this.videos = videos;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved on every row creation; binding always follows creation, so Picasso never sees this
        // unset.
        context = parent.getContext();
        // Inflating against parent gives the row its layout params, and false leaves attaching it
        // to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_photo_layout, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        holder.albumName.setText(videos.get(position).getName());
        // The first video's thumb serves as the album thumbnail. A null or empty video list loads
        // nothing, which cancels the row's pending load and empties its thumbnail.
        if (!(videos.get(position).getVideos() == null) && !videos.get(position).getVideos().isEmpty())
            Picasso.with(context).load(videos.get(position).getVideos().get(0).getThumb()).into(holder.albumThumbnail);
        else
            Picasso.with(context).load((String) null).into(holder.albumThumbnail);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.album_thumbnail)
        ImageView albumThumbnail;
        @Bind(R.id.tv_album_name)
        TextView albumName;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            // Assigns the name and thumbnail fields from itemView before the holder is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
