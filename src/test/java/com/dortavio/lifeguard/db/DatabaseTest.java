/*
 * Exercises the app's DAOs on a Robolectric database. It covers a stored login whose columns
 * differ from the plain values on disk, experts joined with their per-user settings, an upgrade
 * from a hand-built version 313 schema through App.initDatabase, and chart points parsed by
 * JsMapper and read back by date range. The login helper is shared by three tests, and
 * Host.secureStorage runs before each test.
 */
package com.dortavio.lifeguard.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.AppDatabase;
import com.dortavio.lifeguard.db.dao.ChartDao;
import com.dortavio.lifeguard.db.dao.ExpertDao;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.dao.UserDataDao;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.db.model.ExpertSettings;
import com.dortavio.lifeguard.db.model.HealthRepositorySettings;
import com.dortavio.lifeguard.db.model.MemberDataState;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartSqlHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartHistoryResponseJson;
import com.dortavio.lifeguard.webapi.response.general.LoginInfo;
import com.dortavio.lifeguard.webapi.service.JsMapper;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The app database (DBFlow replacement) through the app's own DAOs: CRUD, a join, and an upgrade. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Before
    public void device() {
        Host.secureStorage();
    }

    /**
     * Stores a login the way a sign-in does, with user id 41; the tests read that id back through
     * getMyId and also use 41 as the account and user ids in their data.
     */
    private static void login(String login, String password, String token) {
        LoginInfo info = new LoginInfo();
        info.id = 41L;
        info.firstName = "Ann";
        info.userRole = 1;
        UserDao.persist(login, password, token, true, info);
    }

    @Test
    public void userIsStoredEncryptedReadBackUpdatedAndDeleted() {
        login("ann@example.org", "Secret123", "tok-1");

        assertEquals("ann@example.org", UserDao.getLogin());
        assertEquals("Secret123", UserDao.getPassword());
        assertEquals(41L, UserDao.getMyId());
        assertEquals("tok-1", UserDao.findAuthToken("ann@example.org", "Secret123"));
        // The raw query bypasses the DAO, so these are the values as stored, and both differing
        // from the inputs shows they are transformed on the way in.
        try (Cursor raw = FlowManager.getWritableDatabaseForTable(UserInfo.class)
                .rawQuery("SELECT LOGIN, PASSWORD FROM USER_INFO", null)) {
            assertTrue(raw.moveToFirst());
            assertNotEquals("ann@example.org", raw.getString(0));
            assertNotEquals("Secret123", raw.getString(1));
        }

        // Returns the number of rows changed, which is one for the single stored login.
        assertEquals(1, UserDao.updateAuthToken("ann@example.org", "tok-2"));
        assertEquals("tok-2", UserDao.findAuthToken("ann@example.org", "Secret123"));
        // A token is found only when both login and password match; a wrong password gives null.
        assertNull(UserDao.findAuthToken("ann@example.org", "Wrong1234"));

        UserDao.clearLoginInfo();
        assertNull(UserDao.getLogin());
    }

    /**
     * The title is derived from the id, so a query result's title shows which expert row came
     * back.
     */
    private static Expert expert(int id, long userId) {
        Expert e = new Expert();
        e.setId(id);
        e.setUserId(userId);
        e.setTitle("Expert " + id);
        return e;
    }

    /**
     * Gives the same title as the expert with the same id, so settings and experts line up by id
     * and user.
     */
    private static ExpertSettings setting(int id, long userId, boolean enabled) {
        ExpertSettings s = new ExpertSettings();
        s.setId(id);
        s.setForUserId(userId);
        s.setEnabled(enabled);
        s.setTitle("Expert " + id);
        return s;
    }

    @Test
    public void enabledExpertsAreJoinedWithTheirSettingsInIdOrder() {
        // Ids are saved in the order 9, 4, 6, so a sorted result shows the ordering comes from the
        // query. Expert 4 is saved for both user 5 and user 8, so the join must match on user as
        // well as id.
        ExpertDao.save(Arrays.asList(expert(9, 5), expert(4, 5), expert(6, 5)), 5);
        ExpertDao.save(Arrays.asList(expert(4, 8)), 8);
        Settings settings = new Settings();
        settings.setUserId(5);
        settings.setExpertSettings(Arrays.asList(setting(9, 5, true), setting(4, 5, true), setting(6, 5, false),
                setting(4, 8, true)));
        SettingsDao.persist(settings);

        // For user 5, expert 6 is disabled, leaving 4 and 9 in ascending order; for user 8 only
        // expert 4 is enabled.
        assertEquals(Arrays.asList(4, 9),
                Stream.of(ExpertDao.findExpertsEnabledForUser(5)).map(Expert::getId).toList());
        assertEquals("Expert 4", ExpertDao.findExpertsEnabledForUser(8).get(0).getTitle());
    }

    @Test
    public void olderDatabaseIsUpgradedKeepingItsRows() {
        login("ann@example.org", "Secret123", "tok-1");
        // The same install as it stood at version 313: MEMBER_DATA_STATE before its version columns.
        FlowManager.getDatabase(AppDatabase.class).close();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("app.db").getPath(), null, 0);
        // The old table keeps only user 7 with USER_STATUS_LOADED = 1, which the upgrade must
        // preserve.
        old.execSQL("DROP TABLE MEMBER_DATA_STATE");
        old.execSQL("CREATE TABLE MEMBER_DATA_STATE(USER_ID INTEGER, USER_STATUS_LOADED INTEGER, PRIMARY KEY(USER_ID))");
        old.execSQL("INSERT INTO MEMBER_DATA_STATE VALUES (?, ?)", new Object[]{7, 1});
        // HEALTH_REPOSITORY_SETTINGS keyed without the provider, weight (2) on FitBit (100)
        old.execSQL("DROP TABLE HEALTH_REPOSITORY_SETTINGS");
        old.execSQL("CREATE TABLE HEALTH_REPOSITORY_SETTINGS(UID INTEGER PRIMARY KEY AUTOINCREMENT, ACCOUNT_ID INTEGER, USER_ID INTEGER,"
                + " PROVIDER_TYPE INTEGER, ITEM_TYPE INTEGER, ENABLED INTEGER, COMPANION_ID TEXT, UNIQUE(ACCOUNT_ID, USER_ID, ITEM_TYPE) ON CONFLICT REPLACE)");
        old.execSQL("INSERT INTO HEALTH_REPOSITORY_SETTINGS(ACCOUNT_ID, USER_ID, PROVIDER_TYPE, ITEM_TYPE, ENABLED) VALUES (41, 41, 100, 2, 1)");
        // Setting user_version to 313 makes initDatabase run every migration from that version
        // onward.
        old.setVersion(313);
        old.close();

        ((App) RuntimeEnvironment.getApplication()).initDatabase();

        // Row 7 survives with its status, and the new version columns start at values for which
        // isFirstLoading is true.
        MemberDataState state = UserDataDao.INSTANCE.getMemberDataState(7);
        assertTrue(state.isUserStatusReady());
        assertTrue(state.isFirstLoading());
        // One increment followed by markUserDataLoaded gives a loaded version of 1 and ends first
        // loading, which shows the added columns are writable.
        state.incrementUserDataLoadingVersion();
        state.markUserDataLoaded();
        state.save();
        assertEquals(1, UserDataDao.INSTANCE.getMemberDataState(7).getUserDataLoadedVersion());
        assertFalse(UserDataDao.INSTANCE.getMemberDataState(7).isFirstLoading());
        // Version 320 clears the stored account.
        assertNull(UserDao.getLogin());
        // FitBit's row is kept and Samsung Health's for the same weight is added beside it
        new HealthRepositorySettings(41L, 41L, HealthRepositoryType.SAMSUNG_HEALTH, 2).save();
        // Under the old UNIQUE(ACCOUNT_ID, USER_ID, ITEM_TYPE) ON CONFLICT REPLACE, this save
        // would have replaced FitBit's row. Two rows in insertion order show the provider is now
        // part of the uniqueness.
        assertEquals(Arrays.asList(HealthRepositoryType.FIT_BIT, HealthRepositoryType.SAMSUNG_HEALTH),
                Stream.of(SQLite.select().from(HealthRepositorySettings.class).queryList()).map(HealthRepositorySettings::getProviderType).toList());
    }

    @Test
    public void chartPointWithoutAnswerStatusOrQuestionIsReadBackWithout() throws Exception {
        login("ann@example.org", "Secret123", "tok-1");
        // The point carries Value1, MeasurementId, UnitId, ItemGuid and Date but no answer status,
        // measurement status or question id; it is persisted with 4 and 41 after a login is
        // stored.
        ChartDao.persistChartData(JsMapper.INSTANCE.readValue("{\"Data\":{\"CategoryId\":4,\"ChartData\":[{\"Title\":\"Pain\","
                + "\"ItemTypeId\":40,\"UnitId\":1,\"Data\":[{\"Value1\":3,\"MeasurementId\":5,\"UnitId\":1,"
                + "\"ItemGuid\":\"g-1\",\"Date\":\"2024-03-05T10:00:00Z\"}]}]}}", ChartHistoryResponseJson.class), 4, 41);

        // The range from 4 to 6 March brackets the point's 5 March date, so the single point is
        // returned.
        DbChartPoint point = ChartSqlHelper.getChartDataBetweenDates(new LocalDate(2024, 3, 4), new LocalDate(2024, 3, 6),
                41, 41, 4).get(0).getChartPoints().iterator().next();
        assertEquals(Double.valueOf(3), point.getValue1());
        // Fields absent from the server JSON read back as null, not as defaults such as false or
        // 0.
        assertNull(point.isSymptomAnswer());
        assertNull(point.getMeasurementStatus());
        assertNull(point.getQuestionId());
    }
}
