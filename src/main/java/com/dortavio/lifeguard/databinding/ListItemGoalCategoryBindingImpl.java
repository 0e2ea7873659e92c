/*
 * Binds the goal-category row using a three-slot view array and a single dirty flag. With no
 * includes and no variables, the constructor maps the views, sets the root tag and schedules one
 * bind, and that bind only resets the flag.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemGoalCategoryBindingImpl extends ListItemGoalCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include table is passed to mapBindings.
    sIncludes = null;
    // Slot 0 is the root textPanel and slots 1 and 2 are the title and recordings views, three
    // slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.recordings, 2);
  }

  // Dirty Flag
  private  long mDirtyFlags = -1L;

  public ListItemGoalCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemGoalCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] goes to recordings and bindings[0] to textPanel, following the parent's
    // parameter order rather than slot order.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    // Runs after super, so textPanel is already set; the tag that marked it for mapBindings is
    // dropped.
    this.textPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a bind as pending.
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
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since nothing is bound to any view.
      mDirtyFlags = 0;
    }
  }
}
