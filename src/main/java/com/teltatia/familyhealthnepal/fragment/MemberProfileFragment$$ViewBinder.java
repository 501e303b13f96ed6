/*
 * Connects a MemberProfileFragment to its inflated layout. bind looks up each view by id in
 * source, casts it to the type of the matching field and stores it on the target. It also wires
 * the responsible-persons label so that a click calls the fragment's toggle method. unbind later
 * sets every one of those fields back to null. Call the two in that order on the same target:
 * between them the fields point into one view hierarchy, and after unbind any code that reads them
 * sees null.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

/**
 * Typed on T so that the assignments below can reach the target's fields directly; the fragment
 * declares them without an access modifier in the same package.
 */
public class MemberProfileFragment$$ViewBinder<T extends com.teltatia.familyhealthnepal.fragment.MemberProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails fast: findRequiredView throws if an id is absent from source, and castView throws if the
   * view is not of the field's type, so a layout missing any of these 22 ids cannot be bound. The
   * quoted text only feeds those error messages. The single view local is reused for every lookup,
   * so each cast must directly follow its own find.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.blur_image, "field 'blurImageView'");
    target.blurImageView = finder.castView(view, R.id.blur_image, "field 'blurImageView'");
    view = finder.findRequiredView(source, R.id.textView_full_name, "field 'textViewFullName'");
    target.textViewFullName = finder.castView(view, R.id.textView_full_name, "field 'textViewFullName'");
    view = finder.findRequiredView(source, R.id.textView_member_id, "field 'textViewMemberId'");
    target.textViewMemberId = finder.castView(view, R.id.textView_member_id, "field 'textViewMemberId'");
    view = finder.findRequiredView(source, R.id.layout_user_info, "field 'layoutUserInfo'");
    target.layoutUserInfo = finder.castView(view, R.id.layout_user_info, "field 'layoutUserInfo'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_membership, "field 'tvMembership'");
    target.tvMembership = finder.castView(view, R.id.tv_membership, "field 'tvMembership'");
    view = finder.findRequiredView(source, R.id.tv_perm_add, "field 'tvPermAdd'");
    target.tvPermAdd = finder.castView(view, R.id.tv_perm_add, "field 'tvPermAdd'");
    view = finder.findRequiredView(source, R.id.tv_temp_add, "field 'tvTempAdd'");
    target.tvTempAdd = finder.castView(view, R.id.tv_temp_add, "field 'tvTempAdd'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_phone_1, "field 'tvPhone1'");
    target.tvPhone1 = finder.castView(view, R.id.tv_phone_1, "field 'tvPhone1'");
    view = finder.findRequiredView(source, R.id.tr_phone_1, "field 'trPhone1'");
    target.trPhone1 = finder.castView(view, R.id.tr_phone_1, "field 'trPhone1'");
    view = finder.findRequiredView(source, R.id.tv_phone_2, "field 'tvPhone2'");
    target.tvPhone2 = finder.castView(view, R.id.tv_phone_2, "field 'tvPhone2'");
    view = finder.findRequiredView(source, R.id.tr_phone_2, "field 'trPhone2'");
    target.trPhone2 = finder.castView(view, R.id.tr_phone_2, "field 'trPhone2'");
    view = finder.findRequiredView(source, R.id.lv_responsible_person, "field 'lvResponsiblePerson'");
    target.lvResponsiblePerson = finder.castView(view, R.id.lv_responsible_person, "field 'lvResponsiblePerson'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    // This id serves both a field and a click handler, which is why the description names both;
    // the listener is set on the same view that was just stored in the field.
    view = finder.findRequiredView(source, R.id.tv_responsible_persons, "field 'tvReposnbilePersonLabel' and method 'onReposnbilePersonLabelClick'");
    target.tvReposnbilePersonLabel = finder.castView(view, R.id.tv_responsible_persons, "field 'tvReposnbilePersonLabel'");
    // DebouncingOnClickListener collapses near-simultaneous clicks into one, so a quick double tap
    // does not run the toggle twice and leave the section as it was.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view p0 is ignored; the fragment method takes no arguments and reads its
          // own fields.
          target.onReposnbilePersonLabelClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_responsible_list_content, "field 'llResponsiblePersonContent'");
    target.llResponsiblePersonContent = finder.castView(view, R.id.ll_responsible_list_content, "field 'llResponsiblePersonContent'");
    view = finder.findRequiredView(source, R.id.ll_responsible_content, "field 'llResponsiblePerson'");
    target.llResponsiblePerson = finder.castView(view, R.id.ll_responsible_content, "field 'llResponsiblePerson'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Nulls the same 22 fields that bind set, so the fragment keeps no references into a destroyed
   * view hierarchy. The click listener stays on the label view but is dropped along with that
   * view. Any fragment code that touches these fields after this call hits null.
   */
  @Override
  public void unbind(T target) {
    target.circleImageView = null;
    target.blurImageView = null;
    target.textViewFullName = null;
    target.textViewMemberId = null;
    target.layoutUserInfo = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvMembership = null;
    target.tvPermAdd = null;
    target.tvTempAdd = null;
    target.tvEmail = null;
    target.tvPhone1 = null;
    target.trPhone1 = null;
    target.tvPhone2 = null;
    target.trPhone2 = null;
    target.lvResponsiblePerson = null;
    target.progress = null;
    target.mainLayout = null;
    target.tvReposnbilePersonLabel = null;
    target.llResponsiblePersonContent = null;
    target.llResponsiblePerson = null;
    target.scrollView = null;
  }
}
