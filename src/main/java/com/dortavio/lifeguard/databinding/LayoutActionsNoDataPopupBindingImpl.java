/*
 * Maps the popup's seven views into typed fields and carries an included layout_divider binding as
 * a child. With no variables, its own executeBindings only clears the flag. Every pass,
 * invalidation, pending check and lifecycle owner is forwarded to the divider.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;

public class LayoutActionsNoDataPopupBindingImpl extends LayoutActionsNoDataPopupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the LinearLayout in slot 1 holds the include of layout_divider, whose
        // binding lands in slot 2.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {2},
            new int[] {R.layout.layout_divider});
        // The text, error message and two buttons are located by resource id into slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.errMsg, 4);
        sViewsWithIds.put(R.id.btnLeft, 5);
        sViewsWithIds.put(R.id.btnCenter, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView11;

    public LayoutActionsNoDataPopupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutActionsNoDataPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super takes btnCenter, btnLeft, errMsg and text, which are slots 6, 5, 4 and 3, in
        // reverse slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout in slot 0 is kept as a private field because the base class has no
        // typed field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[2];
        // Registers the divider as contained so its rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, since no variable can mark anything else dirty.
                mDirtyFlags = 0x1L;
        }
        // Also forces the divider to rebind on the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider counts as pending for the popup.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the divider uses the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The divider's pending work is flushed on every pass of the popup.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
