/*
 * Declares the views and factory methods for a companion app row: a ClickableCheckBox, an icon
 * inside a CardView, a title and a description, under a ConstraintLayout root. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate list_item_companion_app through inflateInternal. The bind overloads
 * wrap a view of that layout. No bindable variables are declared here; each view is exposed as a
 * public final field.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCompanionAppBinding extends ViewDataBinding {

    @UiThread
    public static ListItemCompanionAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final com.dortavio.lifeguard.components.widget.ClickableCheckBox checker;
    @UiThread
    public static ListItemCompanionAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final android.widget.ImageView icon;

    @UiThread
    @Deprecated
    public static ListItemCompanionAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attaching, which gives the same result as the
        // three-argument overload called without a root.
        return (ListItemCompanionAppBinding)androidx.databinding.ViewDataBinding.<ListItemCompanionAppBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_companion_app, null, false, component);
    }
    @NonNull
    public final androidx.cardview.widget.CardView iconCard;
    @UiThread
    @Deprecated
    public static ListItemCompanionAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemCompanionAppBinding)androidx.databinding.ViewDataBinding.<ListItemCompanionAppBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_companion_app, root, attachToRoot, component);
    }
    /**
     * Holds the row's root ConstraintLayout, which the subclass casts from binding slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout2;
    @NonNull
    public final android.widget.TextView txtDescription;

    /**
     * The subclass calls this with the views it located, and localFieldCount is the number of
     * observed fields, which it passes as zero.
     */
    protected ListItemCompanionAppBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.dortavio.lifeguard.components.widget.ClickableCheckBox checker
        , @NonNull android.widget.ImageView icon
        , @NonNull androidx.cardview.widget.CardView iconCard
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout linearLayout2
        , @NonNull android.widget.TextView txtDescription
        , @NonNull android.widget.TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checker = checker;
        this.icon = icon;
        this.iconCard = iconCard;
        this.linearLayout2 = linearLayout2;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Wraps an already inflated view of list_item_companion_app using the default component.
     */
    public static ListItemCompanionAppBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCompanionAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells bind which binding class the view belongs to.
        return (ListItemCompanionAppBinding)bind(component, view, com.dortavio.lifeguard.R.layout.list_item_companion_app);
    }
}
