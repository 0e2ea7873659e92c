/*
 * Concrete binding for fragment_list_double. It resolves six views once, links the empty and
 * progress bindings as children of this one, and drives their rebinding. A long of dirty bits is
 * shared by onFieldChange, which sets the bits, hasPendingBindings, which reads them, and
 * executeBindings, which clears them and runs each child. The lifecycle owner and full
 * invalidation are passed on to both children.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public class FragmentListDoubleBindingImpl extends FragmentListDoubleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slot 0 is the root, slots 1 and 2 are the empty and progress
        // bindings included on the root, and slots 3 to 5 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "layout_progress"},
            new int[] {1, 2},
            new int[] {R.layout.layout_empty,
                R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentRoot, 3);
        sViewsWithIds.put(R.id.listTop, 4);
        sViewsWithIds.put(R.id.listBottom, 5);
    }

    public FragmentListDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-element array in the slot order
        // set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentListDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order, so bindings[5]
        // (listBottom) comes before bindings[4] (listTop). The 2 is the count of observed slots,
        // one for each included binding.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[2]
            );
        // Making the included binding a child routes its changes to onFieldChange here.
        setContainedBinding(this.empty);
        // The root's layout tag was needed only by mapBindings and is cleared once the view is
        // resolved.
        this.fragmentRoot.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(root);
        // The first pass starts from the invalidate-all bit alone, replacing the all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are overwritten. For example, 0x3 after both children change
                // becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        empty.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, and then each child in turn. The first
        // pending source found returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the included layouts observing under the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is progress and 1 is empty. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding ProgressBinding, int fieldId) {
        // Only fieldId 0 counts. For example, flags of 0x2 become 0x3 and true is returned, while
        // other fieldIds return false with the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before running the children means a change reported during the pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the children's pending bindings immediately, empty before progress.
        executeBindingsOn(empty);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): empty
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
