/*
 * Binds SurgeryHistoryFragment's recyclerView and progressBar, each from a required view found by
 * id in the source and cast to its field type. unbind nulls both fields, and the fragment calls it
 * from onDestroyView.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class SurgeryHistoryFragment$$ViewBinder<T extends com.teltatia.familyhealthnepal.fragment.SurgeryHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The progressBar field comes from the view with id progress.
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.progressBar = null;
  }
}
