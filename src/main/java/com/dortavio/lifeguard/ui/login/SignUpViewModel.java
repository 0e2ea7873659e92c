/*
 * Holds the sign-up form model in a SavedStateHandle-backed LiveData, so it survives process
 * death. When nothing is saved, the model starts as a caregiver with unspecified gender.
 */
package com.dortavio.lifeguard.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.webapi.request.model.SignUp;

public class SignUpViewModel extends ViewModel {
    private final static String SIG_UP_KEY = SignUp.class.getCanonicalName();
    private SavedStateHandle savedState;
    public MutableLiveData<SignUp> signUp;

    public SignUpViewModel(SavedStateHandle handle) {
        this.savedState = handle;
        // getLiveData uses the initial value only when the handle holds nothing under the key, so
        // a restored model takes priority over the default.
        signUp = savedState.getLiveData(SIG_UP_KEY, getInitialValue());
    }

    public SignUp getSignUpModel() {
        return signUp.getValue();
    }

    /**
     * Null is ignored, leaving both the LiveData and the saved state as they were.
     */
    public void postSignUpModel(SignUp model) {
        if (model == null) return;

        signUp.postValue(model);
        savedState.set(SIG_UP_KEY, model);
    }

    private SignUp getInitialValue() {
        return new SignUp(CoreConstants.UserType.CAREGIVER)
                .setGenderType(CoreConstants.GenderType.UNSPECIFIED);
    }
}
