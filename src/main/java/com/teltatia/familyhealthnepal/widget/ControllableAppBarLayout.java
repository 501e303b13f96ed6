/*
 * Turns the app bar's scroll offset into one of three states and reports only changes. Each
 * constructor registers the view as its own offset listener. Every offset is mapped to a state,
 * and the listener is called only when that state differs from the last one.
 */
package com.teltatia.familyhealthnepal.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * An AppBarLayout that tells its listener when it becomes fully expanded, fully collapsed or
 * something in between (IDLE).
 */
public class ControllableAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        COLLAPSED,
        EXPANDED,
        IDLE
    }

    public interface OnStateChangeListener {
        void onStateChange(State toolbarChange);
    }

    private OnStateChangeListener onStateChangeListener;
    /**
     * Null until the first offset arrives, so the first computed state is always reported.
     */
    private State state;

    public ControllableAppBarLayout(Context context) {
        super(context);
        addOnOffsetChangedListener(this);
    }

    public ControllableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnOffsetChangedListener(this);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State newState;
        // The offset is 0 when the bar is fully expanded and becomes more negative as it
        // collapses.
        if (verticalOffset == 0) {
            newState = State.EXPANDED;
        } else if (-verticalOffset >= getTotalScrollRange()) {
            newState = State.COLLAPSED;
        } else {
            newState = State.IDLE;
        }
        if (newState != state) {
            state = newState;
            // A listener set after the last change hears nothing until the state changes again.
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChange(newState);
            }
        }
    }
}
