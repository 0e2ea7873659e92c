/*
 * Checks when the app sends the device's FCM token to the server: once after login, again on
 * onNewToken, and again later when the server is down. deviceToken writes a token into Firebase's
 * own store through reflection so that the app finds it as if registered. registered reads what
 * the server holds under "_device", and registrations lists the work tagged with
 * RegistrationService. The last step stops the server before a renewal and expects that work to
 * sit enqueued for a retry rather than end.
 */
package com.dortavio.lifeguard.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** B2: the device's FCM token reaches the server after login, and again when FCM issues a new one; with the server down it is tried again later. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationServiceTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** The host's part: the token that FCM keeps on the device (Firebase's own store), as after a registration. */
    static void deviceToken(String token) throws Exception {
        // Reaches private Firebase members by name; if Firebase renames any of them,
        // getDeclaredMethod or getDeclaredField throws and the test errors out.
        Context app = RuntimeEnvironment.getApplication();
        FirebaseMessaging fm = FirebaseMessaging.getInstance();
        Method getStore = FirebaseMessaging.class.getDeclaredMethod("getStore", Context.class);
        Method subtype = FirebaseMessaging.class.getDeclaredMethod("getSubtype");
        Field metadata = FirebaseMessaging.class.getDeclaredField("metadata");
        getStore.setAccessible(true);
        subtype.setAccessible(true);
        metadata.setAccessible(true);
        Object md = metadata.get(fm);
        Method version = md.getClass().getDeclaredMethod("getAppVersionCode");
        Method sender = md.getClass().getDeclaredMethod("getDefaultSenderId", FirebaseApp.class);
        version.setAccessible(true);
        sender.setAccessible(true);
        // getStore is static, so it is invoked with a null receiver.
        Object store = getStore.invoke(null, app);
        Method save = store.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        // Saved under the same subtype, sender id and app version that FirebaseMessaging uses.
        save.invoke(store, subtype.invoke(fm), sender.invoke(null, FirebaseApp.getInstance()), token, version.invoke(md));
    }

    private static String registered(BackendStandIn server) {
        JsonNode device = server.accountField("ann@example.org", "_device");
        // Null while the server has no device record, so the waits below can poll before the first
        // registration.
        return device == null ? null : device.path("token").asText();
    }

    /**
     * Turns the checked exceptions from the future into an AssertionError so that this can be
     * called inside the waitFor lambdas.
     */
    private static List<WorkInfo> registrations() {
        try {
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(RegistrationService.class.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void tokenRegisteredAtLoginAndOnRenewal() throws Exception {
        // the device's id, which the registration sends (Robolectric's device has none)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a0e1b7d4c33");
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        // The token is placed before login, so the registration that follows login has one to
        // send.
        deviceToken("fcm-token-1");
        Host.home("ann@example.org", "Secret123");
        Host.waitFor(() -> "fcm-token-1".equals(registered(server)));
        JsonNode device = server.accountField("ann@example.org", "_device");
        assertEquals("com.dortavio.lifeguard.mobile", device.path("pushAppId").asText());

        // The store is updated first so that the new token matches what the registration sends.
        deviceToken("fcm-token-2");
        Robolectric.setupService(PushMessagingService.class).onNewToken("fcm-token-2");
        Host.waitFor(() -> "fcm-token-2".equals(registered(server)));

        // Counted first, so the wait can require a new registration work after the renewal.
        int before = registrations().size();
        BackendStandIn.stop(); // the server is down: the work waits for a retry instead of ending as done
        Robolectric.setupService(PushMessagingService.class).onNewToken("fcm-token-2");
        // Every work must be either finished or enqueued after at least one attempt, which is the
        // state a retry leaves behind.
        Host.waitFor(() -> registrations().size() > before && registrations().stream()
                .allMatch(w -> w.getState().isFinished() || w.getState() == WorkInfo.State.ENQUEUED && w.getRunAttemptCount() > 0));
        assertTrue(registrations().stream().anyMatch(w -> w.getState() == WorkInfo.State.ENQUEUED));
    }
}
