/*
 * Connects a SugarLevelDialog to its layout. bind looks up each required view by resource id
 * inside source, casts it into the matching dialog field, and attaches click handlers that call
 * the dialog's button methods. unbind clears those fields again. The description string passed
 * with each lookup names the field or method that needed the view and appears in the error when
 * that view is missing. bind has to run after the dialog's content view is set, since every lookup
 * searches that layout.
 */
package com.teltatia.familyhealthnepal.util;

import android.view.View;

import com.teltatia.familyhealthnepal.R;

public class SugarLevelDialog$$ViewBinder<T extends com.teltatia.familyhealthnepal.util.SugarLevelDialog> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The cancel view is both stored in btnCancel and given a handler; findRequiredView throws
        // if the id is absent, so a layout without it fails at bind time rather than later through
        // a null field.
        view = finder.findRequiredView(source, R.id.dialog_cancel, "field 'btnCancel' and method 'onDialogCancelClicked'");
        target.btnCancel = finder.castView(view, R.id.dialog_cancel, "field 'btnCancel'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap calls onDialogCancelClicked only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onDialogCancelClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.dialog_set, "field 'btnSet' and method 'onDialogSetClicked'");
        target.btnSet = finder.castView(view, R.id.dialog_set, "field 'btnSet'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onDialogSetClicked();
            }
        });
        // From here down to sugarLevelField, views are only stored in fields and get no listeners.
        view = finder.findRequiredView(source, R.id.patient_name_edit_text, "field 'nameField'");
        target.nameField = finder.castView(view, R.id.patient_name_edit_text, "field 'nameField'");
        view = finder.findRequiredView(source, R.id.spinner_sugar_level_unit, "field 'niceSpinner'");
        target.niceSpinner = finder.castView(view, R.id.spinner_sugar_level_unit, "field 'niceSpinner'");
        view = finder.findRequiredView(source, R.id.tv_fasting_range, "field 'tvFastingRange'");
        target.tvFastingRange = finder.castView(view, R.id.tv_fasting_range, "field 'tvFastingRange'");
        view = finder.findRequiredView(source, R.id.tv_random_range, "field 'tvRandomRange'");
        target.tvRandomRange = finder.castView(view, R.id.tv_random_range, "field 'tvRandomRange'");
        view = finder.findRequiredView(source, R.id.tv_ppbs_range, "field 'tvPPBSRange'");
        target.tvPPBSRange = finder.castView(view, R.id.tv_ppbs_range, "field 'tvPPBSRange'");
        view = finder.findRequiredView(source, R.id.radio_group_layout, "field 'radioLayout'");
        target.radioLayout = finder.castView(view, R.id.radio_group_layout, "field 'radioLayout'");
        view = finder.findRequiredView(source, R.id.sugar_level_layout, "field 'sugarlevellayout'");
        target.sugarlevellayout = finder.castView(view, R.id.sugar_level_layout, "field 'sugarlevellayout'");
        view = finder.findRequiredView(source, R.id.rb_sugar_type_Fasting, "field 'rbSugarFasting'");
        target.rbSugarFasting = finder.castView(view, R.id.rb_sugar_type_Fasting, "field 'rbSugarFasting'");
        view = finder.findRequiredView(source, R.id.rb_sugar_type_Random, "field 'rbSugarRandom'");
        target.rbSugarRandom = finder.castView(view, R.id.rb_sugar_type_Random, "field 'rbSugarRandom'");
        view = finder.findRequiredView(source, R.id.rb_sugar_type_pp, "field 'rbSugarPP'");
        target.rbSugarPP = finder.castView(view, R.id.rb_sugar_type_pp, "field 'rbSugarPP'");
        view = finder.findRequiredView(source, R.id.sugar_level_edit_text, "field 'sugarLevelField'");
        target.sugarLevelField = finder.castView(view, R.id.sugar_level_edit_text, "field 'sugarLevelField'");
        // The next and back buttons are looked up only to attach listeners; the dialog keeps no
        // field for them.
        view = finder.findRequiredView(source, R.id.btnNext, "method 'onBtnNextClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBtnNextClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.btnBack, "method 'onBtnBackClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBtnBackClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Sets all thirteen bound fields back to null so the dialog holds no views after
        // unbinding; the click listeners stay attached to the views themselves.
        target.btnCancel = null;
        target.btnSet = null;
        target.nameField = null;
        target.niceSpinner = null;
        target.tvFastingRange = null;
        target.tvRandomRange = null;
        target.tvPPBSRange = null;
        target.radioLayout = null;
        target.sugarlevellayout = null;
        target.rbSugarFasting = null;
        target.rbSugarRandom = null;
        target.rbSugarPP = null;
        target.sugarLevelField = null;
    }
}
