/*
 * Completes the care-plan change binding by walking the inflated tree once and collecting its
 * views into a 16-slot array for the parent constructor. Slot 0 is the root coordinator. Slot 1 is
 * a LinearLayout that hosts the two included layouts at slots 2 and 3, and slots 4 to 15 are views
 * found by id. The long bit mask mDirtyFlags records pending work: invalidateAll and the change
 * callbacks set bits under the object's lock, and executeBindings clears them and then runs navBar
 * and progress. executeBindings updates no views of its own.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityViewCareplanChangeGroupBindingImpl extends ActivityViewCareplanChangeGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 16 matches the slot count passed to mapBindings. The include entry says that view
        // slot 1 contains toolbar_navigation at slot 2 and layout_progress at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_navigation", "layout_progress"},
            new int[] {2, 3},
            new int[] { R.layout.toolbar_navigation,
                R.layout.layout_progress});
        // Maps resource ids to slots so that mapBindings can place views it locates by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addedGroup, 4);
        sViewsWithIds.put(R.id.addedHeader, 5);
        sViewsWithIds.put(R.id.txtAddedHeader, 6);
        sViewsWithIds.put(R.id.listAdded, 7);
        sViewsWithIds.put(R.id.modifiedGroup, 8);
        sViewsWithIds.put(R.id.modifiedHeader, 9);
        sViewsWithIds.put(R.id.txtModifiedHeader, 10);
        sViewsWithIds.put(R.id.listModified, 11);
        sViewsWithIds.put(R.id.removeGroup, 12);
        sViewsWithIds.put(R.id.removeHeader, 13);
        sViewsWithIds.put(R.id.txtRemoveHeader, 14);
        sViewsWithIds.put(R.id.listRemove, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityViewCareplanChangeGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, and the private constructor then casts each
        // slot to the type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityViewCareplanChangeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is progress and field 1 is navBar, matching the
        // cases in onFieldChange. The casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // These tags were needed only to locate the views while mapping, so they are reset to
        // null.
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included bindings as contained makes their rebind requests go through
        // this binding.
        setContainedBinding(this.navBar);
        setContainedBinding(this.progress);
        // Storing this binding on the root lets later lookups by view return it without mapping
        // again.
        setRootTag(root);
        // Comes last, so every field, including both nested bindings, is set before the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the flag with no source field, used for a full refresh. The
                // nested bindings are invalidated too, so their own state is redone.
                mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        progress.invalidateAll();
        // Schedules a later pass that ends in executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock. Pending work in either nested binding
            // also counts, so callers see pending state anywhere below this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Nothing is stored; any variable id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included layouts observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the registration slot, 0 for progress and 1 for navBar; any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(LayoutProgressBinding Progress, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, and other ids are
        // ignored. For example, a whole change on progress while 0x4 is pending gives 0x4 | 0x1 =
        // 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(ToolbarNavigationBinding NavBar, int fieldId) {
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
            // Flags are cleared before the nested bindings run, so a change flagged during that
            // run sets bits again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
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
