/*
 * Runs sign-in, sign-up, password reset and password change inside one container view, swapping
 * fragments in R.id.container and reporting outcomes through AlertFragment. Online sign-in first
 * looks up a stored auth token in the background: with a token it calls requestLoginInfo,
 * otherwise requestAuthToken fetches one and then calls requestLoginInfo. A successful profile
 * response goes to processLogin, which persists the user, starts the session and hands over to
 * loadMainDataAndContinue. That method syncs user settings before opening the main page, or opens
 * it offline when cached data allows. Without a network, sign-in compares the typed credentials
 * with the stored user instead. Most network callbacks check isAlive before touching the UI, and
 * the progress bar is shown when a request starts and hidden on each outcome.
 */
package com.dortavio.lifeguard.ui.login;

import android.Manifest;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.permission.RxPermissions;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FlavourUserSharedPreferenceHelper;
import com.dortavio.lifeguard.core.SharedPreferenceHelper;
import com.dortavio.lifeguard.core.UserSharedPreferenceHelper;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.databinding.ActivityLoginBinding;
import com.dortavio.lifeguard.db.dao.BaseUserDao;
import com.dortavio.lifeguard.db.dao.DaoHelper;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.dao.UserDataDao;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.service.RegistrationService;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.menu.guide.WelcomeGuideActivity;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Digits;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.Permissions;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.NetworkRequestException;
import com.dortavio.lifeguard.webapi.request.model.EmailJson;
import com.dortavio.lifeguard.webapi.request.model.FirebaseChangePasswordJson;
import com.dortavio.lifeguard.webapi.request.model.SignUp;
import com.dortavio.lifeguard.webapi.request.model.SignUpHcp;
import com.dortavio.lifeguard.webapi.request.model.SignUpRequest;
import com.dortavio.lifeguard.webapi.request.model.TokenRequest;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.LoginInfoResponseJson;
import com.dortavio.lifeguard.webapi.response.MultipleAccountsResp;
import com.dortavio.lifeguard.webapi.response.SignUpResponseData;
import com.dortavio.lifeguard.webapi.response.SignUpResponseJson;
import com.dortavio.lifeguard.webapi.response.TokenResponse;
import com.dortavio.lifeguard.webapi.response.general.LoginInfo;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.net.HttpURLConnection;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragments hosted in the container call back into this activity through LoginAction for
 * navigation and for every network request.
 */
public class LoginActivity extends BaseLoginActivity implements LoginAction {
    public static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Set in onCreate and used only for the progress bar, so the show and hide helpers rely on
     * onCreate having run.
     */
    ActivityLoginBinding binding;

    /**
     * Created in onCreate and used by requestRuntimePermission to ask only for the permissions
     * that are still denied.
     */
    RxPermissions rxPermissions;

    /**
     * Restarts the app from its launcher activity as a fresh task, then finishes the caller's task
     * when the context resolves to an Activity. Any login screen already on screen is therefore
     * replaced rather than stacked.
     */
    public static void start(Context context) {
        context.startActivity(Intent.makeRestartActivityTask(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent()));
        Activity activity = UiUtils.getActivity(context);
        if (activity != null) {
            activity.finishAndRemoveTask();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        rxPermissions = new RxPermissions(this);

        // Chooses one of three start paths. An active session requests permissions and then goes
        // straight to main data. A device with no stored user shows StartLoginFragment without
        // asking for permissions. Otherwise the login form appears with a permission prompt.
        if (isLogged()) {
            requestRuntimePermission(this::loadMainDataAndContinue);
        } else {
            if (isFirstLogin()) {
                UserSharedPreferenceHelper.clearErrorLogin(this);
                replaceFragmentIn(R.id.container, new StartLoginFragment(), StartLoginFragment.TAG, false);
            } else {
                addLoginFragment();
                // The empty action means the prompt is shown only for its own sake and nothing
                // follows when it closes.
                requestRuntimePermission(() -> {});
            }
        }
    }

    @Override public void logIn(String login, String password, boolean isChecked) {
        // Only the login is trimmed. Spaces in the password are kept and take part in both server
        // and offline comparison.
        login = login.trim();
        if (!validateLogin(login, password)) { return; }
        showProgressBar();

        if (NetUtils.isNetworkConnected()) {
            doLogin(login, password, isChecked);
        } else {
            // Passing true lets doOfflineLogin ask for permissions once before it checks the
            // stored credentials.
            doOfflineLogin(login, password, true);
        }
    }

    @Override public void register(SignUp signUp) { doRegister(signUp); }

    @Override public void toSignUp() { replaceFragmentIn(R.id.container, new SignUpPagerFragment(), SignUpPagerFragment.TAG, true); }

    @Override public void toLogIn() {
        // Clearing the back stack and replacing without adding to it means Back cannot return to
        // the sign-up or reset screens from here.
        clearBackStack();
        replaceFragmentIn(R.id.container, new LoginFragment(), LoginFragment.TAG, false);
    }

    @Override public void resetPassword(String email) { doResetPassword(email); }

    @Override public void toResetPassword(String email) {
        replaceFragmentIn(R.id.container, ResetPasswordFragment.newInstance(email), ResetPasswordFragment.TAG, true);
    }

    @Override public void showAlert(BaseFragment alertFragment) {
        replaceFragmentStatelessIn(R.id.container, alertFragment, AlertFragment.TAG, true);
    }

    @Override public void toNewPassword(String email, String code) {
        replaceFragmentIn(R.id.container, NewPasswordFragment.newInstance(email, code), NewPasswordFragment.TAG, true);
    }

    /**
     * On success, the stored auth token is cleared and an alert whose button returns to login is
     * shown. A missing body or message is treated like a network failure. A reply marked empty
     * shows the server's message. Any other reply lists accounts, so ChooseAccountToResetFragment
     * receives the same request and response to let the user pick one.
     */
    @Override public void changePassword(FirebaseChangePasswordJson changePasswordJson) {
        showProgressBar();
        RestClient.enqueue(this, getRestService().changePassword(changePasswordJson), new Callback<MultipleAccountsResp>() {
            @Override public void onResponse(Call<MultipleAccountsResp> call, Response<MultipleAccountsResp> response) {
                if (!isAlive()) { return; }
                MultipleAccountsResp body = response.body();
                if (body != null && body.responseOK()) {
                    hideProgressBar();
                    AlertFragment alertFragment = AlertFragment.newInstance(getSource(), R.string.Success, R.string.new_password_greeteen, R.string.action_Log_In);
                    alertFragment.setOnClickListener(v -> toLogIn());
                    // The token is cleared in the background and the alert is shown from the
                    // completion callback.
                    Async.run(this,
                            BaseUserDao::clearAuthToken,
                            () -> showAlert(alertFragment));
                } else {
                    hideProgressBar();
                    if (body == null || body.getMessage() == null) {
                        // onFailure is called directly so this case gives the same no-internet
                        // alert as a transport error.
                        onFailure(call, new NetworkErrorException());
                    } else {
                        if (body.isEmpty()) {
                            showAlert(AlertFragment.newInstance(getString(R.string.Error), body.getMessage(),
                                    getString(R.string.Try_Again)));
                        } else {
                            replaceFragmentIn(
                                    R.id.container,
                                    ChooseAccountToResetFragment.newInstance(changePasswordJson, body),
                                    ChooseAccountToResetFragment.TAG, true);
                        }
                    }
                }
            }

            @Override public void onFailure(Call<MultipleAccountsResp> call, Throwable t) {
                if (!isAlive()) { return; }
                hideProgressBar();
                showAlert(AlertFragment.newInstance(getSource(), R.string.Error, R.string.no_internet_connection, R.string.Try_Again));
            }
        });
    }

    private void addLoginFragment() {
        UserSharedPreferenceHelper.clearErrorLogin(this);
        toLogIn();
    }

    /**
     * firstLoadUserData is true only on the first call. If permissions are missing, they are
     * requested and the method re-enters with false, so the second pass checks credentials whether
     * or not they were granted and cannot loop. A missing stored user or a mismatch shows the
     * internet-problem alert, not a wrong-password message.
     */
    private void doOfflineLogin(String login, String password, boolean firstLoadUserData) {
        if (firstLoadUserData && !isPermissionsGranted()) {
            requestRuntimePermission(() -> doOfflineLogin(login, password, false));
        } else {
            UserInfo user = UserDao.getUser();
            if (user == null) { showInternetProblemAlert(); } else {
                if (user.getLogin().equals(login) && user.getPassword().equals(password)) {
                    // The user is set on the session before it is started, so the session begins
                    // with the matched account.
                    App.getSession().setMe(user);
                    App.getSession().start();
                    loadMainDataAndContinue();
                    ContentEventSender.logEvent(new ContentEvent(ContentEventType.EventLogIn));
                } else showInternetProblemAlert();
            }
        }
    }

    /**
     * Only emptiness is checked. A whitespace-only login already fails because it was trimmed, but
     * a whitespace-only password passes.
     */
    private boolean validateLogin(String login, String password) {
        return !TextUtils.isEmpty(login) && !TextUtils.isEmpty(password);
    }

    @SuppressWarnings("Duplicates")
    private void requestAuthToken(String login, String password, boolean isChecked) {
        // A body that is OK and carries a non-empty token leads to the profile request. An OK flag
        // that is false or an empty token goes to authResponseFail. A null body, which Retrofit
        // returns for non-2xx responses, goes to onFailure.
        Call<TokenResponse> tokenCall = getRestService().getToken(new TokenRequest(login, password));
        RestClient.enqueue(getSource(), tokenCall, new Callback<TokenResponse>() {
            @Override public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                TokenResponse tokenResp = response.body();
                if (tokenResp != null) {
                    if (tokenResp.responseOK() && !TextUtils.isEmpty(tokenResp.getToken())) {
                        requestLoginInfo(login, password, tokenResp.getToken(), isChecked);
                    } else {
                        authResponseFail(response);
                    }
                } else {
                    // Routed through onFailure so the progress bar is hidden and the generic
                    // network alert is shown.
                    onFailure(call, new NetworkRequestException(response.message()));
                }
            }

            @Override public void onFailure(Call<TokenResponse> call, Throwable t) {
                hideProgressBar();
                showInternetProblemAlert();
            }
        });
    }

    private void doLogin(String login, String password, boolean isChecked) {
        // The stored-token lookup runs off the main thread, and its result picks the next step on
        // the callback.
        Async.run(getSource(),
                () -> UserDao.findAuthToken(login, password),
                authToken -> {
            if (authToken != null) {
                requestLoginInfo(login, password, authToken, isChecked);
            } else {
                requestAuthToken(login, password, isChecked);
            }
        });
    }

    @SuppressWarnings("Duplicates")
    private void requestLoginInfo(String login, String password, String authToken, boolean isChecked) {
        showProgressBar();
        L.d(TAG, "Start login request, with login: " + login);
        // The token is sent as an auth header, and the body carries no credentials.
        Call<LoginInfoResponseJson> loginCall = getRestService().getMyInfo(NetUtils.getAuthHeaderValue(authToken));
        RestClient.enqueue(this, loginCall, new Callback<LoginInfoResponseJson>() {
            @Override
            public void onResponse(Call<LoginInfoResponseJson> call, Response<LoginInfoResponseJson> response) {
                if (!isAlive()) { return; }
                LoginInfoResponseJson loginInfoJson = response.body();
                // Both a 2xx status and a parsed body are required before the login is processed.
                if (response.isSuccessful() && loginInfoJson != null) {
                    L.d(TAG, "Login request success");
                    LoginInfo loginInfo = loginInfoJson.getLoginInfo();
                    processLogin(loginInfo, login, password, authToken, isChecked);
                } else {
                    // A 403 is taken as a stale stored token, so a fresh token is requested with
                    // the same credentials. Other failures are reported through authResponseFail.
                    if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        requestAuthToken(login, password, isChecked);
                    } else {
                        authResponseFail(response);
                    }
                }
            }

            @Override public void onFailure(Call<LoginInfoResponseJson> call, Throwable t) {
                if (!isAlive()) { return; }
                hideProgressBar();
                showAlert(AlertFragment.newInstance(getSource(), R.string.Error, R.string.no_internet_connection, R.string.Try_Again));
            }
        });
    }

    private void processLogin(LoginInfo loginInfo, String login, String password, String authToken, boolean isChecked) {
        // Accounts with the HCP or VOLUNTEER role are refused with an error alert before anything
        // is stored or any session is started.
        if (Digits.contains(new int[]{CoreConstants.UserRole.HCP, CoreConstants.UserRole.VOLUNTEER}, loginInfo.getUserRole())) {
            showAlert(AlertFragment.newInstance(getSource(), R.string.Error, R.string.role_login_error_message,
                    R.string.Try_Again));
            return;
        }

        UserInfo user = UserDao.getUser();
        // When the stored user has a different login, the previous user's database and preferences
        // are wiped before the new user is persisted. The same login, or no stored user, keeps
        // existing data.
        if (user != null && !user.getLogin().equals(login)) {
            loginAnotherUser();
        }

        // Old login info is cleared and the new credentials, token and profile are written before
        // the session starts, so the session sees the new user.
        UserDao.clearLoginInfo();
        UserDao.persist(login, password, authToken, true, loginInfo);
        App.getSession().start();
        // isChecked comes from the login form and is stored as the remember-login choice.
        UserSharedPreferenceHelper.rememberLogin(getSource(), isChecked);
        UserSharedPreferenceHelper.clearErrorLogin(getSource());

        loadMainDataAndContinue();

        ContentEventSender.logEvent(new ContentEvent(ContentEventType.EventLogIn));
        Analytic.logLogin();
    }

    /**
     * Precedence is 403 OR (body present AND accessDenied), so a 403 with a null body never
     * reaches body.getMessage(). For example, a 403 shows the fixed wrong-credentials text, a 200
     * whose body is accessDenied shows the server's message, and a 500 shows the internet-problem
     * alert.
     */
    private <T extends BaseResponseJson> void authResponseFail(Response<T> response) {
        hideProgressBar();
        if (response.code() == HttpURLConnection.HTTP_FORBIDDEN
                || response.body() != null && response.body().accessDenied()) {
            String errorText = response.code() == HttpURLConnection.HTTP_FORBIDDEN
                    ? getString(R.string.Wrong_Username_or_Password) : response.body().getMessage();
            showAlert(AlertFragment.newInstance(getString(R.string.Error),
                    errorText, getString(R.string.Try_Again)));
        } else {
            showInternetProblemAlert();
        }
    }

    /*
     * Clears the previous user's data when another account logs in.
     */
    private void loginAnotherUser() {
        // The welcome-message flag is set before the database, user preferences and shared
        // preferences are cleared.
        FlavourUserSharedPreferenceHelper.setShowWelcomeMessage(this, true);
        DaoHelper.clearDB();
        UserSharedPreferenceHelper.clearUserData(getSource());
        SharedPreferenceHelper.clearAll(getSource());
    }

    /*
     * Check state of session to determine active user.
     */
    private boolean isLogged() {
        return App.getSession().isActive();
    }

    /*
     * User login first time if there are no user's data
     */
    private boolean isFirstLogin() {
        return UserDao.isFirstLogin();
    }

    /*
     * Load data for main page: update user's settings, then start main page.
     * Without network, tries to start in offline mode.
     */
    private void loadMainDataAndContinue() {
        // Returns immediately when checkPlayServices reports a problem, and nothing further is
        // scheduled.
        if (!Utils.checkPlayServices(this)) { return; }
        if (!NetUtils.isNetworkConnected()) {
            tryStartOfflineMode();
            return;
        }

        // Settings are synced first. When they finish, the user-data loading marker is set in the
        // background and the main page opens from its completion callback.
        UserSettingsSync.update(new UserSettingsSync.Listener() {
            @Override public void notifyDone() {
                Async.run(getSource(),
                        UserDataDao::usersDataLoadingStarted,
                        LoginActivity.this::openMainPage);
            }

            @Override public void notifyError(String error) {
                if (!isAlive()) { return; }
                hideProgressBar();
                showInternetProblemAlert();
            }
        });
    }

    /**
     * Offline start is allowed only when both stored settings and a stored user action exist. If
     * either is null, the internet-problem alert is shown.
     */
    private void tryStartOfflineMode() {
        Async.run(getSource(),
                () -> SettingsDao.getSettings() != null && UserDao.getUserAction() != null,
                (offlineModePossible) -> {
                    if (offlineModePossible) { openMainPage(); } else { showInternetProblemAlert(); }
                });
    }

    private void openMainPage() {
        // This is reached from async callbacks, so it stops if the activity is no longer alive.
        if (!isAlive()) { return; }

        // The first-login check runs in the background, and the welcome guide is started from its
        // callback, independent of the MainActivity.start call below.
        Async.run(this, BaseUserDao::isFirstLogin, isFirstLogin -> {
            if (isFirstLogin) { WelcomeGuideActivity.open(getSource(), true); }
        });
        hideProgressBar();

        MainActivity.start(this);
        RegistrationService.start(getApplicationContext());
    }

    /**
     * If nothing is denied, the action runs synchronously. Otherwise only the denied permissions
     * are requested, and the action runs after the user answers whether or not they were granted,
     * provided the activity is still alive.
     */
    private void requestRuntimePermission(ExecuteListener action) {
        if (isPermissionsGranted()) {
            action.onComplete();
        } else {
            rxPermissions.request(getDeniedPermissions())
                    .subscribe(granted -> {
                        if (isAlive()) {
                            action.onComplete();
                        }
                    });
        }
    }

    private void showServerError(SignUpResponseJson respJson) {
        // The alert text is built from every entry in the response data.
        showAlert(AlertFragment.newInstance(getString(R.string.Error), makeMessage(respJson.getResponseData()),
                getString(R.string.Try_Again)));
    }

    private void showInternetProblemAlert() {
        showAlert(AlertFragment.newInstance(getString(R.string.Error), getString(R.string.no_internet_connection),
                getString(R.string.Try_Again)));
    }

    /**
     * Without a network, no request is made. On success the back stack is cleared and the success
     * alert replaces the container without being added to the stack. Its button opens
     * LoginFragment prefilled with the email and password just registered.
     */
    private void doRegister(SignUp signUp) {
        if (!NetUtils.isNetworkConnected()) {
            showInternetProblemAlert();
            return;
        }
        showProgressBar();
        RestClient.enqueue(this, getRestService().signUp(new SignUpRequest(signUp)), new Callback<SignUpResponseJson>() {
            @Override public void onResponse(Call<SignUpResponseJson> call, Response<SignUpResponseJson> response) {
                if (!isAlive()) { return; }
                hideProgressBar();
                SignUpResponseJson signUpResp = response.body();
                if (response.isSuccessful() && signUpResp != null && signUpResp.responseOK()) {
                    AlertFragment alertFragment = AlertFragment.newInstance(getSource(),
                            R.string.Success,
                            R.string.alert_message_success_registration,
                            R.string.Get_started);
                    clearBackStack();

                    alertFragment.setOnClickListener(v -> replaceFragmentIn(R.id.container,
                            LoginFragment.newInstance(signUp.getEmail(), signUp.getPassword()), LoginFragment.TAG, false));

                    replaceFragmentIn(R.id.container, alertFragment, AlertFragment.TAG, false);
                    // The sign-up event is saved with its user id set to null.
                    ContentEventSender.save(new ContentEvent(ContentEventType.EventSignUp).setUserId(null));
                    Analytic.logSignUp();
                } else {
                    if (signUpResp != null) {
                        showServerError(signUpResp);
                    }
                }
            }

            @Override public void onFailure(Call<SignUpResponseJson> call, Throwable t) {
                if (!isAlive()) { return; }
                hideProgressBar();
                showInternetProblemAlert();
            }
        });
    }

    /**
     * Without a network, no request is made. An OK reply returns to the login form and shows a
     * success alert over it. A reply carrying only a message shows that message. Anything else is
     * passed to onFailure, which gives the generic network alert.
     */
    private void doResetPassword(String email) {
        if (!NetUtils.isNetworkConnected()) {
            showInternetProblemAlert();
            return;
        }

        showProgressBar();
        RestClient.enqueue(this, getRestService().resetPassword(new EmailJson(email)), new Callback<BaseResponseJson>() {
            @Override public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (!isAlive()) { return; }
                hideProgressBar();
                if (response.body() != null && response.body().responseOK()) {
                    toLogIn();
                    showAlert(AlertFragment.newInstance(getSource(), R.string.Success,
                            R.string.alert_message_reset_password, R.string.action_Log_In));
                } else if (response.body() != null && response.body().getMessage() != null) {
                    showAlert(AlertFragment.newInstance(getString(R.string.Error), response.body().getMessage(),
                            getString(R.string.Try_Again)));
                } else {
                    onFailure(call, new NetworkRequestException());
                }
            }

            @Override public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                if (!isAlive()) { return; }
                hideProgressBar();
                showInternetProblemAlert();
            }
        });
    }

    /**
     * Joins each entry's value with a trailing newline. For example, values "a" and "b" give
     * "a\nb\n", and an empty collection gives an empty string.
     */
    private String makeMessage(Collection<SignUpResponseData> respData) {
        StringBuilder builder = new StringBuilder();
        for (SignUpResponseData data : respData) {
            builder.append(data.getValue());
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Checks four permissions: fine location, calendar write, calendar read and notification
     * posting. Only the ones not yet granted are returned, so an empty array means all are
     * granted.
     */
    private String[] getDeniedPermissions() {
        return Permissions.filterDenied(this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    private boolean isPermissionsGranted() {
        return Utils.isEmpty(getDeniedPermissions());
    }

    ////// Progress

    private void showProgressBar() {
        // Both progress helpers check isAlive first, so late callbacks do not touch the binding
        // after the activity is gone.
        if (!isAlive()) { return; }
        binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (!isAlive()) { return; }
        binding.progress.progressBar.setVisibility(View.GONE);
    }

    @Override public void register(SignUpHcp signUpHcp) {}

    @Override public void toEmailInitialization() {}

    @Override public void toEmailVerification() {}

    @Override public void toLogIn(String email) {}

    @Override public void toLoginWithSSO() {}

    @Override public void toSignUp(String email) {}

}
