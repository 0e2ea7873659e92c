/*
 * Maps the inflated group_view_history views into the typed fields and copies a HistoryGroup's
 * values into them. setGroup stores the group and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. Either bit makes the next executeBindings read year, week day, day-month and isToday and
 * write them into the texts, colours, marker state and year visibility. An included divider
 * binding is carried as a child, and invalidation, pending checks, lifecycle owner and binding
 * passes are all forwarded to it. The dirty flags are read and written under the instance lock.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;

public class GroupViewHistoryBindingImpl extends GroupViewHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots hold every mapped view; slot 5 is the LinearLayout whose include of
        // layout_divider lands in slot 6 as a child binding.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"layout_divider"},
            new int[] {6},
            new int[] {R.layout.layout_divider});
        // Views located by resource id rather than by binding tag take the last slots, 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.scrolledHeader, 8);
        sViewsWithIds.put(R.id.cells, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView51;

    public GroupViewHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 root, 1 day-month, 2 year, 3 week day, 4 today marker, 5 divider container, 6
     * divider binding, 7 header, 8 scrolled header, 9 cells; super takes them in its own parameter
     * order, not slot order.
     */
    private GroupViewHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag that mapBindings used to find this view.
        this.groupRoot.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[6];
        // Registers the divider as a contained binding so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView51);
        this.todayMarker.setTag(null);
        this.txtDayMonth.setTag(null);
        this.txtWeekDay.setTag(null);
        this.txtYear.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the root view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before any group is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings reacts to
                // either bit the same way, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider also counts as pending here.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the "group" variable
        if (27 == variableId) {
            setGroup((com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryGroup) variable);
        }
        else {
            // Any other id is left untouched and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryGroup Group) {
        // The field is written before the flag is set, so the pass that sees the flag reads the
        // new group.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Only schedules a pass; call executePendingBindings when the views must reflect the group
        // at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a HistoryGroup does not rebind on
        // its own; only setGroup or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setGroup that arrives mid-pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupYear = null;
        boolean groupIsToday = false;
        com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryGroup group = mGroup;
        java.lang.String groupWeekDay = null;
        java.lang.String groupDayMonth = null;
        int groupIsTodayViewGONEViewVISIBLE = 0;
        int groupIsTodayViewTxtWeekDayColorColorTitle = 0;
        int groupIsTodayViewTxtDayMonthColorColorTitle = 0;

        // Runs on either bit: 0x1 from setGroup or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group the strings stay null and isToday stays false, so the header
                // binds as a non-today group.
                if (group != null) {
                    // read group.year
                    groupYear = group.getYear();
                    // read group.weekDay
                    groupWeekDay = group.getWeekDay();
                    // read group.isToday
                    groupIsToday = group.isToday();
                    // read group.dayMonth
                    groupDayMonth = group.getDayMonth();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(groupIsToday) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read group.isToday ? View.GONE : View.VISIBLE
                groupIsTodayViewGONEViewVISIBLE = ((groupIsToday) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read group.isToday ? @color/link : @color/title
                groupIsTodayViewTxtWeekDayColorColorTitle = ((groupIsToday) ? (getColorFromResource(txtWeekDay, R.color.link)) : (getColorFromResource(txtWeekDay, R.color.title)));
                // read group.isToday ? @color/link : @color/title
                groupIsTodayViewTxtDayMonthColorColorTitle = ((groupIsToday) ? (getColorFromResource(txtDayMonth, R.color.link)) : (getColorFromResource(txtDayMonth, R.color.title)));
        }
        // Example: isToday true gives an enabled marker, week day and day-month in the link colour
        // and a hidden year; false gives the title colour and a visible year.
        if ((dirtyFlags & 0x3L) != 0) {

            this.todayMarker.setEnabled(groupIsToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDayMonth, groupDayMonth);
            this.txtDayMonth.setTextColor(groupIsTodayViewTxtDayMonthColorColorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeekDay, groupWeekDay);
            this.txtWeekDay.setTextColor(groupIsTodayViewTxtWeekDayColorColorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, groupYear);
            this.txtYear.setVisibility(groupIsTodayViewGONEViewVISIBLE);
        }
        // The divider's own pending work runs at the end of every pass, even when this binding had
        // no dirty bits.
        executeBindingsOn(mboundView51);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
