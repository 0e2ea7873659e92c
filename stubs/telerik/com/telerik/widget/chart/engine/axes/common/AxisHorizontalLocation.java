// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.engine.axes.common;

/**
 * Which side of the plot a vertical axis stands on.
 */
public enum AxisHorizontalLocation {
    LEFT,
    RIGHT
}
