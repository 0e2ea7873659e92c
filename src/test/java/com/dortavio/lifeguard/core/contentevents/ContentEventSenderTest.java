package com.dortavio.lifeguard.core.contentevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.ContentEventDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Set;
import java.util.stream.Collectors;

/** B11: usage events (login 5, home 12, logout 6) are stored, then sent with saveActivityLog; offline they wait for the next batch. */
@RunWith(RobolectricTestRunner.class)
public class ContentEventSenderTest {
    private BackendStandIn server;
    private long ann;

    @Before
    public void patientAtHome() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        ann = server.idOf("ann@example.org");
        Host.home("ann@example.org", "Secret123");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    private Set<Integer> sentTypes() {
        return server.rowsOf("activityLog", "ann@example.org").stream()
                .peek(e -> assertEquals(ann, e.path("UserId").asLong()))
                .map(e -> e.path("ActivityTypeId").asInt()).collect(Collectors.toSet());
    }

    @Test
    public void loginAndHomeVisitReachTheServer() {
        // Both the login (5) and home (12) events must have been received, and the local queue
        // must be empty.
        Host.waitFor(() -> sentTypes().containsAll(Set.of(5, 12)) && ContentEventDao.getAll().isEmpty());
    }

    @Test
    public void offlineEventWaitsForTheNextBatch() {
        // The first batch is drained first, so the queue count below counts only the logout.
        Host.waitFor(() -> sentTypes().contains(12) && ContentEventDao.getAll().isEmpty());
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Empty network capabilities leave no internet capability, so the app sees itself as
        // offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        App.getSession().logOut();
        // The offline logout stays queued as the only row.
        Host.waitFor(() -> ContentEventDao.getAll().size() == 1);
        assertFalse(sentTypes().contains(ContentEventType.EventLogOut));

        Host.connectInternet();
        // The comment after this call marks it as a second logout; the queued one must go out in
        // the same batch.
        App.getSession().logOut(); // logged again (as on an access-denied answer); the batch takes the waiting one too
        Host.waitFor(() -> ContentEventDao.getAll().isEmpty());
        // Two logout rows arrive: the one queued while offline and the one just made.
        assertEquals(2, server.rowsOf("activityLog", "ann@example.org").stream()
                .filter(e -> e.path("ActivityTypeId").asInt() == ContentEventType.EventLogOut).count());
    }
}
