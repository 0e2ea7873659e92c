package com.dortavio.lifeguard.sensor.repository.remote;

import static org.junit.Assert.assertEquals;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.sensor.model.HealthData;
import com.dortavio.lifeguard.sensor.model.HealthSearchParams;
import com.dortavio.lifeguard.sensor.model.HealthSearchTime;
import com.dortavio.lifeguard.sensor.repository.IHealthRepository;
import com.dortavio.lifeguard.stubserver.BackendStandIn;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** B14 (iHealth): an iHealth read with an expired token gets a new one through the backend, stores it, and is retried. */
@RunWith(RobolectricTestRunner.class)
public class IHealthClientTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void expiredTokenRefreshedAndReadRetried() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(1, "Ann", "Patient", "ann@example.org", "Secret123");
        long ann = server.idOf("ann@example.org");
        server.connectCloud(ann, "Ihealth", "weight");
        server.addIHealthReading(ann, "weight", LocalDate.now() + "T08:00:00", 70.5, 0);
        Host.home("ann@example.org", "Secret123");
        Host.waitFor(() -> SettingsDao.getSettings(ann) != null && SettingsDao.getSettings(ann).getIhealthToken() != null);
        String stale = SettingsDao.getSettings(ann).getIhealthToken();
        server.connectCloud(ann, "Ihealth", "weight"); // the token the app holds has expired

        HealthData[] read = new HealthData[1];
        new IHealthRepository(RuntimeEnvironment.getApplication(), SettingsDao.getSettings(ann))
                .getWeight(new HealthSearchParams(10, "", null, new HealthSearchTime(DateTime.now())), data -> {
                    read[0] = data;
                    return kotlin.Unit.INSTANCE;
                });
        Host.waitFor(() -> read[0] != null && !stale.equals(SettingsDao.getSettings(ann).getIhealthToken()));
        assertEquals(1, read[0].size());
        assertEquals(server.accountField("ann@example.org", "_settings").path("IhealthToken").asText(),
                SettingsDao.getSettings(ann).getIhealthToken());
    }
}
