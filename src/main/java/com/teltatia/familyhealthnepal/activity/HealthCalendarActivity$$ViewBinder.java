/*
 * Binds the health calendar screen's six views to the activity's fields by resource id, after the
 * parent binder has bound whatever it handles, and clears those same six fields on unbind.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class HealthCalendarActivity$$ViewBinder<T extends HealthCalendarActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so its bindings are in place before this class adds its
        // own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the layout lacks this id, and the quoted field text is used
        // in that error message.
        view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
        target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
        view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
        target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
        view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
        target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
        view = finder.findRequiredView(source, R.id.swipe_main, "field 'swipeLayout'");
        target.swipeLayout = finder.castView(view, R.id.swipe_main, "field 'swipeLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are cleared too, so no view references outlive the binding.
        super.unbind(target);

        target.calendarView = null;
        target.bottomLayout = null;
        target.topLayout = null;
        target.swipeLayout = null;
        target.recyclerView = null;
        target.tvStatus = null;
    }
}
