package com.dortavio.lifeguard.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job 35: the upgrade prompt on a screen, as its callers show it (TeleconferenceActivity.open without video in the
 * package, EditAdapter on a row outside the tariff); an upgradable package also asks the backend for the upgrade email.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffPromptTest {
    private BackendStandIn server;
    private long ann;

    @Before
    public void patient() {
        server = Host.backend();
        server.reset();
        Host.signUp(1, "Ann", "Patient", "ann@example.org", "Secret123");
        ann = server.account("ann@example.org").get("Id").asLong();
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void upgradablePackageShowsThePromptAndAsksForTheUpgradeEmail() {
        server.servicePackage(ann, false, true);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        TariffUtils.showUpdateDialog(main);
        assertTrue(Touch.dialogTexts().contains(main.getString(R.string.tariff_plan_upgrade_message)));
        Host.waitFor(() -> !server.mailsTo("ann@example.org").isEmpty());
        assertEquals("Upgrade", server.mailsTo("ann@example.org").get(0).get("Subject").asText());
    }

    @Test
    public void noUpgradeEmailWhenThePackageCannotBeUpgradedOrOffline() {
        server.servicePackage(ann, false, false);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        TariffUtils.showUpdateDialog(main);
        assertTrue(Touch.dialogTexts().contains(main.getString(R.string.tariff_plan_upgrade_message)));

        server.servicePackage(ann, false, true);
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        TariffUtils.showUpdateDialog(main);
        assertTrue(Touch.dialogTexts().contains(main.getString(R.string.no_internet_connection)));
        long end = System.currentTimeMillis() + 1000;
        Host.waitFor(() -> System.currentTimeMillis() > end);
        assertTrue(server.mailsTo("ann@example.org").isEmpty());
    }
}
