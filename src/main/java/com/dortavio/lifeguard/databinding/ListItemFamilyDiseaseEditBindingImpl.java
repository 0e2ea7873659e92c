/*
 * Concrete binding for list_item_family_disease_edit. Construction fills 7 binding slots. The
 * tagged views are the root swipe layout at 0, an inner LinearLayout at 1 and the EditText at 2,
 * and the divider binding goes into slot 3. The delete button, remove icon and spinner are found
 * by id at 4 to 6. The update cycle matches the read-only version but writes only txtName: bit 0x2
 * from setItem or 0x4 from invalidateAll triggers the text write, bit 0x1 records divider changes,
 * and every pass ends by running the divider's own bindings.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemFamilyDiseaseEditBindingImpl extends ListItemFamilyDiseaseEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits in the inner LinearLayout at slot 1, not in the root at slot 0, and its
    // binding goes into slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {3},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
  }
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These three views are found by their ids, not by tags.
    sViewsWithIds.put(R.id.btnDelete, 4);
    sViewsWithIds.put(R.id.remove, 5);
    sViewsWithIds.put(R.id.type, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ListItemFamilyDiseaseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: tagged indices 0 to 2, the include at 3 and the id views at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListItemFamilyDiseaseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field, the divider. bindings[0] is the SwipeableLayout root, which is why
    // swipeLayout is that same view.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[0]
        , (android.widget.EditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
        );
    // Lets changes inside the divider binding reach onFieldChange as local field 0.
    setContainedBinding(this.divider);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clears the tags of the three tagged views after mapping.
    this.mboundView1.setTag(null);
    this.swipeLayout.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // As in the read-only version, 0x4 alone is enough to pass the 0x6 mask and write the
        // name.
        mDirtyFlags = 0x4L;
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
    // Pending work in the divider also counts as pending here.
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
      // Expects a FamilyMedicalHistory for id 34; any other type fails the cast.
      setItem((com.dortavio.lifeguard.db.model.FamilyMedicalHistory) variable);
    }
    else {
      // This binding does not handle any other variable id.
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable com.dortavio.lifeguard.db.model.FamilyMedicalHistory Item) {
    this.mItem = Item;
    synchronized(this) {
      // Adds the item bit and keeps any bits already pending.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of variable 34 before the views are refreshed.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner on to the included divider binding.
    divider.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only the divider, local field 0, is observed.
        return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDivider(LayoutDividerBinding Divider, int fieldId) {
    switch (fieldId) {
      // 0 is BR._all
      case 0: {
        synchronized(this) {
          // Marks a divider change with 0x1, which the 0x6 mask ignores, so the name is not
          // rewritten for it.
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
      // Taking the snapshot and clearing the bits under the lock keeps a concurrent setItem for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortavio.lifeguard.db.model.FamilyMedicalHistory item = mItem;
    java.lang.String itemValue = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // Only the value is read. A null item leaves itemValue null.
        if (item != null) {
          // read item.value
          itemValue = item.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Each time the item is set or everything is invalidated, this replaces whatever the
      // EditText currently holds with the item's value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemValue);
    }
    // Runs whether or not this binding's own bits were set, so divider updates are never skipped.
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
