/*
 * Builds three email toggle rows (care plans, alerts and invitations) from the stored Settings and
 * writes them back when the host activity reports a back navigation. getEditList adds the rows in
 * the order that the position constants expect. onNavBackPressed reads the adapter's rows at those
 * positions, copies each on/off state into Settings, updates the record and sends a save request.
 */
package com.dortavio.lifeguard.ui.menu.preferences.notification;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.model.SettingModel;
import com.dortavio.lifeguard.ui.BackAction;
import com.dortavio.lifeguard.ui.menu.preferences.EditSettingsFragment;

import java.util.ArrayList;
import java.util.List;

public class EditEmailNotificationSettingsFragment extends EditSettingsFragment implements BackAction {

    public static final String TAG = "EditEmailNotificationSettingsFragment";

    /**
     * Positions 0 to 2 must stay in step with the order of the add calls in getEditList.
     */
    private static final int CAREPLAN_NOTIFICATION_POSITION = 0;
    private static final int ALERTS_NOTIFICATION_POSITION = 1;
    private static final int INVITATIONS_NOTIFICATION_POSITION = 2;

    @Override
    public String getTitle() {
        return getString(R.string.pref_email_notification_edit_description);
    }

    @Override
    protected List<SettingModel> getEditList() {
        List<SettingModel> notificationList = new ArrayList<>();
        Settings settings = SettingsDao.getSettings();
        // With no stored settings, updateSettings() is called and the screen gets an empty list.
        if (settings == null) {
            updateSettings();
            return notificationList;
        }
        
        // Each row has an empty description. The fifth argument is the negation of the matching
        // UI-disabled flag, so a flag set to true passes false.
        notificationList.add(new SettingModel(getString(R.string.pref_notification_careplan),
                "",
                settings.isEmailNotificationCareplans(), true, !settings.isEmailNotificationCareplansUIDisabled()));
        notificationList.add(new SettingModel(getString(R.string.pref_notification_alerts),
                "",
                settings.isEmailNotificationsAlerts(), true, !settings.isEmailNotificationsAlertsUIDisabled()));
        notificationList.add(new SettingModel(getString(R.string.pref_notification_invitations),
                "",
                settings.isEmailNotificationInvitations(), true, !settings.isEmailNotificationInvitationsUIDisabled()));
        return notificationList;
    }

    @Override
    public void onNavBackPressed() {
        List<SettingModel> notificationList = getAdapter().getEditList();
        Settings settings = SettingsDao.getSettings();
        // The guard uses the highest index, 2. With fewer than three rows (size <= 2), nothing is
        // saved.
        if (settings == null || notificationList.size() <= INVITATIONS_NOTIFICATION_POSITION) {
            return;
        }
        settings.setEmailNotificationCareplans(notificationList.get(CAREPLAN_NOTIFICATION_POSITION).isOn());
        settings.setEmailNotificationsAlerts(notificationList.get(ALERTS_NOTIFICATION_POSITION).isOn());
        settings.setEmailNotificationInvitations(notificationList.get(INVITATIONS_NOTIFICATION_POSITION).isOn());
        // The record is updated locally first, then the same object goes to doSaveSettingsRequest.
        settings.update();
        doSaveSettingsRequest(settings);
    }
}
