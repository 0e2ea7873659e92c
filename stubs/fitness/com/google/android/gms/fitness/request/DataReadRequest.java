// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Asks for the data points of some data types within a time range.
 */
public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(List<DataType> dataTypes, long startMillis, long endMillis) {
        this.dataTypes = Collections.unmodifiableList(dataTypes);
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private Long startMillis;
        private Long endMillis;

        public Builder read(DataType dataType) {
            if (!dataTypes.contains(dataType)) dataTypes.add(dataType);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            if (dataTypes.isEmpty()) throw new IllegalStateException("Must add at least one data type");
            if (startMillis == null || endMillis == null || startMillis > endMillis) {
                throw new IllegalStateException("Invalid time range");
            }
            return new DataReadRequest(new ArrayList<>(dataTypes), startMillis, endMillis);
        }
    }
}
