/*
 * Wires SugarLevelActivity's views after the BaseActivity binder. It looks up the fab by id,
 * stores it and routes its debounced taps to onshowCLicked, then binds the list. A missing view
 * makes binding fail. unbind clears the two fields after the base ones.
 */
package com.teltatia.familyhealthnepal.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class SugarLevelActivity$$ViewBinder<T extends SugarLevelActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // One lookup serves both the field and the click listener, which is why the description
        // names both.
        view = finder.findRequiredView(source, R.id.btn_reminder_fab, "field 'btnReminderFab' and method 'onshowCLicked'");
        target.btnReminderFab = finder.castView(view, R.id.btn_reminder_fab, "field 'btnReminderFab'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onshowCLicked();
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.btnReminderFab = null;
        target.recyclerView = null;
    }
}
