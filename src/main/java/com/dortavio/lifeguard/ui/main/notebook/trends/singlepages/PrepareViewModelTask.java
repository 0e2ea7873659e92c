/*
 * Loads one patient's chart points, care plan changes and skipped medications for a category and
 * date range in the background, and turns them into chart models for a day, week, month or year
 * view. doInBackground checks the user and settings, runs three queries and aggregates the changes
 * and skipped medications for the duration. It then builds one model per chart unit, or one per
 * question for CTCAE symptom charts, groups the points and passes each model to tuneByCategory.
 * tuneByCategory configures a model and keeps it only if it has display points. onPostExecute
 * hands the result, which may be null or empty, to each registered listener once.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.singlepages;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.ui.main.notebook.trends.ComplianceDataModelConfig;
import com.dortavio.lifeguard.ui.main.notebook.trends.LifeStylesDataModelConfig;
import com.dortavio.lifeguard.ui.main.notebook.trends.MedicationsDataModelConfig;
import com.dortavio.lifeguard.ui.main.notebook.trends.SymptomsCtcaeModelConfig;
import com.dortavio.lifeguard.ui.main.notebook.trends.SymptomsDataModelConfig;
import com.dortavio.lifeguard.ui.main.notebook.trends.VitalsDataModelConfig;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartDataWrapper;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartSqlHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbSkippedMedication;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkSkippedMedication;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasureCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.ChartPointGrouping;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.ChartPointGroupingFactory;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.MonthChart7dayWeekAverager;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DefaultSeriesProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;
import com.telerik.widget.chart.visualization.common.CartesianAxis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.Months;

/**
 * <p>
 * Extracts all required data for chart plotting, then runs {@link com.dortavio.lifeguard.ui.main.notebook.trends.grouping.ChartPointGrouping}
 * to convert the raw points into the points that will be displayed on the chart for the chosen duration.
 */
public class PrepareViewModelTask extends AsyncTask<Void, Void, List<SimpleChartModel>> {
    /**
     * Callback for the finished task; the result is null when there is no logged-in user or no
     * settings, and empty when nothing is stored for the range.
     */
    interface OnQueryResultListener {
        void onChartDataReady(List<SimpleChartModel> result);
    }

    private static final String TAG = "PrepareViewModelTask";

    private final LocalDate mFirstDay;
    /**
     * Set to mFirstDay when no end day is given, so a null toDay makes a single-day range.
     */
    private final LocalDate mLastDay;
    private final long      mPatientId;
    private final long      mCategoryId;
    private final Resources mRes;
    /**
     * Each listener is called once in onPostExecute and then removed; iterating this synchronized
     * list needs the explicit lock taken there.
     */
    private final List<OnQueryResultListener> mListeners = Collections.synchronizedList(new LinkedList<OnQueryResultListener>());
    private final ChartDurationType           mDisplayDuration;

    /**
     * Only the Resources are taken from the context, so the task keeps no context reference. A
     * null listener is ignored; more can be added later with addListener.
     */
    PrepareViewModelTask(LocalDate fromDay, LocalDate toDay, long patientId, long category, Context context, ChartDurationType duration, OnQueryResultListener listener) {
        mFirstDay = fromDay;
        if (toDay != null) {
            mLastDay = toDay;
        } else {
            mLastDay = fromDay;
        }
        mPatientId = patientId;
        mCategoryId = category;
        mRes = context.getResources();
        mDisplayDuration = duration;
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    /**
     * Picks the aggregation that matches the chart duration; any other duration yields an empty
     * list, so no care plan markers are drawn.
     */
    private static List<TkCarePlanChange> aggregateCarePlanChanges(List<DbCarePlanChange> changes, LocalDate fromDay, LocalDate toDay, ChartDurationType displayChartDuration) {
        switch (displayChartDuration) {
            case DAY:
                return aggregateCarePlanChangesForDayChart(changes, fromDay);
            case WEEK:
                return aggregateCarePlanChangesForWeekChart(changes, fromDay, toDay);
            case MONTH:
                return aggregateCarePlanChangesForMonthChart(changes, fromDay, toDay);
            case YEAR:
                return aggregateCarePlanChangesForYearChart(changes, fromDay, toDay);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * Keeps each change whose time, moved to the device's default zone, falls on the given day.
     * Changes are not merged, so two changes on that day give two markers.
     */
    private static List<TkCarePlanChange> aggregateCarePlanChangesForDayChart(List<DbCarePlanChange> changes, LocalDate onTheDay) {
        if (Utils.isEmpty(changes)) {
            return Collections.emptyList();
        }
        return Stream.of(changes).filter(skipped -> skipped.getDate()
                .withZone(DateTimeZone.getDefault())
                .toLocalDate()
                .equals(onTheDay))
                .map(TkCarePlanChange::fromDbCarePlanChange)
                .collect(Collectors.toList());
    }

    private static List<TkCarePlanChange> aggregateCarePlanChangesForWeekChart(List<DbCarePlanChange> changes, LocalDate startRange, LocalDate toRange) {
        if (Utils.isEmpty(changes)) {
            return Collections.emptyList();
        }

        // Bounds are whatever TimeUtils.inRange applies; only the changes that pass are grouped
        // below.
        List<DbCarePlanChange> inRangeChanges = Stream.of(changes).filter(skipped -> TimeUtils.inRange(skipped.getDate(), startRange, toRange)).collect(Collectors.toList());

        // Keys are local dates in the default zone, so changes at different hours of one day share
        // a key.
        Multimap<LocalDate, DbCarePlanChange> groupedByDay = Multimaps.index(inRangeChanges, change -> {
            DateTime time = new DateTime(change.getDate());
            return time.toLocalDate();
        });

        // One marker per distinct day at its start of day, however many changes that day had. For
        // example, three changes on one day and one on the next give two markers.
        return Stream.of(groupedByDay.keySet()).map(localDate -> TkCarePlanChange.createWithDate(localDate.toDateTimeAtStartOfDay())).collect(Collectors.toList());
    }

    /**
     * Month charts delegate to the averager, which has its own weekly bucketing.
     */
    private static List<TkCarePlanChange> aggregateCarePlanChangesForMonthChart(List<DbCarePlanChange> changes, LocalDate fromDay, LocalDate toDay) {
        return new MonthChart7dayWeekAverager().aggregateCarePlanChangesForMonthChart(changes, fromDay, toDay);
    }

    private static List<TkCarePlanChange> aggregateCarePlanChangesForYearChart(List<DbCarePlanChange> changes, LocalDate fromDay, LocalDate toDay) {
        if (Utils.isEmpty(changes)) {
            return Collections.emptyList();
        }
        List<TkCarePlanChange> carePlanChanges = new ArrayList<>();
        // monthsBetween counts whole months only. For example, Jan 15 to Apr 15 gives 3, and a
        // range shorter than a month gives 0, so the list stays empty.
        int monthCount = Months.monthsBetween(fromDay, toDay).getMonths();
        for (int monthOffset = 1; monthOffset <= monthCount; monthOffset++) {
            // Windows run backwards from toDay. With toDay Apr 15, offset 1 covers Mar 15 up to
            // Apr 15, offset 2 covers Feb 15 to Mar 15, and so on. The list therefore comes out
            // newest first and is sorted later in setupCarePlanChangeSeries.
            DateTime startMonth = toDay.minusMonths(monthOffset).toDateTimeAtStartOfDay();
            DateTime endMonth = startMonth.plusMonths(1);

            // Only whether a month has any change matters, so the first match is enough. The
            // window includes its start instant and excludes its end instant, so a change exactly
            // at a window's start instant falls in that window.
            DbCarePlanChange changedPerMonth = Iterables.tryFind(changes, change -> {
                DateTime changeTime = change.getDate().withZone(DateTimeZone.getDefault());
                return !changeTime.isBefore(startMonth) && changeTime.isBefore(endMonth);
            }).orNull();

            if (changedPerMonth != null) {
                // The marker sits at the window's start instant, not at the change's own time.
                carePlanChanges.add(TkCarePlanChange.createWithDate(startMonth));
            }
        }
        return carePlanChanges;
    }

    /**
     * Same dispatch as aggregateCarePlanChanges, for skipped medications; unknown durations give
     * no markers.
     */
    private static List<TkSkippedMedication> groupSkippedMeds(List<DbSkippedMedication> skippedMeds, LocalDate fromDay, LocalDate toDay, ChartDurationType duration) {
        switch (duration) {
            case DAY:
                return groupSkippedMedsForDayChart(skippedMeds, fromDay);
            case WEEK:
                return groupSkippedMedsForWeekChart(skippedMeds, fromDay, toDay);
            case MONTH:
                return groupSkippedMedsForMonthChart(skippedMeds, fromDay, toDay);
            case YEAR:
                return groupSkippedMedsForYearChart(skippedMeds, fromDay, toDay);
            default:
                return Collections.emptyList();

        }
    }

    /**
     * Keeps each skipped dose whose time in the default zone falls on the given day, one marker
     * per dose.
     */
    private static List<TkSkippedMedication> groupSkippedMedsForDayChart(List<DbSkippedMedication> skippedMeds, LocalDate onTheDay) {
        if (Utils.isEmpty(skippedMeds)) {
            return Collections.emptyList();
        }

        return Stream.of(skippedMeds).filter(skipped -> skipped.getDate()
                .withZone(DateTimeZone.getDefault())
                .toLocalDate()
                .equals(onTheDay))
                .map(TkSkippedMedication::fromDbSkippedMedication)
                .collect(Collectors.toList());
    }

    private static List<TkSkippedMedication> groupSkippedMedsForWeekChart(List<DbSkippedMedication> skippedMeds, LocalDate startRange, LocalDate toRange) {
        if (Utils.isEmpty(skippedMeds)) {
            return Collections.emptyList();
        }

        // As with care plan changes, only entries that TimeUtils.inRange accepts reach the
        // grouping.
        List<DbSkippedMedication> inRangeMeds = Stream.of(skippedMeds).filter(skipped -> TimeUtils.inRange(skipped.getDate(), startRange, toRange)).collect(Collectors.toList());

        // Groups by local date in the default zone; several skips on one day collapse to one key.
        Multimap<LocalDate, DbSkippedMedication> groupedByDay = Multimaps.index(inRangeMeds, med -> {
            DateTime medSkipTime = new DateTime(med.getDate());
            return medSkipTime.toLocalDate();
        });

        // Sized to the number of distinct days, since one marker is built per day.
        List<TkSkippedMedication> skippedMedicationList = new ArrayList<>(groupedByDay.keySet().size());

        for (LocalDate localDate : groupedByDay.keySet()) {
            // Marker at the start of the day, not at the skip time.
            skippedMedicationList.add(TkSkippedMedication.createWithDate(localDate.toDateTimeAtStartOfDay()));
        }

        return skippedMedicationList;
    }

    private static List<TkSkippedMedication> groupSkippedMedsForMonthChart(List<DbSkippedMedication> skippedMeds, LocalDate startRange, LocalDate toRange) {
        // Month charts delegate to the averager, as care plan changes do.
        return new MonthChart7dayWeekAverager().groupSkipMedsForMonthChart(skippedMeds, startRange, toRange);
    }

    private static List<TkSkippedMedication> groupSkippedMedsForYearChart(List<DbSkippedMedication> skippedMeds, LocalDate fromDay, LocalDate toDay) {
        if (Utils.isEmpty(skippedMeds)) {
            return Collections.emptyList();
        }

        int monthCount = Months.monthsBetween(fromDay, toDay).getMonths();
        List<TkSkippedMedication> skippedMedicationList = new ArrayList<>(monthCount);
        // Same backward month windows and bounds as the care plan year chart. The list may
        // end up shorter than monthCount, since months with no skip are left out.
        for (int monthOffset = 1; monthOffset <= monthCount; monthOffset++) {
            DateTime startMonth = toDay.minusMonths(monthOffset).toDateTimeAtStartOfDay();
            DateTime endMonth = startMonth.plusMonths(1);

            DbSkippedMedication skippedPerMonth = Iterables.tryFind(skippedMeds, med -> {
                DateTime skipTime = med.getDate().withZone(DateTimeZone.getDefault());
                return !skipTime.isBefore(startMonth) && skipTime.isBefore(endMonth);
            }).orNull();

            if (skippedPerMonth != null) {
                // Marker at the window start; windows are newest first, so ordering is left to
                // setupSkippedMedicationSeries.
                skippedMedicationList.add(TkSkippedMedication.createWithDate(startMonth));
            }
        }
        return skippedMedicationList;
    }

    /**
     * Models with no display points return early and are never added to resultList, so an empty
     * chart is dropped. Resources come from the application context, so this static method works
     * without a task instance. The category config runs first, then the two overlay series are set
     * up, and only then is the model added.
     */
    public static void tuneByCategory(ChartCategory category, List<SimpleChartModel> resultList, SimpleChartModel data, boolean hasObserver) {
        if (Utils.isEmpty(data.getDisplayChartPoints())) {
            return;
        }

        Resources res = App.getContext().getResources();

        switch (category) {
            case MEDICATIONS:
                MedicationsDataModelConfig.configureDataModel(data, res);
                break;
            case VITALS:
                VitalsDataModelConfig.configureDataModel(data, res);
                break;
            case SYMPTOMS:
                // CTCAE symptom pages use their own config; other symptom charts also receive
                // hasObserver.
                if (data.getChartType().equals(ChartType.SYMPTOMS_CTCAE)) {
                    SymptomsCtcaeModelConfig.configureDataModel(data, res);
                } else {
                    SymptomsDataModelConfig.configureDataModel(data, res, hasObserver);
                }
                break;
            case COMPLIANCE:
                ComplianceDataModelConfig.configureDataModel(data, res);
                break;
            default:
                LifeStylesDataModelConfig.configureDataModel(data, res);
        }
        // Runs after the category config, which may set up the providers these series and axes
        // come from.
        setupCarePlanChangeSeries(data);
        setupSkippedMedicationSeries(data);
        resultList.add(data);
    }

    /**
     * Data is attached only when there are skipped medications, but both axes are always set. The
     * provider must be a DefaultSeriesProvider, or the cast throws.
     */
    private static void setupSkippedMedicationSeries(SimpleChartModel data) {
        CartesianSeries skipMedSeries = data.getChartSeriesProvider().getSkippedMedicationSeries();
        CartesianAxis skipMedAxis = data.getChartAxisProvider().getHorizontalSkippedMedicationsAxis();

        List<TkSkippedMedication> skippedMedications = data.getSkippedMedications();
        if (Utils.notEmpty(skippedMedications)) {
            // Sorts in place by the natural order of TkSkippedMedication; the year aggregation
            // produces newest-first windows, so sorting is needed before plotting.
            Collections.sort(skippedMedications);
            skipMedSeries.setData(skippedMedications);
        }

        skipMedSeries.setHorizontalAxis(skipMedAxis);
        skipMedSeries.setVerticalAxis(data.getChartAxisProvider().getVerticalPointAxis());
        ((DefaultSeriesProvider) data.getChartSeriesProvider()).setSkippedMedicationSeries(skipMedSeries);
    }

    /**
     * Attaches the care plan change list to its series on the dedicated horizontal axis and the
     * shared vertical axis. The same DefaultSeriesProvider cast applies.
     */
    private static void setupCarePlanChangeSeries(SimpleChartModel data) {
        CartesianSeries carePlanSeries = data.getChartSeriesProvider().getCarePlanChangeSeries();
        carePlanSeries.setHorizontalAxis(data.getChartAxisProvider().getHorizontalCarePlanChangesAxis());
        List<TkCarePlanChange> carePlanChanges = data.getCarePlanChanges();
        if (Utils.notEmpty(carePlanChanges)) {
            // In-place sort; this works because doInBackground gives each model its own LinkedList
            // copy of the unmodifiable aggregated list.
            Collections.sort(carePlanChanges);
            carePlanSeries.setData(carePlanChanges);
        }

        carePlanSeries.setVerticalAxis(data.getChartAxisProvider().getVerticalPointAxis());
        ((DefaultSeriesProvider) data.getChartSeriesProvider()).setCarePlanChangeSeries(carePlanSeries);
    }

    /**
     * Picks the unit of measure for the chart's category from the user's settings.
     * Throws if the category requires a unit but none could be resolved.
     */
    public static UnitOfMeasure chooseUnitOfMeasure(long userId, long patientId, Settings userSettings, long dbChartUnitUomId, long itemTypeId) {

        // The unit category depends only on the item type id; the matching settings field then
        // gives the unit.
        UnitOfMeasureCategory unitOfMeasureCategory = DbChartUnit.getUnitOfMeasureCategoryForChart(itemTypeId);
        UnitOfMeasure unitOfMeasureForChart;
        switch (unitOfMeasureCategory) {
            case TEMPERATURE:
                unitOfMeasureForChart = UnitOfMeasure.getUnitByJsonUnitId(unitOfMeasureCategory, userSettings.getTemperatureMeasurementTypeId());
                break;
            case WEIGHT:
                unitOfMeasureForChart = UnitOfMeasure.getUnitByJsonUnitId(unitOfMeasureCategory, userSettings.getWeightMeasurementTypeId());
                break;
            case HYDRATION:
                unitOfMeasureForChart = UnitOfMeasure.getUnitByJsonUnitId(unitOfMeasureCategory, userSettings.getHydrationMeasurementTypeId());
                break;
            case GLUCOSE:
                unitOfMeasureForChart = UnitOfMeasure.getUnitByJsonUnitId(unitOfMeasureCategory, userSettings.getBloodGlucoseMeasurementTypeId());
                break;
            case NOT_SPECIFIED:
            default:
                unitOfMeasureForChart = UnitOfMeasure.NOT_SPECIFIED;
                break;
        }
        // Every category other than NOT_SPECIFIED must resolve to a real unit. A settings id with
        // no matching unit makes this throw instead of plotting values without a unit.
        if (unitOfMeasureCategory != UnitOfMeasureCategory.NOT_SPECIFIED) {
            checkUnitsSpecifiedAndThrow(unitOfMeasureForChart, unitOfMeasureCategory);
        }

        return unitOfMeasureForChart;
    }

    /**
     * Throws IllegalStateException for a null unit or NOT_SPECIFIED, naming the category in the
     * message.
     */
    public static void checkUnitsSpecifiedAndThrow(UnitOfMeasure unitOfMeasure, UnitOfMeasureCategory unitOfMeasureCategory) {
        if (unitOfMeasure == null || UnitOfMeasure.NOT_SPECIFIED == unitOfMeasure) {
            throw new IllegalStateException(TAG + ": UnitOfMeasure must be specified for a current category " + unitOfMeasureCategory.toString());
        }
    }

    @Override
    protected final List<SimpleChartModel> doInBackground(Void... params) {
        Long userId = UserDao.getMyId();
        // An id of 0 means no logged-in user; null goes to the listeners instead of an empty list.
        if (userId == 0) {
            L.e(TAG, "skip database query. A user must have logged out already.");
            return null;
        }

        final Settings userSettings = SettingsDao.getSettings();
        if (userSettings == null) {
            L.e(TAG, "unable to draw charts. User preferences is null.");
            return null;
        }

        // Resolved once and used for every model's category tuning.
        final ChartCategory currentCategory = ChartCategory.getById(mCategoryId);

        // The range is whole days: the first day from 00:00 and the last day up to 23:59:59.999,
        // both in the default zone.
        Calendar fromDate = mFirstDay.toDateTimeAtStartOfDay().toCalendar(Locale.getDefault());
        Calendar toDate = mLastDay.toDateTimeAtStartOfDay().withTime(23, 59, 59, 999).toCalendar(Locale.getDefault());

        // prepare db operation
        List<DbCarePlanChange> carePlansChanges = Collections.unmodifiableList(ChartSqlHelper.getCarePlanChangesBetweenDates(mFirstDay, mLastDay, userId, mPatientId, mCategoryId));
        // All three queries use the same day range, user, patient and category. They are wrapped
        // unmodifiable so aggregation cannot change them.
        List<DbSkippedMedication> skippedMeds = Collections.unmodifiableList(ChartSqlHelper.getSkippedMedicationsBetweenDates(mFirstDay, mLastDay, userId, mPatientId, mCategoryId));
        List<ChartDataWrapper> chartPointsList = Collections.unmodifiableList(ChartSqlHelper.getChartDataBetweenDates(mFirstDay, mLastDay, userId, mPatientId, mCategoryId));
        // nothing exists in database
        if (chartPointsList.isEmpty() && carePlansChanges.isEmpty() && skippedMeds.isEmpty()) {
            return Collections.emptyList();
        }

        // Aggregated once and shared by every model built below.
        final List<TkCarePlanChange> aggregatedCarePlans = Collections.unmodifiableList(aggregateCarePlanChanges(carePlansChanges, mFirstDay, mLastDay, mDisplayDuration));
        final List<TkSkippedMedication> aggregatedSkipMeds = Collections.unmodifiableList(groupSkippedMeds(skippedMeds, mFirstDay, mLastDay, mDisplayDuration));
        // The capacity is only a hint; CTCAE splitting can produce more models than wrappers.
        final List<SimpleChartModel> convertedData = new ArrayList<>(chartPointsList.size());

        for (ChartDataWrapper wrapper : chartPointsList) {
            final DbChartUnit dbChartUnit = wrapper.getChartUnit();

            // Throws for a unit-bearing category with no resolvable unit, which aborts the whole
            // task.
            final UnitOfMeasure uom = chooseUnitOfMeasure(userId, mPatientId, userSettings, dbChartUnit.getUnitOfMeasureId(), dbChartUnit.getItemTypeId());

            // Each stored point is converted with the resolved unit before splitting, so every
            // page of a split shares that unit.
            for (SimpleChartModel model : splitMultiPageItems(dbChartUnit, Stream.of(Collections.unmodifiableCollection(wrapper.getChartPoints()))
                            .map(point -> TkChartPoint.fromDbChartPoint(point, uom))
                            .collect(Collectors.toList()),
                    mDisplayDuration, fromDate, toDate)) {
                model.setUnitOfMeasure(uom);
                // A grouping is created per model from its chart type, then picks the day, week,
                // month or year method through groupPoints.
                model.setDisplayChartPoints(groupPoints(model.getChartUnit(), model.getAllChartPoints(), mDisplayDuration, uom,
                        ChartPointGroupingFactory.createGrouping(mFirstDay, mLastDay, mPatientId, mCategoryId, model.getChartType())));

                // The wrapper's own skipped medications come first, followed by the range-wide
                // aggregated ones.
                model.setSkippedMedications(Utils.concat(Stream.of(wrapper.getSkippedMedications()).map(TkSkippedMedication::fromDbSkippedMedication).collect(Collectors.toList()), aggregatedSkipMeds));
                // A fresh mutable copy is needed because the shared list is unmodifiable and
                // setupCarePlanChangeSeries sorts it in place.
                model.setCarePlanChanges(new LinkedList<>(aggregatedCarePlans));
                model.setChartHeight(mRes.getDimensionPixelSize(R.dimen.single_chart_view_height));
                model.setUserSettings(userSettings);
                // The model is added to convertedData only if tuneByCategory finds display points.
                tuneByCategory(currentCategory, convertedData, model, false);
            }
        }

        return convertedData;
    }

    /**
     * Non-CTCAE charts stay a single model. CTCAE points are split by question id in first-seen
     * order, so ids 7, 9, 7 give two pages: 7 with the first and third points, 9 with the second.
     */
    private List<SimpleChartModel> splitMultiPageItems(DbChartUnit dbChartUnit, List<TkChartPoint> filteredPoints, ChartDurationType displayChartDuration, Calendar fromDate, Calendar toDate) {
        ChartType type = ChartType.getTypeForItemTypeId(dbChartUnit.getItemTypeId());
        if (!type.equals(ChartType.SYMPTOMS_CTCAE)) {
            return Collections.singletonList(new SimpleChartModel(dbChartUnit, filteredPoints, displayChartDuration, fromDate, toDate));
        }
        Map<Long, List<TkChartPoint>> splitPoints = new LinkedHashMap<>();
        for (TkChartPoint point : filteredPoints) {
            Long id = point.getQuestionId();
            if (splitPoints.containsKey(id)) {
                splitPoints.get(id).add(point);
            } else {
                List<TkChartPoint> pointForQuestion = new ArrayList<>();
                pointForQuestion.add(point);
                splitPoints.put(id, pointForQuestion);
            }
        }

        // Pages whose unit copy failed come back null and are dropped, so one bad copy loses only
        // that question.
        return Stream.of(splitPoints).map(entry -> toChartModel(dbChartUnit, displayChartDuration, fromDate, toDate, entry.getValue())).withoutNulls().toList();
    }

    /**
     * Copies the chart unit so each page carries its own question id and text without changing the
     * shared unit. The list always has at least one point, since a group is only created with one.
     * Any exception is logged and yields null.
     */
    private SimpleChartModel toChartModel(DbChartUnit dbChartUnit, ChartDurationType displayChartDuration, Calendar fromDate, Calendar toDate, List<TkChartPoint> pointForQuestion) {
        try {
            DbChartUnit newChartUnit = Utils.clone(dbChartUnit);
            TkChartPoint firstPoint = pointForQuestion.get(0);
            newChartUnit.setQuestionId(firstPoint.getQuestionId());
            newChartUnit.setQuestion(firstPoint.getQuestion());
            return new SimpleChartModel(newChartUnit, pointForQuestion, displayChartDuration, fromDate, toDate);
        } catch (Exception e) {
            L.e(TAG, "Can't copy " + dbChartUnit + " : DbChartUnit");
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<SimpleChartModel> result) {
        // Runs on the main thread; the lock is held while each listener is called and then
        // removed, so each listener is notified once.
        synchronized (mListeners) {
            Iterator<OnQueryResultListener> iter = mListeners.iterator();
            while (iter.hasNext()) {
                iter.next().onChartDataReady(result);
                iter.remove();
            }
        }
    }

    /**
     * Null is ignored; a listener added after onPostExecute has run is never called.
     */
    public void addListener(OnQueryResultListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    /**
     * Read-only accessors for subclasses; the values are fixed in the constructor.
     */
    protected final LocalDate getFirstDay() {
        return mFirstDay;
    }

    protected final LocalDate getLastDay() {
        return mLastDay;
    }

    protected final long getPatientId() {
        return mPatientId;
    }

    protected final long getCategoryId() {
        return mCategoryId;
    }

    protected final Resources getResources() {
        return mRes;
    }

    /**
     * Forwards to the grouping method for the duration; any other duration gives no display
     * points, so tuneByCategory drops the model.
     */
    private List<TkChartPoint> groupPoints(DbChartUnit chartMeta, Collection<TkChartPoint> source, ChartDurationType duration, UnitOfMeasure unitOfMeasure, ChartPointGrouping grouping) {
        switch (duration) {
            case DAY:
                return grouping.groupPointsForDayChart(chartMeta, source, unitOfMeasure);
            case WEEK:
                return grouping.groupPointsForWeekChart(chartMeta, source, unitOfMeasure);
            case MONTH:
                return grouping.groupPointsForMonthChart(chartMeta, source, unitOfMeasure);
            case YEAR:
                return grouping.groupPointsForYearChart(chartMeta, source, unitOfMeasure);
            default:
                return Collections.emptyList();
        }
    }
}
