// Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which is not served.
// Written for this project: the Samsung Health app on the device is a host and is not rebuilt. The
// store connects at once, permissions are granted as they are asked, and reads answer from the
// records that a run puts in with HealthDataResolver.addRecord.
package com.samsung.android.sdk.healthdata;

/**
 * A device that records health data; records made on it carry its uuid as their deviceuuid.
 */
public class HealthDevice {
    private final String uuid;

    HealthDevice(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
