/*
 * Concrete binding that copies a schedule tab's week day and printed date into two text views.
 * setTab stores the tab and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a
 * rebind. executeBindings then takes and clears the bits under the instance lock; if either bit
 * was set, it reads the tab and pushes both strings into the views. The dirty word is the only
 * state that the setters and the binding pass share.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

/**
 * Binds a ScheduleTab onto list_item_schedule_tab: the week day and the printed date.
 */
public class ListItemScheduleTabBindingImpl extends ListItemScheduleTabBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the foreground image is found by id, and it lands in slot 3 of the four-slot array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foreground, 3);
    }

    /**
     * Four slots match the highest index read from bindings, which is 3.
     */
    public ListItemScheduleTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemScheduleTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the view tags once mapBindings has found the views.
        this.rootLayout.setTag(null);
        this.txtDate.setTag(null);
        this.txtWeekDay.setTag(null);
        // Attaches this binding to the root, so a later bind on the same view can return it
        // instead of building another.
        setRootTag(root);
        // Runs last so that the first pass fills both texts even if setTab is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests 0x3,
                // which also covers any pending tab bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, including the all-ones start value.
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
        // 66 is the id this binding uses for the tab; any other id returns false, so a caller
        // knows the variable was not taken.
        if (66 == variableId) {
            setTab((com.dortavio.lifeguard.ui.main.schedule.adapter.model.ScheduleTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(@Nullable com.dortavio.lifeguard.ui.main.schedule.adapter.model.ScheduleTab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // The field is written before the bit, so the pass that follows reads the new tab.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 66 changed; the view update itself comes from
        // the rebind below.
        notifyPropertyChanged(66);
        super.requestRebind();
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
            // Copying and then zeroing under the lock means a setTab arriving mid-pass leaves a
            // fresh bit for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dortavio.lifeguard.ui.main.schedule.adapter.model.ScheduleTab tab = mTab;
        java.lang.String tabWeekDay = null;
        java.lang.String tabPrintDate = null;

        // Example: after setTab only 0x1 is set, and 0x1 & 0x3 = 0x1 is nonzero, so both getters
        // run; with no bits set the views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null tab every value keeps its default.
                if (tab != null) {
                    // read tab.getWeekDay()
                    tabWeekDay = tab.getWeekDay();
                    // read tab.printDate()
                    tabPrintDate = tab.printDate();
                }
        }
        // Same mask as the read step, so values are written exactly when they were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings go to setText when the tab is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, tabPrintDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeekDay, tabWeekDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
    flag mapping end*/
}
