package com.dortavio.lifeguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.login.LoginActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: a patient made through the sign-up route logs in through the login screen; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void patientAccount() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void patientReachesHomeShowingTheirName() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        // The visible texts are joined into one string, so the first name also matches when it
        // sits inside a longer text such as a greeting.
        Host.waitFor(() -> Host.visibleTexts(main.getWindow().getDecorView()).toString().contains("Ann"));
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        Activity login = Host.logIn("ann@example.org", "Wrong1234");
        String error = login.getString(R.string.Wrong_Username_or_Password);
        // Unlike the home check, this needs a visible text equal to the whole error string.
        Host.waitFor(() -> Host.visibleTexts(login.getWindow().getDecorView()).contains(error));
        assertTrue(login instanceof LoginActivity);
        // Host.nextOf gives null here, so the login screen started no MainActivity.
        assertEquals(null, Host.nextOf(login, MainActivity.class));
    }

    @Test
    public void failedSettingsSyncShowsTheErrorAndHidesTheSpinner() {
        Host.home("ann@example.org", "Secret123");
        BackendStandIn.stop(); // the app is opened again, logged in, while the backend can't be reached
        Activity login = Host.launch();
        String error = login.getString(R.string.no_internet_connection);
        Host.waitFor(() -> Host.visibleTexts(login.getWindow().getDecorView()).contains(error));
        // GONE, not merely INVISIBLE, is required of the spinner after the failed sync.
        assertEquals(View.GONE, login.findViewById(R.id.progress).getVisibility());
        assertEquals(null, Host.nextOf(login, MainActivity.class));
    }
}
