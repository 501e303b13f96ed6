/*
 * Connects the BMI screen's views to its activity. bind lets the base binder attach the shared
 * views first, then looks up the weight field, the height field and the result label by id and
 * sends calculate-button clicks to onCalculateClick through a debounced listener. unbind clears
 * the same three fields after the base clears its own.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class BMIActivity$$ViewBinder<T extends BMIActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'");
    target.etWeight = finder.castView(view, R.id.et_weight, "field 'etWeight'");
    view = finder.findRequiredView(source, R.id.et_height_ft, "field 'etHeightFt'");
    target.etHeightFt = finder.castView(view, R.id.et_height_ft, "field 'etHeightFt'");
    view = finder.findRequiredView(source, R.id.tv_bmi, "field 'tvBmi'");
    target.tvBmi = finder.castView(view, R.id.tv_bmi, "field 'tvBmi'");
    // The calculate button has no field of its own. Its view is only used to attach the listener,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_calculate, "method 'onCalculateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onCalculateClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etWeight = null;
    target.etHeightFt = null;
    target.tvBmi = null;
  }
}
