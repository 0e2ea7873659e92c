/*
 * Builds the day symptom binding from a 4-slot array. Slot 0 is the ConstraintLayout root, kept
 * privately, and slots 1 to 3 are the day label, answer image and value label found by id. There
 * are no includes, observed fields or variables, so the only state is one dirty flag that
 * invalidateAll sets and executeBindings clears. Callers set the views' content themselves.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemChartDaySymptomYesNoBindingImpl extends ListItemChartDaySymptomYesNoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings fills slots only from the id map.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order matters: the constructor casts slot 1 to TextView for txtDay, slot 2 to ImageView
    // and slot 3 to TextView for txtValue.
    sViewsWithIds.put(R.id.txtDay, 1);
    sViewsWithIds.put(R.id.imageAnswer, 2);
    sViewsWithIds.put(R.id.txtValue, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ListItemChartDaySymptomYesNoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemChartDaySymptomYesNoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag read during mapping. setRootTag then attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1 and requests the first bind.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass: no expressions are bound, and hasPendingBindings
      // turns false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
