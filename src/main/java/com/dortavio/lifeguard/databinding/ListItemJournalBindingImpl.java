/*
 * Hands the views of list_item_journal to the superclass as typed references and runs a binding
 * cycle whose only effect is to clear its pending state. The constructor maps the layout, hands
 * the views over, tags the root and calls invalidateAll. invalidateAll sets one dirty bit and asks
 * for a rebind, and executeBindings later clears that bit, so hasPendingBindings reports true only
 * between the two calls.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

/**
 * Binds list_item_journal. It declares no variables and includes nothing; the adapter fills the
 * views it hands out.
 */
public class ListItemJournalBindingImpl extends ListItemJournalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the binding array, and slot 0 is kept for the root. Ten ids
        // plus the root give the array size of 11 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconContainer, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.unreadBadge, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtSubTitle, 5);
        sViewsWithIds.put(R.id.timeTextView, 6);
        sViewsWithIds.put(R.id.txtDescription, 7);
        sViewsWithIds.put(R.id.emotions, 8);
        sViewsWithIds.put(R.id.txtAttachments, 9);
        sViewsWithIds.put(R.id.txtPost, 10);
    }

    public ListItemJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array, with the root at index 0 and each mapped view at
        // the index given in sViewsWithIds. The private constructor then unpacks that array by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[3]
            );
        // mapBindings has already located this view, so its layout tag is cleared rather than left
        // on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x1, so the first rebind
        // runs and then leaves the flags at zero.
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
        // No variable is stored, yet the method reports true for every id it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so a rebind pass consists only of clearing the flag
            // under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
