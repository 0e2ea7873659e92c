/*
 * Builds the outbound and inbound network-alert toggle rows from the stored Settings and writes
 * them back when the host activity reports a back navigation. getEditList adds the rows in a fixed
 * order. onNavBackPressed reads the adapter's rows by that order, updates the Settings record and
 * sends a save request.
 */
package com.dortavio.lifeguard.ui.menu.preferences.network;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.model.SettingModel;
import com.dortavio.lifeguard.ui.BackAction;
import com.dortavio.lifeguard.ui.menu.preferences.EditSettingsFragment;

import java.util.ArrayList;
import java.util.List;

public class EditNetworkAlertSettingsFragment extends EditSettingsFragment implements BackAction {

    public static final String TAG = "EditNetworkAlertSettingsFragment";

    /**
     * These are indexes into the edit list and must match the order in which getEditList adds its
     * rows.
     */
    private static final int OUTBOUND_ALERTS = 0;
    private static final int INBOUND_ALERTS = 1;


    @Override
    public String getTitle() {
        return getString(R.string.pref_network_edit_description);
    }

    @Override
    protected List<SettingModel> getEditList() {
        List<SettingModel> networkList = new ArrayList<>();
        Settings settings = SettingsDao.getSettings();
        // With no stored settings, updateSettings() is called and an empty list is returned, so
        // the screen shows no rows.
        if (settings == null) {
            updateSettings();
            return networkList;
        }

        networkList.add(new SettingModel(getString(R.string.pref_network_edit_outbound),
                getString(R.string.pref_network_edit_outbound_description),
                settings.isNetOutboundAlerts(), true, true));
        networkList.add(new SettingModel(getString(R.string.pref_network_edit_inbound),
                getString(R.string.pref_network_edit_inbound_description),
                settings.isNetInboundAlerts(), true, true));
        return networkList;
    }

    @Override
    public void onNavBackPressed() {
        List<SettingModel> networkList = getAdapter().getEditList();
        Settings settings = SettingsDao.getSettings();
        // Both rows are needed: a list of size 0 or 1 meets size <= 1 and returns without writing
        // anything.
        if (settings == null || networkList == null || networkList.size() <= INBOUND_ALERTS) {
            return;
        }
        settings.setNetOutboundAlerts(networkList.get(OUTBOUND_ALERTS).isOn());
        settings.setNetInboundAlerts(networkList.get(INBOUND_ALERTS).isOn());
        // The Settings object is updated locally first, then the same object is passed to
        // doSaveSettingsRequest.
        settings.update();
        doSaveSettingsRequest(settings);
    }
}
