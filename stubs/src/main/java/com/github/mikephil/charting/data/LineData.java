// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), which no package registry serves.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<String> xVals;
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public LineData(List<String> xVals) {
        this.xVals = xVals == null ? new ArrayList<>() : new ArrayList<>(xVals);
    }

    public void addDataSet(LineDataSet dataSet) {
        if (dataSet != null) dataSets.add(dataSet);
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
