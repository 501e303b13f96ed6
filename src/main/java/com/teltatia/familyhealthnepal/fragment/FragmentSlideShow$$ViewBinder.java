/*
 * Binds four views of the slide layout to the fragment's fields: the image view and three text
 * views for the hospital, the image title and the date. Each lookup is required and cast to the
 * field's type, and unbind nulls all four fields.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class FragmentSlideShow$$ViewBinder<T extends FragmentSlideShow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when an id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.slide_show_image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.slide_show_image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
    view = finder.findRequiredView(source, R.id.tv_image_name, "field 'tvImageName'");
    target.tvImageName = finder.castView(view, R.id.tv_image_name, "field 'tvImageName'");
    view = finder.findRequiredView(source, R.id.tv_image_date, "field 'tvImageDate'");
    target.tvImageDate = finder.castView(view, R.id.tv_image_date, "field 'tvImageDate'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.tvHospitalName = null;
    target.tvImageName = null;
    target.tvImageDate = null;
  }
}
