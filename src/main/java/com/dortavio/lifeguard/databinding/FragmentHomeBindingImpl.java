/*
 * Binds the home fragment's view tree. Static tables name the views that host included layouts and
 * the slots that the remaining id-bearing views take. The constructor walks the inflated root into
 * a 64-slot array and passes each slot, cast to its type, to the parent class. Eight included
 * layouts become child bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all eight. One long, mDirtyFlags, guarded by this object's lock,
 * records pending work: bits 0x1 to 0x20 mark changes reported by six children, and bit 0x40 asks
 * for the four section titles to be set from string resources.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;

/**
 * Concrete binding for the home layout; the parent class holds the view fields that this
 * constructor fills.
 */
@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Per host slot, the layouts it includes, the slots their bindings take and their layout
     * resources; mapBindings reads this to create the child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 64 slots, 0 to 63, the same count the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // Slot 1 hosts a layout_collapsible_header include whose binding lands in slot 9; the
        // constructor later casts bindings[1] to RelativeLayout and bindings[9] to
        // LayoutCollapsibleHeaderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_collapsible_header"},
            new int[] {9},
            new int[] {R.layout.layout_collapsible_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_collapsible_header"},
            new int[] {10},
            new int[] {R.layout.layout_collapsible_header});
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {11},
            new int[] {R.layout.layout_empty});
        sIncludes.setIncludes(4, 
            new String[] {"layout_collapsible_header"},
            new int[] {12},
            new int[] {R.layout.layout_collapsible_header});
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty"},
            new int[] {13},
            new int[] {R.layout.layout_empty});
        sIncludes.setIncludes(6, 
            new String[] {"layout_collapsible_header"},
            new int[] {14},
            new int[] {R.layout.layout_collapsible_header});
        // Slots 7 and 8 each include layout_divider, bound in slots 15 and 16; those two bindings
        // are kept here as mboundView7 and mboundView8, since the parent constructor takes neither
        // slot.
        sIncludes.setIncludes(7, 
            new String[] {"layout_divider"},
            new int[] {15},
            new int[] {R.layout.layout_divider});
        sIncludes.setIncludes(8, 
            new String[] {"layout_divider"},
            new int[] {16},
            new int[] {R.layout.layout_divider});
        // Maps view ids to slots 17 to 63 so mapBindings can place those views; R.id.scrollHome,
        // for example, lands in slot 17, which the constructor casts to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollHome, 17);
        sViewsWithIds.put(R.id.contentRoot, 18);
        sViewsWithIds.put(R.id.welcome, 19);
        sViewsWithIds.put(R.id.txtWelcome, 20);
        sViewsWithIds.put(R.id.animationWelcome, 21);
        sViewsWithIds.put(R.id.profilePanel, 22);
        sViewsWithIds.put(R.id.iconContainer, 23);
        sViewsWithIds.put(R.id.avatar, 24);
        sViewsWithIds.put(R.id.avatarBottomLine, 25);
        sViewsWithIds.put(R.id.badgePanel, 26);
        sViewsWithIds.put(R.id.journalButton, 27);
        sViewsWithIds.put(R.id.journalImage, 28);
        sViewsWithIds.put(R.id.journalBadge, 29);
        sViewsWithIds.put(R.id.actionShimmer, 30);
        sViewsWithIds.put(R.id.actionButton, 31);
        sViewsWithIds.put(R.id.actionImage, 32);
        sViewsWithIds.put(R.id.actionBadge, 33);
        sViewsWithIds.put(R.id.actionText, 34);
        sViewsWithIds.put(R.id.textPanel, 35);
        sViewsWithIds.put(R.id.txtName, 36);
        sViewsWithIds.put(R.id.txtNextRecord, 37);
        sViewsWithIds.put(R.id.therapiesPanel, 38);
        sViewsWithIds.put(R.id.txtTherapiesHeader, 39);
        sViewsWithIds.put(R.id.therapies, 40);
        sViewsWithIds.put(R.id.expertList, 41);
        sViewsWithIds.put(R.id.btnAddMember, 42);
        sViewsWithIds.put(R.id.memberList, 43);
        sViewsWithIds.put(R.id.btnAddHcp, 44);
        sViewsWithIds.put(R.id.listHcp, 45);
        sViewsWithIds.put(R.id.listProvidersContacts, 46);
        sViewsWithIds.put(R.id.chatPanel, 47);
        sViewsWithIds.put(R.id.chatList, 48);
        sViewsWithIds.put(R.id.groupSchedule, 49);
        sViewsWithIds.put(R.id.txtScheduleGroupHeader, 50);
        sViewsWithIds.put(R.id.scheduleIconWrapper, 51);
        sViewsWithIds.put(R.id.appointmentCount, 52);
        sViewsWithIds.put(R.id.txtNotebookGroupHeader, 53);
        sViewsWithIds.put(R.id.notebookItems, 54);
        sViewsWithIds.put(R.id.itemHealthInfo, 55);
        sViewsWithIds.put(R.id.iconHealthInfo, 56);
        sViewsWithIds.put(R.id.itemCarePlan, 57);
        sViewsWithIds.put(R.id.itemHistory, 58);
        sViewsWithIds.put(R.id.itemTrends, 59);
        sViewsWithIds.put(R.id.measuresCount, 60);
        sViewsWithIds.put(R.id.itemLibrary, 61);
        sViewsWithIds.put(R.id.libraryIconLayout, 62);
        sViewsWithIds.put(R.id.newFilesBadge, 63);
    }
    /**
     * Divider binding from slot 15, included in the LinearLayout at slot 7; like mboundView8, it
     * has no bit in mDirtyFlags.
     */
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView7;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView8;

    /**
     * Fills the whole slot array from the inflated root before any cast below runs.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The casts in the super call must follow the parent constructor's parameter order; a swap
     * would put a view in the wrong field or fail its cast.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one per child watched through onFieldChange, ids 0 to 5.
        super(bindingComponent, root, 6
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[52]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[13]
            , (com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[59]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[60]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[11]
            , (com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) bindings[10]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Clears the tag that let mapBindings locate this view, now that the view is held in a
        // field.
        this.chatsGroup.setTag(null);
        // Links chatsHeader as a child of this binding so its rebind requests go through this one;
        // each included binding below is linked the same way.
        setContainedBinding(this.chatsHeader);
        this.expertGroup.setTag(null);
        setContainedBinding(this.expertHeader);
        this.groupCareBinder.setTag(null);
        this.hcpContentLayout.setTag(null);
        this.hcpGroup.setTag(null);
        setContainedBinding(this.hcpGroupEmpty);
        setContainedBinding(this.hcpGroupHeader);
        this.homeRoot.setTag(null);
        this.itemSchedule.setTag(null);
        this.mboundView7 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[15];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[16];
        setContainedBinding(this.mboundView8);
        this.memberGroup.setTag(null);
        this.membersContentLayout.setTag(null);
        setContainedBinding(this.membersEmpty);
        setContainedBinding(this.membersHeader);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 0x40 and schedules the first pass, which writes the four titles.
        invalidateAll();
    }

    /**
     * Marks all work as due: the own flags become 0x40, every child is invalidated, and then one
     * rebind is requested for the tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending child bits 0x1 to 0x20; they need no mark
                // because every child is invalidated next.
                mDirtyFlags = 0x40L;
        }
        expertHeader.invalidateAll();
        membersHeader.invalidateAll();
        membersEmpty.invalidateAll();
        hcpGroupHeader.invalidateAll();
        hcpGroupEmpty.invalidateAll();
        chatsHeader.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of its eight children has work pending; the lock covers only the
     * read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // mboundView7 and mboundView8 have no bit in mDirtyFlags, so only the child checks can
        // report their pending work.
        if (expertHeader.hasPendingBindings()) {
            return true;
        }
        if (membersHeader.hasPendingBindings()) {
            return true;
        }
        if (membersEmpty.hasPendingBindings()) {
            return true;
        }
        if (hcpGroupHeader.hasPendingBindings()) {
            return true;
        }
        if (hcpGroupEmpty.hasPendingBindings()) {
            return true;
        }
        if (chatsHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner, possibly null, to all eight children so the whole tree shares one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        expertHeader.setLifecycleOwner(lifecycleOwner);
        membersHeader.setLifecycleOwner(lifecycleOwner);
        membersEmpty.setLifecycleOwner(lifecycleOwner);
        hcpGroupHeader.setLifecycleOwner(lifecycleOwner);
        hcpGroupEmpty.setLifecycleOwner(lifecycleOwner);
        chatsHeader.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and returns true for any id and value; executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Routes a change by local id: 0 is chatsHeader, 1 hcpGroupEmpty, 2 membersEmpty, 3
     * membersHeader, 4 hcpGroupHeader and 5 expertHeader; any other id returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatsHeader((com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
            case 1 :
                return onChangeHcpGroupEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeMembersEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
            case 3 :
                return onChangeMembersHeader((com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
            case 4 :
                return onChangeHcpGroupHeader((com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
            case 5 :
                return onChangeExpertHeader((com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole child, sets bit 0x1 and returns true. Example:
     * mDirtyFlags becomes 0x1, and the next executeBindings skips the titles, since 0x1 & 0x40 is
     * 0, but still runs every child.
     */
    private boolean onChangeChatsHeader(com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding ChatsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule with bit 0x20; the handlers below differ only in their bit, as listed in the
     * flag mapping.
     */
    private boolean onChangeExpertHeader(com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding ExpertHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHcpGroupEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding HcpGroupEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHcpGroupHeader(com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding HcpGroupHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembersEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding MembersEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembersHeader(com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding MembersHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It takes and clears the pending bits under the lock, writes the titles only
     * if bit 0x40 is set, and then runs every child's pending bindings whatever bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a change arriving during this pass sets fresh
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set after any invalidateAll, including the constructor's, or while mDirtyFlags still
        // holds its all-ones initial value; child-change bits alone never rewrite the titles.
        if ((dirtyFlags & 0x40L) != 0) {
            // The titles are read from the root view's resources, so they follow the configuration
            // in effect at bind time.
            this.chatsHeader.setTitle(getRoot().getResources().getString(R.string.Chats));
            this.expertHeader.setTitle(getRoot().getResources().getString(R.string.Guidance_and_Support));
            this.hcpGroupHeader.setTitle(getRoot().getResources().getString(R.string.Healthcare_Providers));
            this.membersHeader.setTitle(getRoot().getResources().getString(R.string.circle_of_care));
        }
        // Children run after the titles are set, so each header applies its new title in this same
        // pass.
        executeBindingsOn(expertHeader);
        executeBindingsOn(membersHeader);
        executeBindingsOn(membersEmpty);
        executeBindingsOn(hcpGroupHeader);
        executeBindingsOn(hcpGroupEmpty);
        executeBindingsOn(chatsHeader);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatsHeader
        flag 1 (0x2L): hcpGroupEmpty
        flag 2 (0x4L): membersEmpty
        flag 3 (0x8L): membersHeader
        flag 4 (0x10L): hcpGroupHeader
        flag 5 (0x20L): expertHeader
        flag 6 (0x40L): null
    flag mapping end*/
}
