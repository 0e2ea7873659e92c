/*
 * Declares an icon and a title view for a country picker row, together with factories that inflate
 * list_item_country_picker or wrap an existing view of it. Overloads without a component use
 * DataBindingUtil's default component, and the overloads that take one are deprecated. The binding
 * holds no variables; icon and title are exposed as public final fields.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCountryPickerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @UiThread
    public static ListItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @UiThread
    public static ListItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @UiThread
    @Deprecated
    public static ListItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemCountryPickerBinding)androidx.databinding.ViewDataBinding.<ListItemCountryPickerBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_country_picker, null, false, component);
    }
    @Deprecated
    public static ListItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemCountryPickerBinding)androidx.databinding.ViewDataBinding.<ListItemCountryPickerBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_country_picker, root, attachToRoot, component);
    }

    /**
     * The subclass passes the two views it located, and localFieldCount is the number of observed
     * fields.
     */
    protected ListItemCountryPickerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView icon
        , @NonNull android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    @NonNull
    public final android.widget.TextView title;

    /**
     * Wraps an already inflated view of list_item_country_picker using the default component.
     */
    public static ListItemCountryPickerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCountryPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCountryPickerBinding)bind(component, view, com.dortavio.lifeguard.R.layout.list_item_country_picker);
    }
}
