// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One reading of a data type over a time interval, with a value per field.
 */
public final class DataPoint {
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final DataSource source;
    private final Map<String, Double> values = new HashMap<>();

    private DataPoint(DataType dataType, long startMillis, long endMillis, DataSource source) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.source = source;
    }

    /** A reading for a run to put into the store; userInput marks one typed in by the user. */
    public static DataPoint create(DataType dataType, long startMillis, long endMillis, boolean userInput) {
        return new DataPoint(dataType, startMillis, endMillis,
                new DataSource(dataType, userInput ? DataSource.USER_INPUT : "device"));
    }

    public DataPoint setValue(Field field, double value) {
        values.put(field.getName(), value);
        return this;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataSource getOriginalDataSource() {
        return source;
    }

    public Value getValue(Field field) {
        return new Value(field.getFormat(), values.get(field.getName()));
    }

    /** The end of the interval. */
    public long getTimestamp(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }
}
