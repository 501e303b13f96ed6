/*
 * Binds PhotoFragment's single RecyclerView field. bind finds the required view with id
 * recyclerview_photos in the source and casts it into the field. unbind sets the field back to
 * null.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class PhotoFragment$$ViewBinder<T extends com.teltatia.familyhealthnepal.fragment.PhotoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_photos, "field 'recyclerViewPhotos'");
    target.recyclerViewPhotos = finder.castView(view, R.id.recyclerview_photos, "field 'recyclerViewPhotos'");
  }

  @Override public void unbind(T target) {
    target.recyclerViewPhotos = null;
  }
}
