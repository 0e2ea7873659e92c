// Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which is not served.
// Written for this project: the Samsung Health app on the device is a host and is not rebuilt. The
// store connects at once, permissions are granted as they are asked, and reads answer from the
// records that a run puts in with HealthDataResolver.addRecord.
package com.samsung.android.sdk.healthdata;

import java.util.HashMap;
import java.util.Map;

/**
 * One record: values by property name (start_time, end_time, create_time, comment, deviceuuid and
 * the data type's own values such as weight or heart_rate).
 */
public class HealthData {
    private final Map<String, Object> values = new HashMap<>();

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    /** 0 when the record has no such value. */
    public long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** 0 when the record has no such value. */
    public double getDouble(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0d;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : null;
    }
}
