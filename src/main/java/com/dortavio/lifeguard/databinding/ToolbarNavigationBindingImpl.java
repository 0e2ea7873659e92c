/*
 * Finds twelve toolbar views by id inside an inflated layout whose root is a LinearLayout, and
 * hands them, cast to their widget types, to the parent binding's fields. The public constructor
 * runs mapBindings with the static id-to-slot table, and the private one unpacks the resulting
 * array and then calls invalidateAll. There are no variables or observed fields, so a rebind only
 * clears mDirtyFlags. The flags are read and written under the object's own lock.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ToolbarNavigationBindingImpl extends ToolbarNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array. The ids take slots 1 to 12, and slot 0 is
     * left for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarSubtitle, 1);
        sViewsWithIds.put(R.id.action_bar_title, 2);
        sViewsWithIds.put(R.id.addButton, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.imgTitle, 5);
        sViewsWithIds.put(R.id.leftButton, 6);
        sViewsWithIds.put(R.id.rightButton, 7);
        sViewsWithIds.put(R.id.rightButtonAnimation, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.titleIcon, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.underTitleTextView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the 12 ids above. Adding an id needs this
        // count and the slot numbers raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolbarNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot is passed in the parameter order the parent constructor declares, so a
        // slot number must agree with both the id table and that order. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the root so that mapBindings could find it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and this assignment drops any other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, the whole rebind is clearing the flags.
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
