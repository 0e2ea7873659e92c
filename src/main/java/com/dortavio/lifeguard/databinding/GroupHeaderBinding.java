/*
 * Declares the binding type for the group_header layout. It holds the header's five views as final
 * fields and keeps the bound Group in mGroup for subclasses to fill. Its static inflate and bind
 * entry points all route to the data-binding library with the group_header resource. The shorter
 * overloads pass the default binding component, and the deprecated ones take an explicit one.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GroupHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final android.widget.LinearLayout headerButton;
    @NonNull
    public final android.widget.ImageView iconEnd;
    @NonNull
    public final android.widget.TextView txtEnd;
    @NonNull
    public final android.widget.TextView txtHeader;
    /**
     * Written only through the subclass setGroup. getGroup returns it as is, and it stays null
     * until a group is set.
     */
    @Bindable
    protected com.dortavio.lifeguard.components.adapter.Group mGroup;

    /**
     * Receives views already located and cast by the subclass. _localFieldCount tells the base
     * class how many observed fields to set up.
     */
    protected GroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout header, android.widget.LinearLayout headerButton, android.widget.ImageView iconEnd, android.widget.TextView txtEnd, android.widget.TextView txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.headerButton = headerButton;
        this.iconEnd = iconEnd;
        this.txtEnd = txtEnd;
        this.txtHeader = txtHeader;
    }
    public abstract void setGroup(@Nullable com.dortavio.lifeguard.components.adapter.Group group);
    @Nullable
    public com.dortavio.lifeguard.components.adapter.Group getGroup() {
        return mGroup;
    }

    @NonNull
    public static GroupHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates group_header and returns the binding tied to the new views.
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<GroupHeaderBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.group_header, root, attachToRoot, component);
    }
    @NonNull
    public static GroupHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is inflated with no parent layout params and
        // is not attached.
        return ViewDataBinding.<GroupHeaderBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.group_header, null, false, component);
    }
    @NonNull
    public static GroupHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The group_header layout id lets the library build this binding type for an already
        // inflated view.
        return (GroupHeaderBinding)bind(component, view, com.dortavio.lifeguard.R.layout.group_header);
    }
}
