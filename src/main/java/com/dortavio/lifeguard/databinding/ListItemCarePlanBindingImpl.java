/*
 * Fills the care plan binding by walking the inflated tree once into a 16-slot array and then
 * casting each slot to its field. Slot 0 is the root, slot 1 is the included divider binding, and
 * slots 2 to 15 are the views found by id. The divider is a contained binding and local field 0,
 * and every invalidation, pending check and lifecycle owner is forwarded to it. This class has no
 * variables or expressions of its own, so executing bindings only clears the dirty flags and then
 * runs the divider's bindings.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.layout.SwipeableLayout;

public class ListItemCarePlanBindingImpl extends ListItemCarePlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 16 is the slot count also passed to mapBindings below. setIncludes says the view in slot 0
    // holds one include of layout_divider, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {R.layout.layout_divider});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot index; for example, R.id.alertLine maps to 5, which the constructor
    // casts back to View for alertLine. Changing an index here means changing the matching cast.
    sViewsWithIds.put(R.id.swipeLayout, 2);
    sViewsWithIds.put(R.id.btnDelete, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.alertLine, 5);
    sViewsWithIds.put(R.id.iconContainer, 6);
    sViewsWithIds.put(R.id.icon, 7);
    sViewsWithIds.put(R.id.txtTitle, 8);
    sViewsWithIds.put(R.id.iconWarning, 9);
    sViewsWithIds.put(R.id.txtDescription, 10);
    sViewsWithIds.put(R.id.txtBottomDescription, 11);
    sViewsWithIds.put(R.id.bottomTxtPanel, 12);
    sViewsWithIds.put(R.id.txtBottomStart, 13);
    sViewsWithIds.put(R.id.txtBottomEnd, 14);
    sViewsWithIds.put(R.id.arrow, 15);
  }

  public ListItemCarePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an Object[16] filled from the tree under root. This call must happen
    // inside the this() call, because a constructor has to call this() first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ListItemCarePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, for the divider. A slot holding a view of a different type than
    // its cast throws ClassCastException here.
    super(bindingComponent, root, 1
        , (View) bindings[5]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LayoutDividerBinding) bindings[1]
        , (ImageView) bindings[7]
        , (CardView) bindings[6]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[0]
        , (SwipeableLayout) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        );
    // Marks the divider as contained in this binding, so the divider's rebind requests are handed
    // to this binding instead of being scheduled on their own.
    setContainedBinding(this.divider);
    // Clears the tag that the mapping step read from the root view. setRootTag then stores this
    // binding on root, so a later bind of the same view finds it.
    this.rootView.setTag(null);
    setRootTag(root);
    // mDirtyFlags's initializer has already run right after the super call, so this replaces that
    // all-ones start value and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 (0x2), the general flag, is set, and any divider bit is dropped, since the
        // full rebind below also invalidates the divider.
        mDirtyFlags = 0x2L;
    }
    divider.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean item still reports pending work while its divider has some. For example, flags 0
    // here but nonzero divider flags gives true.
    if (divider.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The divider gets the same owner, so both observe with the same lifecycle.
    divider.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the divider. Any other id falls through to false, meaning no rebind is
        // needed.
        return onChangeDivider((LayoutDividerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDivider(LayoutDividerBinding Divider, int fieldId) {
    // 0 means any property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets flag 0 (0x1) and returns true so a rebind follows. Other field ids leave the
          // flags unchanged and return false.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are zeroed under the lock before the divider runs. A change arriving during the
      // divider's pass therefore sets a fresh bit for the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(divider);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so nothing is stored, and any variableId gets true.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): divider
      flag 1 (0x2L): null
    flag mapping end*/
}
