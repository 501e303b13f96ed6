/*
 * Reports single taps on RecyclerView rows without taking over the touch stream. Every touch
 * RecyclerView offers for interception is checked against the row under it. Events over a row are
 * fed to a GestureDetector, which reports a tap on the finger-up. The listener then gets the
 * RecyclerView, the row view and its adapter position.
 */
package com.teltatia.familyhealthnepal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a single tap on a RecyclerView row into onItemClick with the row view and its adapter
 * position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView view, View v, int position);
    }

    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        // The detector is built once and fed events in order by onInterceptTouchEvent, so it sees
        // both the down and the up of a tap.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes onTouchEvent return true for the up event that ends a
                // single tap, which is what fires the click.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The row is found from the event's coordinates; a touch on empty space between or after
        // rows gives null and is ignored.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector is consulted last, so events outside any row never reach it.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // RecyclerView returns NO_POSITION (-1) for a row whose adapter position is not known,
            // for example while it is being removed.
            mListener.onItemClick(rv, child, rv.getChildAdapterPosition(child));
        }
        // Always false, so RecyclerView keeps scrolling and rows keep their own touch handling;
        // clicks are observed, not consumed.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
