// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.data;

/**
 * Where data came from: readings typed in by the user carry the stream "user_input".
 */
public final class DataSource {
    public static final String USER_INPUT = "user_input";

    private final DataType dataType;
    private final String streamName;

    DataSource(DataType dataType, String streamName) {
        this.dataType = dataType;
        this.streamName = streamName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getStreamIdentifier() {
        return streamName;
    }
}
