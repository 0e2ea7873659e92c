/*
 * Binds a ProgramModel to a list row that holds a checkbox, a title and an included divider
 * layout. The constructor finds the views once through mapBindings, which fills a four-slot array.
 * setModel stores the model and raises a dirty bit. Later, executeBindings copies the model's text
 * and checked state into the views and then runs the divider's own bindings. The dirty state is a
 * long bit mask guarded by synchronized(this): 0x1 means the model changed and 0x2 means a full
 * invalidation.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.webapi.response.ProgramModel;

public class ListItemProgramCheckBindingImpl extends ListItemProgramCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has four slots, the same count passed to mapBindings, so indices 0 to 3 are
        // valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) includes layout_divider, and that included layout's binding object is
        // placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {3},
            new int[] {R.layout.layout_divider});
        // No view is looked up by id; the checkbox (slot 2) and the title (slot 1) are found
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView01;

    public ListItemProgramCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemProgramCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag that marked the view for lookup leaves the tag free once mapping is
        // done; the same happens for the root and the title below.
        this.checker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3];
        // Registering the divider as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.title.setTag(null);
        setRootTag(root);
        // Flags everything dirty in the constructor, so the first frame shows the model's values,
        // or the empty defaults if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is fine here, because 0x2 falls inside the 0x3
                // mask that executeBindings tests, just as the model bit does.
                mDirtyFlags = 0x2L;
        }
        // The divider is invalidated as well, because it keeps its own dirty state.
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
        // A binding counts as pending if either its own mask or the nested divider still has work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39: id of the "model" variable
        if (39 == variableId) {
            setModel((ProgramModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no variable with
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProgramModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Uses OR so a pending full-invalidation bit (0x2) is not lost when the model bit is
            // added.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the model property (id 39) changed before the
        // rebind is scheduled.
        notifyPropertyChanged(39);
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
            // Reads and clears the mask under the lock, so a setModel that runs during binding
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        boolean modelChecked = false;
        com.dortavio.lifeguard.webapi.response.ProgramModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelText null and modelChecked false, so the row shows no
                // title and an unchecked box.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.checked
                    modelChecked = model.isChecked();
                }
        }
        // For example, after setModel the mask is 0x1 and 0x1 & 0x3 = 1, so both views update;
        // after invalidateAll it is 0x2 and 0x2 & 0x3 = 2, so they update too.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checker, modelChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelText);
        }
        // The divider is bound after this row's own views.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included divider shares it.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
