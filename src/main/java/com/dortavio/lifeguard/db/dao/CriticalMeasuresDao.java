/*
 * Keeps one PatientCriticalMeasures record per user, with its CriticalMeasures and their
 * CriticalMeasureTime rows. Saving first deletes the user's stored tree, children before parents.
 * It then writes the parent, the measures and the times, in that order.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.db.model.CriticalMeasureTime;
import com.dortavio.lifeguard.db.model.CriticalMeasureTime_Table;
import com.dortavio.lifeguard.db.model.CriticalMeasures;
import com.dortavio.lifeguard.db.model.CriticalMeasures_Table;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class CriticalMeasuresDao extends GeneralDao {

    public static void save(PatientCriticalMeasures patientCriticalMeasures, Long forUserId) {
        delete(forUserId);
        // The old data is removed before this check, so a null record still clears what the user
        // had stored.
        if (patientCriticalMeasures == null) return;
        GeneralDao.save(patientCriticalMeasures);

        List<CriticalMeasures> criticalMeasuresList = patientCriticalMeasures.getCriticalMeasures();
        saveTransactional(criticalMeasuresList, CriticalMeasures.class);

        // Times are saved after the measures so that each time can be linked through its measure's
        // id via setMeasuresId.
        for (CriticalMeasures criticalMeasures : criticalMeasuresList) {
            List<CriticalMeasureTime> criticalMeasureTimes = criticalMeasures.getMeasurementTimes();
            Stream.of(criticalMeasureTimes).forEach(cmt -> cmt.setMeasuresId(criticalMeasures.getId()));
            saveTransactional(criticalMeasureTimes, CriticalMeasureTime.class);
        }
    }

    private static void delete(long userId) {
        PatientCriticalMeasures criticalMeasures = findByUser(userId);
        if (criticalMeasures == null) return;

        List<CriticalMeasures> criticalMeasuresList = criticalMeasures.getCriticalMeasures();

        // Ids are collected before the measures are deleted, because the time rows are removed by
        // matching measuresId against this list.
        List<Long> ids = Stream.of(criticalMeasuresList).map(CriticalMeasures::getId).toList();
        Delete.table(CriticalMeasureTime.class, CriticalMeasureTime_Table.measuresId.in(ids));
        delete(criticalMeasuresList, CriticalMeasures.class);

        remove(criticalMeasures);
    }

    public static PatientCriticalMeasures findByUser(long userId) {
        PatientCriticalMeasures patientCriticalMeasures = SQLite.select().from(PatientCriticalMeasures.class)
                .where(PatientCriticalMeasures_Table.UserId.eq(userId))
                .querySingle();

        if (patientCriticalMeasures == null) return null;

        // Calls getMeasurementTimes on each measure and discards the lists; only the getter's own
        // effect matters here.
        Stream.of(patientCriticalMeasures.getCriticalMeasures())
                .forEach(CriticalMeasures::getMeasurementTimes);

        return patientCriticalMeasures;
    }

    public static List<CriticalMeasures> getCriticalMeasures(long userId) {
        return SQLite.select().from(CriticalMeasures.class)
                .where(CriticalMeasures_Table.UserId.eq(userId))
                .queryList();
    }

    /**
     * Returns the times of one measure, matched on the measuresId that save assigns.
     */
    public static List<CriticalMeasureTime> getCriticalMeasureTimes(long criticalMeasuresId) {
        return SQLite.select()
                .from(CriticalMeasureTime.class)
                .where(CriticalMeasureTime_Table.measuresId.eq(criticalMeasuresId))
                .queryList();
    }
}
