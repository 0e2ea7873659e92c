// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.android.common;

/**
 * Turns one value into another; used for label texts and data bindings.
 */
public interface Function<T, R> {
    R apply(T argument);
}
