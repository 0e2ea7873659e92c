/*
 * Holds one chart unit that must not be null, together with three collections for the chart:
 * points, skipped medications and care plan changes. The collections are stored exactly as passed,
 * with no copy. Each getter returns an empty list instead of null, so callers can iterate without
 * checking.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import java.util.Collection;
import java.util.Collections;

public class ChartDataWrapper {
    private final DbChartUnit mChartUnit;

    private final Collection<DbChartPoint> mChartPoints;
    private final Collection<DbSkippedMedication> mSkippedMedications;
    private final Collection<DbCarePlanChange> mCarePlanChanges;

    /**
     * Creates a new data wrapper.
     *
     * @throws IllegalArgumentException if the chart unit parameter is null
     */
    public ChartDataWrapper(DbChartUnit chartUnit,
                            Collection<DbChartPoint> points,
                            Collection<DbSkippedMedication> skippedMedications,
                            Collection<DbCarePlanChange> carePlanChanges) {

        super();
        // Only the unit is validated, because the three collections may legitimately be null.
        if (chartUnit == null) {
            throw new IllegalArgumentException("Chart unit object must not be 'null'");
        }

        mChartUnit = chartUnit;

        mChartPoints = points;
        mSkippedMedications = skippedMedications;
        mCarePlanChanges = carePlanChanges;
    }

    public DbChartUnit getChartUnit() {
        return mChartUnit;
    }

    public Collection<DbChartPoint> getChartPoints() {
        // When the collection is null, the empty list returned is immutable. Otherwise the stored
        // collection itself is returned, so changes made by the caller affect this wrapper.
        return mChartPoints == null ? Collections.<DbChartPoint>emptyList() : mChartPoints;
    }

    public Collection<DbSkippedMedication> getSkippedMedications() {
        return mSkippedMedications == null ? Collections.<DbSkippedMedication>emptyList() : mSkippedMedications;
    }

    public Collection<DbCarePlanChange> getCarePlanChanges() {
        return mCarePlanChanges == null ? Collections.<DbCarePlanChange>emptyList() : mCarePlanChanges;
    }
}
