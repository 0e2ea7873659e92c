package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 30: an expert on home opens its profile; following its only unread link marks link and expert viewed. */
@RunWith(RobolectricTestRunner.class)
public class ExpertTest {

    @After
    public void stopBackend() {
        // Stops the backend after each test; the test calls reset() on it before seeding.
        BackendStandIn.stop();
    }

    @Test
    public void expertProfileAndItsLinkAreMarkedViewed() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        long me = server.account("ann@example.org").get("Id").asLong();
        // The id of the expert that has a link is kept, so its stored JSON can be read back after
        // the link is followed.
        long nurseLine = server.addExpert(me, "Nurse line", "5550199", "Nutrition tips", "https://www.example.org/nutrition");
        // An expert with no link, used only to check that the list still shows it at the end.
        server.addExpert(me, "Pharmacist", "5550111", null, null);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        main.findViewById(R.id.expertHeader).performClick();
        View list = main.findViewById(R.id.expertList);
        // Both names must be visible before any touch, which means the expert list has loaded.
        Host.waitFor(() -> Host.visibleTexts(list).containsAll(java.util.List.of("Nurse line", "Pharmacist")));

        Touch.text(list, "Nurse line");
        ExpertActivity expert = Touch.next(main, ExpertActivity.class);
        View screen = expert.getWindow().getDecorView();
        // Waits until the profile title, the contact heading and the expert's phone number all
        // show.
        Host.waitFor(() -> Host.visibleTexts(screen).containsAll(java.util.List.of(
                expert.getString(R.string.expert_profile), expert.getString(R.string.Contact_Us), "5550199")));
        Touch.text(screen, "Nutrition tips");
        // Waits for the expert's own IsUnread flag to turn false on the server; the flag on the
        // link is checked once that has happened.
        Host.waitFor(() -> !server.expert(nurseLine).get("IsUnread").asBoolean());
        assertFalse(server.expert(nurseLine).get("ServiceLinks").get(0).get("IsUnread").asBoolean());
        // The started intent wraps the view intent in EXTRA_INTENT, so action and URL are read
        // from the wrapped one.
        Intent browser = Shadows.shadowOf(expert).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/nutrition", browser.getDataString());
        assertTrue(Host.visibleTexts(list).contains("Pharmacist"));
    }
}
