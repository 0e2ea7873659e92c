/*
 * Checks the alert follow-up flow for a patient. The backend is seeded with two alert actions and
 * a type 233 notification from a linked clinician. After login and two seconds of main-looper
 * time, the test builds ClinicalAlertActionsActivity from the intent home started. It first
 * submits with nothing chosen, which must be refused with a toast. It then picks one action and
 * submits, expecting JournalEntryActivity to open and the backend to hold exactly one answer for
 * the patient.
 */
package com.dortavio.lifeguard.ui.main.inbox.alert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Job 19: an "actions taken" alert opens at home; submitting needs a chosen action, which the server keeps and the journal entry then gets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AlertActionsTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void reportTheActionsTaken() {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        long carl = server.addAccount("carl@example.org", "Secret123", "Carl", "Clinician", CoreConstants.UserRole.HCP);
        server.link(me, carl);
        server.addAlertAction("Took my medication", false);
        server.addAlertAction("Went to the ER", true);
        server.notify(me, 233, "Alert follow-up", "Your weight was out of range", carl, "group-2");
        Host.home("ann@example.org", "Secret123");

        // Advances the main looper by two seconds so that the delayed start from home has been
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric records started intents without creating the activity, so the recorded
        // intent is built into a real one here.
        ClinicalAlertActionsActivity actions = Robolectric.buildActivity(ClinicalAlertActionsActivity.class,
                Taps.started(ClinicalAlertActionsActivity.class)).setup().get();
        Host.waitFor(() -> Host.visibleTexts(actions.getWindow().getDecorView()).containsAll(List.of("Took my medication", "Went to the ER")));

        actions.findViewById(R.id.rightButton).performClick();
        // The empty submission must produce a toast built from the "please select at least one"
        // text with the Action label filled in.
        Host.waitFor(() -> actions.getString(R.string.Please_select_at_least_one_s, actions.getString(R.string.Action))
                .equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView rows = actions.findViewById(R.id.actions);
        // Scans the bound rows and clicks only the one showing "Took my medication".
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Host.visibleTexts(rows.getChildAt(i)).contains("Took my medication")) rows.getChildAt(i).performClick();
        }
        Host.waitFor(() -> true);
        actions.findViewById(R.id.rightButton).performClick();
        JournalEntryActivity[] journal = new JournalEntryActivity[1];
        Host.waitFor(() -> (journal[0] = Host.nextOf(actions, JournalEntryActivity.class)) != null);
        // Exactly one answer is stored for the patient once the journal entry opens.
        assertEquals(1, server.storedFor("alertAnswer", me).size());
    }
}
