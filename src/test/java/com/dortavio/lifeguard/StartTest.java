package com.dortavio.lifeguard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.view.View;

import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.google.firebase.FirebaseApp;
import com.dortavio.lifeguard.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start: the backend stand-in up, core.App created, the launcher started through its MAIN/LAUNCHER intent on a
 * device with Play services. Prints the first screen's texts and writes target/start-screen.png.
 * Run alone with: mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** The stand-in is up before the device creates core.App, as a server is before a phone starts the app. */
    @BeforeClass
    public static void backendUp() {
        BackendStandIn.start();
    }

    @Test
    public void launcherShowsTheFirstScreen() throws Exception {
        BackendStandIn server = Host.backend();
        App app = (App) App.getContext();
        assertTrue(app.getDatabasePath("app.db").exists());
        assertNotNull(App.getSession());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertFalse(app.getSystemService(NotificationManager.class).getNotificationChannels().isEmpty());
        assertNotNull(App.getPhoneNumberUtil());
        assertNotNull(App.getTeleconferenceManager());
        assertNotNull(app.getGuideViewModel());
        Host.waitFor(() -> server.received().contains("/api/command/ping"));
        Activity activity = Host.launch();
        assertTrue(activity instanceof LoginActivity);
        View root = activity.getWindow().getDecorView();
        Host.waitFor(() -> !Host.visibleTexts(root).isEmpty());
        List<String> texts = Host.visibleTexts(root);
        System.out.println("First screen: " + activity.getClass().getSimpleName() + " " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BackendStandIn.stop();
    }
}
