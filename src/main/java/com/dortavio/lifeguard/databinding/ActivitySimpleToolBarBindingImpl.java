/*
 * Builds the concrete binding for the simple toolbar layout, which has one included child, the
 * toolbar, and no variables. mapBindings fills a four-slot array. The constructor hands the
 * coordinator, container and toolbar to the parent and keeps the LinearLayout at slot 1 itself.
 * Invalidation, pending checks, lifecycle owner and binding execution are each forwarded to the
 * single toolbar child, and a two-bit mask tracks this binding's own dirty state.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivitySimpleToolBarBindingImpl extends ActivitySimpleToolBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots. Slot 0 is the coordinator, slot 1 is the LinearLayout holding the
    // toolbar include at slot 2, and slot 3 is the container found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_simple"},
        new int[] {2},
        new int[] {R.layout.toolbar_simple});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivitySimpleToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySimpleToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field, the toolbar, which onFieldChange receives as local field
    // 0.
    super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.dortavio.lifeguard.databinding.ToolbarSimpleBinding) bindings[2]
      );
    this.coordinator.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.navBar);
    setRootTag(root);
    // Starting invalidated ensures the toolbar child runs its bindings on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here the refresh bit is 0x2, because only one child bit (0x1) comes before it. The
        // layouts with two observed children use 0x4 instead.
        mDirtyFlags = 0x2L;
    }
    navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navBar.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    navBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The object is cast to the simple toolbar binding, because local field 0 is the only
            // field this binding observes.
            return onChangeNavBar((com.dortavio.lifeguard.databinding.ToolbarSimpleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavBar(ToolbarSimpleBinding NavBarBinding, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    // A change to the toolbar's field 0 ORs in 0x1, so after a full invalidation
                    // the mask reads 0x3.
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
        // Cleared before the child runs, so changes raised during the pass still mark the binding
        // dirty.
        mDirtyFlags = 0;
    }
    executeBindingsOn(navBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): navBar
      flag 1 (0x2L): null
    flag mapping end*/
}
