/*
 * Declares the binding for a dialog layout: a close button, an image button, a header, an icon, a
 * scrolling panel, a message text, and one bindable AppAlertModel. Callers inflate or bind with
 * the static methods and then pass a model to setModel. The implementation stores the model,
 * schedules a rebind, and derives texts, visibility and click handlers from it.
 */
package com.dortavio.lifeguard.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.dialog.AppAlertModel;

@SuppressWarnings("unchecked")
public abstract class LayoutGooglePlayDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set only through setModel in the subclass and returned by getModel. It is null until then,
     * and the implementation shows a null model as hidden buttons, title and icon.
     */
    @Bindable
    protected AppAlertModel mModel;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnClose;

    @NonNull
    public final android.widget.ImageView btnStore;

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final ScrollView scrollPanel;

    @NonNull
    public final android.widget.TextView text;

    /**
     * The subclass passes the views in this parameter order, taken from its mapped slots.
     */
    protected LayoutGooglePlayDialogBinding(@Nullable Object _bindingComponent, @NonNull android.view.View view, int localFieldCount
        , com.google.android.material.button.MaterialButton btnClose
        , android.widget.ImageView btnStore
        , android.widget.LinearLayout headerLayout
        , android.widget.ImageView icon
        , ScrollView scrollPanel
        , android.widget.TextView text
        ) {
            super(_bindingComponent, view, localFieldCount);
        this.btnClose = btnClose;
        this.btnStore = btnStore;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.scrollPanel = scrollPanel;
        this.text = text;
    }
    //region PropertyAccessors
    public abstract void setModel(@Nullable AppAlertModel Model);
    @Nullable
    public AppAlertModel getModel() {
        // Null until setModel has run.
        return mModel;
    }
    //endregion PropertyAccessors

    //region Inflation And Bindings
    @NonNull
    public static LayoutGooglePlayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls through to the overload that takes DataBindingUtil's default component.
        return LayoutGooglePlayDialogBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGooglePlayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed to the inflater unchanged.
        return (LayoutGooglePlayDialogBinding)androidx.databinding.ViewDataBinding.<LayoutGooglePlayDialogBinding>inflateInternal(inflater, R.layout.layout_google_play_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGooglePlayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return LayoutGooglePlayDialogBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGooglePlayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the root view.
        return (LayoutGooglePlayDialogBinding)androidx.databinding.ViewDataBinding.<LayoutGooglePlayDialogBinding>inflateInternal(inflater, R.layout.layout_google_play_dialog, null, false, component);
    }

    public static LayoutGooglePlayDialogBinding bind(@NonNull android.view.View view) {
        return LayoutGooglePlayDialogBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGooglePlayDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_google_play_dialog in the binding the library
        // builds for that layout id.
        return (LayoutGooglePlayDialogBinding)bind(component, view, R.layout.layout_google_play_dialog);
    }
    //endregion Inflation And Bindings

}
