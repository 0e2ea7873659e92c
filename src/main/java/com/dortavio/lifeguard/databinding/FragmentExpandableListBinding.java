/*
 * Declares typed view handles for the fragment_expandable_list layout, an included empty-state
 * binding, an ExpandableListView and an included progress binding, along with static factories
 * that inflate or bind the layout. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout resource. The shorter overloads supply DataBindingUtil's default component,
 * and a subclass constructor fills the handles.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpandableListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;
    @NonNull
    public final android.widget.ExpandableListView list;
    @NonNull
    public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;
    /**
     * The handles are final and assigned only here, so they stay fixed for the binding's life;
     * _localFieldCount tells the base class how many observable slots to keep.
     */
    protected FragmentExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty
        , android.widget.ExpandableListView list
        , com.dortavio.lifeguard.databinding.LayoutProgressBinding progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.list = list;
        this.progress = progress;
    }
    @NonNull
    public static FragmentExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one to the
        // deprecated form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentExpandableListBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.fragment_expandable_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view has no parent and the
        // caller must attach it.
        return (FragmentExpandableListBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.fragment_expandable_list, null, false, component);
    }
    @NonNull
    public static FragmentExpandableListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpandableListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one; the layout id selects
        // which binding class is built, which is what makes the cast hold.
        return (FragmentExpandableListBinding)bind(component, view, com.dortavio.lifeguard.R.layout.fragment_expandable_list);
    }
}
