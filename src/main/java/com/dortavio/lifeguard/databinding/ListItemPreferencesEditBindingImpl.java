/*
 * Binds a SettingModel to a settings row, showing its name, description and value text, and
 * switching between a check box and a selector depending on whether the setting is
 * multi-selectable. setModel marks bit 0 dirty and requests a rebind. executeBindings snapshots
 * and clears the flags, reads each model property once, derives visibilities and an alpha, then
 * applies them to the views. A divider layout included at the root is held as a contained binding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.model.SettingModel;

public class ListItemPreferencesEditBindingImpl extends ListItemPreferencesEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root LinearLayout, 1 to 4 are the title, description, check box and
    // selector, and 5 is the included divider.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Declares that the view at slot 0 includes layout_divider, whose binding is stored in slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"layout_divider"},
        new int[] {5},
        new int[] {R.layout.layout_divider});
    sViewsWithIds = null;
  }

  @NonNull
  private final LayoutDividerBinding mboundView0;

  public ListItemPreferencesEditBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemPreferencesEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.checker.setTag(null);
    this.mboundView0 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[5];
    // Registering the divider as contained links its rebinds to this binding.
    setContainedBinding(this.mboundView0);
    this.rootView.setTag(null);
    this.selector.setTag(null);
    this.txtDescription.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The divider is invalidated too, so a full refresh of this row also rebinds its divider.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the divider counts as pending for this row, so callers that check
    // hasPendingBindings also wait for it.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the id that setModel reports via notifyPropertyChanged is accepted; any other id
    // returns false.
    if (39 == variableId) {
      setModel((SettingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SettingModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock, so a setModel during this pass schedules its
      // own rebind.
      mDirtyFlags = 0;
    }
    // Field: model
    SettingModel Model = mModel;
    String modelValueDescription = null;
    String modelDescription = null;
    String modelName = null;
    boolean modelHasDescription = false;
    boolean modelUiEnabled = false;
    boolean modelIsOn = false;
    boolean modelMultiSelectable = false;
    boolean modelMultiSelectableNot = false;
    int modelHasDescriptionViewVISIBLEViewGONE = 0;
    int modelMultiSelectableViewVISIBLEViewGONE = 0;
    int modelMultiSelectableNotViewVISIBLEViewGONE = 0;
    float modelUiEnabledFloat1fFloat03f = 0f;

    long dirtyFlagsMask =  (dirtyFlags & 0x3L);
    if ((dirtyFlagsMask != 0)) {
      // A null model leaves every default: null texts, unchecked, description hidden, alpha 0.3,
      // selector hidden and check box visible.
      if (Model != null) {
        modelValueDescription = Model.getValueDescription();
        modelDescription = Model.getDescription();
        modelName = Model.getName();
        modelHasDescription = Model.hasDescription();
        modelUiEnabled = Model.isUiEnabled();
        modelIsOn = Model.isOn();
        modelMultiSelectable = Model.isMultiSelectable();
      }
      if ((dirtyFlagsMask != 0)) {
        dirtyFlags |= modelHasDescription ? 0x20L : 0x10L;
      }
      if (((dirtyFlags & 0x3L) != 0)) {
        dirtyFlags |= modelUiEnabled ? 0x80L : 0x40L;
      }
      if (((dirtyFlags & 0x3L) != 0)) {
        dirtyFlags |= modelMultiSelectable ? 0x8L : 0x4L;
      }
      modelHasDescriptionViewVISIBLEViewGONE = modelHasDescription ? View.VISIBLE : View.GONE;
      // Disabled settings are dimmed rather than hidden. Example: isUiEnabled() false gives 0.3f
      // for both the check box and the selector.
      modelUiEnabledFloat1fFloat03f = modelUiEnabled ? 1f : 0.3f;
      // The check box and selector are shown as opposites. A multi-selectable setting shows the
      // selector with its value text and hides the check box; otherwise the check box is VISIBLE
      // and the selector GONE.
      modelMultiSelectableNot = !modelMultiSelectable;
      modelMultiSelectableViewVISIBLEViewGONE = modelMultiSelectable ? View.VISIBLE : View.GONE;
      if (((dirtyFlags & 0x3L) != 0)) {
        dirtyFlags |= modelMultiSelectableNot ? 0x200L : 0x100L;
      }
      modelMultiSelectableNotViewVISIBLEViewGONE = modelMultiSelectableNot ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlagsMask != 0)) {
      // setAlpha exists only from API level 11, so devices below that skip the dimming.
      if (getBuildSdkInt() >= 11) {
        this.checker.setAlpha(modelUiEnabledFloat1fFloat03f);
        this.selector.setAlpha(modelUiEnabledFloat1fFloat03f);
      }
      CompoundButtonBindingAdapter.setChecked(this.checker, modelIsOn);
      this.checker.setVisibility(modelMultiSelectableNotViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.selector, modelValueDescription);
      this.selector.setVisibility(modelMultiSelectableViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.txtDescription, modelDescription);
      this.txtDescription.setVisibility(modelHasDescriptionViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.txtTitle, modelName);
    }
    // Runs outside the dirty check, so the divider binds its own pending changes even when the
    // model did not change.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.isMultiSelectable() ? View.VISIBLE : View.GONE
      flag 3 (0x8L): model.isMultiSelectable() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): model.hasDescription() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): model.hasDescription() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): model.isUiEnabled() ? 1f : 0.3f
      flag 7 (0x80L): model.isUiEnabled() ? 1f : 0.3f
      flag 8 (0x100L): !model.isMultiSelectable() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): !model.isMultiSelectable() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
