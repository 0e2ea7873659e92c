package com.dortavio.lifeguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.login.LoginActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.webapi.request.model.SignUp;
import com.dortavio.lifeguard.webapi.request.model.SignUpRequest;
import com.dortavio.lifeguard.webapi.service.RestClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: a patient made through the sign-up route logs in through the login screen; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void patientAccount() throws Exception {
        Host.backend().reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.POST_NOTIFICATIONS);
        SignUp signUp = new SignUp(1).setFirstName("Ann").setLastName("Patient").setEmail("ann@example.org")
                .setPassword("Secret123").setConfirmPassword("Secret123").setAgreeToTerms(true);
        assertTrue(RestClient.getService().signUp(new SignUpRequest(signUp)).execute().body().responseOK());
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    static Activity logIn(String login, String password) {
        Activity activity = Host.launch();
        Host.waitFor(() -> activity.findViewById(R.id.loginButton) != null);
        ((EditText) activity.findViewById(R.id.login)).setText(login);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
        return activity;
    }

    @Test
    public void patientReachesHomeShowingTheirName() {
        Activity login = logIn("ann@example.org", "Secret123");
        Activity[] main = new Activity[1];
        Host.waitFor(() -> (main[0] = Host.nextOf(login, MainActivity.class)) != null);
        Host.waitFor(() -> Host.visibleTexts(main[0].getWindow().getDecorView()).toString().contains("Ann"));
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        Activity login = logIn("ann@example.org", "Wrong1234");
        String error = login.getString(R.string.Wrong_Username_or_Password);
        Host.waitFor(() -> Host.visibleTexts(login.getWindow().getDecorView()).contains(error));
        assertTrue(login instanceof LoginActivity);
        assertEquals(null, Host.nextOf(login, MainActivity.class));
    }
}
