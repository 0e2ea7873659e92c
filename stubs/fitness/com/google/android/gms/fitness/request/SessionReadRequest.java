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
 * Asks for the sessions within a time interval, with their points of some data types.
 */
public final class SessionReadRequest {
    private final List<DataType> dataTypes;
    private final long startMillis;
    private final long endMillis;
    private final boolean includeSleepSessions;

    private SessionReadRequest(List<DataType> dataTypes, long startMillis, long endMillis, boolean includeSleepSessions) {
        this.dataTypes = Collections.unmodifiableList(dataTypes);
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.includeSleepSessions = includeSleepSessions;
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

    public boolean includeSleepSessions() {
        return includeSleepSessions;
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private Long startMillis;
        private Long endMillis;
        private boolean includeSleepSessions;

        /** Every app's sessions are in the one store here, so this changes nothing. */
        public Builder readSessionsFromAllApps() {
            return this;
        }

        public Builder includeSleepSessions() {
            includeSleepSessions = true;
            return this;
        }

        public Builder read(DataType dataType) {
            if (!dataTypes.contains(dataType)) dataTypes.add(dataType);
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public SessionReadRequest build() {
            if (startMillis == null || endMillis == null || startMillis > endMillis) {
                throw new IllegalStateException("Invalid time interval");
            }
            return new SessionReadRequest(new ArrayList<>(dataTypes), startMillis, endMillis, includeSleepSessions);
        }
    }
}
