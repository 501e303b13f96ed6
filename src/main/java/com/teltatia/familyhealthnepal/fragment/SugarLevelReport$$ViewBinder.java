/*
 * Binds SugarLevelReport's three LineChart fields, each from a required view found by id in the
 * source and cast to LineChart. unbind sets all three back to null.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.github.mikephil.charting.charts.LineChart;

public class SugarLevelReport$$ViewBinder<T extends com.teltatia.familyhealthnepal.fragment.SugarLevelReport> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain all three chart
    // ids.
    view = finder.findRequiredView(source, R.id.linechart_pp, "field 'lineChartPP'");
    target.lineChartPP = finder.castView(view, R.id.linechart_pp, "field 'lineChartPP'");
    view = finder.findRequiredView(source, R.id.linechart_fasting, "field 'lineChartFasting'");
    target.lineChartFasting = finder.castView(view, R.id.linechart_fasting, "field 'lineChartFasting'");
    view = finder.findRequiredView(source, R.id.linechart_random, "field 'lineChartRandom'");
    target.lineChartRandom = finder.castView(view, R.id.linechart_random, "field 'lineChartRandom'");
  }

  @Override public void unbind(T target) {
    target.lineChartPP = null;
    target.lineChartFasting = null;
    target.lineChartRandom = null;
  }
}
