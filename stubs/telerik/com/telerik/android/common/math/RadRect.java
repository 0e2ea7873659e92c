// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.android.common.math;

/**
 * A rectangle given by its left, top, width and height.
 */
public class RadRect {
    public double x;
    public double y;
    public double width;
    public double height;

    public RadRect() {
    }

    public RadRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getRight() {
        return x + width;
    }

    public double getBottom() {
        return y + height;
    }
}
