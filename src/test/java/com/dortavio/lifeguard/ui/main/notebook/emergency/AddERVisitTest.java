/*
 * Checks reporting an emergency room visit from the journal. The patient signs up in @Before,
 * opens the journal from home, taps the ER visit button, and confirms the dialog the new
 * AddERVisitActivity shows. The form is reached through the data binding of the fragment in the
 * container. A send without a reason must set the reason field's error. A full send must finish
 * the activity, store exactly one journal row with the composed message, and show that message
 * when the journal is opened again.
 */
package com.dortavio.lifeguard.ui.main.notebook.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentErVisitBinding;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: a patient reports an ER visit from her journal (reason, hospital, admission; a missing reason is asked for first) and sees it listed there. */
@RunWith(RobolectricTestRunner.class)
public class AddERVisitTest {
    private BackendStandIn server;

    @Before
    public void patient() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void visitIsReportedToTheJournal() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.view(main.findViewById(R.id.journalButton));
        JournalActivity journal = Host.nextOf(main, JournalActivity.class);
        Host.waitFor(() -> journal.findViewById(R.id.btnERVisit).isShown());
        journal.findViewById(R.id.btnERVisit).performClick();
        AddERVisitActivity visit = Host.nextOf(journal, AddERVisitActivity.class);
        // A confirm dialog comes up as the visit activity opens and has to be accepted before the
        // form is used.
        Taps.tapInDialog(visit.getString(R.string.action_Confirm));
        // The binding is looked up from the fragment's root view, so the fragment must already be
        // attached in R.id.container.
        FragmentErVisitBinding form = DataBindingUtil.getBinding(
                visit.getSupportFragmentManager().findFragmentById(R.id.container).getView());

        form.hospital.setText("General Hospital");
        form.send.performClick();
        assertEquals(visit.getString(R.string.validate_er_visit_reason), form.editReason.getError().toString());

        form.editReason.setText("Chest pain");
        // Ticking this box is what adds (admitted) to the expected journal message.
        form.chkBoxAssignmentComplete.performClick();
        form.send.performClick();
        Host.waitFor(visit::isFinishing);
        // The message is expected as the reason, then at and the hospital, then admitted in
        // parentheses.
        assertEquals("Emergency room visit: Chest pain at General Hospital (admitted)",
                server.rows("journal").get(0).path("Message").asText());
        // Exactly one row must exist, so the first, refused send must not have stored anything.
        assertTrue(server.rows("journal").size() == 1);

        Touch.view(main.findViewById(R.id.journalButton));
        JournalActivity again = Host.nextOf(main, JournalActivity.class);
        Taps.until(() -> Host.visibleTexts(again.getWindow().getDecorView()).contains("Emergency room visit: Chest pain at General Hospital (admitted)"));
    }
}
