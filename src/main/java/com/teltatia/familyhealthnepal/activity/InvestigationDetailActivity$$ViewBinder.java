/*
 * Binds the investigation detail screen's eight views, including the toolbar, by resource id and
 * clears them on unbind. Unlike the calendar binder it implements ViewBinder directly, so there is
 * no parent binding to run first.
 */
package com.teltatia.familyhealthnepal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;

public class InvestigationDetailActivity$$ViewBinder<T extends InvestigationDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The toolbar is bound here because the activity extends AppCompatActivity directly and
        // installs this toolbar as its action bar.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
        // findRequiredView throws, naming the quoted field, if the layout has no view with this
        // id.
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
        target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
        view = finder.findRequiredView(source, R.id.tv_topic, "field 'topicTv'");
        target.topicTv = finder.castView(view, R.id.tv_topic, "field 'topicTv'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
        target.tvHospitalName = finder.castView(view, R.id.tv_hospital_name, "field 'tvHospitalName'");
        view = finder.findRequiredView(source, R.id.tv_lab_tech, "field 'tvLabTech'");
        target.tvLabTech = finder.castView(view, R.id.tv_lab_tech, "field 'tvLabTech'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields bound above are cleared, which matches what bind assigned.
        target.toolbar = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.mainLayout = null;
        target.topicTv = null;
        target.recyclerView = null;
        target.tvHospitalName = null;
        target.tvLabTech = null;
    }
}
