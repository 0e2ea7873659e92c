/*
 * Stores HealthRecordUsed rows in one batch, and reads back a user's rows whose timestamps fall
 * within a day either side of the current moment.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.HealthRecordUsed;
import com.dortavio.lifeguard.db.model.HealthRecordUsed_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class HealthRecordUsedDao extends GeneralDao {
    public static final String TAG = "HealthRecordUsedDao";

    private HealthRecordUsedDao() {

    }

    public static void persist(final List<HealthRecordUsed> records) {
        saveTransactional(records, HealthRecordUsed.class);
    }

    /**
     * The window is two days wide and centred on now in UTC. Called at 12:00 UTC, it returns rows
     * stamped from 12:00 the day before through 12:00 the day after, with both bounds included
     * because SQL BETWEEN is inclusive.
     */
    public static List<HealthRecordUsed> getRecords(long userId) {
        DateTime time = DateTime.now().withZone(DateTimeZone.UTC);
        DateTime from = time.minusDays(1);
        DateTime to = time.plusDays(1);
        return SQLite.select().from(HealthRecordUsed.class)
                .where(HealthRecordUsed_Table.timestamp.between(from).and(to))
                .and(HealthRecordUsed_Table.userId.eq(userId)).queryList();
    }
}
