/*
 * Builds the change care plan binding from a 7-slot array. Slot 0 is the root LinearLayout, slot 1
 * is the included divider binding, and slots 2 to 6 are the icon card, icon, title, description
 * and arrow found by id. The divider is kept only in the private mboundView01 and is not an
 * observed field, so invalidation, pending checks, lifecycle owner and bind execution are
 * forwarded to it directly. With no variables or expressions here, executing bindings clears the
 * single dirty flag and runs the divider's bindings.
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

public class ListItemChangeCarePlanBindingImpl extends ListItemChangeCarePlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven slots. The include rule puts the layout_divider binding found under slot 0
    // into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {R.layout.layout_divider});
    sViewsWithIds = new SparseIntArray();
    // This is the id-to-slot map read by mapBindings. For example, R.id.txtTitle maps to 4, which
    // the constructor casts to TextView for txtTitle.
    sViewsWithIds.put(R.id.iconContainer, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.txtDescription, 5);
    sViewsWithIds.put(R.id.arrow, 6);
  }
  // views
  @NonNull
  private final LayoutDividerBinding mboundView01;

  public ListItemChangeCarePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListItemChangeCarePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields, onFieldChange has no cases, so change notices never mark anything
    // dirty.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (CardView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView01 = (LayoutDividerBinding) bindings[1];
    // Registered as contained, so the divider's rebind requests pass through this binding.
    setContainedBinding(this.mboundView01);
    this.rootView.setTag(null);
    setRootTag(root);
    // This runs after the field initializer set all dirty bits, replacing them with 0x1 and
    // scheduling the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The divider's own pending work also counts, so an item with no dirty bits here can still
    // report true.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared before the divider is bound, so anything marked during that pass stays
    // set for the next one.
    executeBindingsOn(mboundView01);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variableId is reported as set, even though nothing is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
