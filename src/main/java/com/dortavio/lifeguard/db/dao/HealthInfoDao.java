/*
 * Persists a user's HealthInfo together with six child lists: medications, procedures, conditions,
 * immunizations, emergency contacts and family medical history. Each list lives in its own table
 * keyed by UserId. save treats the incoming object as a full replacement: it deletes the user's
 * rows in all seven tables, stores the non-empty child lists, and then stores the HealthInfo row
 * itself. findByUserId reads back only the HealthInfo row. The three public list savers can also
 * be called alone, and then they add rows without deleting any.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.EmergencyContact;
import com.dortavio.lifeguard.db.model.EmergencyContact_Table;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory_Table;
import com.dortavio.lifeguard.db.model.HealthInfo;
import com.dortavio.lifeguard.db.model.HealthInfoCondition;
import com.dortavio.lifeguard.db.model.HealthInfoCondition_Table;
import com.dortavio.lifeguard.db.model.HealthInfoMedication;
import com.dortavio.lifeguard.db.model.HealthInfoMedication_Table;
import com.dortavio.lifeguard.db.model.HealthInfoProcedure;
import com.dortavio.lifeguard.db.model.HealthInfoProcedure_Table;
import com.dortavio.lifeguard.db.model.HealthInfo_Table;
import com.dortavio.lifeguard.db.model.RecentImmunization;
import com.dortavio.lifeguard.db.model.RecentImmunization_Table;
import com.dortavio.lifeguard.utils.Utils;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class HealthInfoDao extends GeneralDao {

    /**
     * querySingle yields null when the user has no stored record.
     */
    public static HealthInfo findByUserId(long userId) {
        return SQLite.select()
                .from(HealthInfo.class)
                .where(HealthInfo_Table.UserId.eq(userId))
                .querySingle();
    }

    /**
     * healthInfo must be non-null, because its getUserId drives every delete. Each Delete.table
     * runs as its own statement, outside any shared transaction.
     */
    public static void save(HealthInfo healthInfo) {
        Delete.table(HealthInfo.class, HealthInfo_Table.UserId.eq(healthInfo.getUserId()));
        Delete.table(HealthInfoMedication.class, HealthInfoMedication_Table.UserId.eq(healthInfo.getUserId()));
        Delete.table(HealthInfoProcedure.class, HealthInfoProcedure_Table.UserId.eq(healthInfo.getUserId()));
        Delete.table(HealthInfoCondition.class, HealthInfoCondition_Table.UserId.eq(healthInfo.getUserId()));
        Delete.table(RecentImmunization.class, RecentImmunization_Table.UserId.eq(healthInfo.getUserId()));
        Delete.table(EmergencyContact.class, EmergencyContact_Table.UserId.eq(healthInfo.getUserId()));
        Delete.table(FamilyMedicalHistory.class, FamilyMedicalHistory_Table.UserId.eq(healthInfo.getUserId()));
        // Children are written before the parent row, and each list is stored as given, with
        // whatever UserId its items already carry.
        saveHealthInfoDependencies(healthInfo);
        healthInfo.save();
    }

    private static void saveHealthInfoDependencies(HealthInfo healthInfo) {
        saveContacts(healthInfo.getEmergencyContacts());
        saveImmunizations(healthInfo.getRecentImmunizations());
        saveMedications(healthInfo.getMedications());
        saveProcedures(healthInfo.getProcedures());
        saveConditions(healthInfo.getConditions());
        saveFamilyMedicalHistory(healthInfo.getFamilyMedicalHistories());
    }

    public static void saveMedications(List<HealthInfoMedication> medications) {
        // Lists that Utils.isEmpty reports as empty are skipped, so no transaction is opened for
        // them. The same guard opens each saver below.
        if (Utils.isEmpty(medications)) return;
        saveTransactional(medications, HealthInfoMedication.class);
    }

    public static void saveProcedures(List<HealthInfoProcedure> procedures) {
        if (Utils.isEmpty(procedures)) return;
        saveTransactional(procedures, HealthInfoProcedure.class);
    }

    public static void saveConditions(List<HealthInfoCondition> conditions) {
        if (Utils.isEmpty(conditions)) return;
        saveTransactional(conditions, HealthInfoCondition.class);
    }

    private static void saveImmunizations(List<RecentImmunization> immunizations) {
        if (Utils.isEmpty(immunizations)) return;
        saveTransactional(immunizations, RecentImmunization.class);
    }

    private static void saveContacts(List<EmergencyContact> emergencyContacts) {
        if (Utils.isEmpty(emergencyContacts)) return;
        saveTransactional(emergencyContacts, EmergencyContact.class);
    }

    private static void saveFamilyMedicalHistory(List<FamilyMedicalHistory> familyMedicalHistories) {
        if (Utils.isEmpty(familyMedicalHistories)) return;
        saveTransactional(familyMedicalHistories, FamilyMedicalHistory.class);
    }
}
