// Stand-in for Google Fit (com.google.android.gms.fitness, play-services-fitness), which is not served.
// Written for this project: the fitness store of the device's Play services is a host and is not
// rebuilt; see Fitness for the records a run puts in.
package com.google.android.gms.fitness.data;

import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

/**
 * Tells that data of a type was updated over a time range. It travels in an intent as a bundle
 * under EXTRA_DATA_UPDATE_NOTIFICATION; putInto writes it there.
 */
public final class DataUpdateNotification {
    public static final String EXTRA_DATA_UPDATE_NOTIFICATION = "vnd.google.fitness.data_udpate_notification";

    private static final String KEY_START = "update_start_time";
    private static final String KEY_END = "update_end_time";
    private static final String KEY_DATA_TYPE = "data_type";

    private final long startMillis;
    private final long endMillis;
    private final DataType dataType;

    public DataUpdateNotification(long startMillis, long endMillis, DataType dataType) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataType = dataType;
    }

    /** Null when the intent carries no notification, or one of an unknown data type. */
    public static DataUpdateNotification getDataUpdateNotification(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getBundleExtra(EXTRA_DATA_UPDATE_NOTIFICATION);
        if (bundle == null) return null;
        DataType type = DataType.byName(bundle.getString(KEY_DATA_TYPE));
        if (type == null) return null;
        return new DataUpdateNotification(bundle.getLong(KEY_START), bundle.getLong(KEY_END), type);
    }

    public Intent putInto(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_START, startMillis);
        bundle.putLong(KEY_END, endMillis);
        bundle.putString(KEY_DATA_TYPE, dataType.getName());
        return intent.putExtra(EXTRA_DATA_UPDATE_NOTIFICATION, bundle);
    }

    public long getUpdateStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getUpdateEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public DataType getDataType() {
        return dataType;
    }
}
