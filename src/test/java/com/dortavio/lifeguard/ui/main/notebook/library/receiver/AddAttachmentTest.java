/*
 * Tests AddAttachmentActivity as the target that other apps share into, under Robolectric, with
 * the backend reset and a patient signed up before each test. Each share is built as an
 * ACTION_SEND intent, resolved through the package manager against the manifest's intent filters,
 * and then launched. The keep helper types a name, presses OK and expects the screen to finish.
 * The tests cover a link and an image being kept and then listed in the library, an invitation to
 * log in when nobody is logged in, and a file from the app's own data plus plain non-link text
 * that are both not kept.
 */
package com.dortavio.lifeguard.ui.main.notebook.library.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.dao.CarePlanLocalDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.login.LoginActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.notebook.library.LibraryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Job 25: a link and an image shared from another app are kept in the library; without a login the app offers one. */
@RunWith(RobolectricTestRunner.class)
public class AddAttachmentTest {
    /**
     * Gives each test a fresh directory outside the app's data, which serves as the other app's
     * storage for shared files.
     */
    @Rule
    public TemporaryFolder elsewhere = new TemporaryFolder();

    @Before
    public void patient() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** Another app shares: the device picks the activity whose intent filter takes the type. */
    private static Activity share(Intent send) {
        // resolveActivity returns null when no intent filter accepts the action and type, so an
        // unmatched share fails here; the resolved component is then set on the intent to make it
        // explicit.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0).activityInfo;
        send.setClassName(target.packageName, target.name);
        return Robolectric.buildActivity(AddAttachmentActivity.class, send).setup().get();
    }

    private static void keep(Activity screen, String name) {
        ((EditText) screen.findViewById(R.id.editTextAttachmentName)).setText(name);
        screen.findViewById(R.id.btnOk).performClick();
        // Pressing OK must close the screen whatever is entered, including the empty name used for
        // the image share.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sharedLinkAndImageAreListedInTheLibrary() throws Exception {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Activity link = share(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.org/diet"));
        // A text share must arrive with "Link" already filled in as the name, before it is
        // replaced.
        assertEquals("Link", ((EditText) link.findViewById(R.id.editTextAttachmentName)).getText().toString());
        keep(link, "Diet advice");
        File scan = elsewhere.newFile("scan.png");
        Files.write(scan.toPath(), new byte[]{1, 2, 3});
        // With an empty name, the test expects the library to show "Image" as the name and the
        // file name "scan.png", and expects the file to be copied into the app's files directory.
        keep(share(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(scan))), "");

        assertTrue(new File(main.getFilesDir(), "scan.png").exists());
        Touch.view(main.findViewById(R.id.itemLibrary));
        LibraryActivity library = Host.nextOf(main, LibraryActivity.class);
        Taps.until(() -> Host.visibleTexts(library.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("Diet advice", "https://example.org/diet", "Image", "scan.png")));
    }

    @Test
    public void withoutLoginTheShareOffersIt() {
        // No Host.home call comes first, so nobody is logged in, and OK must lead to LoginActivity
        // instead of saving.
        Activity screen = share(new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/a.pdf")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loginInviteMessage).getVisibility());
        screen.findViewById(R.id.btnOk).performClick();
        assertNotNull(Host.nextOf(screen, LoginActivity.class));
    }

    @Test
    public void appsOwnFilesAndPlainTextAreNotKept() throws Exception {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        // "../shared_prefs" resolves from the files directory into the app's shared_prefs
        // directory, so this shares a file from inside the app's own data.
        File own = new File(main.getFilesDir(), "../shared_prefs/secret.xml");
        own.getParentFile().mkdirs();
        Files.write(own.toPath(), new byte[]{1});
        keep(share(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(own))), "Mine");
        // Plain text that is not a link is shared; the test expects it not to be stored either.
        keep(share(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "call me later")), "Note");
        // The test expects no custom attachments for the logged-in user (null rather than an empty
        // list) and no copy of the shared file.
        assertNull(CarePlanLocalDao.getCustomAttachmentsForUser(UserDao.getMyId()));
        assertFalse(new File(main.getFilesDir(), "secret.xml").exists());
    }
}
