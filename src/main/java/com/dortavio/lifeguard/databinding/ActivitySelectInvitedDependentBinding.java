/*
 * Typed handle for the invited-dependent selection layout. It holds the coordinator root, a
 * RelativeLayout named fragmentRoot, a RecyclerView list, a header TextView, and the included
 * toolbar, empty-state and progress bindings. A concrete subclass supplies all seven references
 * once through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_select_invited_dependent layout id, and every
 * bind overload ends in the base class bind. Overloads that take no component pass
 * DataBindingUtil's default one and delegate to the deprecated overloads.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectInvitedDependentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;
    @NonNull
    public final android.widget.RelativeLayout fragmentRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;
    @NonNull
    public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;
    @NonNull
    public final android.widget.TextView txtHeader;
    /**
     * The order of the arguments decides which view each field holds. _localFieldCount is the
     * number of observed child slots the subclass will register.
     */
    protected ActivitySelectInvitedDependentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty
        , android.widget.RelativeLayout fragmentRoot
        , androidx.recyclerview.widget.RecyclerView list
        , com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar
        , com.dortavio.lifeguard.databinding.LayoutProgressBinding progress
        , android.widget.TextView txtHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.empty = empty;
        this.fragmentRoot = fragmentRoot;
        this.list = list;
        this.navBar = navBar;
        this.progress = progress;
        this.txtHeader = txtHeader;
    }

    @NonNull
    public static ActivitySelectInvitedDependentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The same as inflating with no parent under the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectInvitedDependentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent and with attachToRoot false, the tree comes back detached from any
        // container.
        return (ActivitySelectInvitedDependentBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.activity_select_invited_dependent, null, false, component);
    }

    @NonNull
    public static ActivitySelectInvitedDependentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach flag are kept, and only the default component is added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectInvitedDependentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may provide layout params even when attachToRoot is false, as in LayoutInflater.
        return (ActivitySelectInvitedDependentBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.activity_select_invited_dependent, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectInvitedDependentBinding bind(@NonNull View view) {
        // Looks up or builds the binding for an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectInvitedDependentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from this layout, because the result is cast directly to this
        // type.
        return (ActivitySelectInvitedDependentBinding)bind(component, view, com.dortavio.lifeguard.R.layout.activity_select_invited_dependent);
    }
}
