/*
 * Connects a profile row's views to their typed fields and manages the included divider binding;
 * the row itself binds no data. The static tables map view ids to array slots and place the
 * divider include at slot 1, and the private constructor casts those slots into the base fields.
 * The dirty flags only record invalidation or divider changes. executeBindings clears them and
 * forwards to the divider, which is also covered by invalidateAll, hasPendingBindings and
 * setLifecycleOwner.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;

public class ListItemProfileBindingImpl extends ListItemProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 21 slots: 0 is the root LinearLayout, 1 is the divider binding, and 2 to 20 are the views
    // listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
        new String[] {"layout_divider"},
        new int[] {1},
        new int[] {R.layout.layout_divider});
    // The id table tells mapBindings which slot each view found by resource id is stored in.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 2);
    sViewsWithIds.put(R.id.btnDelete, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.iconContainer, 5);
    sViewsWithIds.put(R.id.imageAvatar, 6);
    sViewsWithIds.put(R.id.iconMarker, 7);
    sViewsWithIds.put(R.id.buttonPanel, 8);
    sViewsWithIds.put(R.id.containerPreEnd, 9);
    sViewsWithIds.put(R.id.iconPreEnd, 10);
    sViewsWithIds.put(R.id.badgePreEnd, 11);
    sViewsWithIds.put(R.id.containerEnd, 12);
    sViewsWithIds.put(R.id.iconEnd, 13);
    sViewsWithIds.put(R.id.badgeEnd, 14);
    sViewsWithIds.put(R.id.containerEndProgress, 15);
    sViewsWithIds.put(R.id.textPanel, 16);
    sViewsWithIds.put(R.id.txtTitle, 17);
    sViewsWithIds.put(R.id.iconWarning, 18);
    sViewsWithIds.put(R.id.txtDescription, 19);
    sViewsWithIds.put(R.id.txtBottom, 20);
  }

  public ListItemProfileBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ListItemProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed local field, which onFieldChange treats as the divider at
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[14]
        , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        );
    // Making the divider a contained binding links its changes to this binding.
    setContainedBinding(this.divider);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to bit 1 alone and also invalidates the divider, so both rebind.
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
    if (divider.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every id, whatever the variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    divider.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Setting bit 0 and returning true marks this row dirty; any other field id returns false and
   * leaves the flags unchanged.
   */
  private boolean onChangeDivider(LayoutDividerBinding Divider, int fieldId) {
    switch (fieldId) {
      // any property of the divider binding changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view here reads the flags, so they are only cleared before the divider runs its own
    // pending bindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(divider);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): divider
      flag 1 (0x2L): null
    flag mapping end*/
}
