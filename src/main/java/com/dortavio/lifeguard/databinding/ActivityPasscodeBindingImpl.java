/*
 * Concrete binding for activity_passcode. The constructor has mapBindings fill a 22-slot array
 * from the inflated tree and hands the typed views up. It also keeps private references to one
 * LinearLayout and two layout_divider bindings and registers all four nested bindings as children.
 * A single long of dirty bits, guarded by synchronizing on this, records pending work.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the
 * four nested bindings in the same order: toolbar, the two dividers, then progress.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.BR;
import com.dortavio.lifeguard.R;

public class ActivityPasscodeBindingImpl extends ActivityPasscodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root coordinator, which includes layout_progress into slot 7. Slot
        // 1 includes toolbar_navigation into slot 4, and slots 2 and 3 each include one
        // layout_divider, into slots 5 and 6. Slots 8 to 21 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {7},
            new int[] {R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation"},
            new int[] {4},
            new int[] {R.layout.toolbar_navigation});
        sIncludes.setIncludes(2, 
            new String[] {"layout_divider"},
            new int[] {5},
            new int[] {R.layout.layout_divider});
        sIncludes.setIncludes(3, 
            new String[] {"layout_divider"},
            new int[] {6},
            new int[] {R.layout.layout_divider});
        sViewsWithIds = new SparseIntArray();
        // Fourteen views without binding tags are found by resource id and take slots 8 to 21, in
        // the order they are listed.
        sViewsWithIds.put(R.id.txtChkHeader, 8);
        sViewsWithIds.put(R.id.chkAuthMethod, 9);
        sViewsWithIds.put(R.id.chkBiometry, 10);
        sViewsWithIds.put(R.id.chkPassCode, 11);
        sViewsWithIds.put(R.id.txtHeader, 12);
        sViewsWithIds.put(R.id.existingPinCodeContainer, 13);
        sViewsWithIds.put(R.id.pinCodeContainer, 14);
        sViewsWithIds.put(R.id.inputLayoutOldPinCode, 15);
        sViewsWithIds.put(R.id.inputRetypeOldPinCode, 16);
        sViewsWithIds.put(R.id.inputLayoutNewPinCode, 17);
        sViewsWithIds.put(R.id.inputNewPinCode, 18);
        sViewsWithIds.put(R.id.inputLayoutRetypeNewPinCode, 19);
        sViewsWithIds.put(R.id.inputRetypeNewPinCode, 20);
        sViewsWithIds.put(R.id.clearPinCode, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView2;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView3;

    public ActivityPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: onFieldChange maps 0 to the progress binding and 1 to the
        // toolbar binding. typePanel comes from slot 2 and passCodePanel from slot 3, the views
        // that hold the two divider includes.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[9]
            , (com.dortavio.lifeguard.components.widget.ToggleableRadioButton) bindings[10]
            , (com.dortavio.lifeguard.components.widget.ToggleableRadioButton) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags mapBindings matched on these four views, leaving getTag null for app
        // code.
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[5];
        // Each nested binding is registered as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.navBar);
        this.passCodePanel.setTag(null);
        setContainedBinding(this.progress);
        this.typePanel.setTag(null);
        // Attaches this binding to the root view, so a later bind on it returns this same object.
        setRootTag(root);
        // Schedules the first full binding pass across this binding and all four nested ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag here, since bits 0x1 and 0x2 belong to the two
                // observed bindings; plain assignment drops any narrower bits.
                mDirtyFlags = 0x4L;
        }
        // Each nested binding keeps its own dirty state, so each is invalidated separately.
        navBar.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The same monitor guards every read and write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks nested bindings in order and stops at the first one with pending work.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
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
        // The owner is handed to every nested binding, including the two private divider bindings.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids are fixed by the constructor's slot order: 0 is progress and 1 is
            // the toolbar. Other ids return false.
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // A BR._all change of the progress binding sets bit 0x1; a single property change returns
        // false and requests no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.dortavio.lifeguard.databinding.ToolbarNavigationBinding NavBar, int fieldId) {
        // Same rule for the toolbar, with bit 0x2, so the two sources stay distinguishable in
        // mDirtyFlags.
        if (fieldId == BR._all) {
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
            // Cleared before the nested passes, so a change that arrives while they run sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // This binding sets nothing itself; the pass runs each nested binding's pending work in
        // the same order used elsewhere in this class.
        executeBindingsOn(navBar);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Progress
        flag 1 (0x2L): NavBar
        flag 2 (0x4L): null
    flag mapping end*/
}
