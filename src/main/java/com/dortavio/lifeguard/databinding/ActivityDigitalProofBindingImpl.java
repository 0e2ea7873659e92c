/*
 * Binds the activity_digital_proof layout. Construction maps the inflated tree into a 9-slot
 * array: the root, one included toolbar binding and seven views with ids. Those slots go to the
 * parent constructor, and the toolbar is linked as a child binding. A long bitmask records pending
 * work: invalidateAll and the toolbar's change callback set bits, hasPendingBindings reads them
 * and also asks the toolbar, and executeBindings clears them before running the toolbar's
 * bindings. No expression targets this layout's own views.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityDigitalProofBindingImpl extends ActivityDigitalProofBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots: the root at 0, the toolbar include at 1 under it, and the seven id
        // views at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_navigation"},
            new int[] {1},
            new int[] {R.layout.toolbar_navigation});
        // These slot numbers must match the bindings indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.contentRoot, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.proofDate, 5);
        sViewsWithIds.put(R.id.statusIcon, 6);
        sViewsWithIds.put(R.id.statusMessage, 7);
        sViewsWithIds.put(R.id.txtTherapyName, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDigitalProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs in the argument list so the array exists before this() runs; 9 matches
        // the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0 for navBar, matching onFieldChange. navBar is the fourth argument
        // but comes from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests pass through here.
        setContainedBinding(this.navBar);
        setRootTag(root);
        // Field initializers have already run, so the all-ones mask becomes 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any toolbar bit and keeps 0x2, which still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so it rebinds fully on the next pass.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this method true even if the own mask is 0.
        if (navBar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar after the base class.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBar, int fieldId) {
        // Only BR._all sets bit 0x1: for example, 0x0 becomes 0x1. Other fieldIds return false and
        // leave the mask unchanged.
        if (fieldId == com.dortavio.lifeguard.BR._all) {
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
            // Clearing happens before the toolbar executes, so bits set during that run survive.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavBar
        flag 1 (0x2L): null
    flag mapping end*/
}
