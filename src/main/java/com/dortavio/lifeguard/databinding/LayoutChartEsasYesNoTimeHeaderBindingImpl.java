/*
 * Binds the chart time-header layout: it finds the views in the inflated tree, owns an included
 * divider binding, and fills seven hour labels from ChartTimeHeader.print. Construction maps the
 * views into a ten-slot array, stores them, clears their binding tags and calls invalidateAll,
 * which sets dirty flag 0x1 and requests a rebind. executeBindings later consumes that flag,
 * writes the labels, and then runs the divider's pending bindings. mDirtyFlags is read and cleared
 * under the object's lock. No variables or observable fields are bound, so the labels are
 * rewritten only after an invalidation.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class LayoutChartEsasYesNoTimeHeaderBindingImpl extends LayoutChartEsasYesNoTimeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root LinearLayout, 1 to 7 are the hour labels, 8 is the
        // included layout_divider binding, and 9 is the guideline, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {8},
            new int[] {R.layout.layout_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @Nullable
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public LayoutChartEsasYesNoTimeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutChartEsasYesNoTimeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run in label order 0, 4, 8, 12, 16, 20, 24. So txtTime4 comes from slot 2 and
        // txtTime12 from slot 4, even though the parent constructor takes them in a different
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[8];
        // Registers the divider as a child binding of this one, so it joins this binding's rebind
        // handling.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.txtTime0.setTag(null);
        this.txtTime12.setTag(null);
        this.txtTime16.setTag(null);
        this.txtTime20.setTag(null);
        this.txtTime24.setTag(null);
        this.txtTime4.setTag(null);
        this.txtTime8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single bit 0x1 before the first pass.
                mDirtyFlags = 0x1L;
        }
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
        // Pending work in the included divider counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, because this binding stores no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included divider uses the same lifecycle as this layout.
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
            // The flags are copied and zeroed under the lock. An invalidateAll that runs during
            // binding then sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime0, com.dortavio.lifeguard.ui.main.notebook.trends.view.esas.ChartTimeHeader.print(getRoot().getContext(), 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime12, com.dortavio.lifeguard.ui.main.notebook.trends.view.esas.ChartTimeHeader.print(getRoot().getContext(), 12));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime16, com.dortavio.lifeguard.ui.main.notebook.trends.view.esas.ChartTimeHeader.print(getRoot().getContext(), 16));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime20, com.dortavio.lifeguard.ui.main.notebook.trends.view.esas.ChartTimeHeader.print(getRoot().getContext(), 20));
            // txtTime24 is printed from hour 0, which gives it the same text as txtTime0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime24, com.dortavio.lifeguard.ui.main.notebook.trends.view.esas.ChartTimeHeader.print(getRoot().getContext(), 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime4, com.dortavio.lifeguard.ui.main.notebook.trends.view.esas.ChartTimeHeader.print(getRoot().getContext(), 4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime8, com.dortavio.lifeguard.ui.main.notebook.trends.view.esas.ChartTimeHeader.print(getRoot().getContext(), 8));
        }
        // Sits outside the flag check, so the divider's pending bindings are applied even when
        // nothing in this layout was dirty.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
