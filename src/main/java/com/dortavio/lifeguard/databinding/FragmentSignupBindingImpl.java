/*
 * Keeps a SignUp request model and the sign-up form's six text fields and terms checkbox in step
 * in both directions. setSignUp stores the model and raises dirty bit 0x1, invalidateAll raises
 * bit 0x2, and either one queues executeBindings, which copies the model's values into the views.
 * Only a pass with bit 0x2 attaches the text watchers and the checkbox listener. Their handlers
 * copy the current view value back into whichever model mSignUp holds at that moment. mDirtyFlags
 * is the state shared between callers, and after construction each read or write of it happens
 * under the instance lock.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.webapi.request.model.SignUp;

public class FragmentSignupBindingImpl extends FragmentSignupBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each given a slot from 8 to 14 in the
        // 15-entry array that mapBindings fills; slots 0 to 7 belong to the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.sing_up_container, 10);
        sViewsWithIds.put(R.id.birthday, 11);
        sViewsWithIds.put(R.id.inputPhoneNumberLayout, 12);
        sViewsWithIds.put(R.id.registerButton, 13);
        sViewsWithIds.put(R.id.have_accountButton, 14);
    }

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 15-slot array and hands it to the private constructor, so the
        // super call can cast each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange never reporting a change. Each
        // cast pairs a slot with a field: for example, slot 8 becomes backgroundImage and slot 0,
        // a RelativeLayout, becomes fragmentContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            );
        // Clears the tags that mapBindings read to locate slots 0 to 7.
        this.confirmPasswordEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.firstNameEditText.setTag(null);
        this.fragmentContainer.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.lastNameEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.terms.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Queues the rebind outside the lock.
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
        if (61 == variableId) {
            setSignUp((SignUp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUp(@Nullable SignUp signUp) {
        this.mSignUp = signUp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 61 changed, before the rebind is
        // queued.
        notifyPropertyChanged(61);
        // Only queues the rebind; the views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setSignUp arriving mid-pass sets bits for the
        // next pass instead of being wiped at the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String signUpConfirmPassword = null;
        boolean signUpAgreeToTerms = false;
        String signUpPassword = null;
        String signUpEmail = null;
        String signUpPhoneNumber = null;
        String signUpFirstName = null;
        // mSignUp is read once, so every view in this pass comes from the same model even if
        // another is set meanwhile.
        com.dortavio.lifeguard.webapi.request.model.SignUp signUp = mSignUp;
        String signUpLastName = null;

        // Mask 0x3: a model change (0x1) and a full invalidation (0x2) both need the model read.
        // With signUp null, the locals keep their defaults, null strings and false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (signUp != null) {
                    // read signUp.confirmPassword
                    signUpConfirmPassword = signUp.getConfirmPassword();
                    // read signUp.agreeToTerms
                    signUpAgreeToTerms = signUp.isAgreeToTerms();
                    // read signUp.password
                    signUpPassword = signUp.getPassword();
                    // read signUp.email
                    signUpEmail = signUp.getEmail();
                    // read signUp.phoneNumber
                    signUpPhoneNumber = signUp.getPhoneNumber();
                    // read signUp.firstName
                    signUpFirstName = signUp.getFirstName();
                    // read signUp.lastName
                    signUpLastName = signUp.getLastName();
                }
        }
        // Values are pushed before the watchers below are attached, so on the first pass the
        // initial text does not run through the inverse listeners; on later passes the watchers
        // are already in place.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, signUpConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, signUpEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, signUpFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNumber, signUpPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, signUpLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, signUpPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.terms, signUpAgreeToTerms);
        }
        // Only a full invalidation attaches the watchers. The listeners read mSignUp when a change
        // happens, so a new model needs no rewiring. Trace: after the constructor the flags are
        // 0x2 and both blocks run; after setSignUp alone they are 0x1 and only the first runs.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            // The inverse listener is the only checked-change handler installed here; the plain
            // listener argument is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.terms, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsandroidCheckedAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener termsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into the model's agreeToTerms, and does nothing while no model
        // is set.
        @Override
        public void onChange() {
            // Inverse of signUp.agreeToTerms
            // terms.isChecked()
            boolean termsIsChecked = terms.isChecked();
            // signUp
            com.dortavio.lifeguard.webapi.request.model.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpJavaLangObjectNull = false;



            // mSignUp is read when the event fires, so a model set after the listener was attached
            // still receives updates.
            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {


                signUp.setAgreeToTerms(termsIsChecked);
            }
        }
    };
    /**
     * On each text change, writes the confirm-password text into the current model; the text is
     * read even with no model set, and then discarded.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.confirmPassword
            // signUp != null
            boolean signUpJavaLangObjectNull = false;
            // confirmPasswordEditText.getTextString()
            java.lang.String confirmPasswordEditTextGetTextString = null;
            // signUp
            com.dortavio.lifeguard.webapi.request.model.SignUp signUp = mSignUp;



            // getTextString turns the view's text into the String that the model setter takes.
            confirmPasswordEditTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);

            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {




                signUp.setConfirmPassword(((java.lang.String) (confirmPasswordEditTextGetTextString)));
            }
        }
    };
    /**
     * Same flow as the confirm-password listener, targeting setEmail.
     */
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.email
            // signUp != null
            boolean signUpJavaLangObjectNull = false;
            // emailEditText.getTextString()
            java.lang.String emailEditTextGetTextString = null;
            // signUp
            com.dortavio.lifeguard.webapi.request.model.SignUp signUp = mSignUp;



            emailEditTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);

            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {




                signUp.setEmail(((java.lang.String) (emailEditTextGetTextString)));
            }
        }
    };
    /**
     * Same flow, targeting setFirstName.
     */
    private androidx.databinding.InverseBindingListener firstNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.firstName
            // signUp
            com.dortavio.lifeguard.webapi.request.model.SignUp signUp = mSignUp;
            // firstNameEditText.getTextString()
            java.lang.String firstNameEditTextGetTextString = null;
            // signUp != null
            boolean signUpJavaLangObjectNull = false;



            firstNameEditTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);

            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {




                signUp.setFirstName(((java.lang.String) (firstNameEditTextGetTextString)));
            }
        }
    };
    /**
     * Same flow, copying the text of inputPhoneNumber through setPhoneNumber.
     */
    private androidx.databinding.InverseBindingListener inputPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.phoneNumber
            // signUp != null
            boolean signUpJavaLangObjectNull = false;
            // signUp
            com.dortavio.lifeguard.webapi.request.model.SignUp signUp = mSignUp;
            // inputPhoneNumber.getTextString()
            java.lang.String inputPhoneNumberGetTextString = null;



            inputPhoneNumberGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhoneNumber);

            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {




                signUp.setPhoneNumber(((java.lang.String) (inputPhoneNumberGetTextString)));
            }
        }
    };
    /**
     * Same flow, targeting setLastName.
     */
    private androidx.databinding.InverseBindingListener lastNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.lastName
            // lastNameEditText.getTextString()
            java.lang.String lastNameEditTextGetTextString = null;
            // signUp
            com.dortavio.lifeguard.webapi.request.model.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpJavaLangObjectNull = false;



            lastNameEditTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);

            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {




                signUp.setLastName(((java.lang.String) (lastNameEditTextGetTextString)));
            }
        }
    };
    /**
     * Same flow, targeting setPassword.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUp.password
            // passwordEditText.getTextString()
            java.lang.String passwordEditTextGetTextString = null;
            // signUp
            com.dortavio.lifeguard.webapi.request.model.SignUp signUp = mSignUp;
            // signUp != null
            boolean signUpJavaLangObjectNull = false;



            passwordEditTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);

            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {




                signUp.setPassword(((java.lang.String) (passwordEditTextGetTextString)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
