/*
 * Reduces a set of chart points to a single number (average, minimum or maximum) using a
 * caller-supplied function that extracts one value per point, and also offers a sum that tolerates
 * null. The grouping classes call these helpers once per day or month bucket.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.grouping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.common.primitives.Doubles;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;

import java.util.Objects;
import java.util.OptionalDouble;
import java.util.stream.Collectors;

public final class ChartAlgorithmHelper {

    private ChartAlgorithmHelper() {
    }

    /**
     * Nulls returned by the mapper are dropped before averaging. A null or empty input, or one
     * where every mapped value is null, yields null rather than 0; for example, mapped values 2,
     * null and 4 give 3.0.
     */
    public static Double avgValue(@Nullable Iterable<TkChartPoint> chartPoints, @NonNull Function<TkChartPoint, Double> mapper) {
        Double avg = null;
        if (chartPoints != null && !Iterables.isEmpty(chartPoints)) {
            OptionalDouble optAvg = ImmutableList.copyOf(chartPoints)
                    .stream()
                    .map(tkChartPoint -> mapper.apply(tkChartPoint))
                    .collect(Collectors.toList())
                    .stream()
                    .filter(Objects::nonNull)
                    .mapToDouble(value -> value)
                    .average();
            if (optAvg.isPresent()) {
                avg = optAvg.getAsDouble();
            }
        }
        return avg;
    }

    @Nullable
    public static Double minValue(@Nullable Iterable<TkChartPoint> chartPoints, @NonNull Function<TkChartPoint, Double> mapper) {
        if (mapper == null) {
            throw new IllegalStateException("Function can not be null");
        }
        if (chartPoints == null || Iterables.isEmpty(chartPoints)) {
            return null;
        }
        // The comparator unboxes the mapped values, so every point must map to a non-null value
        // here, unlike in avgValue. The mapper runs again on the winning point to return its
        // value.
        return mapper.apply(Ordering.<TkChartPoint>from((o1, o2) -> Doubles.compare(mapper.apply(o1), mapper.apply(o2))).min(chartPoints));
    }

    @Nullable
    public static Double maxValue(@Nullable Iterable<TkChartPoint> chartPoints, @NonNull Function<TkChartPoint, Double> mapper) {
        if (mapper == null) {
            throw new IllegalStateException("Function can not be null");
        }
        if (chartPoints == null || Iterables.isEmpty(chartPoints)) {
            return null;
        }
        return mapper.apply(Ordering.<TkChartPoint>from((o1, o2) -> Doubles.compare(mapper.apply(o1), mapper.apply(o2))).max(chartPoints));
    }

    @Nullable
    public static Double sumDoubles(@Nullable Double... numbers) {
        if (numbers == null) {
            return null;
        }
        Double sum = null;
        for (final Double double1 : numbers) {
            if (double1 != null) {
                if (sum == null) {
                    sum = double1;
                } else {
                    sum += double1;
                }
            }
        }
        return sum;
    }
}
