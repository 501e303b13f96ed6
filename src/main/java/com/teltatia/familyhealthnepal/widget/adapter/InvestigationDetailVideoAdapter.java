/*
 * Shows videos as a grid or list of thumbnails with titles. onCreateViewHolder saves the parent's
 * context and inflates single_row_photo_layout. onBindViewHolder sets each title and has Picasso
 * fetch the thumbnail from the video's thumb value into the row's image view.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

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
import com.teltatia.familyhealthnepal.model.Video;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InvestigationDetailVideoAdapter extends RecyclerView.Adapter<InvestigationDetailVideoAdapter.GalleryViewHolder> {
    private List<Video> videos;
    private Context context;

    public InvestigationDetailVideoAdapter(List<Video> videos) {
        this.videos = videos;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for Picasso in onBindViewHolder, which runs only after a holder has been created.
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.single_row_photo_layout, parent, false);

        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        holder.albumName.setText(videos.get(position).getTitle());
        // Picasso loads in the background. Given an ImageView it is already loading into, it
        // cancels the older request, so a recycled row ends up with its new thumbnail.
        Picasso.with(context)
                .load(videos.get(position).getThumb())
                .into(holder.albumThumbnail);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size is called on it directly.
        return videos.size();
    }

    /**
     * Static holder that keeps only its two bound views.
     */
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
