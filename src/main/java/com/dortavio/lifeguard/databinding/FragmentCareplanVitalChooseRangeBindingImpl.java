/*
 * Finds the views of the vital choose-range layout in one pass over the inflated tree and hands
 * them to the abstract parent's constructor. sViewsWithIds maps each view id to a slot in the
 * array that mapBindings fills, slot 0 being the root LinearLayout, and the private constructor
 * casts slots 1 to 17 in the exact order the parent constructor declares its parameters. The
 * layout has no variables or expressions, so the rebind cycle tracks one dirty bit: the
 * constructor calls invalidateAll, requestRebind later leads to executeBindings, and that only
 * clears mDirtyFlags.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentCareplanVitalChooseRangeBindingImpl extends FragmentCareplanVitalChooseRangeBinding  {

    /**
     * Null: mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array; indices 1 to 17 must
        // stay unique because the constructor reads each one by number. Example: R.id.headerTop
        // maps to 3, so bindings[3] is cast to TextView and becomes the headerTop argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerBottom, 1);
        sViewsWithIds.put(R.id.headerBottom, 2);
        sViewsWithIds.put(R.id.headerTop, 3);
        sViewsWithIds.put(R.id.leftBottomDecrement, 4);
        sViewsWithIds.put(R.id.leftBottomIncrement, 5);
        sViewsWithIds.put(R.id.leftTopDecrement, 6);
        sViewsWithIds.put(R.id.leftTopIncrement, 7);
        sViewsWithIds.put(R.id.measurementHeaderBottom, 8);
        sViewsWithIds.put(R.id.measurementHeaderTop, 9);
        sViewsWithIds.put(R.id.rightBottomDecrement, 10);
        sViewsWithIds.put(R.id.rightBottomIncrement, 11);
        sViewsWithIds.put(R.id.rightTopDecrement, 12);
        sViewsWithIds.put(R.id.rightTopIncrement, 13);
        sViewsWithIds.put(R.id.txtEditBottomHigh, 14);
        sViewsWithIds.put(R.id.txtEditBottomLow, 15);
        sViewsWithIds.put(R.id.txtEditTopHigh, 16);
        sViewsWithIds.put(R.id.txtEditTopLow, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 18 is the array size: one slot for the root plus the 17 id-mapped views; it must grow with
     * the table.
     */
    public FragmentCareplanVitalChooseRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; passing 0 as the local field count means the base class watches
     * no observable objects.
     */
    private FragmentCareplanVitalChooseRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            );
        // The root is not in sViewsWithIds; index 0 of the array holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point; this call
        // narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below; any nonzero value marks the binding
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so threads see the value consistently; it
        // stays true from construction until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, since no field exists here to hold a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire rebind, since no view property is computed from data.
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
