/*
 * Binds albumName and albumThumbnail of ImagingGalleryAdapter.ImagingGalleryViewHolder to a row's
 * views by id, and clears them in unbind. bind must finish before the holder constructor hides
 * albumName, because that call reads the field set here. A missing id or a view of another type
 * makes the find or the cast fail with the quoted field name.
 */
package com.teltatia.familyhealthnepal.widget.adapter.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class ImagingGalleryAdapter$ImagingGalleryViewHolder$$ViewBinder<T extends ImagingGalleryAdapter.ImagingGalleryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_album_name, "field 'albumName'");
    target.albumName = finder.castView(view, R.id.tv_album_name, "field 'albumName'");
    view = finder.findRequiredView(source, R.id.album_thumbnail, "field 'albumThumbnail'");
    target.albumThumbnail = finder.castView(view, R.id.album_thumbnail, "field 'albumThumbnail'");
  }

  @Override public void unbind(T target) {
    target.albumName = null;
    target.albumThumbnail = null;
  }
}
