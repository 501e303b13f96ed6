/*
 * Wires PillReminderActivity's views. bind first lets the BaseActivity binder attach the views it
 * handles, then looks up the toolbar, list and error text by id, failing if any is absent. Taps on
 * the fab go to onFabButtonClick. unbind calls the base unbind and then clears the three fields.
 */
package com.teltatia.familyhealthnepal.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltatia.familyhealthnepal.R;

public class PillReminderActivity$$ViewBinder<T extends PillReminderActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
        target.tvError = finder.castView(view, R.id.tv_error, "field 'tvError'");
        view = finder.findRequiredView(source, R.id.fab, "method 'onFabButtonClick'");
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, so a double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFabButtonClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The fab has no field of its own, so only the three bound view references are released
        // here.
        target.toolbar = null;
        target.recyclerView = null;
        target.tvError = null;
    }
}
