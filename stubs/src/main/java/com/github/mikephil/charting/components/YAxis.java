// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), which no package registry serves.
// A value axis: its range is the one set, else the data's own (from zero when startAtZero).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private boolean startAtZero = true;
    private boolean customMin;
    private boolean customMax;
    private float axisMinValue;
    private float axisMaxValue;

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public float getAxisMinValue() {
        return axisMinValue;
    }

    public void setAxisMinValue(float min) {
        customMin = true;
        axisMinValue = min;
    }

    public float getAxisMaxValue() {
        return axisMaxValue;
    }

    public void setAxisMaxValue(float max) {
        customMax = true;
        axisMaxValue = max;
    }

    /** The lower end of the axis for data whose smallest value is dataMin. */
    public float resolveMin(float dataMin) {
        if (customMin) return axisMinValue;
        return startAtZero ? Math.min(0f, dataMin) : dataMin;
    }

    /** The upper end of the axis for data whose largest value is dataMax. */
    public float resolveMax(float dataMax) {
        return customMax ? axisMaxValue : dataMax;
    }
}
