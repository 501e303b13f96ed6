/*
 * Stand-in for MPAndroidChart's LineDataSet (v2 API), written for this project: the entries of one
 * line and its colour; the label and the point colours are not drawn.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;

public class LineDataSet {

    private final ArrayList<Entry> yVals;
    private int color = Color.rgb(140, 234, 255);

    public LineDataSet(ArrayList<Entry> yVals, String label) {
        // Keeps null, where MPAndroidChart's DataSet substitutes an empty list.
        this.yVals = yVals;
    }

    public ArrayList<Entry> getYVals() {
        return yVals;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int circleColor) {
    }

    public void setCircleColorHole(int circleColorHole) {
    }
}
