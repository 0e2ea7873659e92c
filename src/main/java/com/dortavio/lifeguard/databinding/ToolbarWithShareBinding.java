/*
 * Gives typed access to the views of the toolbar_with_share layout: a title, a text line under it,
 * back, share and right buttons, and the toolbar that holds them. A caller gets an instance in one
 * of two ways: it inflates the layout through one of the static inflate overloads, or it wraps a
 * view that is already inflated through bind. Both routes go through ViewDataBinding, which picks
 * the concrete subclass by layout id. The view fields are set once in the constructor and, being
 * final, never change after.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dortavio.lifeguard.R;

public abstract class ToolbarWithShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionBarTitle;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final MaterialButton share;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView underTitleTextView;

    /**
     * Subclasses pass in views they have already found in the tree. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ToolbarWithShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionBarTitle, MaterialButton backButton, MaterialButton rightButton,
            MaterialButton share, Toolbar toolbar, TextView underTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarTitle = actionBarTitle;
        this.backButton = backButton;
        this.rightButton = rightButton;
        this.share = share;
        this.toolbar = toolbar;
        this.underTitleTextView = underTitleTextView;
    }

    @NonNull
    public static ToolbarWithShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, so this overload
        // behaves like the four-argument one with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarWithShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // stays detached. With true, the view is added to root.
        return ViewDataBinding.<ToolbarWithShareBinding>inflateInternal(inflater, R.layout.toolbar_with_share, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarWithShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarWithShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ToolbarWithShareBinding>inflateInternal(inflater, R.layout.toolbar_with_share, null, false, component);
    }

    public static ToolbarWithShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarWithShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from toolbar_with_share, because the
        // binding is resolved by that layout id.
        return (ToolbarWithShareBinding)bind(component, view, R.layout.toolbar_with_share);
    }
}
