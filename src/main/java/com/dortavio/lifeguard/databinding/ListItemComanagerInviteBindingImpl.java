/*
 * Fills an invite row from an Invite and an isLast flag, and keeps the included divider binding in
 * step. setInvite, setIsLast and divider changes set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes those bits, adds derived bits from the values, and
 * rewrites only the views whose inputs changed. The stored bits are 0x1 divider, 0x2 invite, 0x4
 * isLast and 0x8 full invalidation; 0x10/0x20 and 0x40/0x80 are added during a pass for the two
 * outcomes of isLast and of a null user name. Invalidation, pending checks, the lifecycle owner
 * and the binding pass are all forwarded to the divider.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemComanagerInviteBindingImpl extends ListItemComanagerInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the view in slot 1 includes layout_divider, and that layout's binding goes
        // into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_divider"}
            , new int[] {4}
            , new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        // Views that have ids but no expressions take slots 5 to 8. Slot 0 is the SwipeableLayout
        // root, slot 2 the title and slot 3 the e-mail text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btnDelete, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconContainer, 6);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.avatar, 7);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.arrow, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListItemComanagerInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemComanagerInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the divider binding, which is what
        // onFieldChange listens to.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the divider as a child binding, so its property changes arrive in
        // onFieldChange.
        setContainedBinding(this.divider);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.txtEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes the text, visibility and title blocks below run, since each of
                // their masks includes it.
                mDirtyFlags = 0x8L;
        }
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the divider has unexecuted bindings.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31 and 33 select the invite and the last-row flag. The boolean cast unboxes, so the
        // isLast value must be a non-null Boolean.
        if (31 == variableId) {
            setInvite((com.dortavio.lifeguard.db.model.Invite) variable);
        }
        else if (33 == variableId) {
            setIsLast((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvite(@Nullable com.dortavio.lifeguard.db.model.Invite Invite) {
        this.mInvite = Invite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included divider binding as to this row.
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(LayoutDividerBinding Divider, int fieldId) {
        switch (fieldId) {
            case 0: {
                // fieldId 0 is the catch-all property id. It sets bit 0x1, which no view block
                // below tests, so the following pass only runs the divider's own bindings.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setter called during the pass
        // schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortavio.lifeguard.db.model.Invite invite = mInvite;
        boolean isLast = mIsLast;
        java.lang.String androidTextCombine = null;
        java.lang.String inviteUserName = null;
        int isLastBooleanGONEVISIBLE = 0;
        boolean invitedUsernameIsNull = false;
        java.lang.String invitedUserNameCombine = null;
        java.lang.String invitedEmail = null;

        // Runs when the invite changed or on full invalidation (0x2 | 0x8); a null invite is read
        // as a null user name.
        if ((dirtyFlags & 0xaL) != 0) {

                if (invite != null) {
                    // read invite.userName
                    inviteUserName = invite.getUserName();
                }
                // read invite.userName == null
                invitedUsernameIsNull = inviteUserName == null;
                // Records which text branch is needed: 0x80 for the e-mail alone, 0x40 for the
                // name followed by the e-mail.
                dirtyFlags |= invitedUsernameIsNull ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // isLast true hides the divider with GONE; false shows it with VISIBLE.
                dirtyFlags |= isLast ? 0x20L : 0x10L;

                // read isLast ? GONE : VISIBLE
                isLastBooleanGONEVISIBLE = ((isLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // the e-mail is shown on its own or after the user name
        if ((dirtyFlags & 0xc0L) != 0) {

                // One of the two derived bits is set exactly when the invite block ran, so the
                // e-mail is read whenever the text is rebuilt.
                if (invite != null) {
                    // read invite.email
                    invitedEmail = invite.getEmail();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Example: a user name U and an e-mail E give "U E".
                invitedUserNameCombine = inviteUserName + " " + invitedEmail;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null user name gives the e-mail alone. With a null invite both values are
                // null, so the text becomes null.
                androidTextCombine = invitedUsernameIsNull ? invitedEmail : invitedUserNameCombine;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is set on the divider's root view, because the included layout is held as
            // a binding.
            this.divider.getRoot().setVisibility(isLastBooleanGONEVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The title is a fixed string resource, so it is written only on a full invalidation
            // (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleTextView.getResources().getString(com.dortavio.lifeguard.R.string.Pending_invitation));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, androidTextCombine);
        }
        // Runs the divider's pending bindings after this row's own views are set.
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
