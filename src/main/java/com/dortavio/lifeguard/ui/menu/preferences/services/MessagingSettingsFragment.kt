/*
 * Edits a single team-messaging toggle. It writes the toggle back when the host activity reports a
 * back navigation. getEditList builds the one-row list from stored settings. onNavBackPressed
 * loads the settings, copies the row's switch state into them, updates them and then passes them
 * to doSaveSettingsRequest.
 */
package com.dortavio.lifeguard.ui.menu.preferences.services

import com.google.common.collect.Lists
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.model.SettingModel
import com.dortavio.lifeguard.ui.BackAction
import com.dortavio.lifeguard.ui.menu.preferences.EditSettingsFragment
import com.dortavio.lifeguard.utils.Async

class MessagingSettingsFragment : EditSettingsFragment(), BackAction {
    override fun getTitle(): String {
        return getString(R.string.settings_team_messaging_group_title)
    }

    override fun getEditList(): List<SettingModel> {
        val settings = SettingsDao.getSettings()

        return Lists.newArrayList(
                SettingModel(
                        getString(R.string.settings_team_messaging_title),
                        getString(R.string.empty),
                        settings?.isTeamMessagingAllowed ?: false,
                        true,
                        true
                )
        )
    }

    override fun onNavBackPressed() {
        Async.run(source, {
            SettingsDao.getSettings()
        }, { settings ->
            if (settings == null) {
                return@run
            }

            // Index 0 depends on getEditList building exactly one row, the messaging toggle.
            settings.isTeamMessagingAllowed = adapter.editList[TEAM_MESSAGING_POSITION].isOn

            Async.run(source, {
                settings.update()
            }, {
                // The request is made from the callback that follows settings.update().
                doSaveSettingsRequest(settings)
            })
        })
    }

    companion object {
        private const val TEAM_MESSAGING_POSITION = 0

        val TAG = "MessagingSettingsFragment"
    }

}
