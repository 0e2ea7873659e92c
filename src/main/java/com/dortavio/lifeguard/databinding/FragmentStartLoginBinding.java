/*
 * Holds typed references to the four views of the fragment_start_login layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated factory supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. The twin does the work through ViewDataBinding.inflateInternal or bind, then
 * casts the result to this type.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentStartLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RelativeLayout fragmentContainer;
    @NonNull
    public final Button logInButton;
    @NonNull
    public final Button signUpButton;

    /**
     * Views arrive already looked up and are stored once in final fields; _localFieldCount tells
     * the base class how many observable fields the subclass tracks.
     */
    protected FragmentStartLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, RelativeLayout fragmentContainer, Button logInButton, Button signUpButton) {
        super(_bindingComponent, _root, _localFieldCount);


        this.backgroundImage = backgroundImage;
        this.fragmentContainer = fragmentContainer;
        this.logInButton = logInButton;
        this.signUpButton = signUpButton;
    }

    @NonNull
    public static FragmentStartLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStartLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStartLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStartLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStartLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout parameters apply.
        return (FragmentStartLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_login, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_start_login; the layout id passed along identifies
     * which binding is expected.
     */
    public static FragmentStartLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStartLoginBinding)bind(bindingComponent, view, R.layout.fragment_start_login);
    }
}
