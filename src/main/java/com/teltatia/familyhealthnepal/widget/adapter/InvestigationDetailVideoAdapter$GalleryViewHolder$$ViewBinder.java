/*
 * Wires the album title text view and thumbnail image of one video row into an
 * InvestigationDetailVideoAdapter.GalleryViewHolder. unbind nulls both fields again.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltatia.familyhealthnepal.R;

public class InvestigationDetailVideoAdapter$GalleryViewHolder$$ViewBinder<T extends com.teltatia.familyhealthnepal.widget.adapter.InvestigationDetailVideoAdapter.GalleryViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so a row layout lacking either one fails here with the field named in
    // the message.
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
