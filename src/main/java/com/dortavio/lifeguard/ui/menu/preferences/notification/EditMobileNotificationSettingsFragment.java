/*
 * Builds five push-notification toggle rows from the stored Settings and saves them when the host
 * activity reports a back navigation. getEditList adds the rows in a fixed order. onNavBackPressed
 * reads the adapter's rows back by the position constants, so the two methods depend on the same
 * ordering even though they appear in reverse. After copying each on/off state into Settings,
 * onNavBackPressed updates the record and sends a save request.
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

public class EditMobileNotificationSettingsFragment extends EditSettingsFragment implements BackAction {

    public static final String TAG = "EditMobileNotificationSettingsFragment";

    /**
     * Positions 0 to 4 must match the order of the add calls in getEditList.
     */
    private static final int CAREPLAN_NOTIFICATION_POSITION = 0;
    private static final int ALERTS_NOTIFICATION_POSITION = 1;
    private static final int INVITATIONS_NOTIFICATION_POSITION = 2;
    private static final int MESSAGES_NOTIFICATION_POSITION = 3;
    private static final int PUSH_DEPENDENTS_REMINDERS_POSITION = 4;

    @Override
    public void onNavBackPressed() {
        List<SettingModel> notificationList = getAdapter().getEditList();
        Settings settings = SettingsDao.getSettings();
        // All five rows are required. A list of size 4 or less meets size <= 4 and returns without
        // writing anything.
        if (settings == null || notificationList == null
                || notificationList.size() <= PUSH_DEPENDENTS_REMINDERS_POSITION) {
            return;
        }
        // The care plan row is stored as push reminders and the alerts row as push escalations,
        // the same fields getEditList reads them from.
        settings.setPushReminders(notificationList.get(CAREPLAN_NOTIFICATION_POSITION).isOn());
        settings.setPushEscalations(notificationList.get(ALERTS_NOTIFICATION_POSITION).isOn());
        settings.setPushInvitations(notificationList.get(INVITATIONS_NOTIFICATION_POSITION).isOn());
        settings.setPushMessages(notificationList.get(MESSAGES_NOTIFICATION_POSITION).isOn());
        settings.setPushDependentsReminders(notificationList.get(PUSH_DEPENDENTS_REMINDERS_POSITION).isOn());
        // Settings is updated locally before the same object is handed to doSaveSettingsRequest.
        settings.update();
        doSaveSettingsRequest(settings);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pref_mobile_notification_edit_description);
    }

    @Override
    protected List<SettingModel> getEditList() {
        List<SettingModel> notificationList = new ArrayList<>();
        Settings settings = SettingsDao.getSettings();

        // With no stored settings, updateSettings() is called and an empty list is returned, so no
        // rows appear.
        if (settings == null) {
            updateSettings();
            return notificationList;
        }

        // Each row has an empty description. The fifth argument is the negation of the row's
        // UI-disabled flag, so a flag set to true passes false.
        notificationList.add(new SettingModel(getString(R.string.pref_notification_careplan),
                "",
                settings.isPushReminders(), true, !settings.isPushRemindersUIDisabled()));
        notificationList.add(new SettingModel(getString(R.string.pref_notification_alerts),
                "",
                settings.isPushEscalations(), true, !settings.isPushEscalationsUIDisabled()));
        notificationList.add(new SettingModel(getString(R.string.pref_notification_invitations),
                "",
                settings.isPushInvitations(), true, !settings.isPushInvitationsUIDisabled()));
        notificationList.add(new SettingModel(getString(R.string.pref_notification_messages),
                "",
                settings.isPushMessages(), true, !settings.isPushMessagesUIDisabled()));
        // Unlike the four rows above, this row passes a fixed true as its fifth argument instead
        // of a UI-disabled check.
        notificationList.add(new SettingModel(getString(R.string.pref_notification_dependent_reminders),
                "",
                settings.isPushDependentsReminders(), true, true));

        return notificationList;
    }
}
