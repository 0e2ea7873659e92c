/*
 * Connects the `fragment_passcode_unlock_old` views to the fields of its binding. A static id
 * table gives each view a slot in an array of 13, `mapBindings` fills the array from the inflated
 * tree, and the constructor casts each slot to the field type. One dirty-flag word under this
 * object's lock tracks pending work: `invalidateAll` sets it and requests a rebind, and
 * `executeBindings` clears it.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;

public class FragmentPasscodeUnlockOldBindingImpl extends FragmentPasscodeUnlockOldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // `R.id.backgroundImage` through `R.id.btnRetry` take slots 1 to 12. Slot 0 is absent
        // here; the constructor casts it as the `RelativeLayout` root. A slot changed here must be
        // changed in its cast too. For example, `btnUnlock` is 6, and `bindings[6]` is passed as
        // the `btnUnlock` argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.passCodeContainer, 3);
        sViewsWithIds.put(R.id.passCodePanel, 4);
        sViewsWithIds.put(R.id.editPasscode, 5);
        sViewsWithIds.put(R.id.btnUnlock, 6);
        sViewsWithIds.put(R.id.fingerprint, 7);
        sViewsWithIds.put(R.id.fingerprintIcon, 8);
        sViewsWithIds.put(R.id.fingerprintText, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.passCodeWrongContainer, 11);
        sViewsWithIds.put(R.id.btnRetry, 12);
    }

    public FragmentPasscodeUnlockOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeUnlockOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. That is why
        // `bindings[10]` (`btnCancel`) comes before `bindings[6]` (`btnUnlock`).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Requested last, so the first rebind sees every field set and the root tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means `invalidateAll` ran after the last `executeBindings`. For example,
            // right after construction the value is `0x1`, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any `variableId` and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Leaves nothing else to do: resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
