/*
 * Creates the reconciliation row's binding by locating its views and handing them to the base
 * class, while keeping the included divider's binding. mapBindings fills a twelve-slot array: slot
 * 0 is the root, slot 1 the divider included in it, and slots 2 to 11 are views found by id
 * through sViewsWithIds. No layout variables exist, so executeBindings only clears the dirty mask
 * and forwards to the divider. The only pending state is that mask plus the divider's own.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemReconciliationElementBindingImpl extends ListItemReconciliationElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {R.layout.layout_divider});
        // Maps each view id to its slot; for example, R.id.icon goes to slot 3, which the
        // constructor casts to ImageView and passes up as icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconContainer, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtDescription, 5);
        sViewsWithIds.put(R.id.marks, 6);
        sViewsWithIds.put(R.id.added, 7);
        sViewsWithIds.put(R.id.warning, 8);
        sViewsWithIds.put(R.id.deleted, 9);
        sViewsWithIds.put(R.id.btnDelete, 10);
        sViewsWithIds.put(R.id.chkDelete, 11);
    }
    // views
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView0;

    public ListItemReconciliationElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemReconciliationElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: added comes
        // from slot 7, while rootView comes from slot 0, the layout root itself.
        super(bindingComponent, root, 0
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[8]
            );
        this.mboundView0 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1];
        // Links the divider to this binding so that its rebinds run within this one's cycle.
        setContainedBinding(this.mboundView0);
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first bind pass runs, which at least binds the
        // divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // The divider keeps separate dirty state, so it must be invalidated on its own.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads the old flags, because no expression depends on them; clearing
            // them is all that marks this binding as up to date.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included divider.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down to the divider as well.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}
