/*
 * Sets up a caregiver whose dependent has a loaded plan and scheduled notification times, then
 * sends a locale change broadcast. In both tests the stored auth token must become null and the
 * dependent's schedule must empty. With MainActivity paused the session must also end, while with
 * MainActivity in the foreground it must stay active.
 */
package com.dortavio.lifeguard.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B7: a locale change clears the stored token and the language-bound data; in the background it also logs out. */
@RunWith(RobolectricTestRunner.class)
public class LocaleChangeReceiverTest {
    /**
     * The dependent's id, used to read its scheduled notification times.
     */
    private long dana;
    private MainActivity main;

    @Before
    public void caregiverWithLoadedPlan() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        dana = server.addDependent(server.idOf("bob@example.org"), "Dana", "Child");
        server.addCarePlanItem(dana, 70, "Stretching", true, 1);
        main = Host.home("bob@example.org", "Secret123");
        // Setup waits until times exist, so that emptying them after the broadcast can be
        // observed.
        Host.waitFor(() -> !ScheduleDao.getScheduledNotificationTimeList(dana).isEmpty());
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    private void changeLocale() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Both the token and the dependent's schedule must be cleared before the checks run.
        Host.waitFor(() -> UserDao.getUser().getAuthToken() == null
                && ScheduleDao.getScheduledNotificationTimeList(dana).isEmpty());
    }

    @Test
    public void inTheBackgroundDataClearedAndLoggedOut() {
        // Pausing MainActivity is how this test puts the app in the background before the
        // broadcast.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        changeLocale();
        assertFalse(App.getSession().isActive());
    }

    @Test
    public void inTheForegroundTheSessionStays() {
        changeLocale();
        // The session stays active even though the stored token was cleared.
        assertTrue(App.getSession().isActive());
    }
}
