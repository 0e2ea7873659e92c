/*
 * Checks which logged-in users have location updates sent to the server. Setup grants coarse
 * location and makes the Play services location service unbindable. moveTo then feeds a fix
 * through the shadow LocationManager. A patient's fix must appear on the server under "_location".
 * A triage user, or a patient without coarse location permission, must leave both the session's
 * last location and the server field empty.
 */
package com.dortavio.lifeguard.service.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B9: a logged-in patient's location changes reach the server (setPushLocation); neither a triage user's nor one without coarse location permission. */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    private BackendStandIn server;

    @Before
    public void deviceWithLocation() {
        server = Host.backend();
        // Clears accounts and location data left by earlier tests.
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // this host's Play services have no location service, so the location library uses the platform's LocationManager
        shadowOf(app).declareActionUnbindable("com.google.android.location.internal.GoogleLocationManagerService.START");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Sends the same fix through both the GPS and network providers, so it arrives whichever
     * provider the app listens on.
     */
    private static void moveTo(double lat, double lon) {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lon);
            // An accuracy of 20 metres and the current time make this a recent fix.
            l.setAccuracy(20);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
        }
    }

    @Test
    public void patientsLocationSent() {
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.home("ann@example.org", "Secret123");
        moveTo(45.5017, -73.5673);
        Host.waitFor(() -> server.accountField("ann@example.org", "_location") != null);
        JsonNode at = server.accountField("ann@example.org", "_location");
        // Compared within 1e-6, since the coordinates come back as parsed doubles.
        assertEquals(45.5017, at.path("Lat").asDouble(), 1e-6);
        assertEquals(-73.5673, at.path("Lon").asDouble(), 1e-6);
    }

    @Test
    public void triageUsersLocationNotTracked() {
        // The triage account is added on the server directly, since sign-up is used only for
        // patient and caregiver accounts.
        server.addAccount("tia@example.org", "Secret123", "Tia", "Triage", CoreConstants.UserRole.TRIAGE);
        Host.home("tia@example.org", "Secret123");
        moveTo(45.5017, -73.5673);
        // Waits on a condition that is already met before checking that nothing was recorded.
        Host.waitFor(() -> true);
        assertNull(App.getSession().getLastLocation());
        assertNull(server.accountField("tia@example.org", "_location"));
    }

    @Test
    public void patientWithoutCoarseLocationNotTracked() {
        // Denying after setup overrides the grant made before each test.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.home("ann@example.org", "Secret123");
        moveTo(45.5017, -73.5673);
        Host.waitFor(() -> true);
        assertNull(App.getSession().getLastLocation());
        assertNull(server.accountField("ann@example.org", "_location"));
    }
}
