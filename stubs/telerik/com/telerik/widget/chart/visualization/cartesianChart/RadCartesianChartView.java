// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telerik.widget.chart.engine.axes.common.AxisHorizontalLocation;
import com.telerik.widget.chart.engine.dataPoints.DataPoint;
import com.telerik.widget.chart.visualization.annotations.cartesian.CartesianChartAnnotation;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.AreaSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries;
import com.telerik.widget.chart.visualization.common.CartesianAxis;
import com.telerik.widget.palettes.ChartPalette;
import com.telerik.widget.palettes.PaletteEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A cartesian chart: it holds its series, axes, annotations, grid and palette, and draws them
 * plainly: grid, annotations, each series with its renderers, then the axis labels.
 */
public class RadCartesianChartView extends View {
    private final List<CartesianSeries> series = new ArrayList<>();
    private final List<CartesianChartAnnotation> annotations = new ArrayList<>();
    private CartesianAxis verticalAxis;
    private CartesianAxis horizontalAxis;
    private CartesianChartGrid grid;
    private ChartPalette palette = new ChartPalette();
    private boolean clipToBounds = true;

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint axisPaint = new Paint();

    public RadCartesianChartView(Context context) {
        super(context);
    }

    public RadCartesianChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadCartesianChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The live list of series; what is added is drawn on the next pass. */
    public List<CartesianSeries> getSeries() {
        return series;
    }

    /** The live list of annotations. */
    public List<CartesianChartAnnotation> getAnnotations() {
        return annotations;
    }

    public void addAnnotation(CartesianChartAnnotation annotation) {
        annotations.add(annotation);
        invalidate();
    }

    public void setVerticalAxis(CartesianAxis axis) {
        verticalAxis = axis;
        invalidate();
    }

    public CartesianAxis getVerticalAxis() {
        return verticalAxis;
    }

    public void setHorizontalAxis(CartesianAxis axis) {
        horizontalAxis = axis;
        invalidate();
    }

    public CartesianAxis getHorizontalAxis() {
        return horizontalAxis;
    }

    public void setGrid(CartesianChartGrid grid) {
        this.grid = grid;
        invalidate();
    }

    public CartesianChartGrid getGrid() {
        return grid;
    }

    public ChartPalette getPalette() {
        return palette;
    }

    public void setPalette(ChartPalette palette) {
        this.palette = palette != null ? palette : new ChartPalette();
        invalidate();
    }

    public void setClipToBounds(boolean clip) {
        clipToBounds = clip;
        invalidate();
    }

    public boolean getClipToBounds() {
        return clipToBounds;
    }

    private CartesianAxis verticalAxisOf(CartesianSeries s) {
        return s.getVerticalAxis() != null ? s.getVerticalAxis() : verticalAxis;
    }

    private CartesianAxis horizontalAxisOf(CartesianSeries s) {
        return s.getHorizontalAxis() != null ? s.getHorizontalAxis() : horizontalAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!clipToBounds) {
            // Markers drawn at the top of the clip may reach past the plot; keep them inside the view.
            canvas.clipRect(0, 0, getWidth(), getHeight());
        }

        // Axes in use, and the extent of the data on each.
        Set<CartesianAxis> verticals = new LinkedHashSet<>();
        Set<CartesianAxis> horizontals = new LinkedHashSet<>();
        if (verticalAxis != null) verticals.add(verticalAxis);
        if (horizontalAxis != null) horizontals.add(horizontalAxis);
        if (grid != null) {
            if (grid.getVerticalAxis() != null) verticals.add(grid.getVerticalAxis());
            if (grid.getHorizontalAxis() != null) horizontals.add(grid.getHorizontalAxis());
        }
        Map<CartesianAxis, double[]> extents = new LinkedHashMap<>();
        for (CartesianSeries s : series) {
            CartesianAxis v = verticalAxisOf(s);
            CartesianAxis h = horizontalAxisOf(s);
            if (v == null || h == null) continue;
            verticals.add(v);
            horizontals.add(h);
            for (Object item : s.getData()) {
                Double x = h.toAxisValue(s.categoryOf(item));
                Double y = v.toAxisValue(s.valueOf(item));
                if (x != null) extend(extents, h, x);
                if (y != null) extend(extents, v, y);
            }
        }
        for (CartesianChartAnnotation annotation : annotations) {
            if (annotation.getAxis() != null && !horizontals.contains(annotation.getAxis())) {
                verticals.add(annotation.getAxis());
            }
        }
        for (CartesianAxis axis : verticals) resolve(axis, extents);
        for (CartesianAxis axis : horizontals) resolve(axis, extents);

        // Plot area: room for the vertical labels on their sides and the horizontal labels below.
        float leftRoom = 0, rightRoom = 0, bottomRoom = 0;
        for (CartesianAxis axis : verticals) {
            float width = maxLabelWidth(axis) + axis.getLabelMargin();
            if (axis.getHorizontalLocation() == AxisHorizontalLocation.RIGHT) rightRoom = Math.max(rightRoom, width);
            else leftRoom = Math.max(leftRoom, width);
        }
        for (CartesianAxis axis : horizontals) {
            applyLabelStyle(axis);
            bottomRoom = Math.max(bottomRoom, labelPaint.getFontSpacing() + axis.getLabelMargin());
        }
        float topRoom = labelPaint.getFontSpacing() / 2;
        RectF plot = new RectF(getPaddingLeft() + leftRoom, getPaddingTop() + topRoom,
                getWidth() - getPaddingRight() - rightRoom, getHeight() - getPaddingBottom() - bottomRoom);
        if (plot.width() <= 0 || plot.height() <= 0) return;

        drawGrid(canvas, plot);

        for (CartesianChartAnnotation annotation : annotations) {
            CartesianAxis axis = annotation.getAxis();
            if (axis == null) continue;
            final boolean upright = !horizontals.contains(axis);
            annotation.arrange(plot, upright, value -> upright ? toY(axis, value, plot) : toX(axis, value, plot));
            annotation.draw(canvas);
        }

        int barCount = 0;
        for (CartesianSeries s : series) if (s instanceof BarSeries) barCount++;
        int barIndex = 0, lineIndex = 0, areaIndex = 0;
        for (CartesianSeries s : series) {
            CartesianAxis v = verticalAxisOf(s);
            CartesianAxis h = horizontalAxisOf(s);
            if (v == null || h == null) continue;
            List<DataPoint> points = new ArrayList<>();
            for (Object item : s.getData()) {
                Double x = h.toAxisValue(s.categoryOf(item));
                Double y = v.toAxisValue(s.valueOf(item));
                if (x == null || y == null) continue;
                float cy = Math.max(plot.top, Math.min(plot.bottom, toY(v, y, plot)));
                points.add(new DataPoint(item, toX(h, x, plot), cy));
            }
            PaletteEntry entry;
            if (s instanceof BarSeries) {
                ((BarSeries) s).setSlot(barIndex, barCount);
                entry = palette.getEntry(BarSeries.PALETTE_FAMILY, barIndex++);
            } else if (s instanceof AreaSeries) {
                entry = palette.getEntry("Area", areaIndex++);
            } else {
                entry = palette.getEntry("Line", lineIndex++);
            }
            int fill = Color.argb(60, Color.red(entry.getFill()), Color.green(entry.getFill()), Color.blue(entry.getFill()));
            s.draw(canvas, points, plot, s instanceof BarSeries ? entry.getFill() : fill, entry.getStroke());
        }

        for (CartesianAxis axis : verticals) drawVerticalAxis(canvas, axis, plot);
        for (CartesianAxis axis : horizontals) drawHorizontalAxis(canvas, axis, plot);
    }

    private static void extend(Map<CartesianAxis, double[]> extents, CartesianAxis axis, double value) {
        double[] extent = extents.get(axis);
        if (extent == null) extents.put(axis, new double[]{value, value});
        else {
            extent[0] = Math.min(extent[0], value);
            extent[1] = Math.max(extent[1], value);
        }
    }

    private static void resolve(CartesianAxis axis, Map<CartesianAxis, double[]> extents) {
        double[] extent = extents.get(axis);
        if (extent == null) axis.resolveRange(0, 1);
        else axis.resolveRange(extent[0], extent[1]);
    }

    private static float toX(CartesianAxis axis, double value, RectF plot) {
        double min = axis.getResolvedMinimum(), max = axis.getResolvedMaximum();
        return (float) (plot.left + (value - min) / (max - min) * plot.width());
    }

    private static float toY(CartesianAxis axis, double value, RectF plot) {
        double min = axis.getResolvedMinimum(), max = axis.getResolvedMaximum();
        return (float) (plot.bottom - (value - min) / (max - min) * plot.height());
    }

    private void applyLabelStyle(CartesianAxis axis) {
        labelPaint.setTextSize(axis.getLabelSize());
        labelPaint.setColor(axis.getLabelTextColor());
        labelPaint.setTypeface(axis.getLabelFont());
    }

    private float maxLabelWidth(CartesianAxis axis) {
        applyLabelStyle(axis);
        float width = 0;
        for (double tick : axis.majorTicks()) {
            width = Math.max(width, labelPaint.measureText(axis.labelFor(tick)));
        }
        return width;
    }

    private void drawGrid(Canvas canvas, RectF plot) {
        if (grid == null) return;
        gridPaint.setColor(grid.getLineColor());
        gridPaint.setStrokeWidth(grid.getLineThickness());
        CartesianAxis v = grid.getVerticalAxis() != null ? grid.getVerticalAxis() : verticalAxis;
        CartesianAxis h = grid.getHorizontalAxis() != null ? grid.getHorizontalAxis() : horizontalAxis;
        Paint strip = new Paint();
        strip.setColor(grid.getStripColor());
        if (h != null) {
            List<Double> ticks = h.majorTicks();
            for (int i = 0; i < ticks.size(); i++) {
                float x = toX(h, ticks.get(i), plot);
                if ((grid.getStripLinesVisibility() & CartesianChartGrid.GRID_LINE_X) != 0 && i % 2 == 0 && i + 1 < ticks.size()) {
                    canvas.drawRect(x, plot.top, toX(h, ticks.get(i + 1), plot), plot.bottom, strip);
                }
                if ((grid.getMajorLinesVisibility() & CartesianChartGrid.GRID_LINE_X) != 0) {
                    canvas.drawLine(x, plot.top, x, plot.bottom, gridPaint);
                }
            }
        }
        if (v != null) {
            List<Double> ticks = v.majorTicks();
            for (int i = 0; i < ticks.size(); i++) {
                float y = toY(v, ticks.get(i), plot);
                if ((grid.getStripLinesVisibility() & CartesianChartGrid.GRID_LINE_Y) != 0 && i % 2 == 0 && i + 1 < ticks.size()) {
                    canvas.drawRect(plot.left, toY(v, ticks.get(i + 1), plot), plot.right, y, strip);
                }
                if ((grid.getMajorLinesVisibility() & CartesianChartGrid.GRID_LINE_Y) != 0) {
                    canvas.drawLine(plot.left, y, plot.right, y, gridPaint);
                }
            }
        }
    }

    private void drawVerticalAxis(Canvas canvas, CartesianAxis axis, RectF plot) {
        boolean right = axis.getHorizontalLocation() == AxisHorizontalLocation.RIGHT;
        float lineX = right ? plot.right : plot.left;
        if (axis.getShowLine()) {
            axisPaint.setColor(axis.getTickColor());
            canvas.drawLine(lineX, plot.top, lineX, plot.bottom, axisPaint);
        }
        applyLabelStyle(axis);
        labelPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = right ? lineX + axis.getLabelMargin() : lineX - axis.getLabelMargin();
        for (double tick : axis.majorTicks()) {
            float y = toY(axis, tick, plot);
            if (axis.getTickThickness() > 0) {
                axisPaint.setColor(axis.getTickColor());
                axisPaint.setStrokeWidth(axis.getTickThickness());
                canvas.drawLine(lineX - 4, y, lineX + 4, y, axisPaint);
            }
            canvas.drawText(axis.labelFor(tick), x, y - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
        }
    }

    private void drawHorizontalAxis(Canvas canvas, CartesianAxis axis, RectF plot) {
        if (axis.getShowLine()) {
            axisPaint.setColor(axis.getTickColor());
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, axisPaint);
        }
        applyLabelStyle(axis);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float y = plot.bottom + axis.getLabelMargin() - labelPaint.ascent();
        for (double tick : axis.majorTicks()) {
            float x = toX(axis, tick, plot);
            if (axis.getTickThickness() > 0) {
                axisPaint.setColor(axis.getTickColor());
                axisPaint.setStrokeWidth(axis.getTickThickness());
                canvas.drawLine(x, plot.bottom, x, plot.bottom + 4, axisPaint);
            }
            canvas.drawText(axis.labelFor(tick), x, y, labelPaint);
        }
    }
}
