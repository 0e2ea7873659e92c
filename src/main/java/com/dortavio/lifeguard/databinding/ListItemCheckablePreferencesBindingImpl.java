/*
 * Pushes a CheckableModel onto the preference row: the model's name goes to the title and its
 * checked state to the CheckBox, and an included divider layout is bound as a child. setModel or
 * invalidateAll set dirty bits and request a rebind. executeBindings later reads and clears the
 * bits under the lock, reads the model once, writes the views, and then runs the divider's pending
 * bindings. The divider shares invalidation, pending checks and the lifecycle owner with this
 * binding, so the two rebind together.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.CheckableModel;

public class ListItemCheckablePreferencesBindingImpl extends ListItemCheckablePreferencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_divider, whose binding is stored at slot 3; the four
        // slots are root, title at 1, checker at 2 and the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {3},
            new int[] {R.layout.layout_divider});
        // No id table is needed because checker and title are found through their lookup tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutDividerBinding mboundView01;

    public ListItemCheckablePreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCheckablePreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        // Lookup tags are cleared once the views are captured.
        this.checker.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutDividerBinding) bindings[3];
        // Registers the divider binding as a child so that it follows this binding's lifecycle and
        // rebind calls.
        setContainedBinding(this.mboundView01);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full refresh; it lies within the 0x3 mask that executeBindings
                // tests, so the views are rewritten even if no model was ever set.
                mDirtyFlags = 0x2L;
        }
        // The divider is invalidated too, so it refreshes in the same pass.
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
        // Pending work in the included divider counts as pending for this row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id that setModel announces is accepted; any other id returns false and
        // is ignored.
        if (39 == variableId) {
            setModel((CheckableModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CheckableModel Model) {
        // The field is written before the dirty bit, so any executeBindings that sees the bit
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the divider on the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together inside the lock, so a change that arrives
            // mid-rebind sets a bit anew and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelNameStr = null;
        boolean modelIsChecked = false;
        CheckableModel model = mModel;

        // 0x3 covers both the model bit and the invalidate bit. For example, after only setModel
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and both views are updated; a null model leaves
        // the defaults, an unchecked box and null title text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.name
                    modelNameStr = model.getName();
                    // read model.checked
                    modelIsChecked = model.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checker, modelIsChecked);
            TextViewBindingAdapter.setText(this.title, modelNameStr);
        }
        // Runs the divider's own pending bindings after this row's views are set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
