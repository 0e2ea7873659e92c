// Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which is not served.
// Written for this project: the Samsung Health app on the device is a host and is not rebuilt. The
// store connects at once, permissions are granted as they are asked, and reads answer from the
// records that a run puts in with HealthDataResolver.addRecord.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads records of one data type from the in-memory store, those whose start_time is at or after
 * the request's time.
 */
public class HealthDataResolver {

    private static final Map<String, List<HealthData>> RECORDS = new HashMap<>();

    /** Puts a record of the given data type (e.g. "com.samsung.health.weight") into the store. */
    public static void addRecord(String dataType, HealthData record) {
        synchronized (RECORDS) {
            List<HealthData> list = RECORDS.get(dataType);
            if (list == null) {
                list = new ArrayList<>();
                RECORDS.put(dataType, list);
            }
            list.add(record);
        }
    }

    /** Empties the store. */
    public static void clearRecords() {
        synchronized (RECORDS) {
            RECORDS.clear();
        }
    }

    private final HealthDataStore store;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
    }

    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        if (store == null || !store.isConnected()) {
            throw new IllegalStateException("The health data store is not connected");
        }
        List<HealthData> found = new ArrayList<>();
        synchronized (RECORDS) {
            List<HealthData> list = RECORDS.get(request.dataType);
            if (list != null) {
                for (HealthData data : list) {
                    if (request.timeAfter == null || data.getLong("start_time") >= request.timeAfter) {
                        found.add(data);
                    }
                }
            }
        }
        return new HealthResultHolder<>(new ReadResult(found));
    }

    public static class ReadRequest {
        private final String dataType;
        private final Long timeAfter;

        private ReadRequest(String dataType, Long timeAfter) {
            this.dataType = dataType;
            this.timeAfter = timeAfter;
        }

        public static class Builder {
            private String dataType;
            private Long timeAfter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setTimeAfter(long time) {
                this.timeAfter = time;
                return this;
            }

            public ReadRequest build() {
                if (dataType == null) {
                    throw new IllegalStateException("A data type must be set");
                }
                return new ReadRequest(dataType, timeAfter);
            }
        }
    }

    public static class ReadResult implements Iterable<HealthData> {
        private final List<HealthData> records;

        ReadResult(List<HealthData> records) {
            this.records = Collections.unmodifiableList(records);
        }

        @Override
        public Iterator<HealthData> iterator() {
            return records.iterator();
        }

        public int getCount() {
            return records.size();
        }

        public void close() {
        }
    }
}
