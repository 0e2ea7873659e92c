/*
 * Wraps a row of list_item_day_s that holds one TextView, title, and has no bindable variables.
 * The inflate overloads without a component use DataBindingUtil's default component and call the
 * deprecated overloads, which inflate through inflateInternal. The bind overloads wrap an existing
 * view of that layout.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDaySBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView title;
    @UiThread
    public static ListItemDaySBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @UiThread
    public static ListItemDaySBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @UiThread
    @Deprecated
    public static ListItemDaySBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemDaySBinding)androidx.databinding.ViewDataBinding.<ListItemDaySBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_day_s, null, false, component);
    }
    @Deprecated
    public static ListItemDaySBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemDaySBinding)androidx.databinding.ViewDataBinding.<ListItemDaySBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_day_s, root, attachToRoot, component);
    }

    protected ListItemDaySBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView title
    ) {
        // localFieldCount comes from the subclass and sets how many observed fields the base class
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    /**
     * Wraps an already inflated view of list_item_day_s using the default component.
     */
    public static ListItemDaySBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDaySBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemDaySBinding)bind(component, view, com.dortavio.lifeguard.R.layout.list_item_day_s);
    }
}
