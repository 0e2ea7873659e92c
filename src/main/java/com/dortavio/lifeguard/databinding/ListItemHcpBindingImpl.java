/*
 * Unpacks the inflated list_item_hcp tree into twenty slots, passes the typed views to the base
 * class, and registers the included divider binding as observed local field 0. Control runs from
 * the constructor into invalidateAll and requestRebind, and later into executeBindings, which
 * clears mDirtyFlags and forwards to the divider. After construction, mDirtyFlags is read and
 * written only inside synchronized(this), because notifications and the binding pass can reach it
 * from different calls.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.BR;
import com.dortavio.lifeguard.R;

/**
 * Binds list_item_hcp. It declares no variables; its only work is keeping the included divider
 * bound and tracking its changes.
 */
public class ListItemHcpBindingImpl extends ListItemHcpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count is 20: slot 0 is the root, slot 1 the divider include, and slots 2 to 19
        // the views listed below. This number must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root in slot 0 contains one include of layout_divider, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {R.layout.layout_divider});
        // Maps each view id to the slot that mapBindings fills for it. Slot numbers must stay
        // unique and below 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.iconContainer, 5);
        sViewsWithIds.put(R.id.imageAvatar, 6);
        sViewsWithIds.put(R.id.iconMarker, 7);
        sViewsWithIds.put(R.id.buttonPanel, 8);
        sViewsWithIds.put(R.id.btnCall, 9);
        sViewsWithIds.put(R.id.iconCall, 10);
        sViewsWithIds.put(R.id.badgeCall, 11);
        sViewsWithIds.put(R.id.btnChat, 12);
        sViewsWithIds.put(R.id.iconChat, 13);
        sViewsWithIds.put(R.id.badgeChat, 14);
        sViewsWithIds.put(R.id.textPanel, 15);
        sViewsWithIds.put(R.id.txtTitle, 16);
        sViewsWithIds.put(R.id.iconWarning, 17);
        sViewsWithIds.put(R.id.txtDescription, 18);
        sViewsWithIds.put(R.id.txtBottom, 19);
    }

    public ListItemHcpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemHcpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the divider as field 0. Each
        // cast must match the class of the view in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[11]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Makes this binding the container of divider, so the divider is rebound from this
        // binding's pass through executeBindingsOn.
        setContainedBinding(this.divider);
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit in the flag map. Assigning it instead of OR-ing drops
                // a pending 0x1, which has no effect because executeBindings does not test the
                // bits.
                mDirtyFlags = 0x2L;
        }
        // The divider is invalidated as well, so the next executeBindingsOn(divider) rebinds it
        // completely.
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
        // This binding's own flags can be clear while the divider still has work, so both are
        // checked.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set without storing anything or requesting a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any observers inside the divider binding follow the same lifecycle.
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the divider registered in the constructor. Any other id is not tracked
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true. A single-property
        // change returns false and sets nothing.
        if (fieldId == BR._all) {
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
            // The flags are cleared before the divider runs. A divider change that arrives during
            // the pass sets 0x1 again, and hasPendingBindings then reports it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Divider
        flag 1 (0x2L): null
    flag mapping end*/
}
