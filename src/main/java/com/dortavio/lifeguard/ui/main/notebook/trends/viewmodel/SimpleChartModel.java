/*
 * Holds one trend chart's data: a chart unit, its full list of points, and the display window
 * (duration, begin and end time), plus statistics derived from the points. The constructor
 * computes min, max, average and most recent point over all points once. setDisplayChartPoints
 * recomputes the same statistics for the subset being shown. Axis and series providers,
 * annotations, care plan changes, skipped medications, settings and unit are attached afterwards
 * through setters. displaySeverityScale and triggerOnValue read the display list, so
 * setDisplayChartPoints must be called before either.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel;

import android.content.Context;

import com.google.common.collect.ComparisonChain;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkSkippedMedication;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.telerik.widget.chart.visualization.annotations.cartesian.CartesianChartAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class SimpleChartModel implements Comparable<SimpleChartModel>, Serializable {
    /**
     * Grows in insertion order; addAnnotation drops nulls, and nothing here removes entries.
     */
    private final List<CartesianChartAnnotation> mAnnotations = new LinkedList<>();
    /**
     * Child models added through addToGroup; equals, hashCode and compareTo ignore this list.
     */
    private final List<SimpleChartModel> group = new ArrayList<>();
    /**
     * Stored as passed, so it may be null; the overall calculation treats null like an empty list.
     */
    private final List<TkChartPoint> mAllChartPoints;
    private final DbChartUnit mChartUnit;
    private final ChartType mChartType;
    private final Calendar mBeginTime;
    private final Calendar mEndTime;
    private final ChartDurationType mDisplayDuration;
    /**
     * The display statistics are rebuilt on every setDisplayChartPoints call; each stays null when
     * no display point carries that value.
     */
    private TkChartPoint mMostRecentDisplayPoint;
    private TkChartPoint mMostRecentOverallPoint;
    private Double mMaxDisplayPointValue1;
    private Double mMaxDisplayPointValue2;
    private Double mMinDisplayPointValue1;
    private Double mMinDisplayPointValue2;
    private Double mAvgDisplayValue1;
    private Double mAvgDisplayValue2;
    /**
     * Set once from the constructor; each stays null when no point carries value1 (or value2 for
     * the second set).
     */
    private Double mMinOverallPointValue1;
    private Double mMinOverallPointValue2;
    private Double mMaxOverallPointValue1;
    private Double mMaxOverallPointValue2;
    private Double mAvgOverallValue1;
    private Double mAvgOverallValue2;
    /**
     * Null until setDisplayChartPoints runs; the severity and trigger checks stream over it
     * directly.
     */
    private List<TkChartPoint> mDisplayChartPoints;
    private ChartAxisProvider mChartAxisProvider;
    /**
     * Default header layout, used unless setHeaderViewLayoutResource replaces it.
     */
    private int mHeaderViewLayoutResource = R.layout.view_chart_header_default;
    private int mChartHeight;
    private ChartSeriesProvider mChartSeriesProvider;
    private List<TkCarePlanChange> mCarePlanChanges;
    private List<TkSkippedMedication> mSkippedMedications;
    private Settings mUserSettings;
    private UnitOfMeasure mUnitOfMeasure;

    public SimpleChartModel(
            DbChartUnit chartUnit,
            List<TkChartPoint> allChartPoints,
            ChartDurationType displayDuration,
            Calendar beginTime,
            Calendar endTime) {
        // The point list is deliberately left out of the check; a null list just yields null
        // overall statistics.
        if (chartUnit == null || displayDuration == null || beginTime == null || endTime == null)
            throw new IllegalStateException("SimpleChartModel: Constructor params can't be null.");
        mDisplayDuration = displayDuration;
        mBeginTime = beginTime;
        mEndTime = endTime;
        mChartUnit = chartUnit;
        mAllChartPoints = allChartPoints;
        // The overall fields are still null here, so the first non-null value seeds each running
        // min and max.
        calculateOverallMaxMinAvgValues(allChartPoints);
        // The chart type is derived once from the unit's item type id and drives the localized
        // title and the yes/no symptom check.
        mChartType = ChartType.getTypeForItemTypeId(chartUnit.getItemTypeId());
    }

    public void addToGroup(SimpleChartModel model) {
        group.add(model);
    }

    public List<SimpleChartModel> getGroup() {
        return group;
    }

    public boolean isGroup() {
        return Utils.notEmpty(group);
    }

    public DbChartUnit getChartUnit() {
        return mChartUnit;
    }

    public final String getTitle() {
        return mChartUnit.getTitle();
    }

    public final String getLocalizedTitle(Context context) {
        // Program adherence charts take a fixed string before any per-item resource lookup.
        if (mChartType.equals(ChartType.PROGRAM_ADHERENCE)) return context.getString(R.string.Program_Adherence);
        int localizedTitleId = CarePlanUtils.getRegimenItemNameRes((int) getItemTypeId());
        // R.string.empty acts as the "no localized name" result, so the unit's raw title is the
        // fallback.
        if (localizedTitleId != R.string.empty) return context.getString(localizedTitleId);
        return getTitle();
    }

    public final long getItemTypeId() {
        return mChartUnit.getItemTypeId();
    }

    public final List<TkChartPoint> getAllChartPoints() {
        return mAllChartPoints;
    }

    public int getChartHeight() {
        return mChartHeight;
    }

    public void setChartHeight(int chartHeight) {
        mChartHeight = chartHeight;
    }

    public Double getMinOverallPointValue1() {
        return mMinOverallPointValue1;
    }

    private void setMinOverallPointValue1(double minOverallPointValue1) {

    }

    public Double getMaxOverallPointValue1() {
        return mMaxOverallPointValue1;
    }

    private void setMaxOverallPointValue1(double maxOverallPointValue1) {

    }

    public ChartAxisProvider getChartAxisProvider() {
        return mChartAxisProvider;
    }

    public void setChartAxisProvider(ChartAxisProvider chartAxisProvider) {
        mChartAxisProvider = chartAxisProvider;
    }

    public ChartSeriesProvider getChartSeriesProvider() {
        return mChartSeriesProvider;
    }

    public void setChartSeriesProvider(ChartSeriesProvider chartSeriesProvider) {
        mChartSeriesProvider = chartSeriesProvider;
    }

    public List<TkCarePlanChange> getCarePlanChanges() {
        return mCarePlanChanges;
    }

    public void setCarePlanChanges(List<TkCarePlanChange> carePlanChanges) {
        mCarePlanChanges = carePlanChanges;
    }

    public List<TkSkippedMedication> getSkippedMedications() {
        return mSkippedMedications;
    }

    public void setSkippedMedications(List<TkSkippedMedication> skippedMedications) {
        mSkippedMedications = skippedMedications;
    }

    public List<TkChartPoint> getDisplayChartPoints() {
        return mDisplayChartPoints;
    }

    public void setDisplayChartPoints(List<TkChartPoint> displayChartPoints) {
        mDisplayChartPoints = displayChartPoints;
        // Statistics are computed from the list at the time of this call; changing the list's
        // contents later does not refresh them.
        calculateMaxMinAvgDisplayValues(displayChartPoints);
    }

    public ChartDurationType getDisplayDuration() {
        return mDisplayDuration;
    }

    public Calendar getBeginTime() {
        return mBeginTime;
    }

    public Calendar getEndTime() {
        return mEndTime;
    }

    protected void calculateOverallMaxMinAvgValues(Collection<TkChartPoint> allChartPoints) {
        // A null or empty list nulls every overall value but leaves mMostRecentOverallPoint as it
        // was.
        if (allChartPoints == null || allChartPoints.isEmpty()) {
            mMaxOverallPointValue1 = null;
            mMinOverallPointValue1 = null;
            mMaxOverallPointValue2 = null;
            mMinOverallPointValue2 = null;
            mAvgOverallValue1 = null;
            mAvgOverallValue2 = null;
            return;
        }

        // Value1 and value2 keep separate counts because a point may carry one without the other.
        int overallPointCount = 0;
        int overallPointCount2 = 0;
        Double overallPointSum = null;
        Double overallPointSum2 = null;

        for (TkChartPoint point : allChartPoints) {
            Double value = point.getValue1();
            if (value != null) {
                overallPointCount++;
                if (mMaxOverallPointValue1 != null) {
                    // The first non-null value becomes both max and min; later values only replace
                    // them when strictly larger or smaller.
                    if (value > mMaxOverallPointValue1) mMaxOverallPointValue1 = value;
                } else mMaxOverallPointValue1 = value;

                if (mMinOverallPointValue1 != null) {
                    if (value < mMinOverallPointValue1) mMinOverallPointValue1 = value;
                } else mMinOverallPointValue1 = value;

                if (overallPointSum != null)
                    overallPointSum += value;
                else
                    overallPointSum = value;
            }
            // The same variable is reused for value2, which is tallied independently of whether
            // value1 was null.
            value = point.getValue2();
            if (value != null) {
                overallPointCount2++;
                if (mMaxOverallPointValue2 != null) {
                    if (value > mMaxOverallPointValue2) mMaxOverallPointValue2 = value;
                } else mMaxOverallPointValue2 = value;

                if (mMinOverallPointValue2 != null) {
                    if (value < mMinOverallPointValue2) mMinOverallPointValue2 = value;
                } else mMinOverallPointValue2 = value;

                if (overallPointSum2 != null)
                    overallPointSum2 += value;
                else
                    overallPointSum2 = value;
            }
            // Every point competes for most recent, even one with both values null; only a
            // strictly later date replaces the current one, so on a date tie the earlier-iterated
            // point is kept.
            if (mMostRecentOverallPoint != null) {
                if (point.getDate().compareTo(mMostRecentOverallPoint.getDate()) > 0)
                    mMostRecentOverallPoint = point;
            } else mMostRecentOverallPoint = point;
        }

        // Example: value1 of 2, 4 and null gives count 2 and sum 6, so the average is 3.0; value2
        // averages over its own count.
        if (overallPointSum != null && overallPointCount != 0)
            mAvgOverallValue1 = overallPointSum / overallPointCount;

        if (overallPointSum2 != null && overallPointCount2 != 0)
            mAvgOverallValue2 = overallPointSum2 / overallPointCount2;
    }

    private void calculateMaxMinAvgDisplayValues(Collection<TkChartPoint> displayChartPoints) {
        // Unlike the overall case, an empty display list also clears the most recent display
        // point.
        if (displayChartPoints == null || displayChartPoints.isEmpty()) {
            mMaxDisplayPointValue1 = null;
            mMinDisplayPointValue1 = null;
            mMaxDisplayPointValue2 = null;
            mMinDisplayPointValue2 = null;
            mAvgDisplayValue1 = null;
            mAvgDisplayValue2 = null;
            mMostRecentDisplayPoint = null;
            return;
        }

        // Clearing first keeps min, max and most recent from an earlier display list out of the
        // new result.
        mMaxDisplayPointValue1 = mMinDisplayPointValue1 = mMaxDisplayPointValue2 = mMinDisplayPointValue2 = null;
        mAvgDisplayValue1 = mAvgDisplayValue2 = null;
        mMostRecentDisplayPoint = null;
        int displayPointCount = 0;
        int displayPointCount2 = 0;
        Double displayPointSum = null;
        Double displayPointSum2 = null;

        for (TkChartPoint point : displayChartPoints) {
            Double value = point.getValue1();
            if (value != null) {
                displayPointCount++;
                if (mMinDisplayPointValue1 != null) {
                    if (value < mMinDisplayPointValue1) mMinDisplayPointValue1 = value;
                } else mMinDisplayPointValue1 = value;

                if (mMaxDisplayPointValue1 != null) {
                    if (value > mMaxDisplayPointValue1) mMaxDisplayPointValue1 = value;
                } else mMaxDisplayPointValue1 = value;

                if (displayPointSum != null) displayPointSum += value;
                else displayPointSum = value;
            }
            value = point.getValue2();
            if (value != null) {
                displayPointCount2++;
                if (mMinDisplayPointValue2 != null) {
                    if (value < mMinDisplayPointValue2) mMinDisplayPointValue2 = value;
                } else mMinDisplayPointValue2 = value;

                if (mMaxDisplayPointValue2 != null) {
                    if (value > mMaxDisplayPointValue2) mMaxDisplayPointValue2 = value;
                } else mMaxDisplayPointValue2 = value;

                if (displayPointSum2 != null) displayPointSum2 += value;
                else displayPointSum2 = value;
            }
            // Same rule as the overall pass: a strictly later date wins, and ties keep the earlier
            // point.
            if (mMostRecentDisplayPoint != null) {
                if (point.getDate().compareTo(mMostRecentDisplayPoint.getDate()) > 0)
                    mMostRecentDisplayPoint = point;
            } else mMostRecentDisplayPoint = point;
        }

        if (displayPointSum != null && displayPointCount != 0)
            mAvgDisplayValue1 = displayPointSum / displayPointCount;

        if (displayPointSum2 != null && displayPointCount2 != 0)
            mAvgDisplayValue2 = displayPointSum2 / displayPointCount2;
    }

    public Double getMinOverallPointValue2() {
        return mMinOverallPointValue2;
    }

    private void setMinOverallPointValue2(double minOverallPointValue2) {

    }

    public Double getMaxOverallPointValue2() {
        return mMaxOverallPointValue2;
    }

    private void setMaxOverallPointValue2(double maxOverallPointValue2) {

    }

    public Double getMaxDisplayPointValue1() {
        return mMaxDisplayPointValue1;
    }

    public Double getMinDisplayPointValue1() {
        return mMinDisplayPointValue1;
    }

    public Double getMaxDisplayPointValue2() {
        return mMaxDisplayPointValue2;
    }

    public Double getMinDisplayPointValue2() {
        return mMinDisplayPointValue2;
    }

    public Double getAvgDisplayValue1() {
        return mAvgDisplayValue1;
    }

    public Double getAvgDisplayValue2() {
        return mAvgDisplayValue2;
    }

    public Double getMostRecentDisplayValue1() {
        // Null when no display list is set or it was empty; otherwise the value may still be null
        // if that point lacks it.
        TkChartPoint point = getMostRecentDisplayPoint();
        return point == null ? null : point.getValue1();
    }

    public Double getMostRecentDisplayValue2() {
        TkChartPoint point = getMostRecentDisplayPoint();
        return point == null ? null : point.getValue2();
    }

    public int getHeaderViewLayoutResource() {
        return mHeaderViewLayoutResource;
    }

    public void setHeaderViewLayoutResource(int headerViewLayoutResource) {
        mHeaderViewLayoutResource = headerViewLayoutResource;
    }

    public ChartType getChartType() {
        return mChartType;
    }

    public TkChartPoint getMostRecentDisplayPoint() {
        return mMostRecentDisplayPoint;
    }

    public TkChartPoint getMostRecentOverallPoint() {
        return mMostRecentOverallPoint;
    }

    public Double getAvgOverallValue1() {
        return mAvgOverallValue1;
    }

    public Double getAvgOverallValue2() {
        return mAvgOverallValue2;
    }

    public void addAnnotation(CartesianChartAnnotation annotation) {
        if (annotation != null)
            mAnnotations.add(annotation);
    }

    public List<CartesianChartAnnotation> getAnnotations() {
        return mAnnotations;
    }

    public Settings getUserSettings() {
        return mUserSettings;
    }

    public void setUserSettings(Settings userSettings) {
        mUserSettings = userSettings;
    }

    public UnitOfMeasure getUnitOfMeasure() {
        return mUnitOfMeasure;
    }

    public void setUnitOfMeasure(UnitOfMeasure unitOfMeasure) {
        mUnitOfMeasure = unitOfMeasure;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SimpleChartModel that = (SimpleChartModel) o;

        // Equality depends only on the chart unit; the constructor's null check means mChartUnit
        // is never null here.
        return mChartUnit.equals(that.mChartUnit);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the chart unit alone.
        return mChartUnit != null ? mChartUnit.hashCode() : 0;
    }

    @Override
    public int compareTo(SimpleChartModel another) {

        // Orders by item type id, then title, then chart type; the title comparison uses String's
        // natural order.
        return ComparisonChain.start()
                .compare(getItemTypeId(), another.getItemTypeId())
                .compare(getTitle(), another.getTitle())
                .compare(ChartType.getTypeForItemTypeId(getItemTypeId()),
                        ChartType.getTypeForItemTypeId(another.getItemTypeId()),
                        chartTypeComparator())
                .result();
    }

    /**
     * PROGRAM_ADHERENCE sorts after every other chart type; any other pair, including two equal
     * non-adherence types, compares as 0.
     */
    private Comparator<ChartType> chartTypeComparator() {
        return (o1, o2) -> {
            if (ChartType.PROGRAM_ADHERENCE == o1 && o1 == o2)
                return 0;

            if (ChartType.PROGRAM_ADHERENCE == o1)
                return 1;

            if (ChartType.PROGRAM_ADHERENCE == o2)
                return -1;

            return 0;
        };
    }

    public boolean isEsasSymptomYesNo() {
        // True only for symptom charts whose unit is flagged as a yes/no survey.
        return mChartType == ChartType.SYMPTOMS && mChartUnit.isSymptomSurveyTypeYesNo();
    }

    public boolean displaySeverityScale() {
        // The unit's flag wins; otherwise any display point whose value1 exceeds 0.1 turns the
        // scale on.
        if (mChartUnit.isEnableSeverityScale()) return true;

        return mDisplayChartPoints.stream().map(TkChartPoint::getValue1).anyMatch(this::nonZero);
    }

    public boolean triggerOnValue() {
        // An explicit unit setting wins; the display points are consulted only when it is null.
        Boolean triggerOnValue = mChartUnit.isTriggerOnValue();

        if (triggerOnValue != null) return triggerOnValue;

        // Missed or skipped points are ignored. A point with value1 above 0.1 decides first, using
        // its symptom answer and defaulting to true when that answer is null.
        TkChartPoint nonZeroPoint = mDisplayChartPoints.stream()
                .filter(point -> !point.missedOrSkipped())
                .filter(point -> nonZero(point.getValue1()))
                .findAny().orElse(null);

        if (nonZeroPoint != null) {
            Boolean symptomAnswer = nonZeroPoint.getSymptomAnswer();
            return symptomAnswer != null ? symptomAnswer : true;
        }

        // With no such point, a non-missed point whose value1 is null or truncates to 0 decides in
        // the same way.
        TkChartPoint zeroPoint = mDisplayChartPoints.stream()
                .filter(point -> !point.missedOrSkipped())
                .filter(point -> zero(point.getValue1()))
                .findAny().orElse(null);

        if (zeroPoint != null) {
            Boolean symptomAnswer = zeroPoint.getSymptomAnswer();
            return symptomAnswer != null ? symptomAnswer : true;
        }

        // An empty display list, or one holding only missed or skipped points, defaults to true.
        return true;
    }

    /**
     * Truncation means 0.9 and -0.5 both count as zero. A value of 0.5 is therefore both zero and
     * nonZero, but the nonZero search in triggerOnValue runs first.
     */
    private boolean zero(Double value) {
        return value == null || value.intValue() == 0;
    }

    /**
     * The 0.1 threshold makes 0.05 and any negative value count as not non-zero.
     */
    private boolean nonZero(Double value) {
        return value != null && value > 0.1;
    }
}
