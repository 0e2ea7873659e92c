/*
 * Implements the list binding with no variables and no expressions: the constructor maps the two
 * views, and rebinding only clears the pending-work flag. mDirtyFlags starts at -1, the
 * constructor's invalidateAll sets it to 0x1, and executeBindings resets it to zero, after which
 * hasPendingBindings reports false.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentDialogListBindingImpl extends FragmentDialogListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // dependentsList is found by its id at slot 1 of the two slots; slot 0 holds the root, the
    // only view whose tag the constructor clears.
    sViewsWithIds.put(R.id.dependentsList, 1);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; clearing the flag under the lock is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
