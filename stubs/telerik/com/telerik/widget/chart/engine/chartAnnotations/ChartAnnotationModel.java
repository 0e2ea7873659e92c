// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.engine.chartAnnotations;

import com.telerik.android.common.math.RadRect;

/**
 * Where an annotation was laid out; it is updated once the chart has placed it.
 */
public class ChartAnnotationModel {
    private RadRect layoutSlot = new RadRect();
    private boolean updated;

    public RadRect getLayoutSlot() {
        return layoutSlot;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void arrange(RadRect slot) {
        layoutSlot = slot;
        updated = slot != null;
    }
}
