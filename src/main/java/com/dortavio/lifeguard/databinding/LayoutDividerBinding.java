/*
 * Declares the binding for the divider layout, which holds one view, and offers static entry
 * points that either inflate the layout or attach to an already inflated view. The overloads
 * without a component argument forward to the ones that take one, passing the default component
 * from DataBindingUtil. The data binding library decides which concrete binding class is built for
 * the layout id.
 */
package com.dortavio.lifeguard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;

@SuppressWarnings("unchecked")
public abstract class LayoutDividerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;

    /**
     * localFieldCount tells the parent how many observable fields the subclass tracks; the
     * implementation passes 0 because it observes nothing.
     */
    protected LayoutDividerBinding(@Nullable Object _bindingComponent, @NonNull android.view.View view, int localFieldCount
        , android.view.View dividerView
        ) {
            super(_bindingComponent, view, localFieldCount);
        this.dividerView = dividerView;
    }

    //region Inflation And Bindings
    @NonNull
    public static LayoutDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return LayoutDividerBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDividerBinding)androidx.databinding.ViewDataBinding.<LayoutDividerBinding>inflateInternal(inflater, R.layout.layout_divider, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDividerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return LayoutDividerBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDividerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is not added to any
        // container, and the caller must place it.
        return (LayoutDividerBinding)androidx.databinding.ViewDataBinding.<LayoutDividerBinding>inflateInternal(inflater, R.layout.layout_divider, null, false, component);
    }

    public static LayoutDividerBinding bind(@NonNull android.view.View view) {
        return LayoutDividerBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDividerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that was already inflated from layout_divider in the binding that the
        // library builds for that layout id.
        return (LayoutDividerBinding)bind(component, view, R.layout.layout_divider);
    }
    //endregion Inflation And Bindings

}
