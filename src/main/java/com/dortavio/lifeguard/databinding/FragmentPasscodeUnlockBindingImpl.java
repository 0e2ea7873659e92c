/*
 * Ties the passcode unlock layout to its binding fields. A static table gives each view id a slot
 * in an array of 19, `mapBindings` fills that array by walking the inflated tree, and the private
 * constructor casts each slot to its widget type and passes it to the parent binding. Binding
 * state is a single dirty-flag word guarded by this object's lock: `invalidateAll` sets it,
 * `executeBindings` clears it, and `hasPendingBindings` reports whether it is nonzero. No
 * variables or observable fields are bound, so a rebind does nothing but reset the flag.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;

public class FragmentPasscodeUnlockBindingImpl extends FragmentPasscodeUnlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table fills slots 1 to 18. Slot 0 is not listed; the constructor casts it as the
        // root `ConstraintLayout`. Each slot number must match its cast below. For example,
        // `R.id.key1` maps to 7, and `bindings[7]` is the `MaterialButton` passed in the `key1`
        // position, so changing a number here without changing the cast would hand a field the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.passCodePanel, 3);
        sViewsWithIds.put(R.id.passCodeInputLayout, 4);
        sViewsWithIds.put(R.id.passcode, 5);
        sViewsWithIds.put(R.id.backSpace, 6);
        sViewsWithIds.put(R.id.key1, 7);
        sViewsWithIds.put(R.id.key2, 8);
        sViewsWithIds.put(R.id.key3, 9);
        sViewsWithIds.put(R.id.key4, 10);
        sViewsWithIds.put(R.id.key5, 11);
        sViewsWithIds.put(R.id.key6, 12);
        sViewsWithIds.put(R.id.key7, 13);
        sViewsWithIds.put(R.id.key8, 14);
        sViewsWithIds.put(R.id.key9, 15);
        sViewsWithIds.put(R.id.keyCancel, 16);
        sViewsWithIds.put(R.id.key0, 17);
        sViewsWithIds.put(R.id.keyOk, 18);
    }

    public FragmentPasscodeUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 19, one more than the highest slot in `sViewsWithIds`, so that every
        // slot from 0 to 18 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout has no observable fields to watch, which
        // matches `onFieldChange` always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView.setTag(null);
        // `setRootTag` records this binding on the root view so that it can be found again from
        // that view.
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned and the
        // root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit `0x1` is used. Setting it replaces the all-ones starting value, so
                // right after construction `mDirtyFlags` is 1 and `hasPendingBindings` returns
                // true until `executeBindings` runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every `variableId` and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as `invalidateAll` keeps a concurrent invalidation from
            // being half-seen. Afterwards `hasPendingBindings` returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
