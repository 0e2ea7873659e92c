/*
 * Builds the goal-item row's binding from a fourteen-slot array and tracks one dirty flag. The
 * static id table places each named view in its slot. The constructor passes the slots to the
 * parent in field order, clears the root's tag, records the binding on the root, and schedules a
 * bind that only resets the flag.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemGoalItemBindingImpl extends ListItemGoalItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include table is passed to mapBindings.
    sIncludes = null;
    // Slot 1 is the goal number, then three per section (panel, header, text): patient problems 2
    // to 4, goals changes 5 to 7, required treatments 8 to 10, arrangements 11 to 13; slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtGoalNumber, 1);
    sViewsWithIds.put(R.id.PatientProblemsPanel, 2);
    sViewsWithIds.put(R.id.PatientProblemsHeader, 3);
    sViewsWithIds.put(R.id.PatientProblems, 4);
    sViewsWithIds.put(R.id.GoalsChangesPanel, 5);
    sViewsWithIds.put(R.id.GoalsChangesHeader, 6);
    sViewsWithIds.put(R.id.GoalsChanges, 7);
    sViewsWithIds.put(R.id.RequiredTreatmentsPanel, 8);
    sViewsWithIds.put(R.id.RequiredTreatmentsHeader, 9);
    sViewsWithIds.put(R.id.RequiredTreatments, 10);
    sViewsWithIds.put(R.id.ArrangementsPanel, 11);
    sViewsWithIds.put(R.id.ArrangementsHeader, 12);
    sViewsWithIds.put(R.id.ArrangementsForTreatments, 13);
  }

  // Dirty Flag
  private  long mDirtyFlags = -1L;

  public ListItemGoalItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen is the root plus thirteen id-carrying views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ListItemGoalItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so slot numbers jump:
    // ArrangementsForTreatments comes first but reads bindings[13], and rootView near the end
    // reads bindings[0].
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    // rootView holds the root slot, so its mapping tag is cleared before setRootTag stores the
    // binding on the view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit, so hasPendingBindings returns true until executeBindings runs.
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
    // Nothing is stored for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset under the lock; there is nothing else to bind.
      mDirtyFlags = 0;
    }
  }
}
