/*
 * Binds a Profile to the patient screen's views. setProfile stores the profile and marks it dirty,
 * and the next binding pass turns its access and feature flags into visibility, clickability and
 * alpha for buttons, panels and list sections. The static tables describe the screen's 76 view
 * slots: which slots hold included layouts, and which views are found by resource id. The
 * constructor casts those slots into the fields it hands to its superclass. One long, mDirtyFlags,
 * always guarded by synchronized(this), records what changed: 0x80 for the profile, 0x100 for a
 * full refresh, and 0x1 to 0x40 for the seven observed included bindings.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.model.Profile;

/**
 * Apart from the profile field set in setProfile, the only mutable state here is mDirtyFlags, and
 * every read and write of it happens inside synchronized(this). The nine included bindings are
 * driven from here by invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings,
 * always in the same order.
 */
public class FragmentPatientBindingImpl extends FragmentPatientBinding {

    /**
     * Each setIncludes call gives the slot of the parent view, then the include's layout name, the
     * slot its binding lands in, and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block together with sIncludes, and never changed afterwards;
     * mapBindings reads both to place views into slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 76 to match the slot count passed to mapBindings. For example, slot 0, the root,
        // includes layout_progress, whose binding lands in slot 37; the constructor casts that
        // slot to LayoutProgressBinding and stores it as progress.
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {37},
            new int[] {com.dortavio.lifeguard.R.layout.layout_progress});
        // Slots 9, 10, 13 and 16 each hold one layout_collapsible_header, landing in slots 29, 30,
        // 32 and 34. With the two layout_empty includes and the progress include, these are among
        // the nine bindings later registered with setContainedBinding.
        sIncludes.setIncludes(9, 
            new String[] {"layout_collapsible_header"},
            new int[] {29},
            new int[] {com.dortavio.lifeguard.R.layout.layout_collapsible_header});
        sIncludes.setIncludes(10, 
            new String[] {"layout_collapsible_header"},
            new int[] {30},
            new int[] {com.dortavio.lifeguard.R.layout.layout_collapsible_header});
        sIncludes.setIncludes(11, 
            new String[] {"layout_empty"},
            new int[] {31},
            new int[] {com.dortavio.lifeguard.R.layout.layout_empty});
        sIncludes.setIncludes(13, 
            new String[] {"layout_collapsible_header"},
            new int[] {32},
            new int[] {com.dortavio.lifeguard.R.layout.layout_collapsible_header});
        sIncludes.setIncludes(14, 
            new String[] {"layout_empty"},
            new int[] {33},
            new int[] {com.dortavio.lifeguard.R.layout.layout_empty});
        sIncludes.setIncludes(16, 
            new String[] {"layout_collapsible_header"},
            new int[] {34},
            new int[] {com.dortavio.lifeguard.R.layout.layout_collapsible_header});
        // The two layout_divider includes land in slots 35 and 36; the constructor keeps them as
        // mboundView18 and mboundView20, named after their parent slots 18 and 20.
        sIncludes.setIncludes(18, 
            new String[] {"layout_divider"},
            new int[] {35},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(20, 
            new String[] {"layout_divider"},
            new int[] {36},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        // Maps resource ids to slots 38 to 75, so mapBindings can place views that it locates by
        // id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.patientScroll, 38);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.profileInfo, 39);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconContainer, 40);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.avatar, 41);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.badgePanel, 42);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.journalButton, 43);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.journalImage, 44);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.journalBadge, 45);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.actionButton, 46);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.actionImage, 47);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.actionBadge, 48);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.actionText, 49);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.textPanel, 50);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtName, 51);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtDescription, 52);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.profileBarrier, 53);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.chatCount, 54);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.mapPanel, 55);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.map, 56);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.btnHideMap, 57);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.profileOptionsPanel, 58);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtTherapiesHeader, 59);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.therapies, 60);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.expertList, 61);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.listMembers, 62);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.listHcp, 63);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.listProvidersContacts, 64);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.chatPanel, 65);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.chatList, 66);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtScheduleGroupHeader, 67);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.scheduleIconWrapper, 68);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.appointmentCount, 69);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtNotebookGroupHeader, 70);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconEmpty, 71);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtEmpty, 72);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconHealthInfo, 73);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.measuresCount, 74);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.libraryIconLayout, 75);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Divider binding from slot 35, included under slot 18. It is handled like the other included
     * bindings: invalidated, checked for pending work and executed along with them.
     */
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView18;
    /**
     * TextView from slot 19 that receives the profile's schedule title; the title is null whenever
     * the profile is null.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView20;

    // Field for tracking dirty bindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 76-slot array using the include table and the id
     * table; the private constructor then reads its views from that array.
     */
    public FragmentPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the count of observed local fields, matching the seven
     * onFieldChange cases and the flags 0x1 to 0x40. Slots 29 to 37 hold the included bindings and
     * slots 38 to 75 the views listed by id.
     */
    private FragmentPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[69]
            , (android.widget.ImageView) bindings[41]
            , (com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[57]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) bindings[34]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[33]
            , (com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (com.dortavio.lifeguard.components.widget.MapViewInScroll) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[74]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[31]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) bindings[30]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ScrollView) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[58]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[37]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[59]
            );
        // Clears the tag each bound view carried while it was being mapped, so later code can use
        // the views' tags freely.
        this.bottomPanel.setTag(null);
        // Unlike the other views, the two add buttons get a string resource as their tag instead
        // of null, so code that calls getTag on them receives that text.
        this.btnAddMember.setTag(btnAddMember.getResources().getString(R.string.Add_Member));
        this.btnAddProviderContact.setTag(btnAddProviderContact.getResources().getString(R.string.Add_Provider_Contact));
        this.btnChat.setTag(null);
        this.btnLocation.setTag(null);
        this.btnPhoneCall.setTag(null);
        this.btnReports.setTag(null);
        this.btnTeleConsult.setTag(null);
        this.btnTriageLog.setTag(null);
        this.chatsGroup.setTag(null);
        // Registers the include as a child of this binding; the constructor does the same for all
        // nine included bindings.
        setContainedBinding(this.chatsHeader);
        this.expertGroup.setTag(null);
        setContainedBinding(this.expertHeader);
        this.groupNotebook.setTag(null);
        this.groupSchedule.setTag(null);
        this.hcpContentLayout.setTag(null);
        this.hcpGroup.setTag(null);
        setContainedBinding(this.hcpGroupEmpty);
        setContainedBinding(this.hcpGroupHeader);
        this.itemCarePlan.setTag(null);
        this.itemHealthInfo.setTag(null);
        this.itemHistory.setTag(null);
        this.itemLibrary.setTag(null);
        this.itemSchedule.setTag(null);
        this.itemTrends.setTag(null);
        // The root and slots 19, 35 and 36 are stored in this class's own fields rather than in
        // superclass fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[35];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[36];
        setContainedBinding(this.mboundView20);
        this.membersContentLayout.setTag(null);
        setContainedBinding(this.membersEmpty);
        this.membersGroup.setTag(null);
        setContainedBinding(this.membersHeader);
        this.newFilesBadge.setTag(null);
        this.notebookEmpty.setTag(null);
        this.notebookItems.setTag(null);
        setContainedBinding(this.progress);
        this.therapiesPanel.setTag(null);
        // Tags the root with this binding, then requests the first binding pass. invalidateAll
        // must come last because it calls into the included binding fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100, the full-refresh bit, rather than ORing it in.
     * executeBindings tests the mask 0x180, so 0x100 also triggers the profile group. Each
     * included binding is then invalidated and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        expertHeader.invalidateAll();
        membersHeader.invalidateAll();
        membersEmpty.invalidateAll();
        hcpGroupHeader.invalidateAll();
        hcpGroupEmpty.invalidateAll();
        chatsHeader.invalidateAll();
        mboundView18.invalidateAll();
        mboundView20.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags, or any of the nine included bindings, show
     * pending work. The own flags are read under the same lock the writers use; the children are
     * asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 55, the id setProfile reports through notifyPropertyChanged. The
     * value is cast to Profile, so an object of another type throws ClassCastException, while null
     * passes through. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setProfile((Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the profile before setting flag 0x80, so the next executeBindings, which reads
     * mProfile after clearing the flags, sees the new value. notifyPropertyChanged(55) informs
     * observers of this binding, and requestRebind schedules the pass.
     */
    @Override
    public void setProfile(@Nullable Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Sets the owner here and then forwards it to each of the nine included bindings, so all of
     * them observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        expertHeader.setLifecycleOwner(lifecycleOwner);
        membersHeader.setLifecycleOwner(lifecycleOwner);
        membersEmpty.setLifecycleOwner(lifecycleOwner);
        hcpGroupHeader.setLifecycleOwner(lifecycleOwner);
        hcpGroupEmpty.setLifecycleOwner(lifecycleOwner);
        chatsHeader.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles a change reported by one of the seven observed included bindings. localFieldId 0 to
     * 6 picks the handler, and each handler ORs its own bit into mDirtyFlags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatsHeader((com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMembersHeader((com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
            case 2 :
                return onChangeHcpGroupEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
            case 3 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 4 :
                return onChangeMembersEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
            case 5 :
                return onChangeHcpGroupHeader((com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
            case 6 :
                return onChangeExpertHeader((com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding) object, fieldId);
        }
        // Any localFieldId outside 0 to 6 returns false, telling the caller nothing here changed.
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags unchanged.
     * The six handlers below follow the same pattern, each with its own bit from 0x2 to 0x40.
     * These bits fall outside the 0x180 mask, so such a change alone reruns only the included
     * bindings in executeBindings, not the profile-driven views.
     */
    private boolean onChangeChatsHeader(com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding ChatsHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeMembersHeader(com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding MembersHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeHcpGroupEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding HcpGroupEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeMembersEmpty(com.dortavio.lifeguard.databinding.LayoutEmptyBinding MembersEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeHcpGroupHeader(com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding HcpGroupHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeExpertHeader(com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBinding ExpertHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Copies the flags and clears them under the lock, so a change that arrives during this pass
     * sets flags anew and is handled by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass reflects the same profile even if
        // setProfile runs meanwhile.
        com.dortavio.lifeguard.model.Profile profile = mProfile;
        // The defaults below are what a null profile produces: every boolean false, count 0, title
        // null.
        boolean profileIsHasLocationAccess = false;
        boolean profileIsHcpPanelEnabled = false;
        boolean profileIsMe = false;
        int profileGetNewFilesCount = 0;
        java.lang.String profileGetScheduleTitle = null;
        boolean profileIsVideoAllowed = false;
        boolean profileIsPhoneAvailable = false;
        boolean profileIsMessagesAllowed = false;
        boolean profileAmIProxy = false;
        boolean profileIsDependent = false;
        float profileIsHasLocationAccessFloat10Float03 = 0f;
        int profileIsHasHealthInfoAccessViewVISIBLEViewGONE = 0;
        int profileDisplayBottomActionsViewVISIBLEViewGONE = 0;
        int profileIsHasHistoryAccessViewVISIBLEViewGONE = 0;
        int profileIsHasLibraryAccessViewVISIBLEViewGONE = 0;
        int profileIsSchedulePanelEnabledViewVISIBLEViewGONE = 0;
        int profileIsPhoneCallsEnabledViewVISIBLEViewGONE = 0;
        int profileIsHasTherapyComplianceAccessViewVISIBLEViewINVISIBLE = 0;
        int profileIsHasExpertsAccessViewVISIBLEViewINVISIBLE = 0;
        int profileIsHcpPanelEnabledViewVISIBLEViewGONE = 0;
        int profileIsHcpPanelEnabledViewVISIBLEViewINVISIBLE = 0;
        int profileIsMessagesAvailableViewVISIBLEViewGONE = 0;
        float profileIsVideoAllowedFloat10Float03 = 0f;
        int profileIsHasCarePlanAccessViewVISIBLEViewGONE = 0;
        float profileIsPhoneAvailableFloat10Float03 = 0f;
        int profileNotebookItemsAllowedViewGONEViewVISIBLE = 0;
        int profileNotebookItemsAllowedViewVISIBLEViewGONE = 0;
        int profileIsHasTrendsAccessViewVISIBLEViewGONE = 0;
        float profileIsMessagesAllowedFloat10Float03 = 0f;
        int profileIsHcpPanelEnabledBooleanTrueProfileIsDependentViewGONEViewVISIBLE = 0;
        int profileIsMeBooleanTrueProfileAmIProxyViewVISIBLEViewGONE = 0;

        // Runs when the profile changed (0x80) or on a full refresh (0x100). With a null profile
        // every flag stays false; for example, btnChat becomes GONE, unclickable and at alpha 0.3,
        // therapiesPanel is INVISIBLE, notebookEmpty is VISIBLE and notebookItems is GONE.
        if ((dirtyFlags & 0x180L) != 0) {
            // read profile != null
            boolean profileJavaLangObjectNull = (profile) != (null);
            boolean profileIsHasHealthInfoAccess = false;
            boolean profileDisplayBottomActions = false;
            boolean profileIsHasHistoryAccess = false;
            boolean profileIsHasLibraryAccess = false;
            boolean profileIsSchedulePanelEnabled = false;
            boolean profileIsPhoneCallsEnabled = false;
            boolean profileIsHasTherapyComplianceAccess = false;
            boolean profileIsHasExpertsAccess = false;
            boolean profileIsMessagesAvailable = false;
            boolean profileIsHasCarePlanAccess = false;
            boolean profileNotebookItemsAllowed = false;
            boolean profileIsHasTrendsAccess = false;

            // All twenty getters run only for a non-null profile; otherwise the false, zero and
            // null defaults stand.
            if (profileJavaLangObjectNull) {
                profileIsHasLocationAccess = profile.isHasLocationAccess();
                profileIsHasHealthInfoAccess = profile.isHasHealthInfoAccess();
                profileDisplayBottomActions = profile.displayBottomActions();
                profileIsHasHistoryAccess = profile.isHasHistoryAccess();
                profileIsHasLibraryAccess = profile.isHasLibraryAccess();
                profileIsSchedulePanelEnabled = profile.isSchedulePanelEnabled();
                profileGetNewFilesCount = profile.getNewFilesCount();
                profileIsPhoneCallsEnabled = profile.isPhoneCallsEnabled();
                profileIsHasTherapyComplianceAccess = profile.isHasTherapyComplianceAccess();
                profileIsHasExpertsAccess = profile.isHasExpertsAccess();
                profileGetScheduleTitle = profile.getScheduleTitle();
                profileIsHcpPanelEnabled = profile.isHcpPanelEnabled();
                profileIsMessagesAvailable = profile.isMessagesAvailable();
                profileIsVideoAllowed = profile.isVideoAllowed();
                profileIsHasCarePlanAccess = profile.isHasCarePlanAccess();
                profileIsPhoneAvailable = profile.isPhoneAvailable();
                profileNotebookItemsAllowed = profile.notebookItemsAllowed();
                profileIsMe = profile.isMe();
                profileIsHasTrendsAccess = profile.isHasTrendsAccess();
                profileIsMessagesAllowed = profile.isMessagesAllowed();
            }

            // record the branch each value takes; the isHcpPanelEnabled and isMe bits decide which values are read below
            dirtyFlags |= profileIsHasLocationAccess ? 0x10000000L : 0x8000000L;
            dirtyFlags |= profileIsHasHealthInfoAccess ? 0x10000L : 0x8000L;
            dirtyFlags |= profileDisplayBottomActions ? 0x10000000000L : 0x8000000000L;
            dirtyFlags |= profileIsHasHistoryAccess ? 0x1000000000L : 0x800000000L;
            dirtyFlags |= profileIsHasLibraryAccess ? 0x400000L : 0x200000L;
            dirtyFlags |= profileIsSchedulePanelEnabled ? 0x400L : 0x200L;
            dirtyFlags |= profileIsPhoneCallsEnabled ? 0x4000000L : 0x2000000L;
            dirtyFlags |= profileIsHasTherapyComplianceAccess ? 0x400000000L : 0x200000000L;
            dirtyFlags |= profileIsHasExpertsAccess ? 0x40000000L : 0x20000000L;
            // Of these three bits, 0x80000000, set only when the HCP panel is disabled, is the one
            // tested later to decide whether isDependent is read.
            if (profileIsHcpPanelEnabled) {
                dirtyFlags |= 0x40000L | 0x100000000L | 0x400000000000L;
            }
            else {
                dirtyFlags |= 0x20000L | 0x80000000L | 0x200000000000L;
            }
            dirtyFlags |= profileIsMessagesAvailable ? 0x4000L : 0x2000L;
            dirtyFlags |= profileIsVideoAllowed ? 0x100000000000L : 0x80000000000L;
            dirtyFlags |= profileIsHasCarePlanAccess ? 0x40000000000L : 0x20000000000L;
            dirtyFlags |= profileIsPhoneAvailable ? 0x1000L : 0x800L;
            if (profileNotebookItemsAllowed) {
                dirtyFlags |= 0x1000000L | 0x40000000000000L;
            }
            else {
                dirtyFlags |= 0x800000L | 0x20000000000000L;
            }
            // 0x8000000000000, set only when isMe is false, is the bit tested later to decide
            // whether amIProxy is read.
            dirtyFlags |= profileIsMe ? 0x10000000000000L : 0x8000000000000L;
            dirtyFlags |= profileIsHasTrendsAccess ? 0x4000000000L : 0x2000000000L;
            dirtyFlags |= profileIsMessagesAllowed ? 0x1000000000000L : 0x800000000000L;

            // Alpha is 1.0 when the matching action is allowed and 0.3 otherwise; video, phone and
            // messages use the same pair below.
            profileIsHasLocationAccessFloat10Float03 = ((profileIsHasLocationAccess) ? (1.0f) : (0.3f));
            profileIsHasHealthInfoAccessViewVISIBLEViewGONE = ((profileIsHasHealthInfoAccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileDisplayBottomActionsViewVISIBLEViewGONE = ((profileDisplayBottomActions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileIsHasHistoryAccessViewVISIBLEViewGONE = ((profileIsHasHistoryAccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileIsHasLibraryAccessViewVISIBLEViewGONE = ((profileIsHasLibraryAccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileIsSchedulePanelEnabledViewVISIBLEViewGONE = ((profileIsSchedulePanelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileIsPhoneCallsEnabledViewVISIBLEViewGONE = ((profileIsPhoneCallsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Therapy compliance and experts fall back to INVISIBLE rather than GONE, so those
            // views keep their place in the layout when hidden.
            profileIsHasTherapyComplianceAccessViewVISIBLEViewINVISIBLE = ((profileIsHasTherapyComplianceAccess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            profileIsHasExpertsAccessViewVISIBLEViewINVISIBLE = ((profileIsHasExpertsAccess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // The HCP flag yields two values: GONE-or-VISIBLE for btnTeleConsult, and
            // INVISIBLE-or-VISIBLE for btnReports and btnTriageLog.
            profileIsHcpPanelEnabledViewVISIBLEViewGONE = ((profileIsHcpPanelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileIsHcpPanelEnabledViewVISIBLEViewINVISIBLE = ((profileIsHcpPanelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            profileIsMessagesAvailableViewVISIBLEViewGONE = ((profileIsMessagesAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileIsVideoAllowedFloat10Float03 = ((profileIsVideoAllowed) ? (1.0f) : (0.3f));
            profileIsHasCarePlanAccessViewVISIBLEViewGONE = ((profileIsHasCarePlanAccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileIsPhoneAvailableFloat10Float03 = ((profileIsPhoneAvailable) ? (1.0f) : (0.3f));
            // The two notebook values are opposites: when items are allowed, the item list shows
            // and the empty view is GONE, and the reverse when they are not.
            profileNotebookItemsAllowedViewGONEViewVISIBLE = ((profileNotebookItemsAllowed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            profileNotebookItemsAllowedViewVISIBLEViewGONE = ((profileNotebookItemsAllowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileIsHasTrendsAccessViewVISIBLEViewGONE = ((profileIsHasTrendsAccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            profileIsMessagesAllowedFloat10Float03 = ((profileIsMessagesAllowed) ? (1.0f) : (0.3f));
        }
        // amIProxy is read only when isMe was false, because a true isMe already makes the
        // combined add-button value true without it.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if ((profile) != (null)) {
                // read profile.amIProxy()
                profileAmIProxy = profile.amIProxy();
            }
        }
        // isDependent is read only when isHcpPanelEnabled was false, because a true HCP flag
        // already hides btnLocation on its own.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if ((profile) != (null)) {
                // read profile.isDependent()
                profileIsDependent = profile.isDependent();
            }
        }
        // btnLocation is GONE when isHcpPanelEnabled() or isDependent() returns true. Both add
        // buttons are VISIBLE when isMe() or amIProxy() returns true. Example: isMe false with
        // amIProxy true gives VISIBLE. A null profile makes both pairs false, so btnLocation is
        // VISIBLE and the add buttons are GONE.
        if ((dirtyFlags & 0x180L) != 0) {
            boolean profileIsHcpPanelEnabledBooleanTrueProfileIsDependent = ((profileIsHcpPanelEnabled) ? (true) : (profileIsDependent));
            boolean profileIsMeBooleanTrueProfileAmIProxy = ((profileIsMe) ? (true) : (profileAmIProxy));
            dirtyFlags |= profileIsHcpPanelEnabledBooleanTrueProfileIsDependent ? 0x4000000000000L : 0x2000000000000L;
            dirtyFlags |= profileIsMeBooleanTrueProfileAmIProxy ? 0x100000L : 0x80000L;
            profileIsHcpPanelEnabledBooleanTrueProfileIsDependentViewGONEViewVISIBLE = ((profileIsHcpPanelEnabledBooleanTrueProfileIsDependent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            profileIsMeBooleanTrueProfileAmIProxyViewVISIBLEViewGONE = ((profileIsMeBooleanTrueProfileAmIProxy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Written under the same mask as the reads above, so every value computed there is applied
        // in the same pass.
        if ((dirtyFlags & 0x180L) != 0) {
            this.bottomPanel.setVisibility(profileDisplayBottomActionsViewVISIBLEViewGONE);
            this.btnAddMember.setVisibility(profileIsMeBooleanTrueProfileAmIProxyViewVISIBLEViewGONE);
            this.btnAddProviderContact.setVisibility(profileIsMeBooleanTrueProfileAmIProxyViewVISIBLEViewGONE);
            // Clickability follows an allowed or access flag, while visibility follows a separate
            // available, enabled or HCP flag, so a button can be shown yet be unclickable and
            // dimmed.
            this.btnChat.setClickable(profileIsMessagesAllowed);
            this.btnChat.setVisibility(profileIsMessagesAvailableViewVISIBLEViewGONE);
            this.btnLocation.setClickable(profileIsHasLocationAccess);
            this.btnLocation.setVisibility(profileIsHcpPanelEnabledBooleanTrueProfileIsDependentViewGONEViewVISIBLE);
            this.btnPhoneCall.setClickable(profileIsPhoneAvailable);
            this.btnPhoneCall.setVisibility(profileIsPhoneCallsEnabledViewVISIBLEViewGONE);
            this.btnReports.setVisibility(profileIsHcpPanelEnabledViewVISIBLEViewINVISIBLE);
            this.btnTeleConsult.setClickable(profileIsVideoAllowed);
            this.btnTeleConsult.setVisibility(profileIsHcpPanelEnabledViewVISIBLEViewGONE);
            this.btnTriageLog.setVisibility(profileIsHcpPanelEnabledViewVISIBLEViewINVISIBLE);
            this.expertGroup.setVisibility(profileIsHasExpertsAccessViewVISIBLEViewINVISIBLE);
            this.groupSchedule.setVisibility(profileIsSchedulePanelEnabledViewVISIBLEViewGONE);
            this.itemCarePlan.setVisibility(profileIsHasCarePlanAccessViewVISIBLEViewGONE);
            this.itemHealthInfo.setVisibility(profileIsHasHealthInfoAccessViewVISIBLEViewGONE);
            this.itemHistory.setVisibility(profileIsHasHistoryAccessViewVISIBLEViewGONE);
            this.itemLibrary.setVisibility(profileIsHasLibraryAccessViewVISIBLEViewGONE);
            this.itemTrends.setVisibility(profileIsHasTrendsAccessViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, profileGetScheduleTitle);
            // The badge count is 0 when the profile is null.
            this.newFilesBadge.setBadgeCount(profileGetNewFilesCount);
            this.notebookEmpty.setVisibility(profileNotebookItemsAllowedViewGONEViewVISIBLE);
            this.notebookItems.setVisibility(profileNotebookItemsAllowedViewVISIBLEViewGONE);
            this.therapiesPanel.setVisibility(profileIsHasTherapyComplianceAccessViewVISIBLEViewINVISIBLE);
            // View.setAlpha exists only from API 11, so on older builds the buttons keep full
            // opacity and only clickability reflects a disallowed action.
            if(getBuildSdkInt() >= 11) {
                this.btnChat.setAlpha(profileIsMessagesAllowedFloat10Float03);
                this.btnLocation.setAlpha(profileIsHasLocationAccessFloat10Float03);
                this.btnPhoneCall.setAlpha(profileIsPhoneAvailableFloat10Float03);
                this.btnTeleConsult.setAlpha(profileIsVideoAllowedFloat10Float03);
            }
        }
        // The section titles come from string resources and do not depend on the profile, so they
        // are set only on a full refresh (0x100), not on every profile change.
        if ((dirtyFlags & 0x100L) != 0) {

                this.chatsHeader.setTitle(getRoot().getResources().getString(R.string.Chats));
                this.expertHeader.setTitle(getRoot().getResources().getString(R.string.Guidance_and_Support));
                this.hcpGroupHeader.setTitle(getRoot().getResources().getString(R.string.Healthcare_Providers));
        }
        // The included bindings run last, after this pass has written into them, so the titles set
        // above take effect in the same pass.
        executeBindingsOn(expertHeader);
        executeBindingsOn(membersHeader);
        executeBindingsOn(membersEmpty);
        executeBindingsOn(hcpGroupHeader);
        executeBindingsOn(hcpGroupEmpty);
        executeBindingsOn(chatsHeader);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView20);
        executeBindingsOn(progress);
    }
    /* flag mapping
        flag 0 (0x1L): chatsHeader
        flag 1 (0x2L): membersHeader
        flag 2 (0x4L): hcpGroupEmpty
        flag 3 (0x8L): progress
        flag 4 (0x10L): membersEmpty
        flag 5 (0x20L): hcpGroupHeader
        flag 6 (0x40L): expertHeader
        flag 7 (0x80L): profile
        flag 8 (0x100L): null
    flag mapping end*/
}
