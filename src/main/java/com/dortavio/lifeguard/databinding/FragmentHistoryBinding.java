/*
 * Declares the view holder for the history screen. It holds a StickyScrollView, a RecyclerView, a
 * button and two included layouts, which it exposes as their own bindings, LayoutEmptyBinding and
 * LayoutProgressBinding. Subclasses pass the resolved views and included bindings through the
 * constructor. The static inflate and bind overloads all target R.layout.fragment_history, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.layout.StickyScrollView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMore;
    /**
     * Included layouts are exposed as their own bindings, so their views are reached through empty
     * and progress rather than directly.
     */
    @NonNull
    public final LayoutEmptyBinding empty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LayoutProgressBinding progress;
    @NonNull
    public final StickyScrollView rootScroll;

    /**
     * Parameters follow alphabetical field order, and a subclass must pass its array slots in this
     * order.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnMore
            , com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty
            , androidx.recyclerview.widget.RecyclerView list
            , com.dortavio.lifeguard.databinding.LayoutProgressBinding progress
            , com.dortavio.lifeguard.components.widget.layout.StickyScrollView rootScroll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.empty = empty;
        this.list = list;
        this.progress = progress;
        this.rootScroll = rootScroll;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies only layout parameters; with true, the view is
        // also added to it.
        return ((FragmentHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent));
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is neither attached nor given layout parameters here.
        return ((FragmentHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, null, false, bindingComponent));
    }

    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_history for the cast to the returned binding to hold.
        return (FragmentHistoryBinding) bind(bindingComponent, view, R.layout.fragment_history);
    }
}
