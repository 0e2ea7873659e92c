/*
 * Binds one inbox system-message row: a root LinearLayout, ten views found by id including a
 * confirm CheckBox, and an included divider layout with its own binding. The static tables tell
 * mapBindings where each view goes in a 12-slot array, and the private constructor casts the slots
 * to the parent's types. mDirtyFlags, guarded by this object's lock, is set by invalidateAll and
 * onChangeDivider and cleared by executeBindings, which only runs the divider's pending bindings.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.components.widget.layout.SwipeableLayout;

public class ListItemInboxSystemBindingImpl extends ListItemInboxSystemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include is nested in the root at slot 0, and its binding fills slot 1, read back as
        // the divider.
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot. For example, confirmButton holds slot 11, the last one.
        // Adding a view needs slot 12 and the count 12 raised both here and in the mapBindings
        // call.
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.iconContainer, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.textPanel, 7);
        sViewsWithIds.put(R.id.unreadBadge, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.txtDescription, 10);
        sViewsWithIds.put(R.id.confirmButton, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: divider changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ListItemInboxSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemInboxSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, with the divider as field 0. Arguments follow the
        // parent's parameter order, so bindings[11] for confirmButton is passed second, right
        // after btnDelete.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (CheckBox) bindings[11]
            , (LinearLayout) bindings[4]
            , (LayoutDividerBinding) bindings[1]
            , (ImageView) bindings[6]
            , (CardView) bindings[5]
            , (SwipeableLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (BadgeView) bindings[8]
            );
        // Routes the divider's rebind requests through this binding.
        setContainedBinding(this.divider);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared and then replaced by this binding through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the full-rebind bit, since a full pass includes the
                // divider.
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
        // Asked outside the lock, so pending divider work by itself keeps this true.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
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
                return onChangeDivider((LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning every divider property changed, sets bit 0 and returns true so the
     * base class schedules a rebind. Any other id returns false.
     */
    private boolean onChangeDivider(LayoutDividerBinding Divider, int fieldId) {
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
            // Clearing first means a change raised while the divider rebinds marks a flag again
            // rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(divider);
    }
}
