/*
 * Implements the participant row binding, loading a member's avatar and name into the row.
 * setMember, called directly or through setVariable with id 37, stores the member, sets dirty bit
 * 0x1 and requests a rebind. executeBindings reads the avatar url, default avatar and name, then
 * hands the first two to ImageBindingAdapters.loadImage and the name to the title. An included
 * divider binding is kept as a contained binding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.model.MemberModel;

public class ListItemAppointmentParticipantBindingImpl extends ListItemAppointmentParticipantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the icon, 2 the title, 3 the divider binding and 4 the icon
        // container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 0 includes layout_divider, and that its binding goes into
        // slot 3.
        sIncludes.setIncludes(0
            , new String[] {"layout_divider"}
            , new int[] {3}
            , new int[] {R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding dividerBinding;

    public ListItemAppointmentParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemAppointmentParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observed field is registered here, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The icon and the title have their lookup tags cleared; the icon container, mapped by id,
        // is left as is.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerBinding = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3];
        // Lets this binding drive the divider, so invalidating, checking pending work and
        // executing all reach it from here.
        setContainedBinding(this.dividerBinding);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind bit; the divider is invalidated too so both bind on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the member property id; other ids return false so the caller knows the variable
        // was not taken.
        if (37 == variableId) {
            setMember((MemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable MemberModel Member) {
        this.mMember = Member;
        synchronized(this) {
            // 0x1 marks the member as changed; ORing keeps a pending initial bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the divider observes with the same lifecycle.
        dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String memberAvatarUrl = null;
        com.dortavio.lifeguard.model.MemberModel member = mMember;
        android.graphics.drawable.Drawable memberDefaultAvatar = null;
        java.lang.String memberName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is the member bit (0x1) or the initial bit (0x2); either one triggers a fresh read
        // of all three values.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null member leaves avatar url, default avatar and name null, so loadImage gets
                // two nulls and the title text is set to null.
                if (member != null) {
                    // read member.getDefaultAvatar()
                    memberDefaultAvatar = member.getDefaultAvatar();
                    // read member.AvatarUrl
                    memberAvatarUrl = member.getAvatarUrl();
                    // read member.Name
                    memberName = member.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives both the url and the member's default drawable; the choice
            // between them is made inside ImageBindingAdapters.
            com.dortavio.lifeguard.components.databinding.ImageBindingAdapters.loadImage(this.icon, memberAvatarUrl, memberDefaultAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, memberName);
        }
            // Runs the divider's pending bindings on every pass, whatever the dirty bits here
            // were.
            executeBindingsOn(dividerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
