/*
 * Stores and reads the local schedule through DBFlow: schedule items, the measurement rows that
 * record the outcome of each occurrence, care plans, scheduled notifications and saved action
 * batches. Most reads left-outer-join ScheduleItem to Measurement on the five
 * scheduleJoinConditions and map the aliased scheduleProperties columns into Schedule objects. The
 * pending and past-due queries share the actionStatusUnrecorded clause. loadActions and
 * getActionsBadgeCount build on those two queries, and loadActions then writes the PAST_DUE status
 * back through makePastDue. Every member is static, and save and saveTransactional are inherited
 * from GeneralDao.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.AppDatabase;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.constant.DaysRegimenType;
import com.dortavio.lifeguard.db.model.ActionRecord;
import com.dortavio.lifeguard.db.model.ActionRecord_Table;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.CarePlan_Table;
import com.dortavio.lifeguard.db.model.Measurement;
import com.dortavio.lifeguard.db.model.Measurement_Table;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.db.model.SaveActions;
import com.dortavio.lifeguard.db.model.SaveActions_Table;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.db.model.ScheduleItem;
import com.dortavio.lifeguard.db.model.ScheduleItem_Table;
import com.dortavio.lifeguard.db.model.ScheduledNotification;
import com.dortavio.lifeguard.model.ScheduleActions;
import com.dortavio.lifeguard.utils.ConvertUtils;
import com.dortavio.lifeguard.utils.Digits;
import com.dortavio.lifeguard.utils.ScheduleUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class ScheduleDao extends GeneralDao {
    public static final String TAG = "ScheduleDao";

    // queries

    private static OperatorGroup actionStatusUnrecorded = OperatorGroup.clause()
            .and(Measurement_Table.STATUS.withTable().isNull())
            .or(Measurement_Table.STATUS.withTable().in(Arrays.asList(CoreConstants.Status.PAST_DUE, CoreConstants.Status.RE_TEST)));

    /**
     * Matches joined rows whose measurement status is COMPLETED or COMPLETED_WITH_VALUES.
     */
    private static OperatorGroup actionStatusCompleted = OperatorGroup.clause()
            .and(Measurement_Table.STATUS.withTable().in(Arrays.asList(CoreConstants.Status.COMPLETED, CoreConstants.Status.COMPLETED_WITH_VALUES)));

    /**
     * All members are static, so instances are never needed.
     */
    private ScheduleDao() {}

    /**
     * Saves the whole batch and then purges every row flagged IS_DELETED, so a sync can remove
     * items by sending them with the flag set. Purging before saving would leave the newly flagged
     * rows in place.
     */
    public static void persistScheduleItems(List<ScheduleItem> items) {
        saveTransactional(items, ScheduleItem.class);
        Delete.table(ScheduleItem.class, ScheduleItem_Table.IS_DELETED.eq(true));
    }

    /**
     * Stamps the owner on each measurement before saving, because the join and the total queries
     * filter on USER_ID. Rows flagged IS_DELETED are purged after the save.
     */
    public static void persistMeasurements(List<Measurement> measurements, long userId) {
        measurements.forEach(measurement -> measurement.setUserId(userId));
        saveTransactional(measurements, Measurement.class);
        Delete.table(Measurement.class, Measurement_Table.IS_DELETED.eq(true));
    }

    /**
     * A measurement belongs to a schedule occurrence only when guid, type, date, time and user all
     * match. With the left outer join, an item that has no measurement yet still appears, with a
     * null STATUS, which actionStatusUnrecorded counts as unrecorded.
     */
    private static SQLOperator[] scheduleJoinConditions = {
            ScheduleItem_Table.ITEM_GUID.withTable().eq(Measurement_Table.ITEM_GUID.withTable()),
            ScheduleItem_Table.ITEM_TYPE.withTable().eq(Measurement_Table.ITEM_TYPE.withTable()),
            ScheduleItem_Table.DATE.withTable().eq(Measurement_Table.DATE.withTable()),
            ScheduleItem_Table.TIME.withTable().eq(Measurement_Table.TIME.withTable()),
            ScheduleItem_Table.USER_ID.withTable().eq(Measurement_Table.USER_ID.withTable())
    };

    /**
     * Both tables share these column names, so each is qualified with its table and aliased so
     * that queryCustomList can fill Schedule fields by name. STATUS, UNIT_ID and VALUE come from
     * the joined measurement and are null when none exists.
     */
    private static IProperty[] scheduleProperties = {
            ScheduleItem_Table.ITEM_GUID.withTable().as("ITEM_GUID"),
            ScheduleItem_Table.ITEM_TYPE.withTable().as("ITEM_TYPE"),
            ScheduleItem_Table.DATE.withTable().as("DATE"),
            ScheduleItem_Table.TIME.withTable().as("TIME"),
            ScheduleItem_Table.DATE_TIME.withTable().as("DATE_TIME"),
            ScheduleItem_Table.USER_ID.withTable().as("USER_ID"),
            ScheduleItem_Table.DAYS_REGIMEN_TYPE_ID.withTable().as("DAYS_REGIMEN_TYPE_ID"),
            ScheduleItem_Table.IS_DELETED.withTable().as("IS_DELETED"),
            Measurement_Table.STATUS.withTable().as("STATUS"),
            Measurement_Table.UNIT_ID.withTable().as("UNIT_ID"),
            Measurement_Table.VALUE.withTable().as("VALUE")
    };

    /**
     * Matches the stored date string exactly, so the caller must pass it in the same format the
     * items were saved with.
     */
    public static List<Schedule> getScheduleForDate(String date, Long userId) {
        return SQLite
                .select(scheduleProperties)
                .from(ScheduleItem.class)
                .leftOuterJoin(Measurement.class)
                .on(scheduleJoinConditions)
                .where(ScheduleItem_Table.DATE.withTable().eq(date))
                .and(ScheduleItem_Table.USER_ID.withTable().eq(userId))
                .queryCustomList(Schedule.class);
    }

    public static List<Schedule> getScheduleAtTime(String date, String time, long userId) {
        return SQLite
                .select(scheduleProperties)
                .from(ScheduleItem.class)
                .leftOuterJoin(Measurement.class)
                .on(scheduleJoinConditions)
                .where(ScheduleItem_Table.DATE.withTable().eq(date))
                .and(ScheduleItem_Table.TIME.withTable().eq(time))
                .and(ScheduleItem_Table.USER_ID.withTable().eq(userId))
                .queryCustomList(Schedule.class);
    }

    public static List<Schedule> getPending(Long userId) {
        return getPending(Collections.singletonList(userId));
    }

    /**
     * Selects unrecorded occurrences from the last three hours up to now, in UTC; SQL BETWEEN
     * includes both ends. At 15:00 UTC, items from 12:00 to 15:00 qualify. The reminder check runs
     * in memory after the query.
     */
    public static List<Schedule> getPending(List<Long> userIds) {
        DateTime now = new DateTime(DateTimeZone.UTC);
        DateTime dateTimeAdjusted = new DateTime(DateTimeZone.UTC).minusHours(3);
        List<Schedule> schedules = SQLite
                .select(scheduleProperties)
                .from(ScheduleItem.class)
                .leftOuterJoin(Measurement.class)
                .on(scheduleJoinConditions)
                .where(ScheduleItem_Table.USER_ID.withTable().in(userIds))
                .and(ScheduleItem_Table.DATE_TIME.withTable().between(dateTimeAdjusted).and(now))
                .and(actionStatusUnrecorded)
                .queryCustomList(Schedule.class);
        return Stream.of(schedules).filter(schedule -> schedule.hasCarePlanReminders()).toList();
    }

    /**
     * Past due are two categories:
     * 1) Non-procedure items on a daily regimen, scheduled between the past due lower bound and 3 hours ago.
     * 2) Procedures and custom day regimens, scheduled within the last week up to 3 hours ago.
     */

    public static List<Schedule> getPastDue(Long userId) {
        return getPastDue(Collections.singletonList(userId));
    }

    /**
     * Unions the two categories described above, both capped at three hours ago so that they start
     * where the pending window ends.
     */
    public static List<Schedule> getPastDue(List<Long> userIds) {
        DateTime upperBoundDate = new DateTime(DateTimeZone.UTC).minusHours(3);
        // The lower bound reaches back at least twelve hours; see getPastDueTime.
        DateTime lowerBoundDate = getPastDueTime();

        List<Schedule> pastDueMedications = SQLite
                .select(scheduleProperties)
                .from(ScheduleItem.class)
                .leftOuterJoin(Measurement.class)
                .on(scheduleJoinConditions)
                .where(ScheduleItem_Table.USER_ID.withTable().in(userIds))
                .and(ScheduleItem_Table.DATE_TIME.withTable().between(lowerBoundDate).and(upperBoundDate))
                .and(ScheduleItem_Table.ITEM_TYPE.withTable().notEq(CoreConstants.RegimenItem.PROCEDURES))
                .and(ScheduleItem_Table.DAYS_REGIMEN_TYPE_ID.withTable().eq(DaysRegimenType.Daily))
                .and(actionStatusUnrecorded)
                .queryCustomList(Schedule.class);

        List<Schedule> pastDueProcedures = getPastProceduresAndCustomDays(userIds);

        // The daily results come first, then the procedures and custom days, and both are filtered
        // by hasCarePlanReminders.
        return Stream.of(pastDueMedications).append(Stream.of(pastDueProcedures)).filter(schedule -> schedule.hasCarePlanReminders()).toList();
    }

    /**
     * Returns the earlier of twelve hours ago and the start of today. The start of today is taken
     * in the device's default zone and converted to UTC. If local midnight is 00:00 UTC, then at
     * 20:00 twelve hours ago is 08:00, so the result is midnight. At 05:00, twelve hours ago is
     * 17:00 of the previous day, which is earlier, so that is returned.
     */
    private static DateTime getPastDueTime() {
        DateTime lowerBoundDate = new DateTime(DateTimeZone.UTC).minusHours(12);
        DateTime today = new DateTime().withTimeAtStartOfDay().withZone(DateTimeZone.UTC);
        return lowerBoundDate.isAfter(today) ? today : lowerBoundDate;
    }

    /**
     * Finds procedures or non-daily regimens, unrecorded, scheduled between one week ago and three
     * hours ago, grouped so that each item guid yields one row. MAX(DATE_TIME) is prepended to the
     * projection, and SQLite fills the bare columns from the row holding that maximum. Each guid
     * therefore reports its latest unrecorded occurrence in the window.
     */
    private static List<Schedule> getPastProceduresAndCustomDays(List<Long> userIds) {
        DateTime upperBoundDate = new DateTime(DateTimeZone.UTC).minusHours(3);
        DateTime lowerBoundDate = new DateTime(DateTimeZone.UTC).minusWeeks(1);
        IProperty max = Method.max(ScheduleItem_Table.DATE_TIME);
        IProperty[] properties = java.util.stream.Stream.concat(
                java.util.stream.Stream.of(max),
                Arrays.stream(scheduleProperties)
        ).toArray(IProperty[]::new);

        return SQLite
                .select(properties)
                .from(ScheduleItem.class)
                .leftOuterJoin(Measurement.class)
                .on(scheduleJoinConditions)
                .where(OperatorGroup.clause(ScheduleItem_Table.ITEM_TYPE.withTable().eq(CoreConstants.RegimenItem.PROCEDURES))
                        .or(ScheduleItem_Table.DAYS_REGIMEN_TYPE_ID.withTable().notEq(DaysRegimenType.Daily)))
                .and(ScheduleItem_Table.DATE_TIME.withTable().between(lowerBoundDate).and(upperBoundDate))
                .and(ScheduleItem_Table.USER_ID.withTable().in(userIds))
                .and(actionStatusUnrecorded)
                .groupBy(ScheduleItem_Table.ITEM_GUID.withTable())
                .queryCustomList(Schedule.class);
    }

    /**
     * Without a care plan there is no machine-entry flag to match, so an empty list is returned.
     * Otherwise it returns the action records for the same user, item type, schedule date and
     * action time whose machine-value flag equals the plan's machine-entry requirement.
     */
    public static List<ActionRecord> getSameTimeRecordedActions(Schedule schedule) {
        CarePlan carePlan = schedule.getCarePlan();
        if (carePlan == null) {
            return new ArrayList<>();
        }

        return SQLite
                .select()
                .from(ActionRecord.class)
                .where(ActionRecord_Table.UserId.in(schedule.getUserId()))
                .and(ActionRecord_Table.ItemTypeId.eq(schedule.getItemType()))
                .and(ActionRecord_Table.ScheduleDate.eq(schedule.getDate()))
                .and(ActionRecord_Table.ActionTime.eq(schedule.getTime()))
                .and(ActionRecord_Table.IsMachineValue.eq(carePlan.isMachineEntryRequired()))
                .queryList();
    }

    /**
     * When nothing is pending or past due, the result carries only the ad hoc care plans.
     * Otherwise the past-due rows are first marked PAST_DUE in the database. The Schedule objects
     * passed on keep the status they were read with.
     */
    public static ScheduleActions loadActions(long userId) {
        List<Schedule> allPending = getPending(userId);
        List<Schedule> pastDue = getPastDue(userId);

        if (allPending.isEmpty() && pastDue.isEmpty()) {
            return new ScheduleActions(userId, getAdhocRecords(userId));
        }

        makePastDue(pastDue);

        return new ScheduleActions(userId, allPending, pastDue);
    }

    /**
     * Returns the user's care plans in the ad hoc categories. Custom-day plans are excluded in SQL
     * and again in memory through daysRegimenTypeId().
     */
    public static List<CarePlan> getAdhocRecords(Long userId) {
        return Stream.of(SQLite.select().from(CarePlan.class)
                .where(CarePlan_Table.USER_ID.eq(userId))
                .and(CarePlan_Table.CATEGORY_ID.in(Arrays.asList(CoreConstants.Regimen.ACTION_ADHOC_TYPES)))
                .and(CarePlan_Table.DaysRegimenTypeId.notEq(DaysRegimenType.CustomDays))
                .queryList())
                .filter(plan -> plan.daysRegimenTypeId() != DaysRegimenType.CustomDays)
                .toList();
    }

    /**
     * The vitals int array is boxed into a list so it can feed the IN clause. Only plans flagged
     * as-needed that were created by the given creator are returned.
     */
    public static List<CarePlan> getAsNeeded(Long userId, String createdBy) {
        List<Integer> vitals = IntStream.of(CoreConstants.RegimenItem.getVitals()).boxed().collect(Collectors.toList());
        return SQLite.select().from(CarePlan.class)
                .where(CarePlan_Table.USER_ID.eq(userId))
                .and(CarePlan_Table.ITEM_TYPE.in(vitals))
                .and(CarePlan_Table.AS_NEEDED.eq(true))
                .and(CarePlan_Table.CREATED_BY.eq(createdBy))
                .queryList();
    }

    /**
     * Only ITEM_TYPE is selected, so each CarePlan read here carries just its type. The types are
     * then deduplicated while keeping their first-seen order.
     */
    public static List<Integer> getAdHocDataTypes(Long userId) {
        return SQLite.select(CarePlan_Table.ITEM_TYPE)
                .from(CarePlan.class)
                .where(CarePlan_Table.USER_ID.eq(userId))
                .and(CarePlan_Table.ITEM_TYPE.in(CoreConstants.RegimenItem.getHealthSyncTypes()))
                .queryList()
                .stream()
                .map(CarePlan::getItemType)
                .distinct()
                .collect(Collectors.toList());
    }

    // routines

    public static double getDailyTotal(Integer measurementType, String dateToCompute, Long userId) {
        // Hydration takes its own path for unit conversion. The four listed types are plain sums,
        // and any other type yields 0. A null measurementType throws NullPointerException when the
        // switch unboxes it.
        switch (measurementType) {
            case CoreConstants.RegimenItem.HYDRATION:
                return getHydrationDailyTotalCount(dateToCompute, userId);
            case CoreConstants.RegimenItem.EXERCISE:
            case CoreConstants.RegimenItem.NUTRITION:
            case CoreConstants.RegimenItem.SLEEP:
            case CoreConstants.RegimenItem.BOWEL_MOVEMENT:
                return getDailyTotalCount(measurementType, dateToCompute, userId);
        }
        return 0D;
    }

    /**
     * A null date defaults to today in the device zone, formatted M/d/yyyy without zero padding.
     * Null values count as 0.
     */
    public static double getHydrationDailyTotalCount(String dateToCompute, Long userId) {
        double total = 0;

        if (dateToCompute == null) {
            dateToCompute = LocalDate.now().toString("M/d/yyyy");
        }

        List<Measurement> records = SQLite
                .select()
                .from(Measurement.class)
                .where(Measurement_Table.DATE.eq(dateToCompute))
                .and(Measurement_Table.ITEM_TYPE.eq(CoreConstants.RegimenItem.HYDRATION))
                .and(Measurement_Table.USER_ID.eq(userId))
                .queryList();

        // All values are totalled in the unit chosen in settings.
        int defaultUnitId = SettingsDao.getSettings().getHydrationMeasurementTypeId();

        for (Measurement record : records) {
            double value = 0;
            if (record.getValue() != null) {
                value = record.getValue();
            }

            // Values already in the settings unit are added as they are; all others go through
            // convertHydration with the target unit.
            if (Objects.equals(record.getUnitId(), defaultUnitId)) {
                total += value;
            } else {
                total += ConvertUtils.convertHydration(value, defaultUnitId);
            }
        }

        return total;
    }

    /**
     * Sums the non-null values of one measurement type for the user on the given date, which
     * defaults to today as in the hydration total.
     */
    public static double getDailyTotalCount(int measuementType, String dateToCompute, Long userId) {
        double total = 0;

        if (dateToCompute == null) {
            dateToCompute = LocalDate.now().toString("M/d/yyyy");
        }

        List<Measurement> records = SQLite
                .select()
                .from(Measurement.class)
                .where(Measurement_Table.DATE.eq(dateToCompute))
                .and(Measurement_Table.ITEM_TYPE.eq(measuementType))
                .and(Measurement_Table.USER_ID.eq(userId))
                .queryList();

        for (Measurement record : records) {
            if (record.getValue() != null) {
                total += record.getValue();
            }
        }

        return total;
    }

    /**
     * Overwrites status, unit and value on every measurement matching the guid, date and time. The
     * update has no item-type or user condition.
     */
    public static void updateMeasurement(String itemGuid, String date, String time, Integer status, Double value, Integer unitId) {
        SQLite.update(Measurement.class)
                .set(Measurement_Table.STATUS.eq(status),
                        Measurement_Table.UNIT_ID.eq(unitId),
                        Measurement_Table.VALUE.eq(value))
                .where(Measurement_Table.ITEM_GUID.is(itemGuid))
                .and(ScheduleItem_Table.DATE.is(date))
                .and(ScheduleItem_Table.TIME.is(time))
                .execute();
    }

    /**
     * Looks one week ahead, sorts by time ascending, keeps only items whose plan, dose or phase
     * has reminders enabled, and then keeps the first item for each distinct DATE_TIME. The result
     * has one entry per notification instant.
     */
    public static List<ScheduleItem> getScheduledNotificationTimeList(Long userId) {
        DateTime start = DateTime.now(DateTimeZone.UTC);
        DateTime endDate = start.plusWeeks(1);

        List<ScheduleItem> scheduleItems = SQLite.select()
                .from(ScheduleItem.class)
                .where(ScheduleItem_Table.DATE_TIME.between(start).and(endDate))
                .and(ScheduleItem_Table.USER_ID.eq(userId))
                .orderBy(ScheduleItem_Table.DATE_TIME, true)
                .queryList();

        return Stream.of(scheduleItems)
                .filter(scheduleItem -> isHasReminders(scheduleItem.getInternalId(), scheduleItem.getItemType(), scheduleItem.getUserId()))
                .distinctBy(ScheduleItem::getDateTime)
                .toList();
    }

    /**
     * Symptom types are checked on their regimen phase, medication on its dose, and every other
     * type on its care plan, all looked up by guid. If the record is missing, the answer is false.
     */
    private static boolean isHasReminders(String internalId, int itemType, long userId) {
        if (Digits.contains(CoreConstants.RegimenItem.getSymptoms(), itemType)) {
            RegimenPhase phase = CarePlanDao.findPhaseByGuid(internalId, userId);
            return phase != null && phase.isHasReminders();
        }
        if (Objects.equals(CoreConstants.RegimenItem.MEDICATION, itemType)) {
            RegimenDose dose = CarePlanDao.findDoseByGuid(internalId, userId);
            return dose != null && dose.isHasReminders();
        }
        CarePlan carePlan = CarePlanDao.findCarePlanByGuid(internalId, userId);
        return carePlan != null && carePlan.isHasReminders();
    }

    /**
     * The table is cleared first, so afterwards it holds exactly the given list; an empty list
     * leaves it empty.
     */
    public static void saveScheduledNotification(List<ScheduledNotification> scheduledNotifications) {
        Delete.table(ScheduledNotification.class);
        saveTransactional(scheduledNotifications, ScheduledNotification.class);
    }

    public static List<ScheduledNotification> getScheduledNotification() {
        return SQLite.select().from(ScheduledNotification.class).queryList();
    }

    /**
     * Without a current dose it returns null. Otherwise it returns the earliest unrecorded
     * occurrence of that dose's guid strictly after now, or null if none exists.
     */
    public static Schedule getNextMedicationAction(CarePlan carePlan) {
        RegimenDose dose = carePlan.getCurrentDose();
        if (dose == null) {
            return null;
        }
        DateTime now = DateTime.now(DateTimeZone.UTC);

        List<Schedule> scheduleRecords = SQLite.select(scheduleProperties)
                .from(ScheduleItem.class)
                .leftOuterJoin(Measurement.class)
                .on(scheduleJoinConditions)
                .where(ScheduleItem_Table.USER_ID.withTable().eq(carePlan.getUserId()))
                .and(ScheduleItem_Table.ITEM_GUID.withTable().eq(dose.getItemGuid()))
                .and(ScheduleItem_Table.DATE_TIME.withTable().greaterThan(now))
                .and(actionStatusUnrecorded)
                .orderBy(ScheduleItem_Table.DATE_TIME, true)
                .limit(1)
                .queryCustomList(Schedule.class);

        return scheduleRecords.isEmpty() ? null : scheduleRecords.get(0);
    }

    public static int getActionsBadgeCount(long userId) {
        return getActionsBadgeCount(Collections.singletonList(userId));
    }

    /**
     * Counts across the member ids that MemberDao allows actions for under the current user,
     * optionally leaving out caretakers.
     */
    public static int getActionsBadgeCount(boolean excludeCaretakers) {
        List<Long> members = MemberDao.getMembersIdsWithActionsAllowed(UserDao.getMyId(), excludeCaretakers);
        return getActionsBadgeCount(members);
    }

    /**
     * Joins the pending and past-due lists and drops schedules without a care plan. It then counts
     * distinct action group guids, so schedules sharing a group count once. For example, three
     * pending and two past due, with two of them sharing a group guid, give 4.
     */
    public static int getActionsBadgeCount(List<Long> userIds) {
        List<Schedule> badge = Stream.of(getPending(userIds), getPastDue(userIds))
                .flatMap(scheduleItems -> Stream.of(scheduleItems))
                .filter(schedule -> schedule.getCarePlan() != null)
                .toList();
        return (int) Stream.of(badge)
                .groupBy(ScheduleUtils::getGroupGuidForActions)
                .count();
    }

    /**
     * Selects only the TIME column of the earliest item after now, or returns null when none is
     * left.
     */
    public static String getNextScheduledActionTime(long userId) {
        ScheduleItem item = SQLite.select(ScheduleItem_Table.TIME).from(ScheduleItem.class)
                .where(ScheduleItem_Table.USER_ID.eq(userId))
                .and(ScheduleItem_Table.DATE_TIME.greaterThan(DateTime.now(DateTimeZone.UTC)))
                .orderBy(ScheduleItem_Table.DATE_TIME, true)
                .querySingle();
        return item == null ? null : item.getTime();
    }

    /**
     * Marks the measurements of the given schedules as past due, skipping those already marked.
     */
    public static void makePastDue(List<Schedule> pastDues) {
        // Rows already marked PAST_DUE are skipped, so only status changes are written. If nothing
        // changes, no transaction is opened.
        List<Schedule> filtered = pastDues.stream()
                .filter(schedule -> !Objects.equals(CoreConstants.Status.PAST_DUE, schedule.getStatus()))
                .collect(Collectors.toList());

        if (filtered.isEmpty()) {
            return;
        }

        // update measurements
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(databaseWrapper -> {
            // All updates share one transaction. Each update is keyed by guid, item type, date and
            // time, with no user condition.
            filtered.forEach(schedule -> SQLite.update(Measurement.class)
                    .set(Measurement_Table.STATUS.eq(CoreConstants.Status.PAST_DUE))
                    .where(Measurement_Table.ITEM_GUID.eq(schedule.getGuid()))
                    .and(Measurement_Table.ITEM_TYPE.eq(schedule.getItemType()))
                    .and(Measurement_Table.DATE.eq(schedule.getDate()))
                    .and(Measurement_Table.TIME.eq(schedule.getTime()))
                    .execute(databaseWrapper));
        });
    }

    /**
     * Rebuilds DATE_TIME for every item of the user from its stored date and time strings in the
     * given zone. The UTC range queries above depend on DATE_TIME, so they only match the local
     * schedule after this runs for the current zone.
     */
    public static void recalculateTimestamps(Long userId, String zoneId) {
        List<ScheduleItem> items = SQLite.select().from(ScheduleItem.class)
                .where(ScheduleItem_Table.USER_ID.eq(userId))
                .queryList();

        for (ScheduleItem item: items) {
            DateTime dateTime = ScheduleUtils.toDateTime(userId, item.getDate(), item.getTime(), zoneId);
            item.setDateTime(dateTime);
        }

        saveTransactional(items, ScheduleItem.class);
    }

    /**
     * Loads one pending batch for the user, or returns null when there is none. Its records are
     * stored apart, so they are attached here by the batch's persistence guid.
     */
    public static SaveActions getNonPostedActions(long userId) {
        SaveActions saveActions = SQLite.select().from(SaveActions.class)
                .where(SaveActions_Table.UserId.eq(userId))
                .and(SaveActions_Table.IsPending.eq(true))
                .querySingle();
        if (saveActions == null) {
            return null;
        }
        // Records are loaded separately by persistence guid
        List<ActionRecord> records = SQLite.select().from(ActionRecord.class)
                .where(ActionRecord_Table.UserId.eq(userId))
                .and(ActionRecord_Table.PersistenceGuid.eq(saveActions.getPersistenceGuid()))
                .queryList();
        saveActions.setRecords(records);
        return saveActions;
    }

    /**
     * Clears only the pending flag and saves the batch; its records are not touched.
     */
    public static void markActionsAsPosted(SaveActions actions) {
        actions.setPending(false);
        save(actions);
    }

    /**
     * Saves the batch first and then its records when the list is non-null, in a single
     * transaction.
     */
    public static void saveActions(SaveActions actions) {
        save(actions);
        if (actions.getRecords() != null) {
            saveTransactional(actions.getRecords(), ActionRecord.class);
        }
    }
}
