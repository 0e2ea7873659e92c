/*
 * Connects the preferences screen's inflated views to FragmentPreferencesBinding. Static tables
 * tell mapBindings how to fill 28 slots, and the private constructor passes twenty of them to the
 * superclass while keeping the root and seven included dividers in private fields. The layout has
 * no expressions of its own, so its dirty flags only record whether the progress binding, its one
 * observed local field, reported a whole-object change. Every other method forwards invalidation,
 * lifecycle owners, pending checks and execution to the eight child bindings.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.BR;
import com.dortavio.lifeguard.R;

public class FragmentPreferencesBindingImpl extends FragmentPreferencesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which includes layout_progress into slot 15. Slots 1 to 7 are tagged
    // section containers that each include one divider, stored in slots 8 to 14 in the same order
    // (slot 1 to 8, slot 2 to 9, and so on).
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
        new String[] {"layout_progress"},
        new int[] {15},
        new int[] {R.layout.layout_progress});
    sIncludes.setIncludes(1, 
        new String[] {"layout_divider"},
        new int[] {8},
        new int[] {R.layout.layout_divider});
    sIncludes.setIncludes(2, 
        new String[] {"layout_divider"},
        new int[] {9},
        new int[] {R.layout.layout_divider});
    sIncludes.setIncludes(3, 
        new String[] {"layout_divider"},
        new int[] {10},
        new int[] {R.layout.layout_divider});
    sIncludes.setIncludes(4, 
        new String[] {"layout_divider"},
        new int[] {11},
        new int[] {R.layout.layout_divider});
    sIncludes.setIncludes(5, 
        new String[] {"layout_divider"},
        new int[] {12},
        new int[] {R.layout.layout_divider});
    sIncludes.setIncludes(6, 
        new String[] {"layout_divider"},
        new int[] {13},
        new int[] {R.layout.layout_divider});
    sIncludes.setIncludes(7, 
        new String[] {"layout_divider"},
        new int[] {14},
        new int[] {R.layout.layout_divider});
    // The twelve views found only by id take slots 16 to 27, which together with the 16 slots
    // above fills all 28.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passCode, 16);
    sViewsWithIds.put(R.id.btnBadgeColor, 17);
    sViewsWithIds.put(R.id.badgeColor, 18);
    sViewsWithIds.put(R.id.networkAlerts, 19);
    sViewsWithIds.put(R.id.askExpert, 20);
    sViewsWithIds.put(R.id.mobilePush, 21);
    sViewsWithIds.put(R.id.emailNotifications, 22);
    sViewsWithIds.put(R.id.units, 23);
    sViewsWithIds.put(R.id.language, 24);
    sViewsWithIds.put(R.id.morningTime, 25);
    sViewsWithIds.put(R.id.bedtime, 26);
    sViewsWithIds.put(R.id.snooze, 27);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Dividers from the seven section containers. mboundView0 comes from slot 1 (security), and
   * mboundView02 to mboundView07 come from slots 2 to 7 (services, notifications, unitsOfMeasure,
   * languagePanel, timeOfDay, snoozeNotification).
   */
  @Nullable
  private final LayoutDividerBinding mboundView0;

  @Nullable
  private final LayoutDividerBinding mboundView02;

  @Nullable
  private final LayoutDividerBinding mboundView03;

  @Nullable
  private final LayoutDividerBinding mboundView04;

  @Nullable
  private final LayoutDividerBinding mboundView05;

  @Nullable
  private final LayoutDividerBinding mboundView06;

  @Nullable
  private final LayoutDividerBinding mboundView07;

  public FragmentPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 28-element array built from the two static tables; the private
    // constructor only reads from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private FragmentPreferencesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed local field, the progress binding handled in onFieldChange. The
    // slot casts follow FragmentPreferencesBinding's constructor order, for example askExpert is
    // slot 20 and progress slot 15. Reordering either side misassigns views or fails a cast.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[20]
        , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[18]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Views located through layout tags, slots 1 to 7 and the root, have those tags reset to null
    // once stored.
    this.languagePanel.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each divider is read from its slot and registered with setContainedBinding so it is owned by
    // this binding; progress gets the same treatment below.
    this.mboundView0 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[8];
    setContainedBinding(this.mboundView0);
    this.mboundView02 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[9];
    setContainedBinding(this.mboundView02);
    this.mboundView03 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[10];
    setContainedBinding(this.mboundView03);
    this.mboundView04 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[11];
    setContainedBinding(this.mboundView04);
    this.mboundView05 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[12];
    setContainedBinding(this.mboundView05);
    this.mboundView06 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[13];
    setContainedBinding(this.mboundView06);
    this.mboundView07 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[14];
    setContainedBinding(this.mboundView07);
    this.notifications.setTag(null);
    setContainedBinding(this.progress);
    this.security.setTag(null);
    this.services.setTag(null);
    this.snoozeNotification.setTag(null);
    this.timeOfDay.setTag(null);
    this.unitsOfMeasure.setTag(null);
    // setRootTag links the root view to this binding, then invalidateAll marks everything dirty
    // for the first bind pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is the bit above the progress flag 0x1L. Any nonzero value keeps hasPendingBindings
      // true until executeBindings clears it, and all eight children are invalidated before
      // requestRebind schedules one pass.
      mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    mboundView03.invalidateAll();
    mboundView04.invalidateAll();
    mboundView05.invalidateAll();
    mboundView06.invalidateAll();
    mboundView07.invalidateAll();
    progress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked first, under the lock writers use, and then each child in turn; the
    // first child with work returns true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    if (mboundView03.hasPendingBindings()) {
      return true;
    }
    if (mboundView04.hasPendingBindings()) {
      return true;
    }
    if (mboundView05.hasPendingBindings()) {
      return true;
    }
    if (mboundView06.hasPendingBindings()) {
      return true;
    }
    if (mboundView07.hasPendingBindings()) {
      return true;
    }
    if (progress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // The layout declares no variables, so every variable is accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is forwarded to all eight children after the superclass stores it.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
    mboundView03.setLifecycleOwner(lifecycleOwner);
    mboundView04.setLifecycleOwner(lifecycleOwner);
    mboundView05.setLifecycleOwner(lifecycleOwner);
    mboundView06.setLifecycleOwner(lifecycleOwner);
    mboundView07.setLifecycleOwner(lifecycleOwner);
    progress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the progress binding, is observed; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeProgress(LayoutProgressBinding Progress, int fieldId) {
    // Only BR._all counts: progress reporting it ORs 0x1 into the flags (0 becomes 0x1) and
    // returns true. Any specific property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before any child runs, so a change reported during
    // execution sets its bit again and waits for the next pass. The eight executeBindingsOn calls
    // are the only work.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
    executeBindingsOn(mboundView03);
    executeBindingsOn(mboundView04);
    executeBindingsOn(mboundView05);
    executeBindingsOn(mboundView06);
    executeBindingsOn(mboundView07);
    executeBindingsOn(progress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Progress
    flag mapping end*/
}
