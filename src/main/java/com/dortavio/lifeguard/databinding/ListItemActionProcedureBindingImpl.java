/*
 * Implements the procedure item binding by mapping the inflated tree into ten slots: slot 0 is the
 * root LinearLayout, slot 1 the included layout_divider binding, and slots 2 to 9 the views listed
 * in sViewsWithIds. Those eight views go to the abstract base; no variables or observable fields
 * are bound, so a binding pass only clears the dirty flag and runs the divider's bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are forwarded to the divider so
 * both stay in step.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemActionProcedureBindingImpl extends ListItemActionProcedureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten matches the slot count given to mapBindings; the include on slot 0 puts the divider
        // binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        // Each id maps to the slot the private constructor casts, so an index changed here must
        // change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_data_container, 2);
        sViewsWithIds.put(R.id.iconContainer, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title_scroll, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtMiddle, 7);
        sViewsWithIds.put(R.id.txtBottom, 8);
        sViewsWithIds.put(R.id.submit_action, 9);
    }
    // views
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ListItemActionProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor reads
        // any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemActionProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dortavio.lifeguard.components.widget.ClickableCheckBox) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1];
        // Registers the divider as a child binding so it is rebound together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag used during mapping; setRootTag then stores this binding on
        // root so a later bind(view) finds it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag and means rebind everything; the initial all-ones
                // value also counts as dirty.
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
        // Changes queued in the divider count as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider observes the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock so an invalidateAll racing with this pass either is consumed
            // now or sets the flag again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the divider's own bindings, since this binding has none to apply.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
