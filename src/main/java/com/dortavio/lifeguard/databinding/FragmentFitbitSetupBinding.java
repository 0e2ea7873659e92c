/*
 * Holds typed handles for the fragment_fitbit_setup layout, namely a header LinearLayout with its
 * TextView, a RecyclerView list and an included progress binding, and provides the static inflate
 * and bind factories for it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * the fragment_fitbit_setup resource. A subclass constructor passes in the views, and they stay
 * fixed afterwards.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFitbitSetupBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;
    @NonNull
    public final android.widget.TextView txtHeader;
    /**
     * Each handle is assigned once; _localFieldCount goes to the base class, which keeps that many
     * observable slots.
     */
    protected FragmentFitbitSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView list
        , com.dortavio.lifeguard.databinding.LayoutProgressBinding progress
        , android.widget.TextView txtHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.list = list;
        this.progress = progress;
        this.txtHeader = txtHeader;
    }
    @NonNull
    public static FragmentFitbitSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFitbitSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFitbitSetupBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.fragment_fitbit_setup, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFitbitSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFitbitSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // attachToRoot is false and there is no parent, so the caller must attach the returned
        // root itself.
        return (FragmentFitbitSetupBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.fragment_fitbit_setup, null, false, component);
    }
    @NonNull
    public static FragmentFitbitSetupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFitbitSetupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id, because the base bind builds the binding registered
        // for fragment_fitbit_setup.
        return (FragmentFitbitSetupBinding)bind(component, view, com.dortavio.lifeguard.R.layout.fragment_fitbit_setup);
    }
}
