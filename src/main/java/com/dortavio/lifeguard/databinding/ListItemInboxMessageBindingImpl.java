/*
 * Binds one inbox-message row: a root LinearLayout, nine views found by id, and an included
 * divider layout that keeps its own binding. The static tables tell mapBindings which slot of an
 * 11-slot array each view fills, and the private constructor casts those slots to the parent's
 * field types. mDirtyFlags is guarded by this object's lock. invalidateAll and onChangeDivider set
 * it, and executeBindings clears it, where the only work is running the divider's bindings.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemInboxMessageBindingImpl extends ListItemInboxMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits under the view in slot 0 and its binding fills slot 1, which is why the
        // constructor reads bindings[1] as the divider.
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id owns a fixed slot. For example, txtTime takes slot 10 and is read back as
        // bindings[10] for the txtTime field. A new view needs a free slot, and the count 11 must
        // be raised in both places it appears.
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.swipeLayout, 2);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btnDelete, 3);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.content, 4);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconContainer, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.icon, 6);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.unreadBadge, 7);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtTitle, 8);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtDescription, 9);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtTime, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0: divider changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ListItemInboxMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemInboxMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the divider is field 0, the case
        // handled in onFieldChange. Arguments follow the parent constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[7]
            );
        // Links the divider to this binding so the divider's rebind requests go through this one.
        setContainedBinding(this.divider);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with the full-rebind bit rather than adding to it, since a
                // full pass also covers a pending divider change.
                mDirtyFlags = 0x2L;
        }
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is stored, and true comes back for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles change events from the divider, which is local field 0.
     */
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only fieldId 0, meaning every property changed at once, sets bit 0 and returns true
            // so a rebind is scheduled. Events for a single property id return false.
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
            // Flags are cleared before the divider runs, so a change made during that pass sets a
            // flag again instead of being wiped. The flags are never read here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(divider);
    }
}
