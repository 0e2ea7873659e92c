/*
 * Connects the reconcile layout's views to the fields of FragmentReconcileBinding and keeps its
 * one included progress binding in step with it. No variable is bound, so executeBindings only
 * clears the dirty bits and runs the progress child. The bits serve hasPendingBindings, recording
 * a progress change or a requested full refresh.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dortavio.lifeguard.R;

public class FragmentReconcileBindingImpl extends FragmentReconcileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots; the progress include sits inside the root at index 0, and its binding lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_progress"},
                new int[]{1},
                new int[]{R.layout.layout_progress});
        // Views found by id take slots 2 to 6, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.buttonPanel, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.txtCurrentPage, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }

    private final RelativeLayout mboundView0;
    /**
     * Bits are 0x1 for a progress child change and 0x2 for a full refresh requested by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentReconcileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentReconcileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the progress include at local id 0; the slot order must follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[3]
                , (LayoutProgressBinding) bindings[1]
                , (TextView) bindings[5]
                , (ViewPager) bindings[2]
        );
        // All bits set here; invalidateAll at the end of the constructor replaces them with 2.
        mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers progress as a child, so its rebind requests are routed through this binding.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits. With no bound variable, 2 only keeps the binding
            // pending until the next pass clears it.
            mDirtyFlags = 2L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when own bits are set or when the progress child still has work; the child is asked
     * outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgress((LayoutProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgress(LayoutProgressBinding progress, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to ask for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // No values are read, so the bits are simply cleared before the child runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progress);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
