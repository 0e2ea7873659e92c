/*
 * Contract that the login flow's host must implement, since BaseLoginFragment refuses to attach to
 * a host without it and passes it to fragments through getLoginAction. The fragments shown here
 * use it to return to login and to submit a password change request.
 */
package com.dortavio.lifeguard.ui.login;

import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.webapi.request.model.FirebaseChangePasswordJson;
import com.dortavio.lifeguard.webapi.request.model.SignUp;
import com.dortavio.lifeguard.webapi.request.model.SignUpHcp;

public interface LoginAction {
    void toEmailVerification();

    void toEmailInitialization();

    void toLogIn();

    void toLogIn(String email);

    void toNewPassword(String email, String code);

    void toSignUp();

    void toSignUp(String email);

    void toResetPassword(String email);

    void resetPassword(String email);
    void changePassword(FirebaseChangePasswordJson request);

    void logIn(String login, String password, boolean remember);
    void register(SignUp model);
    void register(SignUpHcp model);

    void toLoginWithSSO();

    void showAlert(BaseFragment fragment);
}
