/*
 * Stand-in for MPAndroidChart's LineChart (v2 API), written for this project with only the members
 * BloodPressureReport and SugarLevelReport use. It keeps the LineData and draws each data set as a
 * plain polyline in its colour, scaled to the view, with a dot per entry and a one-line legend of
 * the set labels; without data it draws the no-data text.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private String description = "Description";
    private String noDataText = "No chart data available.";
    // Kept like the library does; borders are drawn only when enabled, which no caller does.
    private int borderColor = Color.BLACK;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawGridBackground = true;
    private float phaseY = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(12 * density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /**
     * Grows the lines up from the bottom over the given time.
     */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float pad = 16 * density;
        float legendHeight = textPaint.getTextSize() + pad / 2;
        float left = getPaddingLeft() + pad;
        float top = getPaddingTop() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float bottom = getHeight() - getPaddingBottom() - pad - legendHeight;
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            fillPaint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, fillPaint);
        }

        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        int maxIndex = Math.max(data.getXVals().size() - 1, 0);
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getYVals()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
                maxIndex = Math.max(maxIndex, e.getXIndex());
            }
        }
        if (max == min) {
            min -= 1;
            max += 1;
        }
        float xStep = maxIndex == 0 ? 0 : (right - left) / maxIndex;
        float xStart = maxIndex == 0 ? (left + right) / 2 : left;
        float yScale = (bottom - top) / (max - min);
        float radius = 3 * density;

        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getYVals()) {
                float x = xStart + e.getXIndex() * xStep;
                float y = bottom - (e.getVal() - min) * yScale * phaseY;
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            linePaint.setColor(set.getColor());
            canvas.drawPath(path, linePaint);
            for (Entry e : set.getYVals()) {
                float x = xStart + e.getXIndex() * xStep;
                float y = bottom - (e.getVal() - min) * yScale * phaseY;
                fillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, fillPaint);
                fillPaint.setColor(set.getCircleColorHole());
                canvas.drawCircle(x, y, radius / 2, fillPaint);
            }
        }

        // Legend: each label in its set's colour along the bottom; description at the right.
        float textY = getHeight() - getPaddingBottom() - pad / 2;
        float textX = left;
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            textPaint.setColor(set.getColor());
            canvas.drawText(label, textX, textY, textPaint);
            textX += textPaint.measureText(label) + pad;
        }
        if (description != null && description.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, right, textY, textPaint);
        }
    }
}
