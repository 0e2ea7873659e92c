// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.engine.databinding;

import com.telerik.android.common.Function;

/**
 * A binding that reads the value with the given function.
 */
public class GenericDataPointBinding<T, V> extends DataPointBinding {
    private final Function<T, V> getter;

    public GenericDataPointBinding(Function<T, V> getter) {
        this.getter = getter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getValue(Object instance) {
        return getter.apply((T) instance);
    }
}
