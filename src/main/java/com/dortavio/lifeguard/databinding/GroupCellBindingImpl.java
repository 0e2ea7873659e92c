/*
 * Binds a list-cell layout whose only bound part is an included divider layout. The static tables
 * tell mapBindings where to place 27 views and the one include, and the private constructor passes
 * those views to the parent type. The dirty-flag methods keep this binding and the divider in
 * step: a divider change sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears both
 * and then runs the divider's own pending bindings. None of the cell's own views get values here;
 * they are only exposed as fields.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.BR;

public class GroupCellBindingImpl extends GroupCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 27 to match the array length passed to mapBindings. The include under root index 0
        // puts the layout_divider binding into slot 1, which the constructor later casts to
        // LayoutDividerBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        // Maps each view id in the layout to its slot in the bindings array, so slots 2 through 26
        // are filled by id lookup. Slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.alertLine, 2);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.swipeLayout, 3);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btnDelete, 4);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.content, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconContainer, 6);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.imageAvatar, 7);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconMarker, 8);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.buttonPanel, 9);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.compliancePanel, 10);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.progress, 11);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.proof, 12);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.journalButton, 13);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.journalImage, 14);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.journalBadge, 15);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.actionPanel, 16);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.actionButton, 17);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.actionImage, 18);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.actionBadge, 19);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.textPanel, 20);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtTitle, 21);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconWarning, 22);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtDescription, 23);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtBottom, 24);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.badgeListItem, 25);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.innerList, 26);
    }

    public GroupCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 27-element array for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private GroupCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, which here is the divider. Casts follow
        // the parent constructor's parameter order, not slot order, so moving a slot means editing
        // both the tables above and this list.
        super(bindingComponent, root, 1
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout) bindings[16]
            , (android.view.View) bindings[2]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.dortavio.lifeguard.components.widget.ClockProgressView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the divider as a child binding so that its changes and lifecycle owner reach
        // this binding.
        setContainedBinding(this.divider);
        // Drops the tag the root carried for mapping, now that mapping is done. setRootTag then
        // attaches this binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the refresh bit 0x2 replaces any pending divider bit,
                // because the divider is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included divider also counts, so callers waiting on this result
        // wait for the child too.
        if (divider.hasPendingBindings()) {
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
        // Also hands the owner to the divider, which holds its own owner.
        super.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the divider registered by
        // setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the divider marks this binding dirty. Any
            // other field id returns false and is left to the divider.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the child, so a change that arrives during the
            // child's bind is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(divider);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): null
    flag mapping end*/
}
