/*
 * Binds one inbox-notification row: a root LinearLayout, eleven views found by id, and an included
 * divider layout with its own binding. The static tables tell mapBindings which slot of a 13-slot
 * array each view fills, and the private constructor casts each slot to the parent's field type.
 * The only state is mDirtyFlags, guarded by this object's lock. invalidateAll and onChangeDivider
 * set it and executeBindings clears it, and every rebind just forwards to the divider's binding.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemInboxNotificationBindingImpl extends ListItemInboxNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include lives under the root in slot 0, and its binding fills slot 1, which the
        // constructor reads as the divider.
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 are taken. For example, iconEnd owns slot 12 and is read back as
        // bindings[12]. A new view needs slot 13 and the count 13 raised both here and in the
        // mapBindings call.
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.swipeLayout, 2);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btnDelete, 3);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.content, 4);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconContainer, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.icon, 6);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.textPanel, 7);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.unreadBadge, 8);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtTitle, 9);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtDescription, 10);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtTime, 11);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconEnd, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0: divider changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ListItemInboxNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemInboxNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the divider is field 0. Arguments
        // follow the parent's parameter order, so bindings[12] for iconEnd goes sixth while
        // bindings[7] for textPanel goes eighth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[8]
            );
        // Links the divider to this binding so its rebind requests travel through this one.
        setContainedBinding(this.divider);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, because a full pass also
                // covers a divider change.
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
        // Checked after the lock is released, so a divider with pending work alone keeps this
        // true.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept, and true is returned for every variableId.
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
     * Reacts to divider events. Only fieldId 0, meaning all properties changed, ORs in bit 0 and
     * returns true so a rebind is scheduled, and any single property id returns false.
     */
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // 0 is BR._all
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
            // Cleared before the divider runs so a change raised during that pass sets a flag
            // again instead of being lost. The flags themselves are never inspected.
            mDirtyFlags = 0;
        }
        executeBindingsOn(divider);
    }
}
