/*
 * Creates the login screen's binding from one scan of the view tree. The input and progress
 * includes and the logo image go to FragmentLoginBinding, and the root LinearLayout is kept here.
 * The class then acts as parent to both includes, forwarding the lifecycle owner, invalidation,
 * pending checks and rebinding to them. Bit 0 of its dirty flags tracks the input include, bit 1
 * the progress include, and bit 2 a full invalidation.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 are the layout_login_input and layout_progress
        // includes, and slot 3 is the logo found by id, hence an array of 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_input", "layout_progress"},
            new int[] {1, 2},
            new int[] {R.layout.layout_login_input, R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: input is slot 1,
        // logoImage is slot 3 and progress is slot 2.
        super(bindingComponent, root, 2
            , (com.dortavio.lifeguard.databinding.LayoutLoginInputBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are registered as contained, so their rebind requests run through this
        // binding's requestRebind.
        setContainedBinding(this.input);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, so a full invalidation also reaches the included
        // layouts on the next pass.
        input.invalidateAll();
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
        if (input.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        input.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInput((com.dortavio.lifeguard.databinding.LayoutLoginInputBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInput(com.dortavio.lifeguard.databinding.LayoutLoginInputBinding Input, int fieldId) {
        // A whole-object change from the input include sets bit 0; for example, flags of 0x4
        // become 0x5. Other field ids return false.
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the input child's pending bindings first, then the progress child's.
        executeBindingsOn(input);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Input
        flag 1 (0x2L): Progress
        flag 2 (0x4L): null
    flag mapping end*/
}
