/*
 * Implements the select-list binding without variables: the constructor maps the four views,
 * clears the root's tag and schedules a first pass, and executeBindings only clears mDirtyFlags.
 * Until that pass runs, hasPendingBindings returns true because invalidateAll left 0x1 set.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentDialogListSelectBindingImpl extends FragmentDialogListSelectBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list and both buttons are found by their ids at slots 1 to 3 of the four slots
    // mapBindings fills; slot 0 is the root.
    sViewsWithIds.put(R.id.userList, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btnSubmit, 3);
  }

  private long mDirtyFlags = -1;

  public FragmentDialogListSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDialogListSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers here must match the ids registered above, for example btnCancel at slot 2
    // and btnSubmit at slot 3, passed in the superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
    // No view is written; the pass consists only of resetting the flag under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
