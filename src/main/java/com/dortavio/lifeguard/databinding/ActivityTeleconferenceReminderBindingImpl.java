/*
 * Binds the teleconference reminder screen's views to fields and keeps two included layouts, the
 * navigation bar and the progress overlay, in step with this binding. The constructor has
 * mapBindings fill a 16-slot array from the view tree, passes the slots to the superclass,
 * registers the includes and then marks everything dirty. Change callbacks set bits in
 * mDirtyFlags, and executeBindings clears those bits and lets each included binding run its own
 * pending work. This binding has no expressions of its own to evaluate.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityTeleconferenceReminderBindingImpl extends ActivityTeleconferenceReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the inner LinearLayout, 2 and 3 the included bindings,
        // and 4 to 15 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The first argument is the slot of the view that contains the include: slot 0, the root,
        // holds the progress include, whose binding goes to slot 3, and the toolbar include sits
        // inside slot 1 and goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] {R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {2},
            new int[] {com.dortavio.lifeguard.R.layout.toolbar_navigation});
        // Maps each view id to the slot the private constructor reads it from, so a number changed
        // here must match the cast at that index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.default_notification_container, 4);
        sViewsWithIds.put(R.id.userPanel, 5);
        sViewsWithIds.put(R.id.iconContainer, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.txtDate, 9);
        sViewsWithIds.put(R.id.contentTextView, 10);
        sViewsWithIds.put(R.id.bottomCommunicationContainer, 11);
        sViewsWithIds.put(R.id.btnSendMessage, 12);
        sViewsWithIds.put(R.id.buttonPanel, 13);
        sViewsWithIds.put(R.id.btnDecline, 14);
        sViewsWithIds.put(R.id.btnAccept, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityTeleconferenceReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and places tagged views, included bindings and
        // id-mapped views into their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTeleconferenceReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; onFieldChange numbers them 0 for progress
        // and 1 for navBar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the lookup tag that let mapBindings find this view, which is no longer needed
        // once the reference is held.
        this.coordinator.setTag(null);
        final LinearLayout bindingLocal = (LinearLayout) bindings[1];
        this.mboundView1 = bindingLocal;
        bindingLocal.setTag(null);
        // Registers each included binding as a child of this one, so its rebinding is driven from
        // here.
        setContainedBinding(this.navBar);
        setContainedBinding(this.progress);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Starts fully dirty so the first pass runs both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-include bits are dropped and only flag 2
                // (the full-rebind bit) remains.
                mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        progress.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include also counts as pending here, even when this binding's own
        // flags are zero.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding ProgressObj, int fieldId) {
        // Only field id 0, the whole-object change, sets the bit; for example, flags of 0x4 become
        // 0x5 and the call returns true. Any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBarObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // during their run sets a new bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in place, navBar first.
        executeBindingsOn(navBar);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): navBar
        flag 2 (0x4L): null
    flag mapping end*/
}
