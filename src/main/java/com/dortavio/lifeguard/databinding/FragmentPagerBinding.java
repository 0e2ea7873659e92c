/*
 * Base binding for the pager fragment layout. It keeps final references to the pager, the tab
 * strip, the root frame, and the empty-state and progress includes, all set once by the protected
 * constructor. Every static inflate and bind overload ends in ViewDataBinding with the
 * fragment_pager layout id. The overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dortavio.lifeguard.R;

public abstract class FragmentPagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LayoutEmptyBinding pagerEmpty;
    @NonNull
    public final LayoutProgressBinding pagerProgress;
    @NonNull
    public final FrameLayout pagerRoot;
    @NonNull
    public final TabLayout tabs;
    /**
     * _localFieldCount tells the base class how many observed fields to track; the concrete
     * subclass passes 2, one for each include.
     */
    protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 pager, LayoutEmptyBinding pagerEmpty, LayoutProgressBinding pagerProgress,
        FrameLayout pagerRoot, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.pagerEmpty = pagerEmpty;
        this.pagerProgress = pagerProgress;
        this.pagerRoot = pagerRoot;
        this.tabs = tabs;
    }
    @NonNull
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component so that callers without a custom DataBindingComponent can
        // skip that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_pager and returns its binding; when attachToRoot is
        // false, root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, null, false, component);
    }
    public static FragmentPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated fragment_pager layout; the result is cast
        // to this type.
        return (FragmentPagerBinding)bind(component, view, R.layout.fragment_pager);
    }
}
