/*
 * Fills the albumThumbnail ImageView and albumName TextView of
 * GalleryVideoThumbnailAdapter.GalleryViewHolder from a row's views by id when the holder
 * constructor calls ButterKnife.bind, and nulls both in unbind. findRequiredView fails, naming the
 * quoted field, if an id is absent. castView fails if a view has the wrong type.
 */
package com.teltatia.familyhealthnepal.widget.adapter.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class GalleryVideoThumbnailAdapter$GalleryViewHolder$$ViewBinder<T extends GalleryVideoThumbnailAdapter.GalleryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.album_thumbnail, "field 'albumThumbnail'");
    target.albumThumbnail = finder.castView(view, R.id.album_thumbnail, "field 'albumThumbnail'");
    view = finder.findRequiredView(source, R.id.tv_album_name, "field 'albumName'");
    target.albumName = finder.castView(view, R.id.tv_album_name, "field 'albumName'");
  }

  @Override public void unbind(T target) {
    target.albumThumbnail = null;
    target.albumName = null;
  }
}
