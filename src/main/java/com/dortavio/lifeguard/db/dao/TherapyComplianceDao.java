/*
 * Persists and queries a user's therapy compliance records together with their 30-day and program
 * ComplianceData, the ComplianceElement rows under each, and their goal categories through
 * TherapyGoalDao. A full save first clears every such row for the user, then writes each record
 * and its children inside one database transaction; mergeStatuses instead updates two status
 * fields on stored records without clearing. Child rows get their therapy id, user id and type
 * stamped at save time, and the find methods filter on those values.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.AppDatabase;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.ComplianceData;
import com.dortavio.lifeguard.db.model.ComplianceData_Table;
import com.dortavio.lifeguard.db.model.ComplianceElement;
import com.dortavio.lifeguard.db.model.ComplianceElement_Table;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.db.model.TherapyCompliance_Table;
import com.dortavio.lifeguard.db.type.TherapyComplianceType;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class TherapyComplianceDao extends GeneralDao {

    public static List<TherapyCompliance> findTherapiesCompliance(long userId) {
        List<TherapyCompliance> therapyCompliances = SQLite.select().from(TherapyCompliance.class)
                .where(TherapyCompliance_Table.UserId.eq(userId)).queryList();

        // Load the related compliance data
        Stream.of(therapyCompliances).forEach(e -> {
            e.getCompliance30DaysData();
            e.getComplianceProgramData();
        });
        // Sorted by TherapyCompliance's own natural ordering after loading.
        Collections.sort(therapyCompliances);
        return therapyCompliances;
    }

    public static TherapyCompliance findTherapyCompliance(long userId, Long therapyId) {
        return SQLite.select()
                .from(TherapyCompliance.class)
                .where(TherapyCompliance_Table.UserId.eq(userId))
                .and(TherapyCompliance_Table.TherapyId.eq(therapyId))
                .querySingle();
    }

    /**
     * Type tells apart the two data sets per therapy, TherapyComplianceType.LAST_30_DAYS and
     * PROGRAM, as stamped by saveComplianceData.
     */
    public static ComplianceData findComplianceData(Long therapyId, Long userId, int type) {
        return SQLite.select()
                .from(ComplianceData.class)
                .where(ComplianceData_Table.TherapyId.eq(therapyId))
                .and(ComplianceData_Table.Type.eq(type))
                .and(ComplianceData_Table.UserId.eq(userId))
                .querySingle();
    }

    public static TherapyCompliance findWorstScreeningTherapyResult(long userId) {
        // Sorted by ProofOfScreeningSeverityTypeId descending (false means not ascending) and
        // limited to one, so the screening row with the highest severity id is returned, or null
        // when the user has none.
        return SQLite.select().from(TherapyCompliance.class)
                .where(TherapyCompliance_Table.UserId.eq(userId))
                .and(TherapyCompliance_Table.TherapyDesignationTypeId.is(CoreConstants.TherapyDesignationType.SCREENING))
                .orderBy(TherapyCompliance_Table.ProofOfScreeningSeverityTypeId, false).limit(1)
                .querySingle();
    }

    public static Integer findMinComplianceProgress(Long userId) {
        // Ascending by CompliancePercent with limit 1 gives the lowest 30-day percentage across
        // the user's therapies, e.g. 40 among 40, 75 and 90; the method gives null when no such
        // row exists.
        ComplianceData complianceData = SQLite.select()
                .from(ComplianceData.class).where(ComplianceData_Table.UserId.eq(userId))
                .and(ComplianceData_Table.Type.eq(TherapyComplianceType.LAST_30_DAYS))
                .orderBy(ComplianceData_Table.CompliancePercent, true).limit(1)
                .querySingle();
        return complianceData == null ? null : complianceData.getCompliancePercent();
    }

    public static List<ComplianceElement> findComplianceElements(Long therapyId, Long userId, int type) {
        return SQLite.select()
                .from(ComplianceElement.class)
                .where(ComplianceElement_Table.TherapyId.eq(therapyId))
                .and(ComplianceElement_Table.Type.eq(type))
                .and(ComplianceElement_Table.UserId.eq(userId))
                .queryList();
    }

    public static void save(List<TherapyCompliance> therapyCompliances, long userId) {
        // The clear runs before and outside the transaction, so every stored row for this user,
        // goals included, is removed even when the list is empty.
        clear(userId);
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(dw -> Stream.of(therapyCompliances).forEach(TherapyComplianceDao::save));
    }

    private static void save(TherapyCompliance therapyCompliance) {
        if (therapyCompliance == null) {
            return;
        }
        Long userId = therapyCompliance.getUserId();
        long therapyId = therapyCompliance.getTherapyId();
        // The parent is saved first, then each non-null compliance set with its type, and last the
        // goal categories for the same user.
        GeneralDao.save(therapyCompliance);
        ComplianceData complianceData = therapyCompliance.getCompliance30DaysData();
        if (complianceData != null) {
            saveComplianceData(complianceData, TherapyComplianceType.LAST_30_DAYS, therapyId, userId);
        }
        complianceData = therapyCompliance.getComplianceProgramData();
        if (complianceData != null) {
            saveComplianceData(complianceData, TherapyComplianceType.PROGRAM, therapyId, userId);
        }
        TherapyGoalDao.save(therapyCompliance.getGoalsCategories(), userId);
    }

    public static void mergeStatuses(List<TherapyCompliance> therapyCompliances) {
        if (therapyCompliances == null || therapyCompliances.isEmpty()) {
            return;
        }
        List<TherapyCompliance> tcToSave = new ArrayList<>();
        for (TherapyCompliance tc : therapyCompliances) {
            if (tc == null) {
                continue;
            }
            Long userId = tc.getUserId();
            // Records without a user id or with therapy id 0 cannot be matched to stored rows and
            // are skipped.
            if (userId == null || tc.getTherapyId() == 0) {
                continue;
            }
            // Update only the statuses of an already stored record
            TherapyCompliance therapyCompliance = findTherapyCompliance(tc.getUserId(), tc.getTherapyId());
            if (therapyCompliance != null) {
                therapyCompliance.setProofOfScreeningSeverityTypeId(tc.getProofOfScreeningSeverityTypeId());
                therapyCompliance.setTherapyDesignationTypeId(tc.getTherapyDesignationTypeId());
                tcToSave.add(therapyCompliance);
            } else {
                // With no stored match the incoming record is saved whole, including any
                // compliance data and goals it carries.
                tcToSave.add(tc);
            }
        }
        // All collected records are written in one transaction, and then the users involved are
        // marked as status loaded, each id once; two records of user 7 pass [7].
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(dw -> Stream.of(tcToSave).forEach(TherapyComplianceDao::save));
        UserDataDao.markUsersStatusLoaded(
                tcToSave.stream().map(TherapyCompliance::getUserId)
                        .distinct().collect(Collectors.toList()));
    }

    private static void saveComplianceData(ComplianceData complianceData, int type, Long therapyId, Long userId) {
        if (complianceData == null) {
            return;
        }
        // Stamping therapy id, user id and type here lets findComplianceData and
        // findComplianceElements locate these rows.
        complianceData.setTherapyId(therapyId);
        complianceData.setUserId(userId);
        complianceData.setType(type);
        GeneralDao.save(complianceData);

        // Elements receive the same type and keys as their parent before being saved in one batch.
        for (ComplianceElement complianceElement : complianceData.getElementsComplianceData()) {
            complianceElement.setType(type);
            complianceElement.setTherapyId(therapyId);
            complianceElement.setUserId(userId);
        }

        saveTransactional(complianceData.getElementsComplianceData(), ComplianceElement.class);
    }

    private static void clear(long userId) {
        // Removes the user's rows from all three compliance tables and both goal tables, without a
        // transaction of its own.
        Delete.table(TherapyCompliance.class, TherapyCompliance_Table.UserId.eq(userId));
        Delete.table(ComplianceData.class, ComplianceData_Table.UserId.eq(userId));
        Delete.table(ComplianceElement.class, ComplianceElement_Table.UserId.eq(userId));
        TherapyGoalDao.delete(userId);
    }
}
