/*
 * Base binding for the passcode-configured layout. It exposes only the continue button, as a final
 * field set by the protected constructor. Every inflate and bind overload resolves to
 * ViewDataBinding with the fragment_passcode_configured layout id, and the overloads without a
 * component use DataBindingUtil's default.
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

import com.dortavio.lifeguard.R;

public abstract class FragmentPasscodeConfiguredBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    protected FragmentPasscodeConfiguredBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnContinue) {
        // The concrete subclass passes 0, because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
    }
    @NonNull
    public static FragmentPasscodeConfiguredBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasscodeConfiguredBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the view
        // itself.
        return ViewDataBinding.<FragmentPasscodeConfiguredBinding>inflateInternal(inflater, R.layout.fragment_passcode_configured, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPasscodeConfiguredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasscodeConfiguredBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<FragmentPasscodeConfiguredBinding>inflateInternal(inflater, R.layout.fragment_passcode_configured, null, false, component);
    }
    public static FragmentPasscodeConfiguredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasscodeConfiguredBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view should be the root of an inflated fragment_passcode_configured layout; the result
        // is cast to this type.
        return (FragmentPasscodeConfiguredBinding)bind(component, view, R.layout.fragment_passcode_configured);
    }
}
