/*
 * Shows a list of images in a RecyclerView, with each row giving a title and a thumbnail that
 * Picasso loads from the image's location. onCreateViewHolder inflates the rows and stores the
 * context. onBindViewHolder fills each row by position. ButterKnife binds each holder's fields
 * once, when the holder is built.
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
import com.teltatia.familyhealthnepal.model.gallery.Images;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Thumbnails of one album's images with their titles, reusing the photo row layout.
 */
public class GalleryAlbumsImagesThumbnailAdapter extends RecyclerView.Adapter<GalleryAlbumsImagesThumbnailAdapter.GalleryViewHolder> {

    /**
     * Kept by reference, not copied, so changes to the list appear only after the adapter is
     * notified of them.
     */
    private ArrayList<Images> images;
    private Context context;

    public GalleryAlbumsImagesThumbnailAdapter(ArrayList<Images> images) {
        this.images = images;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent here because onBindViewHolder needs it for Picasso,
        // and binding only happens after a holder has been created.
        context = parent.getContext();
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_photo_layout, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        holder.albumName.setText(images.get(position).getTitle());
        // Picasso loads asynchronously and replaces any earlier pending request for the same
        // ImageView, so a recycled row does not later receive its old image.
        Picasso.with(context).load(images.get(position).getImage()).into(holder.albumThumbnail);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.album_thumbnail)
        ImageView albumThumbnail;
        @Bind(R.id.tv_album_name)
        TextView albumName;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets the fields once per holder, and every later rebind
            // reuses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
