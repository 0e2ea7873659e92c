/*
 * Shows two on/off communication settings, messaging and trending alerts, taken from the stored
 * Settings record. When the host screen signals back navigation, it writes the toggled values
 * back. getEditList adds the rows in a fixed order, and onNavBackPressed reads them from the
 * adapter by the matching position constants. It then saves the record locally and sends it with
 * doSaveSettingsRequest.
 */
package com.dortavio.lifeguard.ui.menu.preferences.services;

import com.google.common.collect.Lists;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.model.SettingModel;
import com.dortavio.lifeguard.ui.BackAction;
import com.dortavio.lifeguard.ui.menu.preferences.EditSettingsFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunicationsSettingsSettingsFragment extends EditSettingsFragment implements BackAction {

	public static final String TAG = CommunicationsSettingsSettingsFragment.class.getSimpleName();

	/**
	 * These are indices into the list built by getEditList, so they must follow the order in which
	 * rows are added there.
	 */
	private static final int MESSAGING_POSITION = 0;
	private static final int TRENDING_ALERTS_POSITION = 1;

	@Override
	public String getTitle() {
		return getString(R.string.communications_settings_title);
	}

	@Override
	protected List<SettingModel> getEditList() {
		Settings settings = SettingsDao.getSettings();
		// With no stored record, a settings refresh is requested and an empty list is shown.
		if (settings == null) {
			updateSettings();
			return new ArrayList<>();
		}

		List<SettingModel> settingList = Lists.newArrayList();
		settingList.add(new SettingModel(getString(R.string.Messaging), getString(R.string.settings_messaging_description), settings.isCommunicationsMessages(), true, !isHcp));
		settingList.add(new SettingModel(getString(R.string.settings_trending_alerts_title), getString(R.string.settings_trending_alerts_description), settings.isCommunicationsTrendingAlerts(), true, !isHcp));
		return settingList;
	}

	@Override
	public void onNavBackPressed() {
		Settings settings = SettingsDao.getSettings();
		List<SettingModel> editList =  getAdapter().getEditList();
		// Fewer than two rows means nothing is written, for example the empty list returned when
		// the record is missing.
		if (settings == null || editList == null || editList.size() <= TRENDING_ALERTS_POSITION) {
			return;
		}
		settings.setCommunicationsMessages(editList.get(MESSAGING_POSITION).isOn());
		settings.setCommunicationsTrendingAlerts(editList.get(TRENDING_ALERTS_POSITION).isOn());
		settings.update();
		doSaveSettingsRequest(settings);
	}
}
