/*
 * Binds the confirm-save-action layout by mapping twelve view ids to slots 1 to 12 of a bindings
 * array. It fills that array from the inflated tree and passes the slots, cast to their widget
 * types, to the parent constructor in the order of the parent's fields. The root LinearLayout sits
 * in slot 0 and is kept privately. With no variables or observed fields, invalidateAll sets the
 * dirty flag and executeBindings clears it, with no view updates in between.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentConfirmSaveActionBindingImpl extends FragmentConfirmSaveActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number must match the index cast in the private constructor; swapping two
        // puts a view into the wrong typed field or throws ClassCastException.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnPanel, 2);
        sViewsWithIds.put(R.id.btnProof, 3);
        sViewsWithIds.put(R.id.btnProofConfirm, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
        sViewsWithIds.put(R.id.editComment, 6);
        sViewsWithIds.put(R.id.editCommentPanel, 7);
        sViewsWithIds.put(R.id.processingProgress, 8);
        sViewsWithIds.put(R.id.proofLayout, 9);
        sViewsWithIds.put(R.id.subTitle, 10);
        sViewsWithIds.put(R.id.thanksPanel, 11);
        sViewsWithIds.put(R.id.txtItems, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConfirmSaveActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 for the root plus twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmSaveActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view before setRootTag stores this binding on root,
        // where DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is returned for any
            // id.
            return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
