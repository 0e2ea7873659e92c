/*
 * Pushes a dialog CheckableModel into a check row: its checked state goes to the check box and its
 * title to the text view, while the included divider binding is kept in step. setModel sets dirty
 * bit 0x1 and invalidateAll sets 0x2. Either one leads to executeBindings, which takes and clears
 * the bits under the lock, reads the model once and writes both views. Fields inside the model are
 * not observed, so a change made inside the model shows only after setModel or invalidateAll is
 * called again.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemCheckBindingImpl extends ListItemCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout is at 0, title at 1, the check box at 2, and the
        // divider include, declared inside slot 0, at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {3},
            new int[] {R.layout.layout_divider});
        // No view needs an id-only slot, because every view here has a tag-based slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView01;

    public ListItemCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field of the model is observed, so there is nothing
        // for onFieldChange to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that located these views are cleared once the views are held in fields.
        this.checker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3];
        // Makes this binding the container of the divider binding, so the divider's rebinds go
        // through it.
        setContainedBinding(this.mboundView01);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes the views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping a pending 0x1, because 0x2 alone already makes
                // executeBindings rewrite both views.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the divider counts as pending, because executeBindings is what
        // flushes it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id this binding accepts. A non-null value of another type under
        // that id fails the cast with ClassCastException.
        if (39 == variableId) {
            setModel((com.dortavio.lifeguard.components.dialog.CheckableModel) variable);
        }
        else {
            // Any other id returns false, so the caller can see that the variable is not declared
            // for this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dortavio.lifeguard.components.dialog.CheckableModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the views themselves are refreshed.
        notifyPropertyChanged(39);
        // Schedules the pass instead of binding at once, so several setter calls made close
        // together collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setModel on another thread during
        // the pass sets new bits instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        // Read once into a local, so the null check and both getters act on the same model.
        com.dortavio.lifeguard.components.dialog.CheckableModel model = mModel;
        boolean modelChecked = false;

        // For example, after setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll it is 0x2, also nonzero. Either way both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: the title text is set to null and
                // the box is unchecked.
                if (model != null) {
                    // read model.checked
                    modelChecked = model.isChecked();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checker, modelChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        // The divider's pending bindings run on every pass, even when neither bit is set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
