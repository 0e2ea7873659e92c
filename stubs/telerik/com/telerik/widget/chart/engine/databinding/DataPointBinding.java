// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.engine.databinding;

/**
 * Reads a value (a category or a number) out of a data item.
 */
public abstract class DataPointBinding {
    public abstract Object getValue(Object instance);
}
