/*
 * Stand-in for MPAndroidChart's LineChart (v2 API), written for this project with only the members
 * BloodPressureReport and SugarLevelReport use. It keeps the LineData and draws each data set as a
 * plain line in its colour, scaled to the view; without data it draws the no-data text. The
 * description, border and animation the screens ask for are not drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawGridBackground = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(String description) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setBorderColor(int color) {
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void animateY(int durationMillis) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.DKGRAY);
            // Drawn from the left edge, whereas MPAndroidChart centres the no-data text in the
            // view.
            canvas.drawText(noDataText, 0, getHeight() / 2f, paint);
            return;
        }
        if (drawGridBackground) {
            canvas.drawColor(gridBackgroundColor);
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        int maxIndex = 1;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getYVals()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
                maxIndex = Math.max(maxIndex, e.getXIndex());
            }
        }
        // X positions scale to the largest x index, not to the x labels, and none of the axes,
        // axis labels, legend or offsets that MPAndroidChart draws are drawn here.
        float xStep = getWidth() / (float) maxIndex;
        float yScale = getHeight() / Math.max(max - min, 1f);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            Entry previous = null;
            for (Entry e : set.getYVals()) {
                if (previous != null) {
                    canvas.drawLine(previous.getXIndex() * xStep, getHeight() - (previous.getVal() - min) * yScale,
                            e.getXIndex() * xStep, getHeight() - (e.getVal() - min) * yScale, paint);
                }
                previous = e;
            }
        }
    }
}
