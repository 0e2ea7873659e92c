// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.palettes;

/**
 * The fill and stroke colours of one series of a family.
 */
public class PaletteEntry {
    private int fill;
    private int stroke;

    public PaletteEntry(int fill, int stroke) {
        this.fill = fill;
        this.stroke = stroke;
    }

    public void setFill(int color) {
        fill = color;
    }

    public int getFill() {
        return fill;
    }

    public void setStroke(int color) {
        stroke = color;
    }

    public int getStroke() {
        return stroke;
    }
}
