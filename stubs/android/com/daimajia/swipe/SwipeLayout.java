/*
 * Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe), written for this project with
 * only the members HealthCalendarActivity uses. The view added with addDrag(DragEdge.Bottom, view)
 * is hidden while the layout is closed. open(boolean) or an upward pull on the layout shows it along
 * the bottom edge and moves the other children up by its height (PullOut); a downward pull closes
 * it again. No animation: the views are only shown, hidden and offset.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        PullOut
    }

    public enum DragEdge {
        Bottom
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        /**
         * This stub never calls it, while the library calls it when the finger lifts after a drag.
         */
        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean rightSwipeEnabled = true;
    private View bottomView;
    private boolean opened;
    private boolean pulled;
    private float downX, downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    /**
     * The view must be a child of this layout. Only the bottom edge exists in this stand-in.
     */
    public void addDrag(DragEdge dragEdge, View child) {
        bottomView = child;
        child.setVisibility(opened ? VISIBLE : INVISIBLE);
        requestLayout();
    }

    public void addSwipeListener(SwipeListener l) {
        swipeListeners.add(l);
    }

    /**
     * Only recorded: this stand-in has no right drag edge, so there is no right swipe to allow.
     */
    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    /**
     * There is no close() here, so the layout closes only through a downward pull, unlike the
     * library, which also has close() and close(boolean).
     */
    public void open(boolean smooth) {
        setOpen(true);
    }

    private void setOpen(boolean open) {
        if (opened == open || bottomView == null) {
            return;
        }
        List<SwipeListener> listeners = new ArrayList<>(swipeListeners);
        for (SwipeListener l : listeners) {
            if (open) {
                l.onStartOpen(this);
            } else {
                l.onStartClose(this);
            }
        }
        opened = open;
        bottomView.setVisibility(open ? VISIBLE : INVISIBLE);
        requestLayout();
        for (SwipeListener l : listeners) {
            // onUpdate comes once per open or close, with the final offset, while the library
            // reports every step of a drag.
            l.onUpdate(this, 0, open ? -bottomView.getMeasuredHeight() : 0);
            if (open) {
                l.onOpen(this);
            } else {
                l.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bottomView == null) {
            return;
        }
        int height = bottom - top;
        int dragHeight = bottomView.getMeasuredHeight();
        bottomView.layout(bottomView.getLeft(), height - dragHeight, bottomView.getRight(), height);
        if (opened && showMode == ShowMode.PullOut) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != bottomView) {
                    child.offsetTopAndBottom(-dragHeight);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return true;
    }

    /**
     * A vertical move past the touch slop opens (upward, while closed) or closes (downward, while
     * open and the content under the finger is already scrolled to its top). Returns true once the
     * current gesture has been taken as a pull.
     */
    private boolean trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!pulled && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy < 0 && !opened) {
                        pulled = true;
                        setOpen(true);
                    } else if (dy > 0 && opened && !canScrollUp(this, downX, downY)) {
                        pulled = true;
                        setOpen(false);
                    }
                }
                break;
        }
        return pulled;
    }

    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float gx = x + group.getScrollX();
            float gy = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && gx >= child.getLeft() && gx < child.getRight()
                        && gy >= child.getTop() && gy < child.getBottom()
                        && canScrollUp(child, gx - child.getLeft(), gy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }
}
