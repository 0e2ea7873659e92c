/*
 * Gives typed access to the period tabs above a chart in view_chart_tabs_period_select: a
 * TabLayout and four TabItem entries for day, week, month and year history. An instance comes
 * either from one of the static inflate overloads or from bind on an existing view. Both routes
 * reach ViewDataBinding, which picks the concrete subclass by layout id. The five view references
 * are set once in the constructor and are final after that.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dortavio.lifeguard.R;

public abstract class ViewChartTabsPeriodSelectBinding extends ViewDataBinding {
    @NonNull
    public final TabItem btnShowDayHistory;

    @NonNull
    public final TabItem btnShowMonthHistory;

    @NonNull
    public final TabItem btnShowWeekHistory;

    @NonNull
    public final TabItem btnShowYearHistory;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The four TabItem parameters share one type, so the compiler cannot catch a swap. Day, month,
     * week and year must arrive in that order, followed by the TabLayout.
     */
    protected ViewChartTabsPeriodSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabItem btnShowDayHistory, TabItem btnShowMonthHistory,
            TabItem btnShowWeekHistory, TabItem btnShowYearHistory, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowDayHistory = btnShowDayHistory;
        this.btnShowMonthHistory = btnShowMonthHistory;
        this.btnShowWeekHistory = btnShowWeekHistory;
        this.btnShowYearHistory = btnShowYearHistory;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ViewChartTabsPeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartTabsPeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tabs to root. False uses root only for layout parameters.
        return ViewDataBinding.<ViewChartTabsPeriodSelectBinding>inflateInternal(inflater, R.layout.view_chart_tabs_period_select, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChartTabsPeriodSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent under the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChartTabsPeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the tab strip stays detached and gets no parent layout parameters.
        return ViewDataBinding.<ViewChartTabsPeriodSelectBinding>inflateInternal(inflater, R.layout.view_chart_tabs_period_select, null, false, component);
    }

    public static ViewChartTabsPeriodSelectBinding bind(@NonNull View view) {
        // Binds an inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChartTabsPeriodSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Holds only for a view inflated from view_chart_tabs_period_select, whose layout id
        // selects the binding class for this cast.
        return (ViewChartTabsPeriodSelectBinding)bind(component, view, R.layout.view_chart_tabs_period_select);
    }
}
