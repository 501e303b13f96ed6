/*
 * Fills and clears the three view fields of a menu card holder. bind looks up each id in the
 * source, requires it to be present, casts it to the field's declared type and stores it. unbind
 * sets the same three fields back to null, so the holder no longer points at the views.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class MenuAdapter$DoublemenuViewHolder$$ViewBinder<T extends MenuAdapter.DoublemenuViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.single_menu_layout_bg, "field 'singleMenuLayoutBg'");
    target.singleMenuLayoutBg = finder.castView(view, R.id.single_menu_layout_bg, "field 'singleMenuLayoutBg'");
    view = finder.findRequiredView(source, R.id.imageView_thumb, "field 'imageViewThumb'");
    target.imageViewThumb = finder.castView(view, R.id.imageView_thumb, "field 'imageViewThumb'");
    view = finder.findRequiredView(source, R.id.textview_desc, "field 'textviewDesc'");
    target.textviewDesc = finder.castView(view, R.id.textview_desc, "field 'textviewDesc'");
  }

  @Override public void unbind(T target) {
    target.singleMenuLayoutBg = null;
    target.imageViewThumb = null;
    target.textviewDesc = null;
  }
}
