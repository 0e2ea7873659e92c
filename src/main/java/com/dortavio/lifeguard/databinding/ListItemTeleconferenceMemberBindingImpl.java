/*
 * Binds a User to a list row: the full name goes into the first text view and the role into the
 * second, and two boolean checks on the user decide whether the role text and the reminder button
 * are shown. setUser, or setVariable with id 71, stores the user, sets dirty bit 0 and requests a
 * rebind. executeBindings then copies and clears the dirty bits under the lock and writes to the
 * views only when bit 0 or bit 1 was set. The avatar and reminder button are found by id through
 * sViewsWithIds, while the root and both text views are reached by binding index.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemTeleconferenceMemberBindingImpl extends ListItemTeleconferenceMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The avatar takes slot 3 and the reminder
        // button slot 4, after the root and the two text views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.btnSendReminder, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemTeleconferenceMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover every slot used, 0 to 4. mapBindings fills that array, and the
        // private constructor casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTeleconferenceMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable local fields are watched, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been located through it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs a first pass so the views are filled even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). executeBindings tests the mask 0x3, so this bit alone is
                // enough to write the views, with null text and both views hidden when mUser is
                // still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted, and it is routed to setUser. Any other id changes nothing and
        // returns false.
        if (71 == variableId) {
            setUser((com.dortavio.lifeguard.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dortavio.lifeguard.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as the 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            // The flags are copied and cleared in one locked step. A setUser call that lands
            // during the pass then sets a fresh bit and causes another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userRole = null;
        boolean displayRole = false;
        boolean displayReminder = false;
        com.dortavio.lifeguard.model.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user all four locals keep their defaults, so both texts are set to
                // null and both flags are false.
                if (user != null) {
                    // read user.getFullName()
                    userName = user.getFullName();
                    // read user.getRole()
                    userRole = user.getRole();
                    // read user.displayRole()
                    displayRole = user.displayRole();
                    // read user.displayReminder()
                    displayReminder = user.displayReminder();
                }
        }
        // Example: after setUser the flags are 0x1, and 0x1 & 0x3 = 1, so all four view updates
        // run.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userRole);
            // GONE, rather than INVISIBLE, also frees the space the view would take in the row.
            this.mboundView2.setVisibility(displayRole ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btnSendReminder.setVisibility(displayReminder ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
