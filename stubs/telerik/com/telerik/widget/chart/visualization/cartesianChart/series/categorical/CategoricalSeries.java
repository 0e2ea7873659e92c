// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.visualization.cartesianChart.series.categorical;

import com.telerik.widget.chart.engine.databinding.DataPointBinding;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;

/**
 * A series whose items are read through a category binding and a value binding.
 */
public abstract class CategoricalSeries extends CartesianSeries {
    private DataPointBinding categoryBinding;
    private DataPointBinding valueBinding;

    public void setCategoryBinding(DataPointBinding binding) {
        categoryBinding = binding;
    }

    public DataPointBinding getCategoryBinding() {
        return categoryBinding;
    }

    public void setValueBinding(DataPointBinding binding) {
        valueBinding = binding;
    }

    public DataPointBinding getValueBinding() {
        return valueBinding;
    }

    @Override
    public Object categoryOf(Object dataItem) {
        return categoryBinding == null ? null : categoryBinding.getValue(dataItem);
    }

    @Override
    public Object valueOf(Object dataItem) {
        return valueBinding == null ? null : valueBinding.getValue(dataItem);
    }
}
