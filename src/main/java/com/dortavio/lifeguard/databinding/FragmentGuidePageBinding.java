/*
 * Declares the view holder for the guide page layout, which exposes its one ImageView, along with
 * the static entry points that create it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_guide_page, and both bind overloads check an existing view against that same
 * layout. The shorter forms supply DataBindingUtil's default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentGuidePageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView pictureImageView;

    protected FragmentGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView pictureImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureImageView = pictureImageView;
    }

    @NonNull
    public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to it.
        return ((FragmentGuidePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_page, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view gets no layout parameters from a container until it is
        // added somewhere.
        return ((FragmentGuidePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_page, null, false, bindingComponent));
    }

    public static FragmentGuidePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuidePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_guide_page for the cast to this binding
        // type to hold.
        return (FragmentGuidePageBinding) bind(bindingComponent, view, R.layout.fragment_guide_page);
    }
}
