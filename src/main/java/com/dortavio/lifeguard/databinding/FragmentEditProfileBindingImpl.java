/*
 * Binds a profile-editing screen to a ProfileData object in both directions. Values read from the
 * profile are pushed into the views, and text typed into nine EditTexts is written back through
 * inverse listeners. Changes arrive through setProfile or onFieldChange, which set bits in
 * mDirtyFlags. requestRebind later runs executeBindings, which snapshots and clears those bits and
 * refreshes only the views whose masks match. Two divider includes and a progress include are held
 * as child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass their work on to all three.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

/**
 * Bit layout of mDirtyFlags: 0x1 is a new profile reference or a whole-object change, 0x2 the
 * progress include, 0x4 firstName, 0x8 lastName, 0x10 email, 0x20 phoneNumber, 0x40 dateOfBirth,
 * 0x80 city, 0x100 state, 0x200 address1, 0x400 address2, 0x800 postalCode, and 0x1000 a full
 * rebind. Each profile-backed view's mask is 0x1000 | 0x1 | its own bit, so it refreshes on a full
 * rebind, a new or wholly changed profile, or a change to its own property.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    /**
     * Records which binding slots receive included layouts. The root in slot 0 includes
     * layout_progress into slot 16, and the views in slots 3 and 7 each include layout_divider,
     * into slots 14 and 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 17 through 42, so mapBindings can
     * place those views in the array handed to the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the slot count; it must equal the size passed to mapBindings and cover the highest
        // slot used, 42.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {16},
            new int[] {R.layout.layout_progress});
        sIncludes.setIncludes(3, 
            new String[] {"layout_divider"},
            new int[] {14},
            new int[] {R.layout.layout_divider});
        sIncludes.setIncludes(7, 
            new String[] {"layout_divider"},
            new int[] {15},
            new int[] {R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputLayoutPerson, 17);
        sViewsWithIds.put(R.id.personHeader, 18);
        sViewsWithIds.put(R.id.photoPanel, 19);
        sViewsWithIds.put(R.id.iconContainer, 20);
        sViewsWithIds.put(R.id.avatar, 21);
        sViewsWithIds.put(R.id.editAvatar, 22);
        sViewsWithIds.put(R.id.personTextPanel, 23);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 24);
        sViewsWithIds.put(R.id.inputLayoutLastName, 25);
        sViewsWithIds.put(R.id.emailPanel, 26);
        sViewsWithIds.put(R.id.inputLayoutEmail, 27);
        sViewsWithIds.put(R.id.emailLock, 28);
        sViewsWithIds.put(R.id.btnEditEmail, 29);
        sViewsWithIds.put(R.id.inputLayoutPhoneNumber, 30);
        sViewsWithIds.put(R.id.inputLayoutBirthday, 31);
        sViewsWithIds.put(R.id.inputLayoutCity, 32);
        sViewsWithIds.put(R.id.inputLayoutState, 33);
        sViewsWithIds.put(R.id.inputLayoutAddress1, 34);
        sViewsWithIds.put(R.id.inputLayoutAddress2, 35);
        sViewsWithIds.put(R.id.inputLayoutPostalCode, 36);
        sViewsWithIds.put(R.id.layoutChangePassword, 37);
        sViewsWithIds.put(R.id.changePassword, 38);
        sViewsWithIds.put(R.id.layoutPrimaryControl, 39);
        sViewsWithIds.put(R.id.transferPrimaryControl, 40);
        sViewsWithIds.put(R.id.layoutDeleteAccount, 41);
        sViewsWithIds.put(R.id.deleteAccount, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The two divider child bindings from slots 14 and 15 hold no profile data. They are still
     * invalidated, checked, given the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView3;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView7;

    /**
     * mapBindings walks root and fills a 43-slot array using sIncludes and sViewsWithIds; the
     * private constructor then takes typed references out of that array.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 for the profile and index 1 for the
        // progress include, matching the cases in onFieldChange. Each cast assumes its slot holds
        // the view type the layout declares; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[16]
            , (android.widget.TextView) bindings[40]
            );
        // Each view that executeBindings writes to has its tag reset to null once mapBindings has
        // located it.
        this.birthday.setTag(null);
        this.inputAddress1.setTag(null);
        this.inputAddress2.setTag(null);
        this.inputCity.setTag(null);
        this.inputCountry.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutContacts.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.inputPostalCode.setTag(null);
        this.inputState.setTag(null);
        // Slot 0 is the root FrameLayout; here it only has its tag cleared and is not used
        // further.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[14];
        // The included bindings are registered as contained in this one; the progress include,
        // stored by the base constructor, is registered the same way below.
        setContainedBinding(this.mboundView3);
        this.mboundView7 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[15];
        setContainedBinding(this.mboundView7);
        setContainedBinding(this.progress);
        // setRootTag stores this binding on root so the binding can be recovered from the view.
        // invalidateAll must come last, after every field above is assigned, because it touches
        // all three child bindings and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView3.invalidateAll();
        mboundView7.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of profile
        if (55 == variableId) {
            setProfile((com.dortavio.lifeguard.webapi.request.model.ProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) observes this profile at local field 0, so its later property
     * changes reach onFieldChange with localFieldId 0. Setting 0x1 makes every profile-backed view
     * refresh, and notifyPropertyChanged(55) tells observers of this binding that the variable
     * changed.
     */
    public void setProfile(@Nullable com.dortavio.lifeguard.webapi.request.model.ProfileData Profile) {
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((com.dortavio.lifeguard.webapi.request.model.ProfileData) object, fieldId);
            case 1 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is the property id the profile reported, and 0 means the whole object changed. Each
     * known property sets only its own bit. For example, lastName (35) sets 0x8, which matches
     * only the 0x1009 mask in executeBindings, so only inputLastName is refreshed. Properties with
     * no branch here, country among them, return false, so inputCountry changes only through bit
     * 0x1 or a full rebind.
     */
    private boolean onChangeProfile(com.dortavio.lifeguard.webapi.request.model.ProfileData Profile, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // lastName
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // address2
        if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // firstName
        if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // city
        if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // dateOfBirth
        if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // email
        if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // address1
        if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // phoneNumber
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // state
        if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // postalCode
        if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the progress include sets 0x2. Since 0x2 is left out
     * of the 0x1ffd mask, this causes no profile reads and refreshes no profile view, though the
     * include itself still executes at the end of executeBindings.
     */
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileState = null;
        java.time.LocalDate profileDateOfBirth = null;
        java.lang.String profileCity = null;
        java.lang.String profileEmail = null;
        java.lang.String profileCountry = null;
        java.lang.String profileFirstName = null;
        java.lang.String profileAddress2 = null;
        // mProfile is read once into a local, so a single pass works on one profile even if
        // setProfile runs meanwhile. When it is null, every value below stays null and those nulls
        // are what the views receive.
        com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;
        java.lang.String profilePostalCode = null;
        java.lang.String profilePhoneNumber = null;
        java.lang.String profileLastName = null;
        java.lang.String profileAddress1 = null;

        // 0x1ffd is every bit except 0x2, so a pass set off only by the progress include skips all
        // profile reads.
        if ((dirtyFlags & 0x1ffdL) != 0) {

            if ((dirtyFlags & 0x1101L) != 0) {
                if (profile != null) {
                    // read profile.state
                    profileState = profile.getState();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (profile != null) {
                    // read profile.dateOfBirth
                    profileDateOfBirth = profile.getDateOfBirth();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (profile != null) {
                    // read profile.city
                    profileCity = profile.getCity();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (profile != null) {
                    // read profile.email
                    profileEmail = profile.getEmail();
                }
            }
            // country has no per-property bit, so its mask is just the full-rebind and
            // whole-profile bits, 0x1001.
            if ((dirtyFlags & 0x1001L) != 0) {
                if (profile != null) {
                    // read profile.country()
                    profileCountry = profile.country();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (profile != null) {
                    // read profile.firstName
                    profileFirstName = profile.getFirstName();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (profile != null) {
                    // read profile.address2
                    profileAddress2 = profile.getAddress2();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (profile != null) {
                    // read profile.postalCode
                    profilePostalCode = profile.getPostalCode();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (profile != null) {
                    // read profile.phoneNumber
                    profilePhoneNumber = profile.getPhoneNumber();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (profile != null) {
                    // read profile.lastName
                    profileLastName = profile.getLastName();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (profile != null) {
                    // read profile.address1
                    profileAddress1 = profile.getAddress1();
                }
            }
        }
        // The date of birth reaches the birthday view through setupLocalDate instead of a plain
        // text setter. birthday has no inverse listener, so this binding writes nothing back from
        // it.
        if ((dirtyFlags & 0x1041L) != 0) {

            com.dortavio.lifeguard.components.databinding.BindingAdaptersKt.setupLocalDate(this.birthday, profileDateOfBirth);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress1, profileAddress1);
        }
        // Text watchers are attached only on a full rebind (0x1000), as after construction or
        // invalidateAll, not on every profile change. Each watcher invokes the matching inverse
        // listener below when its text changes. inputCountry gets no watcher, so its binding is
        // one-way.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAddress1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPostalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputStateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress2, profileAddress2);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCity, profileCity);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCountry, profileCountry);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, profileEmail);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, profileFirstName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, profileLastName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNumber, profilePhoneNumber);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPostalCode, profilePostalCode);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputState, profileState);
        }
        // The child bindings run after this binding's own views on every pass, whether or not any
        // local bit was set.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView7);
        executeBindingsOn(progress);
    }
    /**
     * Reverse of the address1 binding: takes the current text of inputAddress1 and stores it with
     * setAddress1. mProfile is copied to a local before the null check, so the check and the call
     * use the same reference. With no profile set, the edit is dropped. The eight listeners below
     * follow this same pattern, each with its own view and setter.
     */
    private androidx.databinding.InverseBindingListener inputAddress1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.address1
            //         is profile.setAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAddress1);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.address2
            //         is profile.setAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAddress2);
            // localize variables for thread safety
            // profile
            com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.city
            //         is profile.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCity);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.email
            //         is profile.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.firstName
            //         is profile.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirstName);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.lastName
            //         is profile.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLastName);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.phoneNumber
            //         is profile.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhoneNumber);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPostalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.postalCode
            //         is profile.setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPostalCode);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setPostalCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.state
            //         is profile.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputState);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.dortavio.lifeguard.webapi.request.model.ProfileData profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
