/*
 * Default point renderer whose shared paint is recolored after the base constructor runs, so
 * duration points use their own color.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik;

import android.content.res.Resources;

import com.dortavio.lifeguard.R;

public class SymptomDurationChartPointRenderer extends DefaultChartPointRenderer
{
    public SymptomDurationChartPointRenderer(Resources res)
    {
        super(res);
        getPointPaint().setColor(res.getColor(R.color.duration_chart_point));
    }
}
