/*
 * Runs one shared routine for each cloud. The routine signs up a patient, connects the cloud on
 * the BackendStandIn server, and adds a weight reading at 08:00 today. It then logs in, waits
 * until the app's Settings hold the cloud token, and connects again so the server's token changes
 * and the app's copy is stale. A weight read through the repository must then yield one record,
 * and Settings must end up holding the server's current token.
 */
package com.dortavio.lifeguard.sensor.repository.remote;

import static org.junit.Assert.assertEquals;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.sensor.model.HealthData;
import com.dortavio.lifeguard.sensor.model.HealthSearchParams;
import com.dortavio.lifeguard.sensor.model.HealthSearchTime;
import com.dortavio.lifeguard.sensor.repository.FitBitRepository;
import com.dortavio.lifeguard.sensor.repository.HealthRepository;
import com.dortavio.lifeguard.sensor.repository.IHealthRepository;
import com.dortavio.lifeguard.stubserver.BackendStandIn;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.function.Function;

/** B14 (FitBit, iHealth): a cloud read with an expired token gets a new one through the backend, stores it, and is retried. */
@RunWith(RobolectricTestRunner.class)
public class CloudClientsTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void fitBitTokenRefreshedAndReadRetried() {
        // The cloud string picks which reading method is used and forms the server settings key,
        // here "FitbitToken".
        expiredTokenRefreshedAndReadRetried("Fitbit", Settings::getFitbitToken, FitBitRepository::new);
    }

    @Test
    public void iHealthTokenRefreshedAndReadRetried() {
        expiredTokenRefreshedAndReadRetried("Ihealth", Settings::getIhealthToken, IHealthRepository::new);
    }

    /**
     * Lets the FitBitRepository and IHealthRepository constructor references be passed as one
     * type.
     */
    private interface RepositoryOf {
        HealthRepository make(android.content.Context context, Settings settings);
    }

    private static void expiredTokenRefreshedAndReadRetried(String cloud, Function<Settings, String> token, RepositoryOf repository) {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        long ann = server.idOf("ann@example.org");
        server.connectCloud(ann, cloud, "weight");
        // Today's date, so the reading falls inside the window that the read builds around
        // DateTime.now().
        String at = LocalDate.now() + "T08:00:00";
        // Any cloud other than "Fitbit" gets an iHealth reading.
        if (cloud.equals("Fitbit")) server.addFitbitReading(ann, "weight", at, 70.5, 0);
        else server.addIHealthReading(ann, "weight", at, 70.5, 0);
        Host.home("ann@example.org", "Secret123");
        Host.waitFor(() -> SettingsDao.getSettings(ann) != null && token.apply(SettingsDao.getSettings(ann)) != null);
        // Kept so the wait below can tell when the stored token has been replaced.
        String stale = token.apply(SettingsDao.getSettings(ann));
        server.connectCloud(ann, cloud, "weight"); // the token the app holds has expired

        HealthData[] read = new HealthData[1];
        // Built from the Settings row holding the stale token, so the first cloud call must fail
        // over to a refresh.
        repository.make(RuntimeEnvironment.getApplication(), SettingsDao.getSettings(ann))
                .getWeight(new HealthSearchParams(10, "", null, new HealthSearchTime(DateTime.now())), data -> {
                    read[0] = data;
                    return kotlin.Unit.INSTANCE;
                });
        // Waits for both the data and a changed token, since either may come first.
        Host.waitFor(() -> read[0] != null && !stale.equals(token.apply(SettingsDao.getSettings(ann))));
        assertEquals(1, read[0].size());
        // The key is cloud plus "Token", for example "IhealthToken", under the account's
        // "_settings" field.
        assertEquals(server.accountField("ann@example.org", "_settings").path(cloud + "Token").asText(),
                token.apply(SettingsDao.getSettings(ann)));
    }
}
