/*
 * Builds raw SQL over the chart unit, chart point, skipped medication and care plan change tables,
 * and turns the rows into model lists or single values. Each public query filters by user, patient
 * and category ids, and most also take a day range, which startOf and endOf turn into inclusive
 * timestamp strings. Tables get one-letter aliases, and columns() names each selected column
 * alias_column, the same name colNameWithAlias gives, so row parsers such as
 * DbChartUnit.fromCursor are handed the alias to read with. Every query goes through query(), and
 * each method closes its cursor in a finally block, even when parsing throws.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import android.database.Cursor;

import com.dortavio.lifeguard.core.AppDatabase;
import com.dortavio.lifeguard.db.dao.ChartDao;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Reads the cached chart tables for one viewer (user), patient and chart category. Dates are
 * compared as stored by DbFlowDateTimeConverter; a day runs from its midnight to its last
 * millisecond in the device's time zone, both ends included. Every value is bound as a parameter.
 */
public final class ChartSqlHelper {

    /**
     * One-letter aliases for the unit, point, care plan change and skipped medication tables; they
     * also prefix the result column names, e.g. "u_title".
     */
    private static final String UNIT = "u";
    private static final String POINT = "p";
    private static final String CHANGE = "c";
    private static final String SKIP = "s";

    /**
     * Unit columns selected in getChartDataBetweenDates; the ID column must stay in this list,
     * because joined rows are grouped by its "u_" form.
     */
    private static final String[] UNIT_COLUMNS = {
            DbChartUnit.ColumnName.ID, DbChartUnit.ColumnName.TITLE, DbChartUnit.ColumnName.USER_ID,
            DbChartUnit.ColumnName.ITEM_GUID, DbChartUnit.ColumnName.UNIT_OF_MEASURE_ID,
            DbChartUnit.ColumnName.ITEM_TYPE_ID, DbChartUnit.ColumnName.PATIENT_ID,
            DbChartUnit.ColumnName.CHART_CATEGORY_ID, DbChartUnit.ColumnName.MIN_VALUE1,
            DbChartUnit.ColumnName.MAX_VALUE1, DbChartUnit.ColumnName.MIN_VALUE2, DbChartUnit.ColumnName.MAX_VALUE2,
            DbChartUnit.ColumnName.MEASUREMENT_STATUS, DbChartUnit.ColumnName.SYMPTOM_SURVEY_TYPE_ID,
            DbChartUnit.ColumnName.TRIGGER_ON_VALUE, DbChartUnit.ColumnName.ENABLE_SEVERITY_SCALE};

    /**
     * Point columns selected alongside the unit columns in the same join, each returned with the
     * "p_" prefix.
     */
    private static final String[] POINT_COLUMNS = {
            DbChartPoint.ColumnName.USER_ID, DbChartPoint.ColumnName.MEASUREMENT_ID, DbChartPoint.ColumnName.VALUE_1,
            DbChartPoint.ColumnName.VALUE_2, DbChartPoint.ColumnName.DATE, DbChartPoint.ColumnName.PATIENT_ID,
            DbChartPoint.ColumnName.CHART_CATEGORY_ID, DbChartPoint.ColumnName.ITEM_GUID,
            DbChartPoint.ColumnName.UNIT_OF_MEASURE_ID, DbChartPoint.ColumnName.SYMPTOM_ANSWER,
            DbChartPoint.ColumnName.SYMPTOM_SURVEY_TYPE_ID, DbChartPoint.ColumnName.MEASUREMENT_STATUS,
            DbChartPoint.ColumnName.QUESTION_ID};

    /**
     * One list serves both the care plan change and the skipped medication tables; the WHERE
     * clauses below use these same column names.
     */
    private static final String[] DATE_ROW_COLUMNS = {"id", "date", "category_id", "patient_id", "user_id", "fk_chart_unit_id"};

    /**
     * Only static members; the private constructor keeps the class from being instantiated.
     */
    private ChartSqlHelper() {
    }

    /**
     * The name under which a query returns column {@code columnName} of the table aliased
     * {@code tableAlias}, e.g. "u_title".
     */
    public static String colNameWithAlias(String tableAlias, String columnName) {
        // Must match the AS name that columns() writes, or getColumnIndex on a joined row finds
        // nothing.
        return tableAlias + "_" + columnName;
    }

    /**
     * An INTEGER column read as a Boolean: null when the column is NULL or missing.
     */
    public static Boolean getBoolean(Cursor cursor, String columnName) {
        // getColumnIndex gives -1 when the query selected no such column, so a missing column
        // reads as null instead of failing in getInt.
        int index = cursor.getColumnIndex(columnName);
        if (index == -1 || cursor.isNull(index)) {
            return null;
        }
        // Any nonzero integer counts as true, e.g. 2 gives true and 0 gives false.
        return cursor.getInt(index) != 0;
    }

    /**
     * An INTEGER column read as a boolean: false when the column is NULL or missing.
     */
    public static boolean getBooleanValue(Cursor cursor, String columnName) {
        // Boolean.TRUE.equals(null) is false, so NULL and missing columns both become false.
        return Boolean.TRUE.equals(getBoolean(cursor, columnName));
    }

    /**
     * Care plan changes of the whole category (no chart unit) within the days, oldest first.
     */
    public static List<DbCarePlanChange> getCarePlanChangesBetweenDates(LocalDate from, LocalDate to,
                                                                      long userId, long patientId, long categoryId) {
        List<DbCarePlanChange> result = new ArrayList<>();
        // fk_chart_unit_id IS NULL keeps only category-wide rows; rows tied to a unit are read by
        // unitCarePlanChanges instead. The five ? are bound in order: user, patient, category,
        // start and end.
        Cursor cursor = query("SELECT " + columns(CHANGE, DATE_ROW_COLUMNS)
                        + " FROM `" + DbCarePlanChange.TABLE_NAME + "` " + CHANGE
                        + " WHERE " + CHANGE + ".`user_id`=? AND " + CHANGE + ".`patient_id`=? AND " + CHANGE + ".`category_id`=?"
                        + " AND " + CHANGE + ".`fk_chart_unit_id` IS NULL"
                        + " AND " + CHANGE + ".`date`>=? AND " + CHANGE + ".`date`<=? ORDER BY " + CHANGE + ".`date`",
                userId, patientId, categoryId, startOf(from), endOf(to));
        try {
            while (cursor.moveToNext()) {
                // A row for which fromCursor gives null is skipped rather than added.
                DbCarePlanChange change = DbCarePlanChange.fromCursor(cursor, CHANGE);
                if (change != null) result.add(change);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Skipped medications of the whole category (no chart unit) within the days, oldest first.
     */
    public static List<DbSkippedMedication> getSkippedMedicationsBetweenDates(LocalDate from, LocalDate to,
                                                                            long userId, long patientId, long categoryId) {
        List<DbSkippedMedication> result = new ArrayList<>();
        // Same shape as the care plan change query, on the skipped medication table with the same
        // unit filter.
        Cursor cursor = query("SELECT " + columns(SKIP, DATE_ROW_COLUMNS)
                        + " FROM `" + DbSkippedMedication.TABLE_NAME + "` " + SKIP
                        + " WHERE " + SKIP + ".`user_id`=? AND " + SKIP + ".`patient_id`=? AND " + SKIP + ".`category_id`=?"
                        + " AND " + SKIP + ".`fk_chart_unit_id` IS NULL"
                        + " AND " + SKIP + ".`date`>=? AND " + SKIP + ".`date`<=? ORDER BY " + SKIP + ".`date`",
                userId, patientId, categoryId, startOf(from), endOf(to));
        try {
            while (cursor.moveToNext()) {
                DbSkippedMedication skipped = DbSkippedMedication.fromCursor(cursor, SKIP);
                if (skipped != null) result.add(skipped);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Every chart unit of the category that has points within the days, with those points (oldest
     * first, each with its symptom question when it has one) and with the unit's own skipped
     * medications and care plan changes within the days. Units come in the order they were stored.
     */
    public static List<ChartDataWrapper> getChartDataBetweenDates(LocalDate from, LocalDate to,
                                                                long userId, long patientId, long categoryId) {
        // The bounds are formatted once and reused for the join and for every unit's follow-up
        // queries, so all of them cover the same instants.
        final String fromDate = startOf(from);
        final String toDate = endOf(to);
        Map<Long, DbChartUnit> units = new LinkedHashMap<>();
        Map<Long, List<DbChartPoint>> points = new LinkedHashMap<>();
        // The inner join drops units without a point in the range; a point belongs to a unit when
        // its fk_chart_unit_id equals the unit's item_guid and user, patient and category also
        // match. Ordering by unit id and then date keeps each unit's rows together and its points
        // oldest first.
        Cursor cursor = query("SELECT " + columns(UNIT, UNIT_COLUMNS) + ", " + columns(POINT, POINT_COLUMNS)
                        + " FROM `" + DbChartUnit.TABLE_NAME + "` " + UNIT
                        + " INNER JOIN `" + DbChartPoint.TABLE_NAME + "` " + POINT
                        + " ON " + POINT + ".`fk_chart_unit_id`=" + UNIT + ".`item_guid`"
                        + " AND " + POINT + ".`user_id`=" + UNIT + ".`user_id`"
                        + " AND " + POINT + ".`patient_id`=" + UNIT + ".`patient_id`"
                        + " AND " + POINT + ".`category_id`=" + UNIT + ".`chart_category_id`"
                        + " WHERE " + UNIT + ".`user_id`=? AND " + UNIT + ".`patient_id`=? AND " + UNIT + ".`chart_category_id`=?"
                        + " AND " + POINT + ".`date`>=? AND " + POINT + ".`date`<=?"
                        + " ORDER BY " + UNIT + ".`id`, " + POINT + ".`date`",
                userId, patientId, categoryId, fromDate, toDate);
        try {
            while (cursor.moveToNext()) {
                // Every joined row repeats the unit's columns, and the unit is parsed only from
                // its first row: a unit with three points in range gives three rows, one
                // DbChartUnit and a list of three points.
                long unitId = cursor.getLong(cursor.getColumnIndex(colNameWithAlias(UNIT, DbChartUnit.ColumnName.ID)));
                if (!units.containsKey(unitId)) {
                    units.put(unitId, DbChartUnit.fromCursor(cursor, UNIT));
                    // LinkedHashMap keeps units in first-seen order, which the ORDER BY makes
                    // ascending unit id.
                    points.put(unitId, new LinkedList<>());
                }
                DbChartPoint point = DbChartPoint.fromCursor(cursor, POINT);
                if (point != null) {
                    Long questionId = point.getQuestionId();
                    // Null and 0 question ids are skipped; any other id is looked up through
                    // ChartDao, one lookup per point, while the cursor is still open.
                    if (questionId != null && questionId != 0) {
                        point.setQuestion(ChartDao.getQuestion(questionId));
                    }
                    // The list exists because it was created along with the unit; a unit whose
                    // points all parse to null stays in the result with an empty list.
                    points.get(unitId).add(point);
                }
            }
        } finally {
            cursor.close();
        }

        // Each unit then costs two more queries, for its skipped medications and care plan
        // changes, keyed by the unit's id column with the same bounds.
        List<ChartDataWrapper> result = new ArrayList<>(units.size());
        for (Map.Entry<Long, DbChartUnit> unit : units.entrySet()) {
            long unitId = unit.getKey();
            result.add(new ChartDataWrapper(unit.getValue(), points.get(unitId),
                    unitSkippedMedications(unitId, fromDate, toDate), unitCarePlanChanges(unitId, fromDate, toDate)));
        }
        return result;
    }

    /**
     * True when the category has any chart point within the days.
     */
    public static boolean checkDataExistForTimePeriod(LocalDate from, LocalDate to,
                                                      long userId, long patientId, long categoryId) {
        // COUNT(*) returns one row even when nothing matches, so moveToFirst only guards an empty
        // cursor.
        Cursor cursor = query("SELECT COUNT(*) FROM `" + DbChartPoint.TABLE_NAME + "` " + POINT
                        + " WHERE " + POINT + ".`user_id`=? AND " + POINT + ".`patient_id`=? AND " + POINT + ".`category_id`=?"
                        + " AND " + POINT + ".`date`>=? AND " + POINT + ".`date`<=?",
                userId, patientId, categoryId, startOf(from), endOf(to));
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * The days (in the device's time zone) within the range on which the category has chart
     * points, earliest first, each once.
     */
    public static List<LocalDate> getDaysWithDataAvailable(LocalDate from, LocalDate to,
                                                           long userId, long patientId, long categoryId) {
        TreeSet<LocalDate> days = new TreeSet<>();
        // DISTINCT works on full timestamps, so one day can come back several times; the TreeSet
        // collapses and sorts them, e.g. points at 08:00 and 20:00 on one day give that day once.
        Cursor cursor = query("SELECT DISTINCT " + POINT + ".`date` FROM `" + DbChartPoint.TABLE_NAME + "` " + POINT
                        + " WHERE " + POINT + ".`user_id`=? AND " + POINT + ".`patient_id`=? AND " + POINT + ".`category_id`=?"
                        + " AND " + POINT + ".`date`>=? AND " + POINT + ".`date`<=?",
                userId, patientId, categoryId, startOf(from), endOf(to));
        try {
            while (cursor.moveToNext()) {
                days.add(toLocalDate(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(days);
    }

    /**
     * The day (in the device's time zone) of the category's latest chart point, or null when it
     * has none.
     */
    public static LocalDate getMostRecentDateWithData(long userId, long patientId, long categoryId) {
        // No date range here: MAX covers every point of the category.
        Cursor cursor = query("SELECT MAX(" + POINT + ".`date`) FROM `" + DbChartPoint.TABLE_NAME + "` " + POINT
                        + " WHERE " + POINT + ".`user_id`=? AND " + POINT + ".`patient_id`=? AND " + POINT + ".`category_id`=?",
                userId, patientId, categoryId);
        try {
            // MAX over no rows gives one row holding NULL, which maps to a null result.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return toLocalDate(cursor.getString(0));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    private static List<DbSkippedMedication> unitSkippedMedications(long unitId, String fromDate, String toDate) {
        List<DbSkippedMedication> result = new ArrayList<>();
        // Matches rows on the unit id and the two date bounds alone.
        Cursor cursor = query("SELECT " + columns(SKIP, DATE_ROW_COLUMNS)
                        + " FROM `" + DbSkippedMedication.TABLE_NAME + "` " + SKIP
                        + " WHERE " + SKIP + ".`fk_chart_unit_id`=? AND " + SKIP + ".`date`>=? AND " + SKIP + ".`date`<=?"
                        + " ORDER BY " + SKIP + ".`date`",
                unitId, fromDate, toDate);
        try {
            while (cursor.moveToNext()) {
                DbSkippedMedication skipped = DbSkippedMedication.fromCursor(cursor, SKIP);
                if (skipped != null) result.add(skipped);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private static List<DbCarePlanChange> unitCarePlanChanges(long unitId, String fromDate, String toDate) {
        List<DbCarePlanChange> result = new ArrayList<>();
        // Same as unitSkippedMedications, on the care plan change table.
        Cursor cursor = query("SELECT " + columns(CHANGE, DATE_ROW_COLUMNS)
                        + " FROM `" + DbCarePlanChange.TABLE_NAME + "` " + CHANGE
                        + " WHERE " + CHANGE + ".`fk_chart_unit_id`=? AND " + CHANGE + ".`date`>=? AND " + CHANGE + ".`date`<=?"
                        + " ORDER BY " + CHANGE + ".`date`",
                unitId, fromDate, toDate);
        try {
            while (cursor.moveToNext()) {
                DbCarePlanChange change = DbCarePlanChange.fromCursor(cursor, CHANGE);
                if (change != null) result.add(change);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** "a.`x` AS a_x, a.`y` AS a_y, ..." */
    private static String columns(String alias, String[] names) {
        // Column names are backquoted but the alias is not, so an alias has to be a plain
        // identifier.
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            if (builder.length() > 0) builder.append(", ");
            builder.append(alias).append(".`").append(name).append("` AS ").append(colNameWithAlias(alias, name));
        }
        return builder.toString();
    }

    private static Cursor query(String sql, Object... args) {
        // rawQuery takes only strings, so each argument goes through String.valueOf, e.g. 42L
        // becomes "42".
        String[] selectionArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            selectionArgs[i] = String.valueOf(args[i]);
        }
        // The caller owns the returned cursor and must close it.
        return FlowManager.getDatabase(AppDatabase.class).getWritableDatabase().rawQuery(sql, selectionArgs);
    }

    private static String startOf(LocalDate day) {
        // toDateTimeAtStartOfDay uses the default time zone, so the bound follows the device's
        // zone.
        return DbFlowDateTimeConverter.DATE_TIME_FORMATTER.print(day.toDateTimeAtStartOfDay());
    }

    private static String endOf(LocalDate day) {
        // Start of the next day minus one millisecond, e.g. 23:59:59.999 on an ordinary day, so
        // the inclusive upper bound misses no point of the day.
        return DbFlowDateTimeConverter.DATE_TIME_FORMATTER.print(day.plusDays(1).toDateTimeAtStartOfDay().minusMillis(1));
    }

    private static LocalDate toLocalDate(String storedDate) {
        // Moves the parsed time to the device's time zone before taking the date, so a point lands
        // on the same day that startOf and endOf counted it in.
        DateTime date = DbFlowDateTimeConverter.DATE_TIME_FORMATTER.parseDateTime(storedDate);
        return date.withZone(DateTimeZone.getDefault()).toLocalDate();
    }
}
