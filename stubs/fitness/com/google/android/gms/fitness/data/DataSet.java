// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/**
 * The data points of one data type. Its source is user input when every point is.
 */
public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> dataPoints;
    private final DataSource dataSource;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = Collections.unmodifiableList(dataPoints);
        boolean userInput = !dataPoints.isEmpty();
        for (DataPoint point : dataPoints) {
            userInput &= DataSource.USER_INPUT.equals(point.getOriginalDataSource().getStreamName());
        }
        this.dataSource = new DataSource(dataType, userInput ? DataSource.USER_INPUT : "");
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public DataSource getDataSource() {
        return dataSource;
    }
}
