/*
 * Gives typed access to the plain chart header in view_chart_header_default: a title, one average
 * text, and a last-measured label with its value, all plain TextView. Callers either inflate the
 * layout through a static inflate overload or wrap an inflated view with bind. Both routes resolve
 * the concrete subclass through ViewDataBinding by layout id. Views are assigned once in the
 * constructor and never replaced.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ViewChartHeaderDefaultBinding extends ViewDataBinding {
    @NonNull
    public final TextView chartTextAverage;

    @NonNull
    public final TextView chartTextLastMeasured;

    @NonNull
    public final TextView chartTextLastMeasuredValue;

    @NonNull
    public final TextView chartTitle;

    /**
     * Views must arrive in the order average, last measured, last measured value, title. Swapping
     * two TextView arguments compiles but mislabels the fields.
     */
    protected ViewChartHeaderDefaultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView chartTextAverage, TextView chartTextLastMeasured,
            TextView chartTextLastMeasuredValue, TextView chartTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartTextAverage = chartTextAverage;
        this.chartTextLastMeasured = chartTextLastMeasured;
        this.chartTextLastMeasuredValue = chartTextLastMeasuredValue;
        this.chartTitle = chartTitle;
    }

    @NonNull
    public static ViewChartHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the header is added to root. When it is false, root only
        // provides layout parameters.
        return ViewDataBinding.<ViewChartHeaderDefaultBinding>inflateInternal(inflater, R.layout.view_chart_header_default, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChartHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated header stays detached and has no parent layout parameters.
        return ViewDataBinding.<ViewChartHeaderDefaultBinding>inflateInternal(inflater, R.layout.view_chart_header_default, null, false, component);
    }

    public static ViewChartHeaderDefaultBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChartHeaderDefaultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only for a view inflated from view_chart_header_default, since that
        // layout id selects the binding class.
        return (ViewChartHeaderDefaultBinding)bind(component, view, R.layout.view_chart_header_default);
    }
}
