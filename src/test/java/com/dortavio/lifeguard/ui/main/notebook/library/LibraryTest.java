package com.dortavio.lifeguard.ui.main.notebook.library;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemActivity;
import com.github.drjacky.imagepicker.ImagePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Job 24: a patient's library lists her documents from the care plan; she removes one, and adds a picture (a name is asked for first). */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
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
    public void documentIsListedAndRemoved() {
        long ann = server.idOf("ann@example.org");
        server.addLibraryLink(ann, "Diet sheet", "https://example.org/diet");
        server.addLibraryLink(ann, "Exercise plan", "https://example.org/exercise");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        // The library reads from the local DAO, so opening it before both seeded attachments are
        // synced could show a partial list.
        Host.waitFor(() -> CarePlanDao.getAttachmentsForUser(ann).size() == 2);
        Touch.view(main.findViewById(R.id.itemLibrary));
        LibraryActivity library = Host.nextOf(main, LibraryActivity.class);
        Taps.until(() -> Host.visibleTexts(library.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Diet sheet", "https://example.org/diet", "Exercise plan")));

        // findViewById returns the first match in the view tree, which is the delete button of the
        // first row, "Diet sheet"; the confirm dialog must be accepted before anything is sent.
        library.findViewById(R.id.btnDelete).performClick();
        Taps.tapInDialog(library.getString(R.string.action_Confirm));
        // The backend is checked first and the screen after, since the list refreshes only after
        // the delete call returns.
        Host.waitFor(() -> server.rows("careItem").size() == 1);
        Taps.until(() -> !Host.visibleTexts(library.getWindow().getDecorView()).contains("Diet sheet"));
        assertTrue(Host.visibleTexts(library.getWindow().getDecorView()).contains("Exercise plan"));
        assertTrue(server.rows("careItem").get(0).path("Name").asText().equals("Exercise plan"));
    }

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards; it stands in for the
     * device gallery.
     */
    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    /** The gallery answers the picker with a picture; the picker hands it back to the screen. */
    private void pickFromGallery(Activity screen) throws Exception {
        // Robolectric records every activity start in order, so this drains started intents until
        // one targets ImagePickerActivity and skips any others the screen began.
        Taps.tapInDialog("Gallery");
        Intent toPicker;
        do toPicker = shadowOf(screen).getNextStartedActivity();
        while (!ImagePickerActivity.class.getName().equals(toPicker.getComponent().getClassName()));
        // The picker is built from the very intent the screen sent, so it sees the same extras the
        // app passed.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker).setup().get();
        File photo = gallery.newFile("xray.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40x30 PNG so the picker gets decodable image data; PNG is lossless, so
            // the quality value of 100 does not change the output.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's own next start is its gallery request, and answering that exact intent with
        // the file URI makes the picker complete and set its result.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Host.waitFor(picker::isFinishing);
        // The screen matches the result to its request by the intent that started the picker, so
        // the same toPicker instance is passed back.
        shadowOf(screen).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void pictureIsAddedOnceNamed() throws Exception {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.view(main.findViewById(R.id.itemLibrary));
        LibraryActivity library = Host.nextOf(main, LibraryActivity.class);
        library.findViewById(R.id.rightButton).performClick();
        CarePlanItemActivity item = Host.nextOf(library, CarePlanItemActivity.class);
        Host.waitFor(() -> item.findViewById(R.id.btnSelectPhoto) != null);
        item.findViewById(R.id.btnSelectPhoto).performClick();
        pickFromGallery(item);
        // With a picture but an empty description, saving must show the name-required dialog
        // before anything is stored.
        item.findViewById(R.id.rightButton).performClick();
        Host.waitFor(() -> Taps.dialogShowing(item.getString(R.string.careplan_validate_please_provide_a_name_for_this_item)));
        Taps.tapInDialog(item.getString(R.string.action_OK));
        ((EditText) item.findViewById(R.id.description)).setText("X-ray");
        item.findViewById(R.id.rightButton).performClick();
        // Back to the library screen that opened it (CLEAR_TOP), which then lists the new picture.
        Intent[] back = new Intent[1];
        Host.waitFor(() -> {
            // Drains every recorded start and keeps the last one aimed at LibraryActivity, since
            // other starts may be queued ahead of it.
            for (Intent started; (started = shadowOf(item).getNextStartedActivity()) != null; ) {
                if (LibraryActivity.class.getName().equals(started.getComponent().getClassName())) back[0] = started;
            }
            return back[0] != null;
        });
        // The return intent must carry UPDATE_KEY set to true, which tells the library to refresh.
        assertTrue(back[0].getBooleanExtra("UPDATE_KEY", false));
        // The library is reopened from home rather than by building the CLEAR_TOP intent, and it
        // must list the entered name together with "photo.jpg".
        Touch.view(main.findViewById(R.id.itemLibrary));
        LibraryActivity again = Host.nextOf(main, LibraryActivity.class);
        Taps.until(() -> Host.visibleTexts(again.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("X-ray", "photo.jpg")));
        // The backend row must carry the entered name, and its first attachment must be flagged as
        // a file rather than a link.
        assertTrue(server.rows("careItem").stream().anyMatch(i -> i.path("Name").asText().equals("X-ray")
                && i.path("AttachmentItems").get(0).path("IsFile").asBoolean()));
    }
}
