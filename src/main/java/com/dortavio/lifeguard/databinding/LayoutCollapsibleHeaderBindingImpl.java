/*
 * Renders a collapsible header from three inputs. The title goes straight into txtTitle, the
 * CollapseState picks the expand or collapse icon and label, and the state together with the badge
 * count text produces the badge. Each setter stores its value, ORs a bit into mDirtyFlags,
 * notifies the property id and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and updates only the views whose inputs changed. Bit 0x8 means a full refresh;
 * invalidateAll sets it, including once from the constructor, so every view is written on the
 * first pass.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.CollapseState;

public class LayoutCollapsibleHeaderBindingImpl extends LayoutCollapsibleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views looked up by id alone, so all five slots come from
        // the layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutCollapsibleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCollapsibleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root panel. The title, badge, collapse text and collapse icon fill slots 1
        // to 4.
        super(bindingComponent, root, 0
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.badge.setTag(null);
        this.imgCollapse.setTag(null);
        this.panel.setTag(null);
        this.txtCollapse.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single refresh bit 0x8.
                mDirtyFlags = 0x8L;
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

    // variable ids: 6 = badgeCount, 63 = state, 68 = title
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBadgeCount((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setState((com.dortavio.lifeguard.db.model.CollapseState) variable);
        }
        else if (68 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeCount(@Nullable String BadgeCount) {
        // Bit 0x1 appears only in mask 0xb, so a new count redraws the badge alone.
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable CollapseState State) {
        // Bit 0x2 appears in both mask 0xb and mask 0xa, so a new state redraws the badge as well
        // as the collapse icon and label.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x4 appears only in mask 0xc, so a new title touches txtTitle alone.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs past this point
        // re-marks its bit and triggers another pass.
        java.lang.String badgeCount = mBadgeCount;
        com.dortavio.lifeguard.db.model.CollapseState state = mState;
        java.lang.String title = mTitle;
        int stateCollapseExpandDrawable = 0;
        boolean stateIsCollapsed = false;
        int stateCollapseExpandString = 0;
        java.lang.String badgeCountPrintBadgeCount = null;
        java.lang.String resourcesGetStringTxtCollapseAndroidStringExpandTxtCollapseAndroidStringCollapse = null;

        // Mask 0xb covers badgeCount, state or refresh. For example, after setBadgeCount alone
        // dirtyFlags is 0x1: 0x1 & 0xb is 1, so this block runs, while 0x1 & 0xa and 0x1 & 0xc are
        // both 0, so those views keep their current content.
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null state the badge text stays null even when a count is set, because
                // printBadgeCount is called on the state.
                if (state != null) {
                    // read state.printBadgeCount(context, badgeCount)
                    badgeCountPrintBadgeCount = state.printBadgeCount(getRoot().getContext(), badgeCount);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null state counts as expanded: stateIsCollapsed stays false, so the
                // ic_collapse icon and the collapse string are chosen.
                if (state != null) {
                    // read state.isCollapsed()
                    stateIsCollapsed = state.isCollapsed();
                }
                // A collapsed state shows ic_expand and the expand string, and any other state
                // shows the collapse pair. The bits ORed here change only the local copy, not
                // mDirtyFlags.
                if (stateIsCollapsed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }


                // read state.isCollapsed() ? com.dortavio.lifeguard.R.drawable.ic_expand : com.dortavio.lifeguard.R.drawable.ic_collapse
                stateCollapseExpandDrawable = ((stateIsCollapsed) ? (R.drawable.ic_expand) : (R.drawable.ic_collapse));

                // read state.isCollapsed() ? @string/expand : @string/collapse
                stateCollapseExpandString = ((stateIsCollapsed) ? (R.string.expand) : (R.string.collapse));
                // read txtCollapse.getResources().getString(state.isCollapsed() ? @string/expand : @string/collapse)
                resourcesGetStringTxtCollapseAndroidStringExpandTxtCollapseAndroidStringCollapse = txtCollapse.getResources().getString(stateCollapseExpandString);

        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.badge.setBadgeCount(badgeCountPrintBadgeCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the same mask as the block that computes these values, so the drawable id and
            // string written here were always computed in this pass.
            this.imgCollapse.setImageResource(stateCollapseExpandDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCollapse, resourcesGetStringTxtCollapseAndroidStringExpandTxtCollapseAndroidStringCollapse);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title is written exactly as set, with no formatting applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes never trigger a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeCount
        flag 1 (0x2L): state
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): state.isCollapsed() ? @string/expand : @string/collapse
        flag 5 (0x20L): state.isCollapsed() ? @string/expand : @string/collapse
        flag 6 (0x40L): state.isCollapsed() ? com.dortavio.lifeguard.R.drawable.ic_expand : com.dortavio.lifeguard.R.drawable.ic_collapse
        flag 7 (0x80L): state.isCollapsed() ? com.dortavio.lifeguard.R.drawable.ic_expand : com.dortavio.lifeguard.R.drawable.ic_collapse
    flag mapping end*/
}
