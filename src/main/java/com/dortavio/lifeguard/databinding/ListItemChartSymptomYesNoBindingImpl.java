/*
 * Builds the symptom answer binding from a 3-slot array. Slot 0 is the RelativeLayout root, kept
 * privately; slot 1 is the answer image and slot 2 the value label, both found by id. There are no
 * includes, observed fields or variables. Its only state is a single dirty flag that invalidateAll
 * sets to 0x1 and executeBindings clears.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemChartSymptomYesNoBindingImpl extends ListItemChartSymptomYesNoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constructor casts slot 1 to ImageView and slot 2 to TextView, so these indices and casts
    // must change together.
    sViewsWithIds.put(R.id.imageAnswer, 1);
    sViewsWithIds.put(R.id.txtValue, 2);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ListItemChartSymptomYesNoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 3 slots: the root plus two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemChartSymptomYesNoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Drops the tag read during mapping. setRootTag then stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first bind.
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
        // This is true only while the flag is set, that is, between invalidateAll and the next
        // executeBindings.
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored for any variableId, yet true is returned.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
