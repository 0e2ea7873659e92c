package com.dortavio.lifeguard.core.security.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.login.LoginActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * B6: the session's timers. Screen off (to the receiver App.initSession registers) schedules LogoutService,
 * which logs out after R.integer.lock_timeout minutes; screen on cancels it; R.integer.session_timeout
 * minutes without user activity log out. WorkManager is instrumented so that its clock is the looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.work")
public class SessionTimersTest {

    /**
     * The home activity reached in setup; its resources give the timeout values and it is the
     * activity whose next started activity is checked.
     */
    private MainActivity main;

    @Before
    public void loggedIn() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        main = Host.home("ann@example.org", "Secret123");
        // Every test below assumes a live session before any timer runs.
        assertTrue(App.getSession().isActive());
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void screenOffLogsOutAfterTheLockTimeoutBackOnLogin() {
        // Captured up front because the UUID is the unique work name that state() queries later in
        // the test.
        String session = App.getSession().getUuid();
        screen(Intent.ACTION_SCREEN_OFF);
        // Waiting until the request is enqueued makes the clock advance below start only after the
        // logout was scheduled.
        Host.waitFor(() -> state(session) == WorkInfo.State.ENQUEUED);

        // Stops one minute short of the lock timeout; for a 5 minute timeout the looper moves 4
        // minutes, and the session must still be active.
        idleMinutes(main.getResources().getInteger(R.integer.lock_timeout) - 1);
        assertTrue(App.getSession().isActive());
        // The last minute reaches the timeout; logout, the work's success and the login screen are
        // then awaited in that order.
        idleMinutes(1);
        Host.waitFor(() -> !App.getSession().isActive());
        Host.waitFor(() -> state(session) == WorkInfo.State.SUCCEEDED);
        Host.waitFor(() -> Host.nextOf(main, LoginActivity.class) != null);
    }

    @Test
    public void screenOnBeforeTheTimeoutCancelsTheLogout() {
        String session = App.getSession().getUuid();
        screen(Intent.ACTION_SCREEN_OFF);
        Host.waitFor(() -> state(session) == WorkInfo.State.ENQUEUED);
        // Screen on arrives while the request is still enqueued, so cancelling it is what gets
        // checked.
        screen(Intent.ACTION_SCREEN_ON);
        Host.waitFor(() -> state(session) == WorkInfo.State.CANCELLED);

        // One minute past the lock timeout would have fired the logout if the cancel had not taken
        // effect.
        idleMinutes(main.getResources().getInteger(R.integer.lock_timeout) + 1);
        assertTrue(App.getSession().isActive());
        assertNull(Host.nextOf(main, LoginActivity.class));
    }

    @Test
    public void inactivityLogsOutAfterTheSessionTimeout() {
        int minutes = main.getResources().getInteger(R.integer.session_timeout);
        idleMinutes(minutes - 1);
        // A touch after minutes - 1 idle minutes restarts the inactivity window. The next minutes
        // - 1 minutes bring the total well past session_timeout since login, yet the session must
        // stay active, which proves the touch reset the timer.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idleMinutes(minutes - 1);
        assertTrue(App.getSession().isActive());

        // This reaches exactly session_timeout minutes after the touch, and the checks use no
        // waitFor, so logout and the LoginActivity start must both happen while the looper idles.
        idleMinutes(1);
        assertFalse(App.getSession().isActive());
        assertNotNull(Host.nextOf(main, LoginActivity.class));
    }

    private static void screen(String action) {
        // sendBroadcast only queues the delivery; idling the main looper runs the receiver before
        // the method returns.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleMinutes(int minutes) {
        // idleFor moves the looper clock forward and runs every task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    /** The state of the session's logout request (unique work named after the session). */
    private static WorkInfo.State state(String session) {
        try {
            // get() blocks until the WorkManager query completes.
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(session).get();
            // Returns null when no work exists under that name; otherwise returns the state of the
            // last WorkInfo in the list.
            return infos.isEmpty() ? null : infos.get(infos.size() - 1).getState();
        } catch (Exception e) {
            // A failed query fails the test instead of being read as a state.
            throw new AssertionError(e);
        }
    }
}
