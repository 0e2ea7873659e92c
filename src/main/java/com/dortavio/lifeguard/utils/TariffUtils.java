/*
 * Handles a tariff upgrade request. When the device is online and the stored settings allow an
 * upgrade, it asks the server to send an upgrade email for the current user. The dialog shown
 * afterwards depends only on connectivity: the upgrade message when online, the no-internet
 * message otherwise. The callbacks ignore the server's answer, so the dialog does not reflect
 * whether the email was sent.
 */
package com.dortavio.lifeguard.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TariffUtils {
    public static void showUpdateDialog(Activity activity) {
        boolean isNetworkConnected = NetUtils.isNetworkConnected();
        // Offline, no request is made; the upgrade check runs only after connectivity is
        // confirmed.
        if (isNetworkConnected && SettingsDao.getSettings().isServicePackageCanBeUpgraded()) {
            sendUpgradeEmail();
        }
        new AlertDialog.Builder(activity)
                .setMessage(isNetworkConnected ? R.string.tariff_plan_upgrade_message : R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static void sendUpgradeEmail() {
        // The request is asynchronous and keyed to the current user's id from UserDao.
        RestClient.enqueue(TariffUtils.class, RestClient.getService().sendUpgradeEmail(UserDao.getMyId()), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
            }
        });
    }
}
