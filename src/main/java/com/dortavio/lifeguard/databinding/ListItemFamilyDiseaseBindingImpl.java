/*
 * Concrete binding for list_item_family_disease. It copies the item's value into txtName and its
 * relationship type title into txtType. It also drives the included divider binding. setItem
 * records the item, sets dirty bit 0x2 and requests a rebind. Later, executeBindings takes a
 * snapshot of the bits, rewrites the texts when 0x2 or 0x4 is set, and then runs the divider's own
 * pending bindings. The divider is registered as observed field 0: changes to it set bit 0x1
 * through onFieldChange, and invalidation and lifecycle ownership are passed on to it.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFamilyDiseaseBindingImpl extends ListItemFamilyDiseaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Sized to the 4 binding slots. layout_divider is included inside the view at slot 0, the root
    // LinearLayout, and its binding goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {3},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
  }
  /**
   * No view is found by id. Every view in the bindings array is reached through a tag or the
   * include.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListItemFamilyDiseaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemFamilyDiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field, the divider. The text views come from tagged slots: txtName from 2 and
    // txtType from 1.
    super(bindingComponent, root, 1
        , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Registers the divider so that its changes reach onFieldChange as local field 0.
    setContainedBinding(this.divider);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtName.setTag(null);
    this.txtType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask that executeBindings tests, so a full invalidation
        // rewrites both texts even if no item was ever set.
        mDirtyFlags = 0x4L;
    }
    // The divider keeps its own dirty state, so it is invalidated separately.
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
    // Pending work in the divider also counts as pending for this binding.
    if (divider.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the id of the "item" variable
    if (34 == variableId) {
      // The cast throws if the value for id 34 is not a FamilyMedicalHistory.
      setItem((com.dortavio.lifeguard.db.model.FamilyMedicalHistory) variable);
    }
    else {
      // Any other variable id is rejected and reported as not set.
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable com.dortavio.lifeguard.db.model.FamilyMedicalHistory Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps bits already pending, such as 0x4 from construction.
      mDirtyFlags |= 0x2L;
    }
    // Tells property observers of this binding that variable 34 changed. The view update itself
    // waits for the rebind.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so both follow one lifecycle.
    divider.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the divider registered in the constructor. Any other id reports no
        // change.
        return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDivider(LayoutDividerBinding Divider, int fieldId) {
    switch (fieldId) {
      // 0 is BR._all
      case 0: {
        synchronized(this) {
          // Bit 0x1 lies outside the 0x6 text mask. A divider change alone triggers a pass that
          // skips the texts and only calls executeBindingsOn(divider).
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared together under the lock, so a setItem that arrives during
      // this pass sets new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortavio.lifeguard.db.model.FamilyMedicalHistory item = mItem;
    java.lang.String itemValue = null;
    java.lang.String itemRelationshipTypeTitle = null;

    // Example: after setItem, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so both texts are read.
    // After only a divider change it is 0x1, and 0x1 & 0x6 = 0, so they are skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item leaves both strings null, and null is what gets passed to the two TextViews.
        if (item != null) {
          // read item.value
          itemValue = item.getValue();
          // read item.relationshipTypeTitle
          itemRelationshipTypeTitle = item.getRelationshipTypeTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, itemRelationshipTypeTitle);
    }
    // Runs on every pass, whatever the bits, so the divider's own pending changes are applied as
    // well.
    executeBindingsOn(divider);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): divider
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
