/*
 * Connects the fragment's lineChart field to the view with id linechart in the inflated layout
 * during bind, and clears that field during unbind so the fragment stops holding the chart view.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.github.mikephil.charting.charts.LineChart;

public class BloodPressureReport$$ViewBinder<T extends BloodPressureReport> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linechart, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.linechart, "field 'lineChart'");
  }

  @Override public void unbind(T target) {
    target.lineChart = null;
  }
}
