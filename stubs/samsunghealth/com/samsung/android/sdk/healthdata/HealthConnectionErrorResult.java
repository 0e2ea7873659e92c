// Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which is not served.
// Written for this project: the Samsung Health app on the device is a host and is not rebuilt. The
// store connects at once, permissions are granted as they are asked, and reads answer from the
// records that a run puts in with HealthDataResolver.addRecord.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

/**
 * Why a connection failed. The stand-in's store always connects, so this only carries what it is
 * given; resolving a problem is the host's part and does nothing here.
 */
public class HealthConnectionErrorResult {
    private final int errorCode;
    private final boolean hasResolution;

    public HealthConnectionErrorResult(int errorCode, boolean hasResolution) {
        this.errorCode = errorCode;
        this.hasResolution = hasResolution;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean hasResolution() {
        return hasResolution;
    }

    public void resolve(Activity activity) {
    }
}
