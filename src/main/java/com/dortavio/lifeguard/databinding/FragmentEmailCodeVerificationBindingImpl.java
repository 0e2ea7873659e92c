/*
 * Implements the email code verification binding with no layout variables. A static table assigns
 * slot 0 to the root, slot 1 to the included progress layout and slots 2 to 8 to the views with
 * ids; mapBindings fills a 9-slot array from one walk of the tree. The only binding work is
 * forwarding to the progress binding, with two dirty bits: bit 0 for a full progress change and
 * bit 1 for invalidateAll.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentEmailCodeVerificationBindingImpl extends FragmentEmailCodeVerificationBinding {

    /**
     * Records that the root slot holds one included layout, as setIncludes(parentSlot, tags,
     * childSlots, layoutIds).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: root 0, progress include 1 and seven ids in slots 2 to 8. This must equal
        // the count that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {1},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.loginTextView, 4);
        sViewsWithIds.put(R.id.txtMessage, 5);
        sViewsWithIds.put(R.id.txtCode, 6);
        sViewsWithIds.put(R.id.btnVerify, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
    }

    /**
     * Maps the tree once with the same count and tables, then delegates the array to the private
     * constructor.
     */
    public FragmentEmailCodeVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root RelativeLayout, is passed as fragmentContainer, so the root is exposed
     * publicly here. The final 1 is the local field count for progress.
     */
    private FragmentEmailCodeVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no entry in sViewsWithIds and was found by its tag, which is cleared here.
        this.fragmentContainer.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(root);
        // Runs last, after progress is registered, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing any pending bit 0, since a full rebind covers the
                // progress change.
                mDirtyFlags = 0x2L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of its own flags is locked; the progress check runs after the lock is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress binding; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding ProgressObj, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the child runs means a change reported during execution sets a new bit
        // and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
