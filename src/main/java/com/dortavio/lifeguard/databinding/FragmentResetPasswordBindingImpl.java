/*
 * Connects the reset-password layout's views to the fields of FragmentResetPasswordBinding. With
 * no includes and no variables, nothing is copied into the views. The single dirty bit only marks
 * a pending pass, and executeBindings just clears it.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so only the id map guides mapBindings.
        sIncludes = null;
        // Six views found by id take slots 1 to 6; slot 0 is the RelativeLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.emailEditText, 4);
        sViewsWithIds.put(R.id.sendButton, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Button) bindings[6]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[3]
                , (ScrollView) bindings[2]
                , (Button) bindings[5]
        );
        // All bits set until invalidateAll narrows them to 1.
        mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Nothing is read from any model; clearing the bits ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
