/*
 * Implements the custom-action item binding by mapping the inflated view tree into a twelve-slot
 * array and passing each slot to the abstract base. Slot 0 is the root LinearLayout, slot 1 the
 * binding of the included layout_divider, and slots 2 to 11 the views listed in sViewsWithIds. No
 * variables or observable fields are bound, so a binding pass only clears the dirty flag and then
 * runs the divider's bindings. The divider is kept in step by forwarding invalidation,
 * pending-binding checks and the lifecycle owner to it.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemActionCustomBindingImpl extends ListItemActionCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the slot count given to mapBindings; the include declared on slot 0 puts
        // the divider binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        // Maps each view id to its slot; the private constructor casts these same slots, so an
        // index changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_data_container, 2);
        sViewsWithIds.put(R.id.iconContainer, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtMiddle, 6);
        sViewsWithIds.put(R.id.txtBottom, 7);
        sViewsWithIds.put(R.id.skip_action, 8);
        sViewsWithIds.put(R.id.value_container, 9);
        sViewsWithIds.put(R.id.value, 10);
        sViewsWithIds.put(R.id.value_label, 11);
    }
    // views
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ListItemActionCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor reads
        // any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemActionCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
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
        // Changes queued in the divider count as pending here too, so a caller checking this
        // binding sees both.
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
