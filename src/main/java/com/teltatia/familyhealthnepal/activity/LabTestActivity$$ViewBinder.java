/*
 * Looks up the eight views of LabTestActivity in the source by id and assigns each cast view to
 * its field, then nulls all eight on unbind. Unlike binders that extend a parent binder, it
 * implements the binder interface directly, so these eight are every field it touches. Each lookup
 * is required: a layout missing any id makes bind fail with the quoted field name in the message.
 */
package com.teltatia.familyhealthnepal.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class LabTestActivity$$ViewBinder<T extends LabTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'topicTv'");
    target.topicTv = finder.castView(view, R.id.tv_topic, "field 'topicTv'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital'");
    target.tvHospital = finder.castView(view, R.id.tv_hospital, "field 'tvHospital'");
    view = finder.findRequiredView(source, R.id.tv_lab_tech, "field 'tvLabTech'");
    target.tvLabTech = finder.castView(view, R.id.tv_lab_tech, "field 'tvLabTech'");
    view = finder.findRequiredView(source, R.id.tv_lab, "field 'tvLab'");
    target.tvLab = finder.castView(view, R.id.tv_lab, "field 'tvLab'");
    // castView casts to the field's declared type, so the view under lab_report_webview must be an
    // instance of the activity's custom web view class.
    view = finder.findRequiredView(source, R.id.lab_report_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.lab_report_webview, "field 'webView'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so the destroyed activity keeps no
   * references to its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mainLayout = null;
    target.topicTv = null;
    target.tvId = null;
    target.tvHospital = null;
    target.tvLabTech = null;
    target.tvLab = null;
    target.webView = null;
  }
}
