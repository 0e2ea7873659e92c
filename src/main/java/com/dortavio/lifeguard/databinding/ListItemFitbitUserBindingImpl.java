/*
 * Binds the Fitbit-user row by mapping its inflated views into a nine-slot array, wiring two
 * nested divider bindings and keeping one dirty flag that drives rebinding. The static tables tell
 * mapBindings where each view and included layout goes. The constructor then passes the
 * id-carrying views to the parent and keeps the two containers and the two divider bindings
 * itself. With no variables or observables, executeBindings only clears the flag and forwards to
 * the dividers.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;

public class ListItemFitbitUserBindingImpl extends ListItemFitbitUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 and 1 are the two LinearLayouts holding an include, 2 and 3 receive the
    // included divider bindings, and 4 to 8 hold the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include inside slot 0 lands in slot 3 and the one inside slot 1 lands in slot 2, which
    // is why mboundView01 reads bindings[3] and mboundView11 reads bindings[2].
    sIncludes.setIncludes(0, 
        new String[] {"layout_divider"},
        new int[] {3},
        new int[] {R.layout.layout_divider});
    sIncludes.setIncludes(1, 
        new String[] {"layout_divider"},
        new int[] {2},
        new int[] {R.layout.layout_divider});
    // Ids must match the layout: for example R.id.txtEdit maps to slot 7, which the private
    // constructor passes as the third TextView, the txtEdit parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mobileHealth, 4);
    sViewsWithIds.put(R.id.txtUserName, 5);
    sViewsWithIds.put(R.id.txtUserRole, 6);
    sViewsWithIds.put(R.id.txtEdit, 7);
    sViewsWithIds.put(R.id.txtActivate, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LayoutDividerBinding mboundView01;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LayoutDividerBinding mboundView11;
  // Dirty Flag
  private  long mDirtyFlags = -1L;

  public ListItemFitbitUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListItemFitbitUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing observable is tracked; the argument order follows the
    // parent constructor, not slot order.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag mapBindings used to find this container is no longer needed once the view is held
    // here, so it is cleared.
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3];
    // Registering the divider as contained links it to this binding, so its rebind requests go
    // through this row.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    // Stores this binding as the root view's tag, which DataBindingUtil.getBinding reads back.
    setRootTag(root);
    // Runs last, so the flag reset and the child invalidations see every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; any nonzero value means a bind is pending.
        mDirtyFlags = 0x1L;
    }
    mboundView11.invalidateAll();
    mboundView01.invalidateAll();
    // Schedules executeBindings rather than running it now, so several invalidations fold into one
    // pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's own flag, so the row still reports pending work while either
    // divider has some.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both dividers get the same owner so their lifecycle-aware work follows this row.
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the lock before the child pass, so an invalidation arriving
      // during that pass sets it again instead of being lost.
      mDirtyFlags = 0;
    }
    // Each divider runs its own pending bindings here, after the parent flag is reset.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView01);
  }
}
