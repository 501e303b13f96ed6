/*
 * Fills the ten view fields of a responsible-person row holder by id, casting each view to its
 * field's type and failing if any is missing, and nulls the same ten fields on unbind. Each phone
 * number has both a text field and a separate table row field.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class ResponsiblePersonAdapter$ViewHolder$$ViewBinder<T extends ResponsiblePersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is absent from the source, naming the quoted field in the
    // message.
    view = finder.findRequiredView(source, R.id.tv_rel_name, "field 'tvRelName'");
    target.tvRelName = finder.castView(view, R.id.tv_rel_name, "field 'tvRelName'");
    view = finder.findRequiredView(source, R.id.tv_relation, "field 'tvRelation'");
    target.tvRelation = finder.castView(view, R.id.tv_relation, "field 'tvRelation'");
    view = finder.findRequiredView(source, R.id.tv_rel_age, "field 'tvRelAge'");
    target.tvRelAge = finder.castView(view, R.id.tv_rel_age, "field 'tvRelAge'");
    view = finder.findRequiredView(source, R.id.tv_rel_perm_add, "field 'tvRelPermAdd'");
    target.tvRelPermAdd = finder.castView(view, R.id.tv_rel_perm_add, "field 'tvRelPermAdd'");
    view = finder.findRequiredView(source, R.id.tv_rel_temp_add, "field 'tvRelTempAdd'");
    target.tvRelTempAdd = finder.castView(view, R.id.tv_rel_temp_add, "field 'tvRelTempAdd'");
    view = finder.findRequiredView(source, R.id.tv_rel_phone_1, "field 'tvRelPhone1'");
    target.tvRelPhone1 = finder.castView(view, R.id.tv_rel_phone_1, "field 'tvRelPhone1'");
    // The table row around the first phone number is bound separately so the adapter can hide the
    // whole row.
    view = finder.findRequiredView(source, R.id.tr_rel_phone_1, "field 'trRelPhone1'");
    target.trRelPhone1 = finder.castView(view, R.id.tr_rel_phone_1, "field 'trRelPhone1'");
    view = finder.findRequiredView(source, R.id.tv_rel_phone_2, "field 'tvRelPhone2'");
    target.tvRelPhone2 = finder.castView(view, R.id.tv_rel_phone_2, "field 'tvRelPhone2'");
    // The same applies to the second phone number's row.
    view = finder.findRequiredView(source, R.id.tr_rel_phone_2, "field 'trRelPhone2'");
    target.trRelPhone2 = finder.castView(view, R.id.tr_rel_phone_2, "field 'trRelPhone2'");
    view = finder.findRequiredView(source, R.id.tv_rel_responsible, "field 'tvRelResponsible'");
    target.tvRelResponsible = finder.castView(view, R.id.tv_rel_responsible, "field 'tvRelResponsible'");
  }

  /**
   * Clears every field that bind set, in the same order, so the holder no longer references the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.tvRelName = null;
    target.tvRelation = null;
    target.tvRelAge = null;
    target.tvRelPermAdd = null;
    target.tvRelTempAdd = null;
    target.tvRelPhone1 = null;
    target.trRelPhone1 = null;
    target.tvRelPhone2 = null;
    target.trRelPhone2 = null;
    target.tvRelResponsible = null;
  }
}
