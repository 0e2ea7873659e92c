/*
 * Declares the binding for the empty-state layout: a container, an icon, title and description
 * texts, a link text, and one bindable Empty value. Callers inflate or bind through the static
 * methods, then pass an Empty to setEmpty. The implementation of setEmpty stores the value and
 * schedules the views to be refilled, and getEmpty reads back the last value stored.
 */
package com.dortavio.lifeguard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.Empty;

@SuppressWarnings("unchecked")
public abstract class LayoutEmptyBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written only through setEmpty in the subclass. It is null until that runs, and the
     * implementation shows a null value as a hidden container.
     */
    @Bindable
    protected Empty mEmpty;

    @NonNull
    public final android.widget.LinearLayout emptyView;

    @NonNull
    public final android.widget.ImageView iconEmpty;

    @NonNull
    public final android.widget.TextView txtEmpty;

    @NonNull
    public final android.widget.TextView txtEmptyDescription;

    @NonNull
    public final android.widget.TextView txtLink;

    /**
     * The subclass constructor passes the views already cast, in the same order as these
     * parameters.
     */
    protected LayoutEmptyBinding(@Nullable Object _bindingComponent, @NonNull android.view.View view, int localFieldCount
        , android.widget.LinearLayout emptyView
        , android.widget.ImageView iconEmpty
        , android.widget.TextView txtEmpty
        , android.widget.TextView txtEmptyDescription
        , android.widget.TextView txtLink
        ) {
            super(_bindingComponent, view, localFieldCount);
        this.emptyView = emptyView;
        this.iconEmpty = iconEmpty;
        this.txtEmpty = txtEmpty;
        this.txtEmptyDescription = txtEmptyDescription;
        this.txtLink = txtLink;
    }
    //region PropertyAccessors
    public abstract void setEmpty(@Nullable Empty Empty);
    @Nullable
    public Empty getEmpty() {
        // Returns null if setEmpty has never been called.
        return mEmpty;
    }
    //endregion PropertyAccessors

    //region Inflation And Bindings
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root and attachToRoot have the usual
        // LayoutInflater meaning: when attachToRoot is true, the inflated tree is added to root.
        return LayoutEmptyBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutEmptyBinding)androidx.databinding.ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return LayoutEmptyBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (LayoutEmptyBinding)androidx.databinding.ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
    }

    public static LayoutEmptyBinding bind(@NonNull android.view.View view) {
        return LayoutEmptyBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_empty in the binding the library builds for
        // that layout id.
        return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
    }
    //endregion Inflation And Bindings

}
