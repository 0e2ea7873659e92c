/*
 * Gives typed access to the header views of the blood pressure chart: a title, average systolic
 * and average diastolic texts, and a last-measured label with its value. The two averages are
 * MaterialTextView, and the other three are plain TextView. An instance comes either from
 * inflating view_chart_header_blood_pressure through a static inflate overload or from wrapping an
 * existing view with bind. In both cases ViewDataBinding chooses the concrete subclass by layout
 * id. The subclass resolves the views before calling this constructor, and the fields keep those
 * same objects for the binding's whole life.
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

public abstract class ViewChartHeaderBloodPressureBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView chartTextAverageDiastolic;

    @NonNull
    public final MaterialTextView chartTextAverageSystolic;

    @NonNull
    public final TextView chartTextLastMeasured;

    @NonNull
    public final TextView chartTextLastMeasuredValue;

    @NonNull
    public final TextView chartTitle;

    /**
     * Parameters arrive in alphabetical field order. A subclass must pass each view in the
     * matching position, or a view ends up under the wrong field.
     */
    protected ViewChartHeaderBloodPressureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView chartTextAverageDiastolic,
            MaterialTextView chartTextAverageSystolic, TextView chartTextLastMeasured,
            TextView chartTextLastMeasuredValue, TextView chartTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartTextAverageDiastolic = chartTextAverageDiastolic;
        this.chartTextAverageSystolic = chartTextAverageSystolic;
        this.chartTextLastMeasured = chartTextLastMeasured;
        this.chartTextLastMeasuredValue = chartTextLastMeasuredValue;
        this.chartTitle = chartTitle;
    }

    @NonNull
    public static ViewChartHeaderBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the current default component from DataBindingUtil and defers to the overload that
        // accepts one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartHeaderBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added to root. If it is false, root only shapes
        // the layout parameters.
        return ViewDataBinding.<ViewChartHeaderBloodPressureBinding>inflateInternal(inflater, R.layout.view_chart_header_blood_pressure, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChartHeaderBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartHeaderBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the inflated header detached, with no parent layout
        // parameters.
        return ViewDataBinding.<ViewChartHeaderBloodPressureBinding>inflateInternal(inflater, R.layout.view_chart_header_blood_pressure, null, false, component);
    }

    public static ViewChartHeaderBloodPressureBinding bind(@NonNull View view) {
        // For a view not inflated from this layout, the cast in the overload below does not hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChartHeaderBloodPressureBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding is looked up by view_chart_header_blood_pressure, so the view must come from
        // that layout.
        return (ViewChartHeaderBloodPressureBinding)bind(component, view, R.layout.view_chart_header_blood_pressure);
    }
}
