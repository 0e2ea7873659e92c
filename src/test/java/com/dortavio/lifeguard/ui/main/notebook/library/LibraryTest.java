package com.dortavio.lifeguard.ui.main.notebook.library;

import static org.junit.Assert.assertTrue;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: a patient's library lists her documents from the care plan; she removes one, the other stays. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private BackendStandIn server;

    @Before
    public void patientWithDocuments() {
        server = Host.backend();
        server.reset();
        Host.signUp(1, "Ann", "Patient", "ann@example.org", "Secret123");
        long ann = server.idOf("ann@example.org");
        server.addLibraryLink(ann, "Diet sheet", "https://example.org/diet");
        server.addLibraryLink(ann, "Exercise plan", "https://example.org/exercise");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void documentIsListedAndRemoved() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        main.findViewById(R.id.itemLibrary).performClick();
        LibraryActivity library = Host.nextOf(main, LibraryActivity.class);
        Taps.until(() -> Host.visibleTexts(library.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Diet sheet", "https://example.org/diet", "Exercise plan")));

        library.findViewById(R.id.btnDelete).performClick();
        Taps.tapInDialog(library.getString(R.string.action_Confirm));
        Host.waitFor(() -> server.rows("careItem").size() == 1);
        Taps.until(() -> !Host.visibleTexts(library.getWindow().getDecorView()).contains("Diet sheet"));
        assertTrue(Host.visibleTexts(library.getWindow().getDecorView()).contains("Exercise plan"));
        assertTrue(server.rows("careItem").get(0).path("Name").asText().equals("Exercise plan"));
    }
}
