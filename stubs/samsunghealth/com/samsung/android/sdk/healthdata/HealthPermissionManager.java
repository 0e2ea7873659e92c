// Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which is not served.
// Written for this project: the Samsung Health app on the device is a host and is not rebuilt. The
// store connects at once, permissions are granted as they are asked, and reads answer from the
// records that a run puts in with HealthDataResolver.addRecord.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Grants every permission that is asked for; the grants last while the process lives.
 */
public class HealthPermissionManager {

    private static final Set<PermissionKey> GRANTED = new HashSet<>();

    public enum PermissionType {
        READ,
        WRITE
    }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        public String getDataType() {
            return dataType;
        }

        public PermissionType getPermissionType() {
            return permissionType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PermissionKey)) return false;
            PermissionKey that = (PermissionKey) o;
            return Objects.equals(dataType, that.dataType) && permissionType == that.permissionType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataType, permissionType);
        }
    }

    public static class PermissionResult {
        /** The request was answered. */
        public static final int STATUS_SUCCESSFUL = 1;

        private final int status;
        private final Map<PermissionKey, Boolean> resultMap;

        PermissionResult(int status, Map<PermissionKey, Boolean> resultMap) {
            this.status = status;
            this.resultMap = resultMap;
        }

        public int getStatus() {
            return status;
        }

        public Map<PermissionKey, Boolean> getResultMap() {
            return resultMap;
        }
    }

    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        this.store = store;
    }

    /** One entry per key: whether it has been granted. */
    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        Map<PermissionKey, Boolean> result = new HashMap<>();
        synchronized (GRANTED) {
            for (PermissionKey key : keys) {
                result.put(key, GRANTED.contains(key));
            }
        }
        return result;
    }

    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        synchronized (GRANTED) {
            GRANTED.addAll(keys);
        }
        return new HealthResultHolder<>(new PermissionResult(PermissionResult.STATUS_SUCCESSFUL, isPermissionAcquired(keys)));
    }
}
