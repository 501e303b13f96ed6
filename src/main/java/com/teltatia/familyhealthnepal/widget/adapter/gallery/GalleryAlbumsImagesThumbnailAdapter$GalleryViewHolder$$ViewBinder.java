/*
 * Fills and clears the two view fields of a gallery row holder. bind looks each view up by id in
 * the source and casts it to the field's type. unbind sets both fields to null so the holder no
 * longer refers to the views.
 */
package com.teltatia.familyhealthnepal.widget.adapter.gallery;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class GalleryAlbumsImagesThumbnailAdapter$GalleryViewHolder$$ViewBinder<T extends GalleryAlbumsImagesThumbnailAdapter.GalleryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the inflated row layout. A missing one makes bind throw instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_album_name, "field 'albumName'");
    // The description string is used in the exception message if the view found is not of the
    // field's type.
    target.albumName = finder.castView(view, R.id.tv_album_name, "field 'albumName'");
    view = finder.findRequiredView(source, R.id.album_thumbnail, "field 'albumThumbnail'");
    target.albumThumbnail = finder.castView(view, R.id.album_thumbnail, "field 'albumThumbnail'");
  }

  @Override
  public void unbind(T target) {
    target.albumName = null;
    target.albumThumbnail = null;
  }
}
