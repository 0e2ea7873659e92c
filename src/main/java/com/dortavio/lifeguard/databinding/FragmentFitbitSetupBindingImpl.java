/*
 * Binds the Fitbit setup screen, which has a RelativeLayout root, a header, a RecyclerView and an
 * included progress layout, and declares no variables of its own. The constructor finds the five
 * views through mapBindings, registers the included progress binding as the single observed field,
 * and calls invalidateAll to schedule a first pass. A change reported by progress marks bit 0x1,
 * and invalidateAll marks bit 0x2. executeBindings clears both bits and then runs the pending
 * bindings of progress. Lifecycle owners and pending-state checks are passed on to progress so the
 * two stay in step.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentFitbitSetupBindingImpl extends FragmentFitbitSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes layout_progress, and that included binding lands at index 1
        // of the bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get the fixed indices 2 to 4, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.txtHeader, 3);
        sViewsWithIds.put(R.id.list, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentFitbitSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFitbitSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes progress local field 0, which is how its changes reach onFieldChange below.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so any earlier bits are replaced by the invalidate
            // bit alone.
            mDirtyFlags = 0x2L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No variables are declared for this layout, so nothing is stored and every id returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding ProgressBinding, int fieldId) {
        synchronized (this) {
            switch (fieldId) {
                case 0: {
                    // Only field id 0 marks the progress bit; any other id returns false and
                    // leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before progress is bound, so a change raised during that pass sets a
        // fresh bit for the next rebind.
        executeBindingsOn(progress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
