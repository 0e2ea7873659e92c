// Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which is not served.
// Written for this project: the Samsung Health app on the device is a host and is not rebuilt. The
// store connects at once, permissions are granted as they are asked, and reads answer from the
// records that a run puts in with HealthDataResolver.addRecord.
package com.samsung.android.sdk.healthdata;

import java.util.UUID;

/**
 * The devices known to the store; only this device is.
 */
public class HealthDeviceManager {

    /** This device's id, fixed for the life of the process. */
    private static final HealthDevice LOCAL_DEVICE = new HealthDevice(UUID.randomUUID().toString());

    private final HealthDataStore store;

    public HealthDeviceManager(HealthDataStore store) {
        this.store = store;
    }

    public HealthDevice getLocalDevice() {
        return LOCAL_DEVICE;
    }
}
