/*
 * Completes the image-screen binding by having mapBindings fill a 9-slot array from the inflated
 * tree. Slot 0 is the root CoordinatorLayout, slot 1 a ConstraintLayout holding the included
 * progress layout at slot 2, and slots 3 to 8 views found by id. mDirtyFlags uses two bits: bit 0
 * for changes reported by progress and bit 1 for a full refresh. Rebinding clears the mask and
 * then runs progress, and this layout updates no views of its own.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityViewImageBindingImpl extends ActivityViewImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts layout_progress, which mapBindings turns into a binding stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] { R.layout.layout_progress});
        // Views with these ids land in slots 3 to 8, which the constructor casts to the parent's
        // field types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.selector, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityViewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityViewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is progress, the one case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.jsibbold.zoomage.ZoomageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Both container tags were needed only to locate the views while mapping, so they are
        // reset to null.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Contained registration routes the rebind requests from progress through this binding.
        setContainedBinding(this.progress);
        setRootTag(root);
        // Runs after every field is assigned. Until then the mask holds all ones from its
        // initializer, and here it becomes 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the refresh flag with no source field.
                mDirtyFlags = 0x2L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside progress counts as pending here too.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // progress gets the same owner so that its observers follow this binding's lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(LayoutProgressBinding Progress, int fieldId) {
        // Only field id 0, the library's whole-object id, sets bit 0. For example, flags 0 become
        // 0x1, and hasPendingBindings then returns true.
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
        synchronized(this) {
            // Clearing first means that a change raised while progress rebinds sets a bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Progress
        flag 1 (0x2L): null
    flag mapping end*/
}
