/*
 * Typed handle for the day-and-time selection layout. It holds its coordinator root, its included
 * toolbar binding and a NonSwipeableViewPager, together with the static factories that build it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the activity_select_day_time
 * layout id, and each bind overload ends in the base class bind. The overloads without a component
 * argument fill in DataBindingUtil's default component and then delegate to the deprecated
 * overloads that take one.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectDayTimeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;
    @NonNull
    public final com.dortavio.lifeguard.components.widget.NonSwipeableViewPager pager;
    /**
     * _localFieldCount tells the base class how many observed slots the subclass will register.
     * The three view references are final and set only here.
     */
    protected ActivitySelectDayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar
        , com.dortavio.lifeguard.components.widget.NonSwipeableViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.navBar = navBar;
        this.pager = pager;
    }

    @NonNull
    public static ActivitySelectDayTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with no parent, using the app-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectDayTimeBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is built detached, and the caller
        // adds the root view where it is needed.
        return (ActivitySelectDayTimeBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.activity_select_day_time, null, false, component);
    }

    @NonNull
    public static ActivitySelectDayTimeBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectDayTimeBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot have their usual LayoutInflater meaning, and root may supply
        // layout params without the view being added to it.
        return (ActivitySelectDayTimeBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.activity_select_day_time, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectDayTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectDayTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from this layout, because the result is cast
        // straight to this type.
        return (ActivitySelectDayTimeBinding)bind(component, view, com.dortavio.lifeguard.R.layout.activity_select_day_time);
    }
}
