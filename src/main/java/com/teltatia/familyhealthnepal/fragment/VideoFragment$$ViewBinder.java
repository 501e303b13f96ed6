/*
 * Connects VideoFragment's recyclerViewVideos field to the view with id recyclerview_videos when
 * ButterKnife binds the fragment, and clears that field again on unbind so the fragment no longer
 * holds the view.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class VideoFragment$$ViewBinder<T extends VideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_videos, "field 'recyclerViewVideos'");
    target.recyclerViewVideos = finder.castView(view, R.id.recyclerview_videos, "field 'recyclerViewVideos'");
  }

  @Override public void unbind(T target) {
    target.recyclerViewVideos = null;
  }
}
