// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), which no package registry serves.
// The view keeps the data and settings it is given and draws each data set as a plain line over the whole x range
// (one step per x value), on the grid background colour, between the left axis' range; circles where a set asks
// for them. Touch, zoom, highlight, labels and the description are kept but not drawn or acted on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint gridBackgroundPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private LineData data;
    private String description = "";
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightEnabled = true;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        gridBackgroundPaint.setStyle(Paint.Style.FILL);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundPaint.setColor(color);
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Keeps the zoom factors; the stand-in always draws the whole x range. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) return;
        canvas.drawRect(left, top, right, bottom, gridBackgroundPaint);
        if (data == null || data.getDataSets().isEmpty()) return;

        float dataMin = Float.MAX_VALUE;
        float dataMax = -Float.MAX_VALUE;
        int lastX = Math.max(data.getXVals().size() - 1, 0);
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dataMin = Math.min(dataMin, e.getVal());
                dataMax = Math.max(dataMax, e.getVal());
                lastX = Math.max(lastX, e.getXIndex());
            }
        }
        if (dataMin > dataMax) return;
        float yMin = axisLeft.resolveMin(dataMin);
        float yMax = axisLeft.resolveMax(dataMax);
        if (yMax <= yMin) yMax = yMin + 1f;
        float xSpan = Math.max(lastX, 1);

        for (LineDataSet set : data.getDataSets()) {
            path.reset();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float px = left + (right - left) * e.getXIndex() / xSpan;
                float py = bottom - (bottom - top) * (e.getVal() - yMin) / (yMax - yMin);
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, linePaint);
            if (set.isDrawCirclesEnabled()) {
                circlePaint.setColor(set.getCircleColor());
                for (Entry e : set.getEntries()) {
                    float px = left + (right - left) * e.getXIndex() / xSpan;
                    float py = bottom - (bottom - top) * (e.getVal() - yMin) / (yMax - yMin);
                    canvas.drawCircle(px, py, set.getCircleSize() / 2f, circlePaint);
                }
            }
        }
    }
}
