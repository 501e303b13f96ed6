/*
 * Gives subclasses a layout-plus-toolbar screen in a fixed order. The subclass's layout is set,
 * its views are bound, the toolbar becomes the action bar and the activity joins the event bus. It
 * leaves the bus again on destroy.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;

/**
 * Base of the screens with their own layout and Toolbar: sets the layout, binds the views, makes
 * the toolbar the action bar and keeps the screen on the event bus while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before binding, because ButterKnife looks the toolbar up in
        // it.
        setContentView(resourceLayoutId());
        // Binding must come before any use of toolbar, which is null until then.
        ButterKnife.bind(this);
        // A toolbar that has a title when it becomes the action bar keeps the titles set on it
        // later; without one, the activity's label replaces them once onCreate is over.
        toolbar.setTitle(getTitle());
        setSupportActionBar(toolbar);
        // Registering last means no bus event reaches a half-built screen.
        EventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down.
        EventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * The layout passed to setContentView; it must contain a view with R.id.toolbar.
     */
    public abstract int resourceLayoutId();
}
