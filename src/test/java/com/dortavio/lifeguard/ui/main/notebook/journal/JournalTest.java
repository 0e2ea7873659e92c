package com.dortavio.lifeguard.ui.main.notebook.journal;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: a patient posts a feeling with words to her journal (an empty entry is refused first) and sees it listed. */
@RunWith(RobolectricTestRunner.class)
public class JournalTest {
    /**
     * Shared by setup and the tests; its rows are read back to check what the app actually posted.
     */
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

    /**
     * Clicking only queues the start, so this polls until the next started activity is a
     * JournalActivity; the one-slot array lets the lambda store that result, because a captured
     * local must be effectively final.
     */
    static JournalActivity openJournal(MainActivity main) {
        Touch.view(main.findViewById(R.id.journalButton));
        JournalActivity[] journal = new JournalActivity[1];
        Host.waitFor(() -> (journal[0] = Host.nextOf(main, JournalActivity.class)) != null);
        return journal[0];
    }

    static void tapItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until that row has been laid out and
        // bound, so this keeps polling before clicking.
        Taps.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.waitFor(() -> true);
    }

    @Test
    public void feelingWithWordsIsPostedAndListed() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        JournalActivity journal = openJournal(main);
        tapItem(journal.findViewById(R.id.emotions), 0);
        JournalEntryActivity entry = Host.nextOf(journal, JournalEntryActivity.class);
        // The entry screen opens with a disclaimer dialog, and the wait on the view model's
        // LiveData makes sure acceptance is recorded before any emotion is tapped.
        Taps.tapInDialog(entry.getString(R.string.action_Confirm));
        JournalEntryViewModel model = new ViewModelProvider(entry).get(JournalEntryViewModel.class);
        Host.waitFor(() -> Boolean.TRUE.equals(model.getDisclaimerAccepted().getValue()));

        tapItem(entry.findViewById(R.id.emotions), 0);
        // An emotion is chosen but no message is typed, so sending must raise the empty-text
        // dialog and leave the journal table with zero rows.
        entry.findViewById(R.id.send).performClick();
        Host.waitFor(() -> Taps.dialogShowing(entry.getString(R.string.journal_validation_emty_text)));
        Taps.tapInDialog(entry.getString(R.string.action_OK));
        assertEquals(0, server.rows("journal").size());

        tapItem(entry.findViewById(R.id.emotions), 0);
        ((EditText) entry.findViewById(R.id.messageEditText)).setText("Slept badly");
        entry.findViewById(R.id.send).performClick();
        Host.waitFor(() -> Host.nextOf(entry, JournalPostSuccessActivity.class) != null);
        // Only one entry was sent, so row 0 is it; the emotion id 0 it expects matches the item
        // tapped at position 0.
        JsonNode posted = server.rows("journal").get(0);
        assertEquals("Slept badly", posted.path("Message").asText());
        assertEquals(0, posted.path("StatusEmoticons").get(0).asInt());

        // The list is opened again from home so that it reloads and must show the new entry.
        JournalActivity again = openJournal(main);
        Taps.until(() -> Host.visibleTexts(again.getWindow().getDecorView()).contains("Slept badly"));
    }

    @Test
    public void unreadEntryFromAnotherIsListed() {
        // Seeded before login, so the entry addressed to the patient must come from the backend
        // during the home-screen load.
        long ann = server.account("ann@example.org").get("Id").asLong();
        server.addJournalEntry(server.addAccount("carl@example.org", "Secret123", "Carl", "Giver", 2), ann, "Ate well today");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        JournalActivity journal = openJournal(main);
        Taps.until(() -> Host.visibleTexts(journal.getWindow().getDecorView()).contains("Ate well today"));
    }
}
