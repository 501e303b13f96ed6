/*
 * Sets each RecyclerView item's insets, using the same space on the left, right and bottom of
 * every item.
 */
package com.teltatia.familyhealthnepal.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space (in pixels) around each RecyclerView item; the top space only above the
 * first item, so neighbouring items are not spaced twice.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Example: with space 8, the first item gets 8 above and every other item gets 0, so each
        // gap between rows is the 8 below the row above it.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? space : 0;
    }
}
