/*
 * Binds the view-more item's layout without any data: the constructor maps the button, the badge
 * panel and the badge view into a four-slot array and casts them into the parent's fields. It then
 * tags the root and requests one rebind. A rebind has nothing to apply, so it only clears the
 * dirty flag.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListIemViewMoreBindingImpl extends ListIemViewMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids in the layout and values are slots in the bindings array; the
        // constructor casts slots 1 to 3 back out, so any change here must match the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btnViewMore, 1);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.viewMoreBadgePanel, 2);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.badges, 3);
    }

    public ListIemViewMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 holds the root and slots 1 to 3 the views with ids above; sIncludes
        // is null because no other layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListIemViewMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root is cast from slot 0 into viewMore; its tag is cleared before setRootTag stores
        // this binding on it.
        this.viewMore.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in hasPendingBindings and executeBindings, so a 64-bit
        // write is never seen half done.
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
        // With no variables, a rebind only resets the flag; after it, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
