/*
 * Checks that each health repository turns its source's records into HealthData for the one shared
 * PARAMS search. Device sources are filled through the static record stores on Fitness and
 * HealthDataResolver. Cloud sources get readings on the BackendStandIn server after grant walks
 * the authorize redirects and loggedInSettings waits for the synced token. Every getter runs
 * through read, which passes PARAMS with a callback and blocks until the callback has fired.
 * assertRecord then checks both values, both times and the user-input flag, while clearSources
 * empties the stores and stops the server after each test.
 */
package com.dortavio.lifeguard.sensor.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.sensor.model.HealthData;
import com.dortavio.lifeguard.sensor.model.HealthRecord;
import com.dortavio.lifeguard.sensor.model.HealthSearchParams;
import com.dortavio.lifeguard.sensor.model.HealthSearchTime;
import com.dortavio.lifeguard.sensor.tool.IHealthTools;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.data.HealthFields;
import com.google.android.gms.fitness.data.Session;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDeviceManager;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Jobs 8/33: each source's records as the app reads them into HealthData for an action at 5 March 2024 14:00 UTC
 * (the window is the 24 h before it to 2 h after): Google Fit and Samsung Health on the device, FitBit and iHealth
 * from their clouds (the stand-in) with the token the backend keeps after the account holder granted access.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRepositoriesTest {

    /**
     * Every search window is derived from this instant through HealthSearchTime, so it starts at
     * 14:00 the day before; a record at utc(-30, 0) lies 20 hours before that start and must be
     * left out.
     */
    private static final DateTime ACTION = new DateTime(2024, 3, 5, 14, 0, DateTimeZone.UTC);
    /**
     * The same 12 is the value the iHealth test checks with allowed(12), so that repository must
     * accept this search.
     */
    private static final HealthSearchParams PARAMS = new HealthSearchParams(12, "Vitals", null, new HealthSearchTime(ACTION));
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearSources() {
        // The record stores are static and outlive a test, so they are emptied here or later tests
        // would read earlier records.
        Fitness.clearRecords();
        HealthDataResolver.clearRecords();
        BackendStandIn.stop();
    }

    @Test
    public void googleFitPointsAndSessions() {
        long at8 = utc(8, 0);
        // The last create argument is the user-input flag; 70.456 is expected back as 70.45, so
        // the value is cut to two decimals, since rounding would give 70.46.
        Fitness.addDataPoint(DataPoint.create(DataType.TYPE_WEIGHT, at8, at8, false).setValue(Field.FIELD_WEIGHT, 70.456));
        Fitness.addDataPoint(DataPoint.create(DataType.TYPE_WEIGHT, utc(9, 0), utc(9, 0), true).setValue(Field.FIELD_WEIGHT, 71));
        // Outside the window, which is why only two weight records are expected.
        Fitness.addDataPoint(DataPoint.create(DataType.TYPE_WEIGHT, utc(-30, 0), utc(-30, 0), false).setValue(Field.FIELD_WEIGHT, 60));
        Fitness.addDataPoint(DataPoint.create(HealthDataTypes.TYPE_BLOOD_PRESSURE, at8, at8, false)
                .setValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, 120).setValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC, 80));
        // Runs from 23:00 the day before to 06:30; its start, end and name must come back on the
        // sleep record.
        Fitness.addSession(Session.create("Night", Session.SLEEP, utc(-1, 0), utc(6, 30), Collections.emptyList()));
        GoogleFitRepository fit = new GoogleFitRepository(context);

        HealthData weight = read(fit::getWeight);
        assertEquals(2, weight.size());
        assertRecord(weight.get(0), 70.45, null, at8, at8, false);
        assertRecord(weight.get(1), 71.0, null, utc(9, 0), utc(9, 0), true);
        // The record name is taken from the Google Fit data type.
        assertEquals(DataType.TYPE_WEIGHT.getName(), weight.get(0).getName());
        // Systolic lands in value1 and diastolic in value2.
        assertRecord(read(fit::getBloodPressure).get(0), 120.0, 80.0, at8, at8, false);
        HealthData sleep = read(fit::getSleepHours);
        assertRecord(sleep.get(0), 1.0, null, utc(-1, 0), utc(6, 30), false);
        assertEquals("Night", sleep.get(0).getName());
    }

    @Test
    public void samsungHealthRowsOnceConnected() {
        // Rows whose deviceuuid equals this device's uuid must come back with the user-input flag
        // set; rows from "other" must not.
        String thisDevice = new HealthDeviceManager(null).getLocalDevice().getUuid();
        HealthDataResolver.addRecord("com.samsung.health.weight", row(utc(8, 0), "weight", 70.456, null, "other"));
        HealthDataResolver.addRecord("com.samsung.health.weight", row(utc(9, 0), "weight", 71, null, thisDevice));
        HealthDataResolver.addRecord("com.samsung.health.blood_pressure", row(utc(8, 0), "systolic", 120, 80.0, "other"));
        // Duration 1800000 ms is 30 minutes, and end_time at 07:30 must become the record's end
        // instead of start plus one.
        com.samsung.android.sdk.healthdata.HealthData walk = row(utc(7, 0), "duration", 1800000, null, thisDevice);
        walk.putLong("end_time", utc(7, 30));
        HealthDataResolver.addRecord("com.samsung.health.exercise", walk);
        SamsungHealthRepository samsung = new SamsungHealthRepository(context);

        // Before connect, the callback must not have delivered anything; this is checked right
        // after the call, without waiting.
        HealthData[] none = new HealthData[1];
        samsung.getWeight(PARAMS, data -> {
            none[0] = data;
            return kotlin.Unit.INSTANCE;
        });
        assertNull(none[0]);

        samsung.connect();
        HealthData weight = read(samsung::getWeight);
        assertEquals(2, weight.size());
        // A row with no end_time ends one millisecond after it starts.
        assertRecord(weight.get(0), 70.45, null, utc(8, 0), utc(8, 0) + 1, false);
        assertRecord(weight.get(1), 71.0, null, utc(9, 0), utc(9, 0) + 1, true);
        assertRecord(read(samsung::getBloodPressure).get(0), 120.0, 80.0, utc(8, 0), utc(8, 0) + 1, false);
        assertRecord(read(samsung::getActivity).get(0), 1800000.0, null, utc(7, 0), utc(7, 30), true);
    }

    @Test
    public void fitBitCloudReadings() throws Exception {
        BackendStandIn server = Host.backend();
        // Clears accounts and readings left by other tests before this one adds its own.
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        // Gives the backend a FitBit token for this account, which loggedInSettings then waits to
        // see synced into Settings.
        grant("fitbit-auth/oauth2/authorize", "fitbit/callback", ann, "");
        server.addFitbitReading(ann, "weight", "2024-03-05T08:00:00", 70.456, 0);
        // 20:00 is past the window's end at 16:00 yet is still counted, because FitBit readings
        // come back per day.
        server.addFitbitReading(ann, "weight", "2024-03-05T20:00:00", 71, 0);
        server.addFitbitReading(ann, "activity", "2024-03-05T07:00:00", 30, 3000);
        // The two activity readings of 30 and 10 minutes come back as one record starting at the
        // day's start and ending 40 minutes later.
        server.addFitbitReading(ann, "activity", "2024-03-05T18:00:00", 10, 1000);
        server.addFitbitReading(ann, "heart", "2024-03-05T08:00:00", 60, 0);
        server.addFitbitReading(ann, "heart", "2024-03-05T09:30:00", 80, 0);
        // 420 minutes of sleep from 23:00 the day before gives a record from one hour before the
        // day's start to six hours after it.
        server.addFitbitReading(ann, "sleep", "2024-03-04T23:00:00", 420, 0);
        FitBitRepository fitBit = new FitBitRepository(context, loggedInSettings(ann, s -> s.getFitbitToken()));

        // Midnight of the action's date, in the JVM's default time zone, since
        // toDateTimeAtStartOfDay uses it; FitBit weight and activity records start here.
        DateTime day = ACTION.toLocalDate().toDateTimeAtStartOfDay();
        HealthData weight = read(fitBit::getWeight);
        assertEquals(2, weight.size());
        assertRecord(weight.get(0), 70.45, null, day.getMillis(), day.getMillis(), false);
        HealthData activity = read(fitBit::getActivity);
        assertEquals(1, activity.size());
        assertRecord(activity.get(0), 0.0, null, day.getMillis(), day.plusMinutes(40).getMillis(), false);
        HealthData heart = read(fitBit::getHeartRate);
        assertEquals(2, heart.size());
        // Unlike weight, heart readings keep their own time of day, here 09:30.
        assertRecord(heart.get(1), 80.0, null, day.plusHours(9).plusMinutes(30).getMillis(), day.plusHours(9).plusMinutes(30).getMillis(), false);
        assertRecord(read(fitBit::getSleepHours).get(0), 420.0, null, day.minusHours(1).getMillis(), day.plusHours(6).getMillis(), false);
    }

    @Test
    public void iHealthCloudReadings() throws Exception {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        // The authorize request also carries the configured client id and all scopes, URL-encoded.
        grant("ihealth-auth/OpenApiV2/OAuthv2/userauthorization", "iHealth/callback", ann,
                "&client_id=" + IHealthTools.INSTANCE.config().clientID() + "&APIName=" + enc(IHealthTools.INSTANCE.allScopes()));
        server.addIHealthReading(ann, "weight", "2024-03-05T08:00:00", 70.456, 0);
        server.addIHealthReading(ann, "weight", "2024-03-05T09:00:00", 71, 0);
        server.addIHealthReading(ann, "bp", "2024-03-05T08:00:00", 120, 80);
        server.addIHealthReading(ann, "sleep", "2024-03-04T23:00:00", 7.5, 0);
        IHealthRepository iHealth = new IHealthRepository(context, loggedInSettings(ann, s -> s.getIhealthToken()));
        // The repository must accept the search type that PARAMS carries.
        assertTrue(iHealth.allowed(12));

        HealthData weight = read(iHealth::getWeight);
        assertEquals(2, weight.size());
        assertRecord(weight.get(0), 70.45, null, utc(8, 0), utc(8, 0), false);
        assertRecord(read(iHealth::getBloodPressure).get(0), 120.0, 80.0, utc(8, 0), utc(8, 0), false);
        // 7.5 hours of sleep from 23:00 the day before ends at 06:30.
        assertRecord(read(iHealth::getSleepHours).get(0), 7.5, null, utc(-1, 0), utc(6, 30), false);
    }

    /** 5 March 2024 at the hour (UTC), negative hours counting back into 4 March. */
    private static long utc(int hour, int minute) {
        // For example, utc(6, 30) adds six hours and then 30 minutes to midnight UTC.
        return new DateTime(2024, 3, 5, 0, 0, DateTimeZone.UTC).plusHours(hour).plusMinutes(minute).getMillis();
    }

    /**
     * Turns a repository's callback-style getter into a blocking read that always uses PARAMS.
     */
    private static HealthData read(BiConsumer<HealthSearchParams, kotlin.jvm.functions.Function1<HealthData, kotlin.Unit>> getter) {
        // A one-element array lets the lambda store the result, since a captured local must be
        // effectively final.
        HealthData[] out = new HealthData[1];
        getter.accept(PARAMS, data -> {
            out[0] = data;
            return kotlin.Unit.INSTANCE;
        });
        // The callback may fire on another thread, so this polls until a result has arrived.
        Host.waitFor(() -> out[0] != null);
        return out[0];
    }

    private static void assertRecord(HealthRecord r, Double value1, Double value2, long start, long end, boolean userInput) {
        // The values are boxed Doubles, so an expected null value2 fails against 0.0 and the
        // reverse.
        assertEquals(value1, r.getValue1());
        assertEquals(value2, r.getValue2());
        assertEquals(start, r.getStartTime().getMillis());
        assertEquals(end, r.getEndTime().getMillis());
        assertEquals(userInput, r.getUserInput());
    }

    /**
     * Builds one Samsung row with create_time equal to start_time; diastolic is set only when
     * value2 is given.
     */
    private static com.samsung.android.sdk.healthdata.HealthData row(long start, String field, double value, Double value2, String device) {
        com.samsung.android.sdk.healthdata.HealthData row = new com.samsung.android.sdk.healthdata.HealthData();
        row.putLong("start_time", start);
        row.putLong("create_time", start);
        row.putDouble(field, value);
        if (value2 != null) row.putDouble("diastolic", value2);
        row.putString("deviceuuid", device);
        return row;
    }

    /** The account holder grants access on the cloud's page; the browser then follows the redirects to the backend. */
    private static void grant(String authorizePath, String callbackPath, long userId, String extra) throws Exception {
        // The state is the JSON {"forUser": id} in Base64, sent URL-encoded, so the callback
        // request carries the account id back.
        String state = Base64.getEncoder().encodeToString(("{\"forUser\":" + userId + "}").getBytes(StandardCharsets.UTF_8));
        String to = BackendStandIn.BASE_URL + authorizePath + "?redirect_uri=" + enc(BackendStandIn.BASE_URL + callbackPath)
                + "&state=" + enc(state) + extra;
        // Each response's Location header becomes the next request, so the loop ends at the first
        // response that has none.
        while (to != null) {
            HttpURLConnection c = (HttpURLConnection) new URL(to).openConnection();
            // Redirects are followed by hand so that every hop, the backend callback included, is
            // requested in turn.
            c.setInstanceFollowRedirects(false);
            // Sends the request; the body is never read.
            c.getResponseCode();
            to = c.getHeaderField("Location");
            c.disconnect();
        }
    }

    /** Logs in through the login screen; the app then syncs the user's settings, tokens included. */
    private static Settings loggedInSettings(long userId, Function<Settings, String> token) {
        Host.home("ann@example.org", "Secret123");
        // The settings sync runs after login, so this waits for both the Settings row and the
        // chosen token on it.
        Host.waitFor(() -> SettingsDao.getSettings(userId) != null && token.apply(SettingsDao.getSettings(userId)) != null);
        return SettingsDao.getSettings(userId);
    }

    private static String enc(String v) {
        // Form encoding, so a space becomes "+".
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }
}
