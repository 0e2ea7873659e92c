/*
 * Concrete binding for the care plan change layout with two included layouts. A static table sends
 * the root, two containers, two includes and thirty-five id'd views to a forty-slot array filled
 * by mapBindings; the private constructor casts slots into the base fields. State is a dirty-flag
 * word with bits for the progress include, the toolbar include and a full refresh, set by
 * invalidateAll and onFieldChange, read by hasPendingBindings, and cleared by executeBindings
 * before it runs each child's pending bindings.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityViewCareplanChangeBindingImpl extends ActivityViewCareplanChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Forty slots: 0 the root coordinator, 1 the LinearLayout that holds toolbar_navigation, 2
        // the container that holds layout_progress, 3 and 4 those two include bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {3},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation});
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {com.dortavio.lifeguard.R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 39 are for views found by id; this numbering is unrelated to the base's
        // alphabetical parameter order.
        sViewsWithIds.put(R.id.view_full_care_plan, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.sentPanel, 7);
        sViewsWithIds.put(R.id.sentLabel, 8);
        sViewsWithIds.put(R.id.txtSent, 9);
        sViewsWithIds.put(R.id.changedByPanel, 10);
        sViewsWithIds.put(R.id.changedByLabel, 11);
        sViewsWithIds.put(R.id.iconContainer, 12);
        sViewsWithIds.put(R.id.changedByAvatar, 13);
        sViewsWithIds.put(R.id.txtChangedByName, 14);
        sViewsWithIds.put(R.id.txtChangedByOrganization, 15);
        sViewsWithIds.put(R.id.hcpAddedPanel, 16);
        sViewsWithIds.put(R.id.hcpAddedLabel, 17);
        sViewsWithIds.put(R.id.txtHcpAdded, 18);
        sViewsWithIds.put(R.id.hcpRemovedPanel, 19);
        sViewsWithIds.put(R.id.hcpRemovedLabel, 20);
        sViewsWithIds.put(R.id.txtHcpRemoved, 21);
        sViewsWithIds.put(R.id.assignedTeamPanel, 22);
        sViewsWithIds.put(R.id.assignedTeamLabel, 23);
        sViewsWithIds.put(R.id.txtAssignedTeam, 24);
        sViewsWithIds.put(R.id.notesPanel, 25);
        sViewsWithIds.put(R.id.notesLabel, 26);
        sViewsWithIds.put(R.id.txtNotes, 27);
        sViewsWithIds.put(R.id.addedGroup, 28);
        sViewsWithIds.put(R.id.addedHeader, 29);
        sViewsWithIds.put(R.id.txtAddedHeader, 30);
        sViewsWithIds.put(R.id.listAdded, 31);
        sViewsWithIds.put(R.id.modifiedGroup, 32);
        sViewsWithIds.put(R.id.modifiedHeader, 33);
        sViewsWithIds.put(R.id.txtModifiedHeader, 34);
        sViewsWithIds.put(R.id.listModified, 35);
        sViewsWithIds.put(R.id.removeGroup, 36);
        sViewsWithIds.put(R.id.removeHeader, 37);
        sViewsWithIds.put(R.id.txtRemoveHeader, 38);
        sViewsWithIds.put(R.id.listRemove, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityViewCareplanChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all forty slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityViewCareplanChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include. The order of casts follows the base parameters:
        // addedGroup comes first, so slot 28 is cast first, while slot 0 appears ninth as
        // coordinator; slot 1 is the only slot not handed to the base.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // Only the root and the two containers, which are mapped without ids, get their tags
        // cleared.
        this.container.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the includes to this binding before invalidateAll, which invalidates them too.
        setContainedBinding(this.navBar);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is set; the includes' bits stay clear because each child is
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts even when this binding's flags are clear, so callers see the
        // state of the whole tree.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts share this owner.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the flag mapping: 0 is progress, 1 is navBar.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeProgress(LayoutProgressBinding ProgressOldProgressInCoordinator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a progress change with fieldId 0 turns flags 0 into 0x1L, and the
                    // true result tells the base to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(ToolbarNavigationBinding NavBarOldNavBarInCoordinator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The same for the toolbar with bit 0x2L; a nonzero fieldId is ignored and
                    // returns false.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the children run; a bit set while they run survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
        executeBindingsOn(progress);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; every id returns true and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): navBar
        flag 2 (0x4L): null
    flag mapping end*/
}
