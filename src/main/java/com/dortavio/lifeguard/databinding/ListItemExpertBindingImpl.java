/*
 * Concrete binding for list_item_expert. It finds its five views in one mapBindings pass, where
 * index 0 is the root and indices 1 to 4 are looked up by id. The layout has no variables or
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemExpertBindingImpl extends ListItemExpertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // These indices are the ones the constructor uses to cast bindings[1] to bindings[4].
    sViewsWithIds.put(R.id.avatarContainer, 1);
    sViewsWithIds.put(R.id.imageAvatar, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.badgeNew, 4);
  }

  public ListItemExpertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at index 0 plus the four views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observed-field count. bindings[0] is the root ConstraintLayout, so rootView and
    // root are the same view.
    super(bindingComponent, root, 0
        , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[1]
        , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 0x1 marks a full pass as due, and requestRebind then schedules it.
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
    synchronized(this) {
      // Only the flag is cleared; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
