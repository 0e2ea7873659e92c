/*
 * Binds the symptom-input layout to fourteen id-mapped views and holds no bound variables, so its
 * binding pass only clears the dirty state. The static id table tells mapBindings which array slot
 * each view lands in. The private constructor hands slots 1 to 14 to the parent's fields in that
 * order and keeps slot 0 as the root LinearLayout. Every construction ends by marking the binding
 * dirty and requesting a rebind, and executeBindings later resets the flags that
 * hasPendingBindings reads.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class LayoutSymptomEsasInputBindingImpl extends LayoutSymptomEsasInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // numbering starts at 1 and must match the casts in the private constructor; for example,
        // btnNo goes to slot 1 and is cast to RadioButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNo, 1);
        sViewsWithIds.put(R.id.btnYes, 2);
        sViewsWithIds.put(R.id.concernPanel, 3);
        sViewsWithIds.put(R.id.concernSymptomContainer, 4);
        sViewsWithIds.put(R.id.concernSymptomScale, 5);
        sViewsWithIds.put(R.id.durations, 6);
        sViewsWithIds.put(R.id.symptomName, 7);
        sViewsWithIds.put(R.id.symptomScale, 8);
        sViewsWithIds.put(R.id.symptomScalePanel, 9);
        sViewsWithIds.put(R.id.symptomScaleVisualizer, 10);
        sViewsWithIds.put(R.id.tooltipSlider, 11);
        sViewsWithIds.put(R.id.txtDescription, 12);
        sViewsWithIds.put(R.id.txtSeverityScaleDescription, 13);
        sViewsWithIds.put(R.id.yesNoPanel, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSymptomEsasInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array size: the root in slot 0 plus the 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutSymptomEsasInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Slot 0 is the layout root; clearing its tag removes the marker used during lookup before
        // setRootTag attaches this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it replaces
        // that value with the single invalidate bit.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables, so a pass only clears the flags; hasPendingBindings
        // then returns false until invalidateAll is called again.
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
