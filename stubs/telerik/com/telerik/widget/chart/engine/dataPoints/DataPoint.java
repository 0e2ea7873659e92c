// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.engine.dataPoints;

/**
 * A data item placed on the chart: the item and the centre it is drawn at.
 */
public class DataPoint {
    private final Object dataItem;
    private final double centerX;
    private final double centerY;

    public DataPoint(Object dataItem, double centerX, double centerY) {
        this.dataItem = dataItem;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public Object getDataItem() {
        return dataItem;
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }
}
