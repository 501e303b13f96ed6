/*
 * Binds the floating action button and the recycler view of GalleryAlbumImagesThumbnail on top of
 * the views handled by BaseActivity$$ViewBinder, and clears them again on unbind.
 */
package com.teltatia.familyhealthnepal.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class GalleryAlbumImagesThumbnail$$ViewBinder<T extends GalleryAlbumImagesThumbnail> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first, so the base class's views are set together with this
    // screen's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.fab = null;
    target.recyclerView = null;
  }
}
