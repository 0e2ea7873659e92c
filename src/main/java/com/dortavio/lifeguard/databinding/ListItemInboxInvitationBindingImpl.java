/*
 * Resolves the inbox invitation row into a twelve-slot array, with slot 0 for the root
 * LinearLayout and slots 1–11 handed in order to the parent constructor. The layout binds no
 * variables, so rebinding involves only a one-bit dirty flag. invalidateAll sets the flag,
 * executeBindings clears it, and hasPendingBindings reads it. All three access the flag under
 * synchronized(this).
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemInboxInvitationBindingImpl extends ListItemInboxInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–11 follow the parent constructor's parameter order; changing a number here
        // requires moving the matching cast.
        sViewsWithIds.put(R.id.acceptButton, 1);
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.buttonsBlock, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.declineButton, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.swipeLayout, 7);
        sViewsWithIds.put(R.id.timeTextView, 8);
        sViewsWithIds.put(R.id.txtDescription, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.unreadBadge, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemInboxInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12 is the root slot plus eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemInboxInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so it no longer holds binding
        // metadata.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind(view) returns it.
        setRootTag(root);
        // Runs after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0x1; only a nonzero value matters
                // to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
            // No variables exist for this layout; every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views to write, clearing the flag is the entire pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
