// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A stretch of time the user spent on one activity, with the data points recorded in it.
 */
public final class Session {
    /** The activity of a sleep session. */
    public static final String SLEEP = "sleep";

    private final String name;
    private final String activity;
    private final long startMillis;
    private final long endMillis;
    private final List<DataPoint> dataPoints;

    private Session(String name, String activity, long startMillis, long endMillis, List<DataPoint> dataPoints) {
        this.name = name;
        this.activity = activity;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataPoints = Collections.unmodifiableList(new ArrayList<>(dataPoints));
    }

    /** A session for a run to put into the store. */
    public static Session create(String name, String activity, long startMillis, long endMillis, List<DataPoint> dataPoints) {
        return new Session(name, activity, startMillis, endMillis, dataPoints);
    }

    public String getName() {
        return name;
    }

    public String getActivity() {
        return activity;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public boolean isSleep() {
        return SLEEP.equals(activity);
    }

    /** The session's points of the given types. */
    public List<DataPoint> pointsOf(List<DataType> types) {
        List<DataPoint> result = new ArrayList<>();
        for (DataPoint point : dataPoints) {
            if (types.contains(point.getDataType())) result.add(point);
        }
        return result;
    }
}
