/*
 * Area renderer whose shouldDrawTopStroke always returns false, suppressing the top stroke.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import com.telerik.widget.chart.visualization.common.renderers.AreaRendererBase;

public class NoTopStrokeAreaRenderer extends AreaRendererBase
{
    @Override
    protected boolean shouldDrawTopStroke()
    {
        return false;
    }
}
