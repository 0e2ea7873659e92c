/*
 * Binds the dependent-profile layout by mapping twelve view ids to slots 1 to 12 and filling a
 * thirteen-slot array from the inflated tree. The slots are cast to their types and passed to the
 * parent constructor. The root LinearLayout is slot 0 and is kept privately. No variables or
 * observed fields exist, so the dirty flag moves between 0x1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentDependentProfileBindingImpl extends FragmentDependentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must line up with the indices cast in the private constructor, or a
        // view lands in the wrong field or the cast fails.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.coManagersContainer, 2);
        sViewsWithIds.put(R.id.coManagersInvitesList, 3);
        sViewsWithIds.put(R.id.coManagersList, 4);
        sViewsWithIds.put(R.id.inviteCoManagerContainer, 5);
        sViewsWithIds.put(R.id.inviteCoManagerRow, 6);
        sViewsWithIds.put(R.id.listDivider, 7);
        sViewsWithIds.put(R.id.profileContainer, 8);
        sViewsWithIds.put(R.id.transferControlContainer, 9);
        sViewsWithIds.put(R.id.transferControlRow, 10);
        sViewsWithIds.put(R.id.txtLastUpdate, 11);
        sViewsWithIds.put(R.id.userName, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDependentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, then avatar at 1 through userName at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDependentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root before setRootTag records this binding on root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once;
        // executePendingBindings forces it to run.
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
            // No variables are declared, so nothing is stored and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
