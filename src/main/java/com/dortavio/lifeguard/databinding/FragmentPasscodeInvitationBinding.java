/*
 * Base binding for the passcode-invitation layout. It holds final references to the yes and no
 * buttons and to a button panel LinearLayout, all set by the protected constructor. The inflate
 * and bind overloads all reach ViewDataBinding with the fragment_passcode_invitation layout id,
 * and they supply DataBindingUtil's default component when none is given.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentPasscodeInvitationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final LinearLayout buttonPanel;
    protected FragmentPasscodeInvitationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnNo, Button btnYes, LinearLayout buttonPanel) {
        // The count comes from the subclass, which passes 0 because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.buttonPanel = buttonPanel;
    }
    @NonNull
    public static FragmentPasscodeInvitationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasscodeInvitationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root provides only layout parameters.
        return ViewDataBinding.<FragmentPasscodeInvitationBinding>inflateInternal(inflater, R.layout.fragment_passcode_invitation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPasscodeInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasscodeInvitationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentPasscodeInvitationBinding>inflateInternal(inflater, R.layout.fragment_passcode_invitation, null, false, component);
    }
    public static FragmentPasscodeInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasscodeInvitationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view should be the root of an inflated fragment_passcode_invitation layout, and the
        // result is cast to this type.
        return (FragmentPasscodeInvitationBinding)bind(component, view, R.layout.fragment_passcode_invitation);
    }
}
