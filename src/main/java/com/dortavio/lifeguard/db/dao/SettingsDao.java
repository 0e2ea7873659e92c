/*
 * Reads and lazily seeds per-user expert toggles, and reads and flips the profile-hiding flag in
 * local tables. Both expert lookups follow one rule: when a user has no stored expert rows,
 * enabled defaults are written and returned, so callers see experts as on until a row says
 * otherwise. Profile visibility is read as a row count and flipped by reading the current value
 * before an update for the current user.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.ExpertSettings;
import com.dortavio.lifeguard.db.model.ExpertSettingsLocal;
import com.dortavio.lifeguard.db.model.ExpertSettingsLocal_Table;
import com.dortavio.lifeguard.db.model.ExpertSettings_Table;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.db.model.Settings_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SettingsDao extends SettingsDaoGeneral {

    private SettingsDao() {
    }

    public static boolean isExpertEnabled(String expertType, long userId) {
        // Only the Enabled column is selected, so the loaded object carries just that field, and
        // nothing but isEnabled is used from it below.
        ExpertSettingsLocal expertSettings = SQLite.select(ExpertSettingsLocal_Table.Enabled)
                .from(ExpertSettingsLocal.class)
                .where(ExpertSettingsLocal_Table.ForUserId.eq(userId))
                .and(ExpertSettingsLocal_Table.Title.eq(expertType))
                .querySingle();

        // No stored setting yet: store an enabled default
        if (expertSettings == null) {
            expertSettings = new ExpertSettingsLocal(expertType, userId, true);
            save(expertSettings);
        }

        return expertSettings.isEnabled();
    }

    public static List<ExpertSettings> findExpertsSettings(long userId) {
        return SQLite.select()
                .from(ExpertSettings.class)
                .where(ExpertSettings_Table.ForUserId.eq(userId))
                .queryList();
    }

    public static List<ExpertSettingsLocal> findExpertsSettingsLocal(long userId) {
        List<ExpertSettingsLocal> expertSettingsLocal = SQLite.select()
                .from(ExpertSettingsLocal.class)
                .where(ExpertSettingsLocal_Table.ForUserId.eq(userId))
                .queryList();
        // Defaults are created only when the user has no rows at all; a user with some stored
        // types does not get the missing ones added here.
        if (expertSettingsLocal.isEmpty()) {
            expertSettingsLocal = createExpertsSettingsLocal(userId);
        }
        return expertSettingsLocal;
    }

    private static List<ExpertSettingsLocal> createExpertsSettingsLocal(long userId) {
        List<ExpertSettingsLocal> expertSettingsLocal;
        // Builds one enabled row per entry of getExpertTypes, so three types give three rows for
        // this user, saved together and returned as built.
        expertSettingsLocal = Stream.of(CoreConstants.ExpertType.getExpertTypes())
                .map(e -> new ExpertSettingsLocal(e, userId, true))
                .toList();
        save(expertSettingsLocal);
        return expertSettingsLocal;
    }

    public static void save(List<ExpertSettingsLocal> expertSettings) {
        saveTransactional(expertSettings, ExpertSettingsLocal.class);
    }

    public static boolean isOffDuty() {
        return false;
    }

    public static boolean isProfileHidden() {
        return isProfileHidden(getMyId());
    }

    public static boolean isProfileHidden(long userId) {
        // True only when a row for this user has HideProfile set; a user with no Settings row
        // reads as not hidden.
        return SQLite.selectCountOf()
                .from(Settings.class)
                .where(Settings_Table.HideProfile.eq(true))
                .and(Settings_Table.USER_ID.eq(userId))
                .count() > 0;
    }

    public static Settings invertProfileHidden() {
        long myId = getMyId();
        // The current value is read before the update so the new value is its negation; with no
        // Settings row for the user the update changes nothing and getSettings returns null.
        boolean profileHidden = isProfileHidden(myId);
        SQLite.update(Settings.class)
                .set(Settings_Table.HideProfile.eq(!profileHidden))
                .where(Settings_Table.USER_ID.eq(myId))
                .execute();
        return getSettings(myId);
    }
}
