/*
 * Caches chart data from the trends API in the local DBFlow database and reads it back.
 * persistChartData runs as one transaction, and each chart unit is saved first so that its
 * generated id can tag the points, care plan changes and skipped medications under it. Dates at
 * the response's top level are stored with a null unit id. Categories and cached rows are scoped
 * by the current user id from UserDao plus a patient id. Symptom questions written here carry the
 * CHART_GUID and CHART_MEASUREMENT markers, and getQuestion filters on them to tell chart
 * questions apart from other SymptomQuestion rows.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.AppDatabase;
import com.dortavio.lifeguard.db.model.SymptomItem;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.db.model.SymptomQuestion_Table;
import com.dortavio.lifeguard.db.model.SymptomScale;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartCategory_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbSkippedMedication;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartCategoryResponseJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartHistoryResponseJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.JsonChartPoint;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.QuestionJson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.DateTime;

public class ChartDao extends GeneralDao {
    public static final String TAG = ChartDao.class.getName();

    /**
     * Marker values stored on SymptomQuestion rows saved from chart data, in place of a real care
     * plan guid and measurement id; getQuestion matches on both.
     */
    public static final String CHART_GUID = "CHART_GUID";
    public static final long CHART_MEASUREMENT = -1;

    /**
     * Returns null unless a question with this id was saved through the chart path, since both
     * marker columns must also match.
     */
    public static SymptomQuestion getQuestion(Long id) {
        return SQLite.select()
                .from(SymptomQuestion.class)
                .where(SymptomQuestion_Table.ID.eq(id))
                .and(SymptomQuestion_Table.CARE_PLAN_GUID.eq(CHART_GUID))
                .and(SymptomQuestion_Table.Measurement_Id.eq(CHART_MEASUREMENT))
                .querySingle();
    }

    /**
     * Lists every cached category for this user and patient pair, in whatever order the query
     * returns them.
     */
    public static List<DbChartCategory> getCategories(long userId, long patientId) {
        return SQLite.select()
                .from(DbChartCategory.class)
                .where(DbChartCategory_Table.user_id.eq(userId))
                .and(DbChartCategory_Table.patient_id.eq(patientId))
                .queryList();
    }

    /**
     * All three of category, patient and user must match; returns null when the category is not
     * cached for this pair.
     */
    public static DbChartCategory getChartCategoryById(int chartCategoryId, long patientId, long userId) {
        return SQLite.select()
                .from(DbChartCategory.class)
                .where(DbChartCategory_Table.category_id.eq(chartCategoryId))
                .and(DbChartCategory_Table.patient_id.eq(patientId))
                .and(DbChartCategory_Table.user_id.eq(userId))
                .querySingle();
    }

    public static void persistChartData(final ChartHistoryResponseJson data,
                                        final int categoryId, final long patientId) {
        // All writes below share one transaction, so a failure part way rolls back instead of
        // leaving a half-stored history.
        FlowManager.getDatabase(AppDatabase.class).executeTransaction((DatabaseWrapper databaseWrapper) -> {
            long userId = UserDao.getMyId();

            // Indexes are created inside the transaction, before the first insert into the unit
            // and point tables.
            DbChartUnit_Table.index_chart_unit_uids.createIfNotExists();
            DbChartPoint_Table.index_chart_points_uids.createIfNotExists();

            updateChartUnits(data.getChartUnits(), userId, patientId, categoryId);
            // Top-level dates pass a null unit id, so they belong to the category as a whole
            // rather than to one unit.
            updateSkippedMedications(data.getSkippedMedicationDates(), userId, patientId, categoryId, null);
            updateCarePlanChanges(data.getCarePlanChanges(), userId, patientId, categoryId, null);

            // Stamps the category with the current time only after everything else is written,
            // using the same category, user and patient keys as the stored data.
            SQLite.update(DbChartCategory.class)
                    .set(DbChartCategory_Table.update_time.is(DateTime.now()))
                    .where(DbChartCategory_Table.category_id.eq(categoryId))
                    .and(DbChartCategory_Table.user_id.eq(userId))
                    .and(DbChartCategory_Table.patient_id.eq(patientId))
                    .execute();
        });
        // Logged after executeTransaction returns.
        L.d(TAG, ": chart SQL data save finished");
    }

    private static void updateChartUnits(List<ChartUnit> chartUnits, long userId, long patientId, long categoryId) {
        for (final ChartUnit unit : chartUnits) {
            // Null entries in the unit list are skipped.
            if (unit == null) continue;

            final DbChartUnit dbChartUnit = DbChartUnit.fromJsonModel(unit, userId, patientId, categoryId);
            // The unit must be saved before its children, because its id is read right after save
            // and used as the unit key for the points, care plan changes and skipped medications
            // that follow.
            dbChartUnit.save();
            final long chartUnitId = dbChartUnit.getId();

            updateChartPoints(unit.getChartPoints(), userId, patientId, categoryId, chartUnitId);
            updateCarePlanChanges(unit.getCarePlanChanges(), userId, patientId, categoryId, chartUnitId);
            updateSkippedMedications(unit.getSkippedMedications(), userId, patientId, categoryId, chartUnitId);
            // Questions take no unit id; they are stored only with the chart markers.
            updateSymptomsQuestion(unit.getQuestions());
        }
    }

    private static void updateChartPoints(Collection<JsonChartPoint> pointsJson, long userId, long patientId, long categoryId, long unitId) {
        // Returns without writing when Utils.isEmpty reports no points; null elements are dropped
        // before mapping, so the saved list may be shorter than the input.
        if (Utils.isEmpty(pointsJson)) return;

        List<DbChartPoint> chartPoints = Stream.of(pointsJson).withoutNulls()
                .map(it -> new DbChartPoint(it, categoryId, patientId, userId, unitId))
                .toList();

        saveTransactional(chartPoints, DbChartPoint.class);
    }

    /**
     * Each non-null date becomes one row keyed by category, patient, user and the optional unit
     * id; null unitId means a category-level entry.
     */
    private static void updateCarePlanChanges(Collection<DateTime> dates, long userId, long patientId, long categoryId, Long unitId) {
        if (Utils.isEmpty(dates)) return;

        List<DbCarePlanChange> changes = Stream.of(dates).withoutNulls()
                .map(it -> DbCarePlanChange.create(it, categoryId, patientId, userId, unitId))
                .toList();

        saveTransactional(changes, DbCarePlanChange.class);
    }

    /**
     * Same pattern as updateCarePlanChanges, producing DbSkippedMedication rows instead.
     */
    private static void updateSkippedMedications(Collection<DateTime> dates, long userId, long patientId, long categoryId, Long unitId) {
        if (Utils.isEmpty(dates)) return;

        List<DbSkippedMedication> skippedMedications = Stream.of(dates).withoutNulls()
                .map(it -> DbSkippedMedication.create(it, categoryId, patientId, userId, unitId))
                .toList();

        saveTransactional(skippedMedications, DbSkippedMedication.class);
    }

    private static void updateSymptomsQuestion(Collection<QuestionJson> jsonQuestion) {
        if (Utils.isEmpty(jsonQuestion)) return;

        List<SymptomQuestion> questions = Stream.of(jsonQuestion).withoutNulls()
                .map(it -> it.toEntity(CHART_GUID, CHART_MEASUREMENT))
                .toList();
        // Scales come from the mapped questions, skipping questions without one; their items are
        // flattened and passed through distinct, which relies on SymptomItem equality, so an item
        // shared by two scales is saved once.
        List<SymptomScale> scales = Stream.of(questions).map(SymptomQuestion::getScale).withoutNulls().toList();
        List<SymptomItem> items = Stream.of(scales).flatMap(it -> Stream.of(it.getSymptomItems()))
                .withoutNulls().distinct().toList();

        // Written in the order questions, scales, items, each batch through its own
        // saveTransactional call.
        saveTransactional(questions, SymptomQuestion.class);
        saveTransactional(scales, SymptomScale.class);
        saveTransactional(items, SymptomItem.class);
    }

    public static List<DbChartCategory> saveChartCategories(List<ChartCategoryResponseJson.ChartCategory> jsonChartCategories, long patientId) {
        Long myId = UserDao.getMyId();
        // Existing categories for this patient and the current user are deleted before the
        // emptiness check, so an empty or null list clears the cache and returns an immutable
        // empty list.
        Delete.table(DbChartCategory.class, DbChartCategory_Table.patient_id.eq(patientId), DbChartCategory_Table.user_id.eq(myId));

        if (Utils.isEmpty(jsonChartCategories)) return Collections.emptyList();

        List<DbChartCategory> chartCategories = new LinkedList<>();

        for (ChartCategoryResponseJson.ChartCategory jsonCategory : jsonChartCategories) {
            chartCategories.add(DbChartCategory.fromJsonModel(jsonCategory, myId, patientId));
        }

        saveTransactional(chartCategories, DbChartCategory.class);
        // Sorted in place by DbChartCategory's natural order after saving; the returned list is a
        // mutable LinkedList.
        Collections.sort(chartCategories);
        return chartCategories;
    }
}
