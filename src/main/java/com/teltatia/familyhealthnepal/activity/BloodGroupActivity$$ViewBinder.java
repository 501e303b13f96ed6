/*
 * Binds the blood group spinner to its activity after the base binder has run, and unbind nulls
 * that field after the base unbinds. Binding fails if spinner_blood_group is absent, because the
 * view is required.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class BloodGroupActivity$$ViewBinder<T extends BloodGroupActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.spinner_blood_group, "field 'bloodGroupSpinner'");
    target.bloodGroupSpinner = finder.castView(view, R.id.spinner_blood_group, "field 'bloodGroupSpinner'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.bloodGroupSpinner = null;
  }
}
