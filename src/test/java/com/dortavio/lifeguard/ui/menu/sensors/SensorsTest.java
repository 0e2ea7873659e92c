/*
 * Checks the sources of a patient's weight readings on the screen that weightSources reaches
 * through the drawer, the user list and the weight measure. Activating FIT_BIT starts a chooser
 * around a browser intent. browse follows the backend's 302 redirects to the link back into the
 * app, which is then delivered as ACTION_VIEW to a new SelectHealthRepositoryActivity;
 * deactivating removes the backend token. Other tests show that FIT_BIT left enabled without a
 * backend token is sent to authorization again, and that SAMSUNG_HEALTH offers a store dialog
 * until its package is installed and is then enabled alongside FIT_BIT. A further test shows that
 * the store link opens in a browser when that is the only matching app.
 */
package com.dortavio.lifeguard.ui.menu.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.HealthRepositorySettingsDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.HealthRepositorySettings;
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.sensor.SelectHealthRepositoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/** Job 33: from the drawer, weight is connected to FitBit (OAuth page, backend) and deactivated, or to Samsung Health once installed. */
@RunWith(RobolectricTestRunner.class)
public class SensorsTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void weightIsConnectedToFitbitAndDeactivated() throws Exception {
        BackendStandIn server = Host.backend();
        SelectHealthRepositoryActivity select = weightSources(server);
        View fitbit = select.findViewById(R.id.Fitbit);
        Touch.text(fitbit, select.getString(R.string.Activate));

        // the browser: FitBit's page grants access, the backend keeps the token and sends the browser back to the app
        Intent browser = shadowOf(select).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The first non-https address in the redirect chain is the link back into the app.
        Uri appLink = Uri.parse(browse(browser.getDataString()));
        assertEquals(select.getString(R.string.lhnAppScheme), appLink.getScheme());
        // path gives a missing node when there is no token, and asText("") turns that into "", so
        // a missing token also fails.
        assertFalse(server.account("ann@example.org").get("_settings").path("FitbitToken").asText("").isEmpty());

        // Built with an ACTION_VIEW intent carrying the app link, so the screen handles the return
        // as it would from the browser.
        SelectHealthRepositoryActivity back = Robolectric.buildActivity(SelectHealthRepositoryActivity.class,
                new Intent(Intent.ACTION_VIEW, appLink)).setup().get();
        View connected = back.findViewById(R.id.Fitbit);
        Host.waitFor(() -> Host.visibleTexts(connected).contains(back.getString(R.string.action_Deactivate)));
        // Returning through the app link must also enable the local FIT_BIT setting.
        assertTrue(HealthRepositorySettingsDao.findSettings(HealthRepositoryType.FIT_BIT).get(0).isEnabled());

        Touch.text(connected, back.getString(R.string.action_Deactivate));
        // Deactivating must remove the FitbitToken field itself, not just empty it.
        Host.waitFor(() -> server.account("ann@example.org").get("_settings").path("FitbitToken").isMissingNode());
        Host.waitFor(() -> Host.visibleTexts(connected).contains(back.getString(R.string.Activate)));
    }

    @Test
    public void fitbitLeftOnWithoutItsGrantIsAuthorizedAgainByActivate() {
        SelectHealthRepositoryActivity select = weightSources(Host.backend());
        // weight stays on for FitBit, but the backend holds no FitBit token for Ann
        Intent intent = select.getIntent();
        // Built from the screen's own extras, 0 when absent, so the setting matches the user and
        // item type the screen shows.
        HealthRepositorySettings weight = new HealthRepositorySettings(UserDao.getMyId(), intent.getLongExtra("USER_ID_KEY", 0),
                HealthRepositoryType.FIT_BIT, intent.getIntExtra("ITEM_TYPE_KEY", 0));
        weight.setEnabled(true);
        HealthRepositorySettingsDao.save(weight);

        // A new activity on the same intent reads the saved enabled setting when it starts.
        SelectHealthRepositoryActivity again = Robolectric.buildActivity(SelectHealthRepositoryActivity.class, intent).setup().get();
        Touch.text(again.findViewById(R.id.Fitbit), again.getString(R.string.Activate));
        Intent next = shadowOf(again).getNextStartedActivity();
        assertNotNull(next);
        Intent browser = next.getParcelableExtra(Intent.EXTRA_INTENT);
        // Activate still starts a chooser whose browser URL begins with fitbit_auth_url, since the
        // backend holds no token.
        assertTrue(browser.getDataString().startsWith(again.getString(R.string.fitbit_auth_url)));
    }

    @Test
    public void samsungHealthIsOfferedFromTheStoreUntilInstalledThenConnected() {
        SelectHealthRepositoryActivity select = weightSources(Host.backend());
        // weight is on for FitBit too, and stays so
        HealthRepositorySettings fitbit = new HealthRepositorySettings(UserDao.getMyId(), select.getIntent().getLongExtra("USER_ID_KEY", 0),
                HealthRepositoryType.FIT_BIT, select.getIntent().getIntExtra("ITEM_TYPE_KEY", 0));
        fitbit.setEnabled(true);
        HealthRepositorySettingsDao.save(fitbit);
        View samsung = select.findViewById(R.id.SamsungHealth);
        Touch.text(samsung, select.getString(R.string.Other_Apps));
        // Before installation the tap only shows the store dialog, and no SAMSUNG_HEALTH setting
        // is enabled.
        assertTrue(Touch.dialogTexts().contains(select.getString(R.string.sensor_caompanion_app_store)));
        assertTrue(HealthRepositorySettingsDao.findSettings(HealthRepositoryType.SAMSUNG_HEALTH).stream().noneMatch(s -> s.isEnabled()));

        // Installs a package named by SAMSUNG_HEALTH's packageId so the next tap finds the app.
        PackageInfo app = new PackageInfo();
        app.packageName = HealthRepositoryType.SAMSUNG_HEALTH.packageId();
        shadowOf(select.getPackageManager()).installPackage(app);
        Touch.text(samsung, select.getString(R.string.Other_Apps));
        Host.waitFor(() -> HealthRepositorySettingsDao.findSettings(HealthRepositoryType.SAMSUNG_HEALTH).stream().anyMatch(s -> s.isEnabled()));
        // Enabling SAMSUNG_HEALTH leaves the FIT_BIT setting enabled.
        assertTrue(HealthRepositorySettingsDao.findSettings(HealthRepositoryType.FIT_BIT).get(0).isEnabled());
    }

    @Test
    public void storePageOpensInTheBrowserOnADeviceWithoutTheStore() throws Exception {
        SelectHealthRepositoryActivity select = weightSources(Host.backend());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        // Only a browser handling VIEW https with the DEFAULT category is registered, so a store
        // intent can resolve to nothing else.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(select.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(select.getPackageManager()).addIntentFilterForActivity(browser, web);

        Touch.text(select.findViewById(R.id.SamsungHealth), select.getString(R.string.Other_Apps));
        Touch.dialogTexts();
        // The store button is searched in the window of the latest dialog.
        storeButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        Intent store = shadowOf(select).getNextStartedActivity();
        // resolveActivity must pick the registered browser for the started intent.
        assertEquals(browser, store.resolveActivity(select.getPackageManager()));
    }

    /** The dialog's store button: its clicked image. */
    private static View storeButton(View v) {
        // Depth-first in child order: returns the first ImageView with a click listener, or null
        // when the tree has none.
        if (v instanceof ImageView && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = storeButton(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /** From the drawer to the sources of my weight readings. */
    private static SelectHealthRepositoryActivity weightSources(BackendStandIn server) {
        // Reset first so the sign-up never meets an account left by an earlier test.
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.drawer(main, R.string.Sensors_and_Wearables);
        UserSensorsActivity users = Touch.next(main, UserSensorsActivity.class);
        // The user row is tapped by the patient's displayed full name.
        Touch.text(users.findViewById(R.id.usersSensors), "Ann Patient");
        SensorByRegimenActivity measures = Touch.next(users, SensorByRegimenActivity.class);
        Touch.text(measures.getWindow().getDecorView(), measures.getString(R.string.regimen_type_weight));
        return Touch.next(measures, SelectHealthRepositoryActivity.class);
    }

    /** Follows the page's redirects as a browser does, up to the link back into the app. */
    private static String browse(String url) throws Exception {
        // Loops while the address is https; each response must be a 302, and the first address
        // with another scheme is returned.
        while (url.startsWith("https:")) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are not followed automatically, so each Location is seen and the loop can
            // stop at the app link instead of trying to open it.
            c.setInstanceFollowRedirects(false);
            assertEquals(302, c.getResponseCode());
            String to = c.getHeaderField("Location");
            // A Location starting with "/" is resolved against the current address's scheme and
            // host; any other value is taken as it stands.
            url = to.startsWith("/") ? new URL(new URL(url), to).toString() : to;
        }
        return url;
    }
}
