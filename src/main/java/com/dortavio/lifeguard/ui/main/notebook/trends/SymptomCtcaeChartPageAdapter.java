/*
 * Pages through CTCAE symptom charts, building one chart view per SimpleChartModel. Each page
 * shows the model's question text, styles the model's own axes, draws a grid on those axes, adds
 * the model's series and annotations, and recolours the first three Bar palette entries. Page
 * titles come from the question moniker. Each page's view is also its key, so instantiateItem,
 * destroyItem and isViewFromObject all work with the view object itself.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.databinding.FragmentCtcaeChartPageBinding;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.Utils;
import com.telerik.widget.chart.visualization.annotations.cartesian.CartesianChartAnnotation;
import com.telerik.widget.chart.visualization.cartesianChart.CartesianChartGrid;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;
import com.telerik.widget.chart.visualization.common.CartesianAxis;
import com.telerik.widget.palettes.ChartPalette;
import com.telerik.widget.palettes.PaletteEntry;

import java.util.List;

public class SymptomCtcaeChartPageAdapter extends PagerAdapter {

    /**
     * Held by reference, so the page count follows this list. PagerAdapter needs
     * notifyDataSetChanged after the list changes.
     */
    List<SimpleChartModel> models;

    public SymptomCtcaeChartPageAdapter(List<SimpleChartModel> models) {
        this.models = models;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The returned view is the page key, which is why isViewFromObject compares identity and
        // destroyItem casts it back to View.
        View view = setupChart(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed. Axes, series and annotations stay with the model and are
        // attached again if the page is instantiated again.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Needs a chart unit and question on every model, or this chain fails.
        return models.get(position).getChartUnit().getQuestion().getQuestionMoniker();
    }

    private View setupChart(ViewGroup container, int position) {
        Context context = container.getContext();
        // Not attached here, because instantiateItem adds the view to the container itself.
        FragmentCtcaeChartPageBinding binding = FragmentCtcaeChartPageBinding.inflate(LayoutInflater.from(context), container, false);
        final SimpleChartModel model = models.get(position);
        binding.description.setText(model.getChartUnit().getQuestion().getQuestion());
        Resources resources = context.getResources();
        // Lets chart content draw beyond the view's bounds instead of being cut off.
        binding.chartView.setClipToBounds(false);

        // These axis objects belong to the model, so the styling below changes the same axes its
        // series use.
        final CartesianAxis verticalAxis = model.getChartAxisProvider().getVerticalPointAxis();
        final CartesianAxis horizontalAxis = model.getChartAxisProvider().getHorizontalPointAxis();
        tuneAxisStyles(context, verticalAxis, horizontalAxis);

        final CartesianChartGrid rightGrid = new CartesianChartGrid();
        binding.chartView.setGrid(rightGrid);
        rightGrid.setVerticalAxis(verticalAxis);
        rightGrid.setHorizontalAxis(horizontalAxis);
        // Major grid lines follow the Y axis, and strip bands follow the X axis.
        rightGrid.setMajorLinesVisibility(CartesianChartGrid.GRID_LINE_Y);
        rightGrid.setLineThickness(resources.getDimensionPixelSize(R.dimen.chart_grid_line_thickness_dip));
        rightGrid.setStripLinesVisibility(CartesianChartGrid.GRID_LINE_X);

        List<CartesianSeries> pointSeries = model.getChartSeriesProvider().getPointSeries();
        // The point series list may be null. The skipped-medication and care-plan series are
        // optional and added only when present.
        if (pointSeries != null) {
            for (CartesianSeries series : pointSeries) {
                binding.chartView.getSeries().add(series);
            }
        }

        CartesianSeries skippedItemSeries = model.getChartSeriesProvider().getSkippedMedicationSeries();
        if (skippedItemSeries != null) {
            binding.chartView.getSeries().add(skippedItemSeries);
        }

        CartesianSeries carePlanItemTextSeries = model.getChartSeriesProvider().getCarePlanChangeSeries();
        if (carePlanItemTextSeries != null) {
            binding.chartView.getSeries().add(carePlanItemTextSeries);
        }

        List<CartesianChartAnnotation> annotations = model.getAnnotations();
        if (Utils.notEmpty(annotations)) {
            for (CartesianChartAnnotation annotation : annotations) {
                binding.chartView.getAnnotations().add(annotation);
            }
        }

        // Runs after every series is added, so the recoloured palette is applied to the finished
        // chart.
        setupBarSeriesStyle(binding.chartView);

        return binding.getRoot();
    }

    private void tuneAxisStyles(Context ctx, CartesianAxis verticalAxis, CartesianAxis horizontalAxis) {
        verticalAxis.setLabelFont(ResourcesCompat.getFont(ctx, R.font.gothamrounded_medium));
        verticalAxis.setLabelSize(ctx.getResources().getDimensionPixelSize(R.dimen.chart_label_size));
        verticalAxis.setLabelTextColor(ContextCompat.getColor(ctx, R.color.description_dark));
        horizontalAxis.setLabelFont(ResourcesCompat.getFont(ctx, R.font.gothamrounded_medium));
        horizontalAxis.setLabelSize(ctx.getResources().getDimensionPixelSize(R.dimen.chart_label_size));
        horizontalAxis.setLabelTextColor(ContextCompat.getColor(ctx, R.color.description_dark));
    }

    private void setupBarSeriesStyle(RadCartesianChartView chart) {
        // Edits a copy of the palette and applies it with setPalette, so the change takes effect
        // on this chart.
        ChartPalette palette = chart.getPalette().clone();
        // Bar entries 0, 1 and 2 get the yes, no and n/a colours in that order.
        PaletteEntry style = palette.getEntry("Bar");
        colorizeBarEntry(style, R.color.chart_point_seriesYes);
        style = palette.getEntry("Bar", 1);
        colorizeBarEntry(style, R.color.chart_point_seriesNo);
        style = palette.getEntry("Bar", 2);
        colorizeBarEntry(style, R.color.chart_point_seriesNA);

        chart.setPalette(palette);
    }

    private void colorizeBarEntry(PaletteEntry style, int color) {
        // Colours are resolved through the application context, not the page's context.
        Context ctx = App.getContext();
        int colorValue = ContextCompat.getColor(ctx, color);
        // Fill and stroke share one colour, so bars have no contrasting outline.
        style.setFill(colorValue);
        style.setStroke(colorValue);
    }
}
