/*
 * Checks three ways a patient is logged out: the drawer's button, inactivity on the main screen,
 * and a refused request after the password was reset elsewhere. Each test starts from a fresh
 * backend with the patient signed up and at home. Each ends by finding LoginActivity started,
 * either from the home screen or from the screen open at the time.
 */
package com.dortavio.lifeguard.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.login.LoginActivity;
import com.dortavio.lifeguard.ui.main.notebook.history.HistoryActivity;
import com.dortavio.lifeguard.webapi.request.model.EmailJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 5: the drawer's "Log out", and the automatic log-outs after inactivity and on the server's access denial. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private MainActivity main;

    @Before
    public void patientAtHome() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        main = Host.home("ann@example.org", "Secret123");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void drawerLogOutEndsTheSessionAndShowsTheLoginForm() {
        Touch.openDrawer(main);
        // the drawer shows its six rows, each with its word, and the log-out at once
        ViewGroup menu = main.findViewById(R.id.menuListView);
        assertEquals(6, menu.getChildCount());
        Rect seen = new Rect();
        // Index 6 is the log-out button rather than a row; each view must be visible at its full
        // height, and each row must carry text.
        for (int i = 0; i <= 6; i++) {
            View v = i < 6 ? menu.getChildAt(i).findViewById(R.id.menuTextView) : main.findViewById(R.id.logOutButton);
            assertTrue(v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight() && (i == 6 || ((TextView) v).length() > 0));
        }
        Touch.view(main.findViewById(R.id.logOutButton));
        // The session ends at once on the tap, before any wait.
        assertFalse(App.getSession().isActive());
        assertTrue(main.isFinishing());
        LoginActivity login = Host.nextOf(main, LoginActivity.class);
        // the login form, or after a first login the start screen's "Log in"
        Host.waitFor(() -> login.findViewById(R.id.loginButton) != null || login.findViewById(R.id.logInButton) != null);
        // No home screen is started again from the login screen.
        assertNull(Host.nextOf(login, MainActivity.class));
    }

    @Test
    public void inactivityLogsOutAndATouchPostponesIt() {
        // The touch cancels the first ten minutes: ten more keep the session and six after that
        // end it, so the timeout from the last touch is over 10 and at most 16 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        main.onUserInteraction();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(App.getSession().isActive());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertFalse(App.getSession().isActive());
        assertTrue(Host.nextOf(main, LoginActivity.class) != null);
    }

    @Test
    public void accessDeniedAfterThePasswordChangedElsewhereLogsOut() throws Exception {
        // the password is reset from another device: the token is dropped and the stored password no longer works
        RestClient.getService().resetPassword(new EmailJson("ann@example.org")).execute();
        Touch.view(main.findViewById(R.id.itemHistory));
        HistoryActivity[] history = new HistoryActivity[1];
        Host.waitFor(() -> (history[0] = Host.nextOf(main, HistoryActivity.class)) != null);
        Host.waitFor(() -> !App.getSession().isActive());
        Activity login = Host.nextOf(history[0], LoginActivity.class);
        // Both must hold: the login screen was started from history, and history itself is
        // closing.
        assertTrue(login != null && history[0].isFinishing());
    }
}
