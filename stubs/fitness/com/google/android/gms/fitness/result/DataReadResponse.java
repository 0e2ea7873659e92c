// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;

import java.util.Collections;
import java.util.List;

/**
 * The answer to a DataReadRequest: one data set per requested type.
 */
public final class DataReadResponse {
    private final List<DataSet> dataSets;

    public DataReadResponse(List<DataSet> dataSets) {
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
