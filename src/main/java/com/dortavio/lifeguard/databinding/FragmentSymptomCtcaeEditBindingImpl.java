/*
 * Concrete binding for the symptom-edit layout. It finds the root ScrollView and seven id-mapped
 * views, passes the seven to the base class and keeps the ScrollView for itself. There are no
 * variables or expressions, so executeBindings only clears the dirty flag that invalidateAll
 * raised.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentSymptomCtcaeEditBindingImpl extends FragmentSymptomCtcaeEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 1 to 7 of the 8-slot array; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.questionList, 2);
        sViewsWithIds.put(R.id.concernPanel, 3);
        sViewsWithIds.put(R.id.chkYes, 4);
        sViewsWithIds.put(R.id.txtYes, 5);
        sViewsWithIds.put(R.id.chkNo, 6);
        sViewsWithIds.put(R.id.txtNo, 7);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    public FragmentSymptomCtcaeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSymptomCtcaeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots come out of
        // sequence: chkNo takes slot 6 and chkYes slot 4, matching the ids registered above.
        super(bindingComponent, root, 0
            , (com.dortavio.lifeguard.components.widget.CircleCheckBox) bindings[6]
            , (com.dortavio.lifeguard.components.widget.CircleCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The base type has no field for the root ScrollView, so only this subclass holds it.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Raises bit 0x1 and queues a pass, which just clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
