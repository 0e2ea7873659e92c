/*
 * Base binding for the passcode unlock layout. It holds final references to a keypad of ten digit
 * buttons plus cancel and OK, a backspace image, the passcode text field and its TextInputLayout,
 * a title, and the surrounding layouts. The protected constructor stores each view once. The
 * static inflate and bind overloads all go to ViewDataBinding with the fragment_passcode_unlock
 * layout id, and they use DataBindingUtil's default component when none is supplied.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortavio.lifeguard.R;

public abstract class FragmentPasscodeUnlockBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backSpace;
    @NonNull
    public final MaterialButton key0;
    @NonNull
    public final MaterialButton key1;
    @NonNull
    public final MaterialButton key2;
    @NonNull
    public final MaterialButton key3;
    @NonNull
    public final MaterialButton key4;
    @NonNull
    public final MaterialButton key5;
    @NonNull
    public final MaterialButton key6;
    @NonNull
    public final MaterialButton key7;
    @NonNull
    public final MaterialButton key8;
    @NonNull
    public final MaterialButton key9;
    @NonNull
    public final MaterialButton keyCancel;
    @NonNull
    public final MaterialButton keyOk;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextInputLayout passCodeInputLayout;
    @NonNull
    public final ConstraintLayout passCodePanel;
    @NonNull
    public final TextInputEditText passcode;
    /**
     * rootView is a ConstraintLayout field of this binding, filled from its own constructor
     * argument; the base class's getRoot returns the _root passed to super instead.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView txtTitle;
    /**
     * The view parameters are sorted by field name (backSpace, key0 to key9, keyCancel, keyOk, and
     * so on), not by position in the layout, so a subclass must pass its views in exactly this
     * sequence or they land in the wrong fields.
     */
    protected FragmentPasscodeUnlockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backSpace, MaterialButton key0, MaterialButton key1,
        MaterialButton key2, MaterialButton key3, MaterialButton key4, MaterialButton key5,
        MaterialButton key6, MaterialButton key7, MaterialButton key8, MaterialButton key9,
        MaterialButton keyCancel, MaterialButton keyOk, LinearLayout mainLayout,
        TextInputLayout passCodeInputLayout, ConstraintLayout passCodePanel,
        TextInputEditText passcode, ConstraintLayout rootView, TextView txtTitle) {
        // The base class receives the observed-field count before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backSpace = backSpace;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyCancel = keyCancel;
        this.keyOk = keyOk;
        this.mainLayout = mainLayout;
        this.passCodeInputLayout = passCodeInputLayout;
        this.passCodePanel = passCodePanel;
        this.passcode = passcode;
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static FragmentPasscodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasscodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root lends only layout parameters, and the view is not added to
        // it.
        return ViewDataBinding.<FragmentPasscodeUnlockBinding>inflateInternal(inflater, R.layout.fragment_passcode_unlock, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPasscodeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasscodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentPasscodeUnlockBinding>inflateInternal(inflater, R.layout.fragment_passcode_unlock, null, false, component);
    }
    public static FragmentPasscodeUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasscodeUnlockBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view is expected to be the root of an inflated fragment_passcode_unlock layout; the
        // result is cast to this type.
        return (FragmentPasscodeUnlockBinding)bind(component, view, R.layout.fragment_passcode_unlock);
    }
}
