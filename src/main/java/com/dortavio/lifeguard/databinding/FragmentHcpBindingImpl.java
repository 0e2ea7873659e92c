/*
 * Fills the Hcp profile screen from a single Profile variable. setProfile, or setVariable with id
 * 55, stores the profile, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes a snapshot of the flags and reads every needed value from the
 * profile once. It turns the booleans into visibility, alpha and clickable states, then pushes
 * those states and the texts into the views. The profile object itself is not observed, so changes
 * inside it show only after another setProfile or invalidateAll.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentHcpBindingImpl extends FragmentHcpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 10 to 16 belong to views with ids but no bound expressions; indices 1 to 9 go to
        // the views whose tags the constructor resets.
        sViewsWithIds.put(R.id.profileInfo, 10);
        sViewsWithIds.put(R.id.iconContainer, 11);
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.txtOrgAddress, 13);
        sViewsWithIds.put(R.id.chatCount, 14);
        sViewsWithIds.put(R.id.mapPanel, 15);
        sViewsWithIds.put(R.id.map, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHcpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0, nine bound views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentHcpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (com.dortavio.lifeguard.components.widget.BadgeView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (com.dortavio.lifeguard.components.widget.MapViewInScroll) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.btnChat.setTag(null);
        this.btnPhoneCall.setTag(null);
        this.btnWebSite.setTag(null);
        this.connectionPanel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescriptionTitle.setTag(null);
        this.txtSite.setTag(null);
        this.txtSiteAddress.setTag(null);
        this.txtSpecialty.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled with the null-profile defaults even
        // before a profile is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with the invalidate bit; either bit alone
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 is the id that setProfile also announces; any other id is left unset and returns
        // false.
        if (55 == variableId) {
            setProfile((com.dortavio.lifeguard.model.Profile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.dortavio.lifeguard.model.Profile Profile) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new profile.
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the profile changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so nothing reported by the profile can mark the views dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setProfile arriving during this pass
            // sets a new bit and triggers another rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every value in this pass comes from the same
        // profile.
        com.dortavio.lifeguard.model.Profile profile = mProfile;
        float profileMessagesAllowedBooleanTrue1Float0Float03f = 0f;
        float profileUserHasSiteUrlBooleanTrue1Float0Float03f = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxProfilePhoneAvailableBooleanTrue1Float0Float03f = 0f;
        java.lang.CharSequence profileSitePrintSiteName = null;
        java.lang.String profileUserName = null;
        int profileDisplayBottomActionsViewVISIBLEViewGONE = 0;
        java.lang.CharSequence profilePrintSiteAddress = null;
        java.lang.String profileSpecialty = null;
        java.lang.String profileOrganizationName = null;
        int profileMessagesAvailableViewVISIBLEViewGONE = 0;
        int profileDisplaySpecialtyViewVISIBLEViewGONE = 0;
        boolean profileMessagesAvailable = false;
        boolean profileDisplayBottomActions = false;
        boolean profilePhoneAvailable = false;
        boolean profileDisplaySpecialty = false;
        boolean profileMessagesAllowed = false;
        boolean profileUserHasSiteUrl = false;

        // True when either the profile bit or the invalidate bit is set; the constructor's
        // invalidateAll guarantees the first pass enters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile every text stays null and every boolean false, so the code
                // below yields GONE and 0.3 alpha throughout.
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
                    // read profile.getSpecialty()
                    profileSpecialty = profile.getSpecialty();
                    // read profile.isPhoneAvailable()
                    profilePhoneAvailable = profile.isPhoneAvailable();
                    // read profile.displaySpecialty()
                    profileDisplaySpecialty = profile.displaySpecialty();
                    // read profile.printSiteName()
                    profileSitePrintSiteName = profile.printSiteName();
                    // read profile.isMessagesAllowed()
                    profileMessagesAllowed = profile.isMessagesAllowed();
                    // read profile.isUserHasSiteUrl()
                    profileUserHasSiteUrl = profile.isUserHasSiteUrl();
                }


                // Each boolean sets exactly one bit of its pair in the local copy: 0x4 or 0x8 for
                // specialty, 0x10 or 0x20 for bottom actions, 0x40 or 0x80 for phone, 0x100 or
                // 0x200 for messages available, 0x400 or 0x800 for messages allowed, and 0x1000 or
                // 0x2000 for the site URL.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(profileMessagesAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(profileDisplayBottomActions) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(profilePhoneAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(profileDisplaySpecialty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(profileMessagesAllowed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(profileUserHasSiteUrl) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // For example, messages available but not allowed gives btnChat VISIBLE, alpha 0.3
                // and not clickable, so the button shows dimmed and ignores taps.
                profileMessagesAvailableViewVISIBLEViewGONE = ((profileMessagesAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                profileDisplayBottomActionsViewVISIBLEViewGONE = ((profileDisplayBottomActions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Unavailable actions are dimmed to 0.3 rather than hidden; available ones are
                // fully opaque at 1.0.
                androidxDatabindingViewDataBindingSafeUnboxProfilePhoneAvailableBooleanTrue1Float0Float03f = ((profilePhoneAvailable)?(1.0f):(0.3f));
                profileDisplaySpecialtyViewVISIBLEViewGONE = ((profileDisplaySpecialty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                profileUserHasSiteUrlBooleanTrue1Float0Float03f = ((profileUserHasSiteUrl)?(1.0f):(0.3f));
                profileMessagesAllowedBooleanTrue1Float0Float03f = ((profileMessagesAllowed)?(1.0f):(0.3f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists from API 11, so older devices skip only the dimming and keep
            // the other updates.
            if (getBuildSdkInt() >= 11) {
                this.btnChat.setAlpha(profileMessagesAllowedBooleanTrue1Float0Float03f);
                this.btnPhoneCall.setAlpha(androidxDatabindingViewDataBindingSafeUnboxProfilePhoneAvailableBooleanTrue1Float0Float03f);
                this.btnWebSite.setAlpha(profileUserHasSiteUrlBooleanTrue1Float0Float03f);
            }
            // btnPhoneCall gets an alpha but no clickable change, unlike btnChat and btnWebSite.
            this.btnChat.setClickable(profileMessagesAllowed);
            this.btnChat.setVisibility(profileMessagesAvailableViewVISIBLEViewGONE);
            this.btnWebSite.setClickable(profileUserHasSiteUrl);
            // Hides the whole bottom action panel when displayBottomActions is false, whatever the
            // individual buttons were set to.
            this.connectionPanel.setVisibility(profileDisplayBottomActionsViewVISIBLEViewGONE);
            // Texts pass through TextViewBindingAdapter.setText; with a null profile all five are
            // set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescriptionTitle, profileOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSite, profileSitePrintSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteAddress, profilePrintSiteAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpecialty, profileSpecialty);
            this.txtSpecialty.setVisibility(profileDisplaySpecialtyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, profileUserName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
