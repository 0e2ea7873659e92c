/*
 * Keeps a MedicalHistoryItemModel in sync with an editable row. Calling setItem, or setVariable
 * with id 34, stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings swaps the flags out under the lock and, if either bit was set, reads
 * the name, both date strings and the editable flag from the item. It then writes them to the name
 * field and the two date views, and enables or disables the name field.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemMedicalHistoryEditBindingImpl extends ListItemMedicalHistoryEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDelete, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.remove, 3);
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.txtEndDate, 5);
        // Six ids plus the root in slot 0 give the array size of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.txtStartDate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemMedicalHistoryEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemMedicalHistoryEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view has been located, so its binding tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation rewrites all the views
                // whether or not an item has been set.
                mDirtyFlags = 0x2L;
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
        // Id 34 is the only id this binding accepts. Any other id returns false, so the caller can
        // tell that the variable is not part of this layout.
        if (34 == variableId) {
            setItem((com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidation. For example, an unprocessed 0x2 becomes 0x3, and a
            // single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks on this binding are told about id 34 before the rebind is
        // scheduled.
        notifyPropertyChanged(34);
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
            // The flags are read and reset inside one lock. An item set while this pass is running
            // marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemStart = null;
        java.lang.String itemEnd = null;
        boolean itemEditable = false;
        com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryItemModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the item is null, all three strings stay null and itemEditable stays false.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.startDateToString()
                    itemStart = item.startDateToString();
                    // read item.endDateToString()
                    itemEnd = item.endDateToString();
                    // read item.isEditable()
                    itemEditable = item.isEditable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding does not reset what is showing in the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            // A null item leaves itemEditable false, so the name field is disabled until an
            // editable item is bound.
            this.name.setEnabled(itemEditable);
            // A null item passes null here, which clears the date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStartDate, itemStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEndDate, itemEnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
