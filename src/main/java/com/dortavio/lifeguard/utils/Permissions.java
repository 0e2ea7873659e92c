/*
 * Runtime permission helpers. isGranted and filterDenied check the current grant state of each
 * permission through ContextCompat. checkCameraPermission uses filterDenied to request only the
 * camera and storage permissions still missing, under REQUEST_SAVE_CAMERA_ACTON. The system then
 * returns grant results to the activity's onRequestPermissionsResult, where checkRequest can test
 * them. getDescription maps a permission to a short label.
 */
package com.dortavio.lifeguard.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class Permissions {
    public static final String WRITE_EXTERNAL_STORAGE_PERMISSION_DESCRIPTION = "Storage";
    public static final String CAMERA_PERMISSION_DESCRIPTION = "Camera";
    public static final String READ_PHONE_STATE_PERMISSION_DESCRIPTION = "Read phone state";
    /**
     * Request codes that tell permission results apart when they come back to the activity.
     */
    public static final int REQUEST_LOCATION = 0;
    public static final int REQUEST_SAVE_CAMERA_ACTON = 1;

    /**
     * Returns true only when no listed permission is denied; with no arguments it returns true.
     */
    public static boolean isGranted(Context context, String... permission) {
        for (String it : permission) {
            if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public static String[] filterDenied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String it : permissions) {
            if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED) {
                denied.add(it);
            }
        }
        // An empty array means every listed permission is already granted.
        return denied.toArray(new String[denied.size()]);
    }

    public static String getDescription(String permission) {
        // The switch on a String throws NullPointerException for null; unmapped permissions throw
        // RuntimeException. The read and write storage permissions share one label.
        switch (permission) {
            case Manifest.permission.READ_PHONE_STATE:
                return READ_PHONE_STATE_PERMISSION_DESCRIPTION;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return WRITE_EXTERNAL_STORAGE_PERMISSION_DESCRIPTION;
            case Manifest.permission.CAMERA:
                return CAMERA_PERMISSION_DESCRIPTION;
            default:
                throw new RuntimeException("Unknown permission.");
        }
    }

    public static boolean checkCameraPermission(Activity activity) {
        String[] permissions = Permissions.filterDenied(
                activity, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Any denied permission triggers an asynchronous request and a false return; the caller
        // must act again once the result arrives.
        if (!Utils.isEmpty(permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_SAVE_CAMERA_ACTON);
            return false;
        }
        return true;
    }

    public static boolean checkRequest(int[] grantResults) {
        // An empty results array, as delivered for a cancelled request, yields true.
        for (int it : grantResults) {
            if (it != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
