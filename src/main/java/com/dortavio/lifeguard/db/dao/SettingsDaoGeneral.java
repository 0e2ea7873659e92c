/*
 * Stores and queries user Settings rows together with their ExpertSettings children, through
 * static methods that subclasses such as SettingsDao inherit. Saving writes the parent rows first
 * and then the de-duplicated expert rows; the list form replaces both tables wholesale.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.ExpertSettings;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.db.model.Settings_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.Arrays;
import java.util.List;

class SettingsDaoGeneral extends GeneralDao {

    public static void persist(Settings settings) {
        settings.save();
        // Duplicates are dropped by equals before the batch save, so two equal expert entries
        // yield one row.
        saveTransactional(Stream.of(settings.getExpertSettings()).distinct().toList(), ExpertSettings.class);
    }

    public static void persist(List<Settings> settings) {
        // Both tables are emptied for every user, not only those in the list, so the list must
        // hold the full set to keep.
        Delete.tables(Settings.class, ExpertSettings.class);
        saveTransactional(settings, Settings.class);

        // Expert settings of all users are flattened into one list, null elements are removed and
        // equal entries collapsed, and the result goes out in a single batch save.
        saveTransactional(Stream.of(settings).flatMap(s -> Stream.of(s.getExpertSettings())).withoutNulls().distinct().toList(), ExpertSettings.class);
    }

    public static Settings getSettings(long userId) {
        return new Select()
                .from(Settings.class)
                .where(Settings_Table.USER_ID.is(userId))
                .querySingle();
    }

    public static Settings getSettings() {
        return getSettings(UserDao.getMyId());
    }

    public static List<Settings> getAllUsersSettingsAsProxy() {
        // Matches rows of the current user or any row whose manager team role is primary
        // caregiver, sorted by role id, then first name, then last name.
        return new Select()
                .from(Settings.class)
                .where(Settings_Table.USER_ID.eq(UserDao.getMyId()))
                .or(Settings_Table.MANAGER_TEAM_ROLE_ID.eq(CoreConstants.RosterRole.PRIMARY_CAREGIVER))
                .orderByAll(settingsOrder())
                .queryList();
    }

    private static List<OrderBy> settingsOrder() {
        return Arrays.asList(
                OrderBy.fromProperty(Settings_Table.MANAGER_TEAM_ROLE_ID).ascending(),
                OrderBy.fromProperty(Settings_Table.FIRST_NAME).ascending(),
                OrderBy.fromProperty(Settings_Table.LAST_NAME).ascending()
        );
    }

    public static boolean isMessagingAllowed(long userId) {
        // True only if the user's row has messages enabled; a missing row gives false.
        return SQLite.selectCountOf()
                .from(Settings.class)
                .where(Settings_Table.USER_ID.eq(userId))
                .and(Settings_Table.COMMUNICATIONS_MESSAGES.eq(true))
                .count() > 0;
    }

}
