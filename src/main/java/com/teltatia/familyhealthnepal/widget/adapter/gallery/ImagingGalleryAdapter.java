/*
 * Shows Attachments images as a grid of thumbnails in a RecyclerView. onBindViewHolder asks
 * Picasso for the image at 200 by 200 pixels. If that load fails, the error callback rebuilds the
 * URL with its extension lower-cased and loads it once more, this time cropped to 30 by 30. The
 * holder hides the name text in each row, so rows show images only.
 */
package com.teltatia.familyhealthnepal.widget.adapter.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.Attachments;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImagingGalleryAdapter extends RecyclerView.Adapter<ImagingGalleryAdapter.ImagingGalleryViewHolder> {

    private ArrayList<Attachments> attachments;
    private Context context;

    public ImagingGalleryAdapter(ArrayList<Attachments> attachments) {
        this.attachments = attachments;
    }

    @Override
    public ImagingGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_photo_layout, parent, false);
        return new ImagingGalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImagingGalleryViewHolder holder, final int position) {
        // holder and position are final because the anonymous Callback reads them later, when
        // Picasso reports the result.
        Picasso.with(context).load(attachments.get(position).getImage()).resize(200,200).into(holder.albumThumbnail, new Callback() {
            @Override
            public void onSuccess() {

            }

            // Runs only when the first load fails, and reads the attachment at the captured
            // position again to build the new URL.
            @Override
            public void onError() {
                // Retry with the file extension in lower case
                String url = attachments.get(position).getImage();
                Log.i("URL:", url);
                // Splits at the last dot so only the extension changes. For example, a URL ending
                // in scan.JPG gives a prefix ending in scan and the extension .JPG, which becomes
                // .jpg.
                String prefix = url.substring(0, url.lastIndexOf("."));
                Log.i("PREFIX:", prefix);
                String extension = url.substring(url.lastIndexOf("."));
                extension = extension.toLowerCase();
                Log.i("EXTENSION:", extension);
                url = prefix + extension;
                Log.i("FINALURL:", url);

                // This load has no callback, so a second failure ends the attempts for this row.
                Picasso.with(context).load(url).resize(30,30).centerCrop().into(holder.albumThumbnail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public static class ImagingGalleryViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.album_thumbnail)
        ImageView albumThumbnail;
        @Bind(R.id.tv_album_name)
        TextView albumName;

        public ImagingGalleryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hiding it once per holder is enough, because onBindViewHolder never writes to or
            // shows albumName.
            albumName.setVisibility(View.GONE);
        }
    }
}
