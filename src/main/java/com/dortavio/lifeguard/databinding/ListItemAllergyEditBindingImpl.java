/*
 * Implements the allergy edit item binding. The constructor maps four view slots, passes the
 * delete button, remove icon and swipe root to the base class, keeps the name text view itself,
 * and calls invalidateAll to schedule a first bind. setName, called directly or through
 * setVariable with id 45, stores the value, sets dirty bit 0x1, notifies observers and requests a
 * rebind. executeBindings takes and clears the dirty bits under the lock and writes the name into
 * the text view when either the name bit or the initial bit is set.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;

public class ListItemAllergyEditBindingImpl extends ListItemAllergyEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the delete button (slot 2) and the remove icon (slot 3) are mapped by id; slot 1,
        // the name text view, and slot 0, the swipe layout root, are not in this map.
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.remove, 3);
    }
    // views
    @NonNull
    private final TextView nameText;

    public ListItemAllergyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAllergyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[0]
            );
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        // Here the swipe layout is also the root view (slot 0), so its tag is cleared before
        // setRootTag marks it with this binding.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind bit; it replaces any other bits so that the next pass
                // rewrites the name text.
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
        // 45 is the name property id; any other id returns false, telling the caller this binding
        // did not take the variable.
        if (45 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // ORing keeps bits that are already pending, such as 0x2 from invalidateAll, so a
            // single rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mName is read after the dirty bits are taken, so a setName that arrives after the lock
        // sets its bit again and runs another pass.
        java.lang.String nameName = mName;
        // 0x3 is the name bit or the initial bit; right after construction dirtyFlags is 0x2 and
        // the text is still set, possibly to null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
