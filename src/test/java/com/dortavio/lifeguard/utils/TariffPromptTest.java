/*
 * Checks the prompt shown when a video call is opened for a patient whose service package does not
 * allow it. Before each test, the backend is reset, the patient signs up and the account id is
 * kept in ann. Each test then sets the package with servicePackage, opens home and calls
 * TeleconferenceActivity.open directly. It then inspects the dialog texts, whether the call
 * activity was started, and the mails the backend recorded for the patient.
 */
package com.dortavio.lifeguard.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.inbox.video.TeleconferenceActivity;
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMembers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job 35: a video call opened without video in the service package shows the upgrade prompt instead of the call
 * (TeleconferenceActivity.open); an upgradable package also asks the backend for the upgrade email.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffPromptTest {
    private BackendStandIn server;
    /**
     * Backend account Id of the patient signed up in patient(); the tests pass it to
     * servicePackage.
     */
    private long ann;

    @Before
    public void patient() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        ann = server.account("ann@example.org").get("Id").asLong();
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void upgradablePackageShowsThePromptAndAsksForTheUpgradeEmail() {
        // With the flags false and true this test expects both the prompt and an upgrade mail.
        // With false and false, the next test expects the prompt and no mail.
        server.servicePackage(ann, false, true);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        TeleconferenceActivity.open(main, new ConferenceMembers(null), 0L);
        assertTrue(Touch.dialogTexts().contains(main.getString(R.string.tariff_plan_upgrade_message)));
        // A null from Host.nextOf is taken to mean the call activity was not started, because the
        // prompt replaced it.
        assertNull(Host.nextOf(main, TeleconferenceActivity.class));
        // The test waits until at least one mail to the patient is recorded before reading the
        // first one's Subject.
        Host.waitFor(() -> !server.mailsTo("ann@example.org").isEmpty());
        assertEquals("Upgrade", server.mailsTo("ann@example.org").get(0).get("Subject").asText());
    }

    @Test
    public void noUpgradeEmailWhenThePackageCannotBeUpgradedOrOffline() {
        // First half: a package that cannot be upgraded still shows the prompt. Its mail check is
        // left to the final assertion.
        server.servicePackage(ann, false, false);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        TeleconferenceActivity.open(main, new ConferenceMembers(null), 0L);
        assertTrue(Touch.dialogTexts().contains(main.getString(R.string.tariff_plan_upgrade_message)));

        // Second half: the package is made upgradable again, but the active network gets empty
        // capabilities (no internet capability). The app is then expected to show
        // no_internet_connection instead.
        server.servicePackage(ann, false, true);
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        TeleconferenceActivity.open(main, new ConferenceMembers(null), 0L);
        assertTrue(Touch.dialogTexts().contains(main.getString(R.string.no_internet_connection)));
        // An absence cannot be awaited, so the test waits a fixed 1000 ms. Only then does it
        // assert that neither half produced a mail.
        long end = System.currentTimeMillis() + 1000;
        Host.waitFor(() -> System.currentTimeMillis() > end);
        assertTrue(server.mailsTo("ann@example.org").isEmpty());
    }

    @Test
    public void packageWithVideoOpensTheCall() {
        // No servicePackage call here, so the package is whatever the reset backend holds, and the
        // test expects it to allow video.
        MainActivity main = Host.home("ann@example.org", "Secret123");
        TeleconferenceActivity.open(main, new ConferenceMembers(null), 0L);
        // getNextStartedActivity removes one started intent per call. The loop skips intents for
        // other activities until it reaches TeleconferenceActivity or runs out (null).
        Intent next;
        do next = shadowOf(main).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(TeleconferenceActivity.class.getName()));
        assertNotNull(next);
    }
}
