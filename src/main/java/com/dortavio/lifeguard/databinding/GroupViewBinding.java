/*
 * Declares the binding type for the group_view layout: the group_header views plus a RecyclerView
 * named cells and the groupRoot container. A Group is held in mGroup for subclasses to bind.
 * Static inflate and bind overloads hand the group_view resource to the data-binding library, and
 * the shorter forms use the default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GroupViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The list of cells. This binding writes nothing to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cells;
    @NonNull
    public final android.widget.RelativeLayout groupRoot;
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
     * Null until setGroup runs; getGroup returns it unchanged.
     */
    @Bindable
    protected com.dortavio.lifeguard.components.adapter.Group mGroup;

    /**
     * Views arrive already cast by the subclass, in this parameter order rather than layout order.
     */
    protected GroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView cells, android.widget.RelativeLayout groupRoot, androidx.constraintlayout.widget.ConstraintLayout header, android.widget.LinearLayout headerButton, android.widget.ImageView iconEnd, android.widget.TextView txtEnd, android.widget.TextView txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cells = cells;
        this.groupRoot = groupRoot;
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
    public static GroupViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root. A non-null root supplies
        // layout params either way.
        return ViewDataBinding.<GroupViewBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.group_view, root, attachToRoot, component);
    }
    @NonNull
    public static GroupViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<GroupViewBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.group_view, null, false, component);
    }
    @NonNull
    public static GroupViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the group_view id so the library builds this binding type for the view.
        return (GroupViewBinding)bind(component, view, com.dortavio.lifeguard.R.layout.group_view);
    }
}
