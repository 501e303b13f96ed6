/*
 * Shows photo albums in a RecyclerView, one row per album with its name and a thumbnail.
 * onCreateViewHolder inflates a row and builds a holder, whose constructor fills its view fields
 * through ButterKnife. onBindViewHolder then reads the album at that position and loads its first
 * image with Picasso, using the Context saved during row creation.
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
import com.teltatia.familyhealthnepal.model.gallery.Photos;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Photos Adapter class
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.GalleryViewHolder> {

    /**
     * Kept by reference, so its size is the row count and edits to it appear only once the adapter
     * is notified.
     */
    private ArrayList<Photos> photos;
    /**
     * Taken from the parent each time a row is created; RecyclerView creates a holder before
     * binding it, so this is set before onBindViewHolder uses it.
     */
    private Context context;

    public PhotoAdapter(ArrayList<Photos> photos) {
        this.photos = photos;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Passing parent applies its layout params, while false leaves attaching the row to the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_photo_layout, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        holder.albumName.setText(photos.get(position).getAlbumName());
        // The first image of the album serves as its thumbnail. A null or empty image list loads
        // nothing, which cancels the row's pending load and empties its thumbnail.
        if (!(photos.get(position).getImages() == null) && !photos.get(position).getImages().isEmpty())
            Picasso.with(context).load(photos.get(position).getImages().get(0).getImage()).into(holder.albumThumbnail);
        else
            Picasso.with(context).load((String) null).into(holder.albumThumbnail);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, or this call throws.
        return photos.size();
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.album_thumbnail)
        ImageView albumThumbnail;
        @Bind(R.id.tv_album_name)
        TextView albumName;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            // Fills both @Bind fields from itemView, so they are ready before any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
