/*
 * Places a phone call from a number string. makeCall first rejects devices without telephony and
 * blank numbers, with an alert for each. It then rewrites the number through tryChangeToDomestic
 * and hideCallerID before checking the CALL_PHONE permission. It returns true only when the call
 * activity was started; when the permission is missing it requests it and returns false. The
 * Context overload resolves an Activity through UiUtils first.
 */
package com.dortavio.lifeguard.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.Flavor;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Locale;

public class PhoneTools {
    public static boolean makeCall(String phoneNumber, Activity context) {
        if (!isCellSupported(context)) {
            showAlert(context, R.string.validator_error_your_device_doesnt_support_this_functionality);
            return false;
        }
        // A number made only of whitespace is treated as missing.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.trim().length() == 0) {
            showAlert(context, R.string.validator_error_phone_number_is_not_available);
            return false;
        }
        // Conversion runs before the prefix so the "*67" code ends up in front of the national
        // form.
        phoneNumber = tryChangeToDomestic(phoneNumber);
        phoneNumber = hideCallerID(phoneNumber);
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));

        // Missing permission: request it and return false; the intent is not kept, so the call
        // must be started again after the grant.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, CoreConstants.REQUEST_PERMISSION_CALL_PHONE);
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean makeCall(String phoneNumber, Context context) {
        Activity activity = UiUtils.getActivity(context);
        if (activity != null) {
            return makeCall(phoneNumber, activity);
        }
        return false;
    }

    private static String hideCallerID(String phoneNumber) {
        // Locale.US equality needs both language en and country US, so for example an en_GB device
        // never gets the prefix.
        if (Flavor.INSTANCE.isHCP() && Locale.getDefault().equals(Locale.US)) {
            // Hiding Caller ID (per call), US only
            return "*67" + phoneNumber;
        }
        return phoneNumber;
    }

    /**
     * Example: on a non-roaming network with ISO "us", "+1 650 253 0000" parses with country code
     * 1, which matches, and is formatted as the national "(650) 253-0000".
     */
    private static String tryChangeToDomestic(String phoneNumber) {
        TelephonyManager tm = getTelephonyManager(App.getContext());
        PhoneNumberUtil phoneUtil = App.getPhoneNumberUtil();
        if (tm == null || phoneUtil == null) {
            return phoneNumber;
        }
        // While roaming, the number keeps its original form.
        if (tm.isNetworkRoaming()) {
            return phoneNumber;
        }
        String countryISO2 = tm.getNetworkCountryIso();
        if (countryISO2 == null) {
            return phoneNumber;
        }
        // Region codes are uppercased before lookup; an unknown region gives country code 0, so no
        // parsed number matches it.
        countryISO2 = countryISO2.toUpperCase(Locale.US);
        int countryCode = phoneUtil.getCountryCodeForRegion(countryISO2);
        Phonenumber.PhoneNumber phone;
        try {
            phone = phoneUtil.parse(phoneNumber, countryISO2);
        } catch (NumberParseException e) {
            return phoneNumber;
        }
        // Numbers from another country, or ones that fail to parse, are returned unchanged.
        if (phone.hasCountryCode() && phone.getCountryCode() == countryCode && phone.hasNationalNumber()) {
            phoneNumber = phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        }
        return phoneNumber;
    }

    public static boolean isCellSupported(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null) {
            return false;
        }
        // Devices reporting PHONE_TYPE_NONE, such as Wi-Fi-only tablets, are treated as unable to
        // call.
        return telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        return ContextCompat.getSystemService(context, TelephonyManager.class);
    }

    private static void showAlert(Context context, int messageId) {
        new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
