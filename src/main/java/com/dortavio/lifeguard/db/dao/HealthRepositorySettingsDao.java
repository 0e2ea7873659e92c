/*
 * Queries and updates HealthRepositorySettings rows. Each row ties an account, a user and an item
 * type to a HealthRepositoryType provider, with an enabled flag. The findSettings overloads and
 * getAllSettings scope every read to the signed-in account through getMyId, then add filters on
 * item type, provider or user. isConfigured, isActive and isProviderInUse skip the account column,
 * so they also see rows stored for other accounts. Saving one setting for a local provider first
 * removes the account's rows for that provider and item type.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.HealthRepositorySettings;
import com.dortavio.lifeguard.db.model.HealthRepositorySettings_Table;
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import javax.annotation.Nullable;

public class HealthRepositorySettingsDao extends GeneralDao {

    /**
     * Returns rows of one item type and provider for the signed-in account, across all users.
     */
    public static List<HealthRepositorySettings> findSettings(int type, HealthRepositoryType providerType) {
        long accountId = getMyId();
        return SQLite.select().from(HealthRepositorySettings.class)
                .where(HealthRepositorySettings_Table.ACCOUNT_ID.eq(accountId))
                .and(HealthRepositorySettings_Table.ITEM_TYPE.eq(type))
                .and(HealthRepositorySettings_Table.PROVIDER_TYPE.eq(providerType))
                .queryList();
    }

    /**
     * Same account and item type, narrowed to one user, with any provider.
     */
    public static List<HealthRepositorySettings> findSettings(int type, long userID) {
        long accountId = getMyId();
        return SQLite.select().from(HealthRepositorySettings.class)
                .where(HealthRepositorySettings_Table.ACCOUNT_ID.eq(accountId))
                .and(HealthRepositorySettings_Table.ITEM_TYPE.eq(type))
                .and(HealthRepositorySettings_Table.USER_ID.eq(userID))
                .queryList();
    }

    /**
     * Returns every item type and user for one provider within the signed-in account.
     */
    public static List<HealthRepositorySettings> findSettings(HealthRepositoryType providerType) {
        long accountId = getMyId();
        return SQLite.select().from(HealthRepositorySettings.class)
                .where(HealthRepositorySettings_Table.ACCOUNT_ID.eq(accountId))
                .and(HealthRepositorySettings_Table.PROVIDER_TYPE.eq(providerType))
                .queryList();
    }

    /**
     * Returns every item type and provider configured for one user within the signed-in account.
     */
    public static List<HealthRepositorySettings> findSettings(long userID) {
        long accountId = getMyId();
        return SQLite.select().from(HealthRepositorySettings.class)
                .where(HealthRepositorySettings_Table.ACCOUNT_ID.eq(accountId))
                .and(HealthRepositorySettings_Table.USER_ID.eq(userID))
                .queryList();
    }

    public static List<HealthRepositorySettings> getAllSettings() {
        long accountId = getMyId();
        return SQLite.select().from(HealthRepositorySettings.class)
                .where(HealthRepositorySettings_Table.ACCOUNT_ID.eq(accountId))
                .queryList();
    }

    /**
     * settings must carry a non-null provider type. For local providers, the account's rows with
     * the same provider and item type are deleted before the new row is written, so repeated saves
     * replace rather than pile up. Non-local providers are saved with no cleanup.
     */
    public static void save(HealthRepositorySettings settings) {
        HealthRepositoryType providerType = settings.getProviderType();
        if (providerType.isLocal())
            delete(providerType, settings.getItemType());
        GeneralDao.save(settings);
    }

    /**
     * The list variant skips the local-provider cleanup and stores all rows in one transaction.
     */
    public static void save(List<HealthRepositorySettings> settings) {
        saveTransactional(settings, HealthRepositorySettings.class);
    }

    /**
     * The delete is filtered by account, provider and item type but not by user, so it clears
     * those rows for every user of the account.
     */
    private static void delete(HealthRepositoryType type, int itemType) {
        long accountId = getMyId();
        SQLite.delete(HealthRepositorySettings.class)
                .where(HealthRepositorySettings_Table.ACCOUNT_ID.eq(accountId))
                .and(HealthRepositorySettings_Table.PROVIDER_TYPE.eq(type))
                .and(HealthRepositorySettings_Table.ITEM_TYPE.eq(itemType))
                .execute();
    }

    /**
     * Counts rows of any account, user, provider or enabled state.
     */
    public static boolean isConfigured(int itemType) {
        return SQLite.selectCountOf().from(HealthRepositorySettings.class)
                .where(HealthRepositorySettings_Table.ITEM_TYPE.eq(itemType))
                .count() > 0;
    }

    /**
     * Returns the provider of an enabled row for this user and item type whose provider is not
     * excludeType, or null when none exists. With several matches, the one returned depends on row
     * order, since the query has no ORDER BY.
     */
    @Nullable
    public static HealthRepositoryType isActive(long forUserId, int itemType, HealthRepositoryType excludeType) {
        HealthRepositorySettings first = SQLite.select().from(HealthRepositorySettings.class)
                .where(HealthRepositorySettings_Table.USER_ID.eq(forUserId))
                .and(HealthRepositorySettings_Table.ITEM_TYPE.eq(itemType))
                .and(HealthRepositorySettings_Table.ENABLED.eq(true))
                .and(HealthRepositorySettings_Table.PROVIDER_TYPE.notEq(excludeType))
                .querySingle();
        return first == null ? null : first.getProviderType();
    }

    /**
     * True when the user has at least one enabled row for this provider, of any item type and
     * under any account.
     */
    public static boolean isProviderInUse(long id, HealthRepositoryType provider) {
        return SQLite.selectCountOf().from(HealthRepositorySettings.class)
                .where(HealthRepositorySettings_Table.USER_ID.eq(id))
                .and(HealthRepositorySettings_Table.PROVIDER_TYPE.eq(provider))
                .and(HealthRepositorySettings_Table.ENABLED.eq(true))
                .count() > 0;
    }
}
