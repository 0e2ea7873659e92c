/*
 * Declares the binding type for the group_header_view layout, which exposes a single text view and
 * has no variables. Its static inflate and bind overloads all pass that layout resource to the
 * data-binding library, and the shorter ones use the default binding component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GroupHeaderViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view registered under id txtHeader, set once in the constructor.
     */
    @NonNull
    public final android.widget.TextView txtHeader;

    protected GroupHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHeader = txtHeader;
    }
    @NonNull
    public static GroupHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root just supplies
        // layout params.
        return ViewDataBinding.<GroupHeaderViewBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.group_header_view, root, attachToRoot, component);
    }
    @NonNull
    public static GroupHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no root, the inflated view gets no parent layout params.
        return ViewDataBinding.<GroupHeaderViewBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.group_header_view, null, false, component);
    }
    @NonNull
    public static GroupHeaderViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to build for the view.
        return (GroupHeaderViewBinding)bind(component, view, com.dortavio.lifeguard.R.layout.group_header_view);
    }
}
