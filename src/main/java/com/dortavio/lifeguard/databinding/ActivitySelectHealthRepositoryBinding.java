/*
 * Typed handle for the health-repository selection layout. It exposes six LinearLayout choices
 * (Fitbit, GoogleFit, SamsungHealth, cloud, iHealth, mobile), the coordinator root, and the
 * included toolbar and progress bindings. The protected constructor only stores what a concrete
 * subclass passes in. The static inflate overloads reach ViewDataBinding.inflateInternal with the
 * activity_select_health_repository layout id, and bind reaches the base class bind. The overloads
 * that take no component supply DataBindingUtil's default one and delegate to the deprecated
 * overloads, so they create the view tree the same way.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectHealthRepositoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout Fitbit;
    @NonNull
    public final android.widget.LinearLayout GoogleFit;
    @NonNull
    public final android.widget.LinearLayout SamsungHealth;
    @NonNull
    public final android.widget.LinearLayout cloud;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.LinearLayout iHealth;
    @NonNull
    public final android.widget.LinearLayout mobile;
    @NonNull
    public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;
    @NonNull
    public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;
    /**
     * The parameter order fixes which slot becomes which field, so a subclass must pass the views
     * in exactly this order. _localFieldCount is the number of observed child slots the subclass
     * will register.
     */
    protected ActivitySelectHealthRepositoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout Fitbit
        , android.widget.LinearLayout GoogleFit
        , android.widget.LinearLayout SamsungHealth
        , android.widget.LinearLayout cloud
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.LinearLayout iHealth
        , android.widget.LinearLayout mobile
        , com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar
        , com.dortavio.lifeguard.databinding.LayoutProgressBinding progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Fitbit = Fitbit;
        this.GoogleFit = GoogleFit;
        this.SamsungHealth = SamsungHealth;
        this.cloud = cloud;
        this.coordinator = coordinator;
        this.iHealth = iHealth;
        this.mobile = mobile;
        this.navBar = navBar;
        this.progress = progress;
    }

    @NonNull
    public static ActivitySelectHealthRepositoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectHealthRepositoryBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, and the caller is
        // responsible for adding the root view.
        return (ActivitySelectHealthRepositoryBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.activity_select_health_repository, null, false, component);
    }

    @NonNull
    public static ActivitySelectHealthRepositoryBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and supplies the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectHealthRepositoryBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root may give layout params even when attachToRoot is false.
        return (ActivitySelectHealthRepositoryBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.activity_select_health_repository, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectHealthRepositoryBinding bind(@NonNull View view) {
        // Uses the default component to look up or create the binding for an already inflated
        // view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectHealthRepositoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from this layout, because the result is cast to this type without a
        // check.
        return (ActivitySelectHealthRepositoryBinding)bind(component, view, com.dortavio.lifeguard.R.layout.activity_select_health_repository);
    }
}
