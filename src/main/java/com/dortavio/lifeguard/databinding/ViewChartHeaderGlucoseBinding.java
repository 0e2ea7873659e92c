/*
 * Gives typed access to the glucose chart header in view_chart_header_glucose: a title, a
 * last-measured label with its value, and one average text held in chartTextAverageDiastolic as a
 * MaterialTextView. An instance comes from either a static inflate overload or bind on a view that
 * is already inflated. ViewDataBinding resolves the concrete subclass by layout id in both cases.
 * The constructor fills the final fields once, and they hold the same views afterwards.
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

import com.google.android.material.textview.MaterialTextView;
import com.dortavio.lifeguard.R;

public abstract class ViewChartHeaderGlucoseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView chartTextAverageDiastolic;

    @NonNull
    public final TextView chartTextLastMeasured;

    @NonNull
    public final TextView chartTextLastMeasuredValue;

    @NonNull
    public final TextView chartTitle;

    /**
     * Parameter order is the average text, the last-measured label and value, then the title. A
     * subclass must match this exactly.
     */
    protected ViewChartHeaderGlucoseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView chartTextAverageDiastolic,
            TextView chartTextLastMeasured, TextView chartTextLastMeasuredValue,
            TextView chartTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartTextAverageDiastolic = chartTextAverageDiastolic;
        this.chartTextLastMeasured = chartTextLastMeasured;
        this.chartTextLastMeasuredValue = chartTextLastMeasuredValue;
        this.chartTitle = chartTitle;
    }

    @NonNull
    public static ViewChartHeaderGlucoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartHeaderGlucoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view joins root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ViewChartHeaderGlucoseBinding>inflateInternal(inflater, R.layout.view_chart_header_glucose, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChartHeaderGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent under the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartHeaderGlucoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false together keep the header detached, with no parent layout
        // parameters.
        return ViewDataBinding.<ViewChartHeaderGlucoseBinding>inflateInternal(inflater, R.layout.view_chart_header_glucose, null, false, component);
    }

    public static ViewChartHeaderGlucoseBinding bind(@NonNull View view) {
        // Binds an inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChartHeaderGlucoseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from view_chart_header_glucose, because that id decides the binding
        // class behind this cast.
        return (ViewChartHeaderGlucoseBinding)bind(component, view, R.layout.view_chart_header_glucose);
    }
}
