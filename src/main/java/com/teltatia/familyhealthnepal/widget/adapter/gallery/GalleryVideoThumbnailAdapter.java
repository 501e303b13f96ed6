/*
 * Shows InsideVideos entries in a RecyclerView as thumbnail rows, reusing the photo row layout.
 * onCreateViewHolder inflates each row and keeps the parent's Context for image loading.
 * onBindViewHolder writes the title and asks Picasso to load the thumbnail URL into the row's
 * ImageView.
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
import com.teltatia.familyhealthnepal.model.gallery.InsideVideos;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GalleryVideoThumbnailAdapter extends RecyclerView.Adapter<GalleryVideoThumbnailAdapter.GalleryViewHolder> {

    private ArrayList<InsideVideos> videos;
    private Context context;

    public GalleryVideoThumbnailAdapter(ArrayList<InsideVideos> videos) {
        this.videos = videos;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_photo_layout, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        holder.albumName.setText(videos.get(position).getTitle());
        // Picasso loads asynchronously and ties the request to the ImageView. When a recycled row
        // is rebound, the earlier pending request for that view is cancelled in favour of this
        // one.
        Picasso.with(context).load(videos.get(position).getThumb()).into(holder.albumThumbnail);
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
            ButterKnife.bind(this, itemView);
        }
    }
}
