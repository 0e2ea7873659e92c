/*
 * Connects a Profile to the fragment_team views. setProfile stores the model and schedules a
 * rebind, and executeBindings then reads the profile's names, site text and availability flags and
 * pushes text, visibility, alpha and clickability onto the views. The constructor collects fifteen
 * view slots once: the root, eight bound views whose tags it clears, and six more listed by id.
 * Dirty bits live in mDirtyFlags and are read and cleared under the object lock. Changes to fields
 * inside Profile are not observed, so only a new setProfile or invalidateAll triggers a refresh.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

/**
 * Binds a Profile onto the fragment_team views. Flag 0x1 is the profile variable and 0x2 the
 * initial full invalidation; either one makes executeBindings refresh every bound view.
 */
public class FragmentTeamBindingImpl extends FragmentTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views that the bindings never write are listed here, at slots 9 to 14; the views
        // that executeBindings updates occupy slots 1 to 8, and the root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileInfo, 9);
        sViewsWithIds.put(R.id.iconContainer, 10);
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.txtOrgAddress, 12);
        sViewsWithIds.put(R.id.chatCount, 13);
        sViewsWithIds.put(R.id.members, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the eight bound views at 1 to 8, and the six id-only views
        // at 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of the FragmentTeamBinding constructor, not in
        // slot order, so bindings[11], the avatar, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the bound views and the root are cleared after mapping has read them, which
        // leaves the root free for setRootTag.
        this.btnChat.setTag(null);
        this.btnPhoneCall.setTag(null);
        this.btnWebSite.setTag(null);
        this.connectionPanel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescriptionTitle.setTag(null);
        this.txtSite.setTag(null);
        this.txtSiteAddress.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, so a pending 0x1 is replaced; the refresh that
                // follows still covers the profile.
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
        // 55 is the variable id that setProfile also passes to notifyPropertyChanged. A value for
        // it that is not a Profile makes the cast throw ClassCastException, and any other id is
        // rejected by returning false.
        if (55 == variableId) {
            setProfile((com.dortavio.lifeguard.model.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.dortavio.lifeguard.model.Profile Profile) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // profile.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the flags in one locked step means a setProfile that
        // arrives mid-pass sets a new bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortavio.lifeguard.model.Profile profile = mProfile;
        float profileMessagesAllowedBooleanTrue1Float0Float03f = 0f;
        float profileUserHasSiteUrlBooleanTrue1Float0Float03f = 0f;
        float profilePhoneAvailableBooleanTrue1Float0Float03f = 0f;
        java.lang.CharSequence profileSitePrintSiteName = null;
        java.lang.String profileUserName = null;
        int profileDisplayBottomActionsViewVISIBLEViewGONE = 0;
        java.lang.CharSequence profilePrintSiteAddress = null;
        java.lang.String profileOrganizationName = null;
        int profileMessagesAvailableViewVISIBLEViewGONE = 0;
        boolean profileMessagesAvailable = false;
        boolean profileDisplayBottomActions = false;
        boolean profilePhoneAvailable = false;
        boolean profileMessagesAllowed = false;
        boolean profileUserHasSiteUrl = false;

        // All values are computed into locals first and the views are written afterwards, so a
        // null profile still drives every bound view to its fallback: GONE, alpha 0.3 and null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null profile every value keeps its default.
                if (profile != null) {
                    // read profile.printSiteAddress()
                    profilePrintSiteAddress = profile.printSiteAddress();
                    // read profile.isMessagesAvailable()
                    profileMessagesAvailable = profile.isMessagesAvailable();
                    // read profile.displayBottomActions()
                    profileDisplayBottomActions = profile.displayBottomActions();
                    // read profile.getOrganizationName()
                    profileOrganizationName = profile.getOrganizationName();
                    // read profile.getUserName()
                    profileUserName = profile.getUserName();
                    // read profile.isPhoneAvailable()
                    profilePhoneAvailable = profile.isPhoneAvailable();
                    // read profile.printSiteName()
                    profileSitePrintSiteName = profile.printSiteName();
                    // read profile.isMessagesAllowed()
                    profileMessagesAllowed = profile.isMessagesAllowed();
                    // read profile.isUserHasSiteUrl()
                    profileUserHasSiteUrl = profile.isUserHasSiteUrl();
                }
                // Example: isMessagesAvailable true gives VISIBLE for btnChat and false gives
                // GONE; displayBottomActions decides connectionPanel in the same way on the next
                // line.
                profileMessagesAvailableViewVISIBLEViewGONE = ((profileMessagesAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                profileDisplayBottomActionsViewVISIBLEViewGONE = ((profileDisplayBottomActions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Unavailable actions stay visible but are dimmed to alpha 0.3.
                profilePhoneAvailableBooleanTrue1Float0Float03f = ((profilePhoneAvailable)?(1.0f):(0.3f));
                profileUserHasSiteUrlBooleanTrue1Float0Float03f = ((profileUserHasSiteUrl)?(1.0f):(0.3f));
                profileMessagesAllowedBooleanTrue1Float0Float03f = ((profileMessagesAllowed)?(1.0f):(0.3f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Alpha is applied only on SDK level 11 or newer, while visibility, clickability and
            // text are set on every level.
            if (getBuildSdkInt() >= 11) {
                this.btnChat.setAlpha(profileMessagesAllowedBooleanTrue1Float0Float03f);
                this.btnPhoneCall.setAlpha(profilePhoneAvailableBooleanTrue1Float0Float03f);
                this.btnWebSite.setAlpha(profileUserHasSiteUrlBooleanTrue1Float0Float03f);
            }
            // Example: messages available but not allowed leaves btnChat visible at alpha 0.3 and
            // not clickable. btnPhoneCall receives only an alpha value in this method.
            this.btnChat.setClickable(profileMessagesAllowed);
            this.btnChat.setVisibility(profileMessagesAvailableViewVISIBLEViewGONE);
            this.btnWebSite.setClickable(profileUserHasSiteUrl);
            this.connectionPanel.setVisibility(profileDisplayBottomActionsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescriptionTitle, profileOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSite, profileSitePrintSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteAddress, profilePrintSiteAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, profileUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
