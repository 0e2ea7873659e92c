/*
 * Builds the concrete binding for the sensors-by-regimen layout. It maps the inflated view tree
 * into an array, hands the typed slots to the parent's fields, and coordinates three included
 * child bindings. Dirty state is a bit mask in mDirtyFlags: invalidateAll and the child change
 * callbacks set bits, requestRebind schedules a pass, and executeBindings clears the mask and then
 * re-runs each child's bindings. Lifecycle owner, pending-binding checks and invalidation are all
 * forwarded to the toolbar, divider and progress children, so the layout behaves as one unit.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivitySensorsByRegimenBindingImpl extends ActivitySensorsByRegimenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven slots in all. Slot 0 is the coordinator, slots 1 and 2 are LinearLayouts,
    // slots 3 to 5 are the included toolbar, divider and progress bindings, and slot 6 is the
    // RecyclerView located by id. The first argument of each setIncludes call is the slot of the
    // parent view that holds the include, so the progress include at slot 5 sits under the root at
    // slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_progress"},
        new int[] {5},
        new int[] {R.layout.layout_progress});
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_navigation"},
        new int[] {3},
        new int[] {R.layout.toolbar_navigation});
    sIncludes.setIncludes(2, 
        new String[] {"layout_divider"},
        new int[] {4},
        new int[] {R.layout.layout_divider});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView carries no binding tag, so it is found by its resource id and stored at
    // slot 6.
    sViewsWithIds.put(R.id.healthRegimens, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView2;

  public ActivitySensorsByRegimenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the seven-slot array that the private constructor
    // then reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySensorsByRegimenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields. progress is field 0 and navBar is field 1,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[3]
      , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[5]
      );
    // Clears the tags that mapBindings used to identify these views.
    this.coordinator.setTag(null);
    this.health.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[4];
    // Each included binding is registered as a child of this binding.
    setContainedBinding(this.mboundView2);
    setContainedBinding(this.navBar);
    setContainedBinding(this.progress);
    // setRootTag stores this binding on the root, so a later bind call on the same view returns
    // it.
    setRootTag(root);
    // Starts fully invalidated, so the first rebind pass runs every child binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask instead of OR-ing into it. The children are invalidated directly
        // below, so only this binding's own refresh bit is kept.
        mDirtyFlags = 0x4L;
    }
    navBar.invalidateAll();
    mboundView2.invalidateAll();
    progress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pending child makes the whole binding pending even when this mask is zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navBar.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (progress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is declared for this layout, so any id is accepted and reported as set, and
    // nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navBar.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    progress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result tells the base class that a rebind is needed. Only field 0 of progress or
    // navBar produces it.
    switch (localFieldId) {
        case 0 :
            return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        case 1 :
            return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgress(LayoutProgressBinding ProgressBinding, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeNavBar(ToolbarNavigationBinding NavBarBinding, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The mask is cleared before the children run, so a change that arrives during this pass
        // sets a fresh bit and is picked up by the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(navBar);
    executeBindingsOn(mboundView2);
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
