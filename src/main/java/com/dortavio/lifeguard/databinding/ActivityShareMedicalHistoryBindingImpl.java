/*
 * Builds the concrete binding for the medical-history sharing layout. The constructor maps the
 * view tree into a ten-slot array and passes the typed slots to the parent fields. It keeps two
 * LinearLayouts and two divider bindings privately and registers all four included bindings as
 * children. A long bit mask records what needs rebinding: invalidateAll sets the refresh bit,
 * change callbacks from the progress and toolbar children set their own bits, and executeBindings
 * clears the mask and then runs each child. Lifecycle owner, invalidation and pending checks fan
 * out to the four children.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ActivityShareMedicalHistoryBindingImpl extends ActivityShareMedicalHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten slots. Slot 0 is the coordinator root and slots 1 and 2 are LinearLayouts.
    // Slot 3 is the toolbar include, slots 4 and 5 are two divider includes inside the
    // LinearLayout at slot 2, and slot 6 is the progress include under the root. Slots 7 to 9 are
    // the email field, select button and checkbox found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"layout_progress"},
        new int[] {6},
        new int[] {R.layout.layout_progress});
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_navigation"},
        new int[] {3},
        new int[] {R.layout.toolbar_navigation});
    // Both dividers use the same layout, so its name and layout id appear twice, with distinct
    // slots 4 and 5.
    sIncludes.setIncludes(2, 
        new String[] {"layout_divider","layout_divider"},
        new int[] {4,5},
        new int[] {R.layout.layout_divider,R.layout.layout_divider});
    sViewsWithIds = new SparseIntArray();
    // These three views have no binding tag and are located by resource id instead.
    sViewsWithIds.put(R.id.editEmail, 7);
    sViewsWithIds.put(R.id.btnSelectEmail, 8);
    sViewsWithIds.put(R.id.chkBoxAgreement, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView21;
  @NonNull
  private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView22;

  public ActivityShareMedicalHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityShareMedicalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read in the parent's alphabetical parameter order: 8, 9, 0, 7, 3, 6. For
    // example, btnSelectEmail comes from slot 8 even though the email field is mapped before it,
    // at slot 7.
    super(bindingComponent, root, 2
      , (android.widget.ImageButton) bindings[8]
      , (android.widget.CheckBox) bindings[9]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.AutoCompleteTextView) bindings[7]
      , (com.dortavio.lifeguard.databinding.ToolbarNavigationBinding) bindings[3]
      , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[6]
      );
    this.coordinator.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Each divider is kept as its own private binding, so both are invalidated, checked and
    // executed separately below.
    this.mboundView21 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[4];
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[5];
    setContainedBinding(this.mboundView22);
    setContainedBinding(this.navBar);
    setContainedBinding(this.progress);
    setRootTag(root);
    // Starting fully invalidated means the first rebind pass executes all four children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the mask to just the refresh bit instead of OR-ing into it, because the four
        // children are invalidated directly after.
        mDirtyFlags = 0x4L;
    }
    navBar.invalidateAll();
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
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
    // The checks stop at the first pending source. The own mask comes first, then the toolbar, the
    // two dividers and progress.
    if (navBar.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (mboundView22.hasPendingBindings()) {
        return true;
    }
    if (progress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navBar.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
    progress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only progress (field 0) and navBar (field 1) are observed. Any other id falls through to
    // false, and no rebind is requested.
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
                    // A change to the child's field 0 sets bit 0x1, so a mask of 0x4 becomes 0x5.
                    // Returning true then lets the base class schedule a rebind.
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
        // Clearing before the children run means a change raised while they execute sets a new bit
        // instead of being wiped out.
        mDirtyFlags = 0;
    }
    executeBindingsOn(navBar);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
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
