/*
 * Binds a Group to the group_view layout in the same way as the header-only binding, plus a cells
 * RecyclerView that receives no values. setGroup stores the group, sets bit 0x1 and schedules a
 * rebind. executeBindings copies and clears the flags, reads the group's title, button text,
 * drawable, listener, tag and two switches, and writes them to the header views. invalidateAll
 * sets bit 0x2 so that a full pass runs even without a group. With a null group, the header and
 * its button are GONE and the texts, drawable, listener and tag are cleared.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GroupViewBindingImpl extends GroupViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cells lacks a binding expression, so it is looked up by id into slot 6. Slots 0 to
        // 5 come from the views' binding tags.
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.cells, 6);
    }

    public GroupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: groupRoot 0, header 1, txtHeader 2, headerButton 3, txtEnd 4, iconEnd 5 and
        // cells 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the bound views. cells is left alone because it was found by
        // id.
        this.groupRoot.setTag(null);
        this.header.setTag(null);
        this.headerButton.setTag(null);
        this.iconEnd.setTag(null);
        this.txtEnd.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: the refresh bit alone already forces every header
                // view to be rewritten.
                mDirtyFlags = 0x2L;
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
        // 27 is the generated id of the group variable
        if (27 == variableId) {
            setGroup((com.dortavio.lifeguard.components.adapter.Group) variable);
        }
        else {
            // Unknown ids return false instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable com.dortavio.lifeguard.components.adapter.Group Group) {
        // Stored before the flag is set, so the next pass reads the new group.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change for id 27, then schedules the rebind through the base class.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so only setGroup and invalidateAll dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under one lock, so a later setGroup sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupButtonText = null;
        int groupShowHeaderViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener groupButtonClick = null;
        int groupRightButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.Object groupTagGroupButtonTag = null;
        com.dortavio.lifeguard.components.adapter.Group group = mGroup;
        boolean groupShowHeader = false;
        android.graphics.drawable.Drawable groupButtonDrawable = null;
        java.lang.String groupTitle = null;
        boolean groupRightButtonVisible = false;

        // For example, after setGroup alone the flags are 0x1, and 0x1 & 0x3 is 1, so the group is
        // read. After invalidateAll, 0x2 & 0x3 is 2, which takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // Skipped for a null group, leaving the defaults: showHeader false gives View.GONE
                // for header, and rightButtonVisible false gives GONE for headerButton.
                if (group != null) {
                    // read group.tag
                    groupTagGroupButtonTag = group.getTag();
                    // read group.title
                    groupTitle = group.getTitle();
                    // read group.showHeader
                    groupShowHeader = group.showHeader();
                    // read group.buttonDrawable
                    groupButtonDrawable = group.getButtonDrawable();
                    // read group.buttonClick
                    groupButtonClick = group.getButtonClick();
                    // read group.buttonText
                    groupButtonText = group.getButtonText();
                    // read group.rightButtonVisible
                    groupRightButtonVisible = group.rightButtonVisible();
                }
            // Marks showHeader's branch in bit 0x8 or 0x4 of the local copy. Only the 0x3 bits
            // gate the writes below.
            if((dirtyFlags & 0x3L) != 0) {
                if(groupShowHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Same for rightButtonVisible, using bit 0x20 or 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(groupRightButtonVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read group.showHeader ? View.VISIBLE : View.GONE
                groupShowHeaderViewVISIBLEViewGONE = ((groupShowHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read group.rightButtonVisible ? View.VISIBLE : View.GONE
                groupRightButtonVisibleViewVISIBLEViewGONE = ((groupRightButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every header view is rewritten together; cells is never touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.header.setVisibility(groupShowHeaderViewVISIBLEViewGONE);
            this.headerButton.setOnClickListener(groupButtonClick);
            // Puts the group's tag on headerButton so it can be read back from the view passed to
            // the listener.
            this.headerButton.setTag(groupTagGroupButtonTag);
            this.headerButton.setVisibility(groupRightButtonVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconEnd, groupButtonDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEnd, groupButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, groupTitle);
        }
    }
    /**
     * Starts as all ones, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
        flag 2 (0x4L): group.showHeader false
        flag 3 (0x8L): group.showHeader true
        flag 4 (0x10L): group.rightButtonVisible false
        flag 5 (0x20L): group.rightButtonVisible true
    flag mapping end*/
}
