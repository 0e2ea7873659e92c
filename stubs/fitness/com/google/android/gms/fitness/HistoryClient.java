// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt. The history and sessions clients answer from the records that a run puts in with
// Fitness.addDataPoint and Fitness.addSession, through the real play-services-tasks Task.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reads the stored data points: one data set per requested type, holding the points that lie
 * within the request's time range.
 */
public class HistoryClient {

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataSet> dataSets = new ArrayList<>();
        synchronized (Fitness.DATA_POINTS) {
            for (DataType type : request.getDataTypes()) {
                List<DataPoint> points = new ArrayList<>();
                for (DataPoint point : Fitness.DATA_POINTS) {
                    if (point.getDataType().equals(type)
                            && point.getStartTime(TimeUnit.MILLISECONDS) >= request.getStartTime(TimeUnit.MILLISECONDS)
                            && point.getEndTime(TimeUnit.MILLISECONDS) <= request.getEndTime(TimeUnit.MILLISECONDS)) {
                        points.add(point);
                    }
                }
                dataSets.add(new DataSet(type, points));
            }
        }
        return Tasks.forResult(new DataReadResponse(dataSets));
    }
}
