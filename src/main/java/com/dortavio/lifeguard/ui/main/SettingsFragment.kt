/*
 * Shows the user's profile header and a settings menu, and sends each menu row to its screen.
 * onCreateView inflates the binding and wires the adapter's row clicks to menuClick, plus the
 * edit-profile and log-out buttons. onResume reloads the header from the session and subscribes to
 * the default EventBus, and onPause unsubscribes. As a result, DrawerOpenedEvent reaches
 * onDrawerOpened only while the fragment is resumed. Each menu choice logs an analytics content
 * view before opening its activity.
 */
package com.dortavio.lifeguard.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.contentevents.ContentEventSender
import com.dortavio.lifeguard.core.contentevents.ContentEventType
import com.dortavio.lifeguard.databinding.FragmentSettingsBinding
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.model.ContentEvent
import com.dortavio.lifeguard.event.DrawerOpenedEvent
import com.dortavio.lifeguard.ui.general.ViewImageActivity
import com.dortavio.lifeguard.ui.main.adapter.SettingsAdapter
import com.dortavio.lifeguard.ui.menu.about.AboutActivity
import com.dortavio.lifeguard.ui.menu.editprofile.EditProfileActivity
import com.dortavio.lifeguard.ui.menu.guide.GuideListActivity
import com.dortavio.lifeguard.ui.menu.help.HelpActivity
import com.dortavio.lifeguard.ui.menu.permission.PermissionActivity
import com.dortavio.lifeguard.ui.menu.preferences.PreferencesActivity
import com.dortavio.lifeguard.ui.menu.sensors.UserSensorsActivity
import com.dortavio.lifeguard.utils.Analytic
import com.dortavio.lifeguard.utils.ImageTools
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SettingsFragment : BaseFragment() {
    /**
     * Set in onCreateView, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSettingsBinding

    public override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, parent, false)
        // my settings/details
        binding.menuListView.isFocusable = false
        // Row clicks reach menuClick with the row's position.
        createOrGetSettingsAdapter().setOnItemClickListener(this::menuClick)

        binding.editProfileButton.setOnClickListener { v: View ->
            openEditProfileActivity()
        }
        // flavourActivity is nullable, so the tap does nothing when it is null.
        binding.logOutButton.setOnClickListener { flavourActivity?.logOut() }

        return binding.root
    }

    /**
     * Returns the SettingsAdapter already on the list view, or creates and attaches a new one when
     * the list has no adapter or one of another type.
     */
    private fun createOrGetSettingsAdapter(): SettingsAdapter {
        val adapter = binding.menuListView.adapter
        // init adapter
        return if (adapter !is SettingsAdapter) {
            val settingsAdapter = SettingsAdapter()
            binding.menuListView.adapter = settingsAdapter
            settingsAdapter
        } else {
            adapter
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so changes to the session user show after returning to this
        // screen.
        setupUserInfo()

        // This call must stay paired with the unregister in onPause, because EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * после открытия меню очередной обновим гайд
     */
    @Subscribe
    fun onDrawerOpened(event: DrawerOpenedEvent?) {
        updateGuide()
    }

    /**
     * собираем инфу для профиля наверху
     */
    private fun setupUserInfo() {
        // When the session has no user, the header keeps whatever it showed last.
        val me = App.getSession().me ?: return

        binding.usernameTextView.text = me.fullName
        ImageTools.load(
            binding.avatar,
            me.avatarUrl,
            me.firstName,
            me.lastName,
            R.dimen.avatar_profile_size
        )
        // The listener captures me from this call, and a null avatar URL makes the tap do nothing.
        binding.avatar.setOnClickListener {
            val path = me.avatarUrl ?: return@setOnClickListener
            ViewImageActivity.viewImage(flavourActivity, path)
        }
    }

    private fun menuClick(v: View, position: Int) {
        // Positions 1 to 6 open screens, and position 0 or any other value does nothing.
        when (position) {
            1 -> {
                Analytic.logContentView("screenPreferences")
                openPreferences()
            }

            2 -> {
                Analytic.logContentView("screenMemberPerms")
                startActivity(Intent(getContext(), PermissionActivity::class.java))
            }

            3 -> {
                Analytic.logContentView("screenSensors")
                openConnectedServices()
            }

            4 -> {
                Analytic.logContentView("screenGuide")
                openGuide()
            }

            5 -> {
                Analytic.logContentView("screenHelp")

                // Help is the only entry that also sends a ContentEvent through
                // ContentEventSender.
                ContentEventSender.logEvent(ContentEvent(ContentEventType.ScreenHelp))

                openHelp()
            }

            6 -> {
                Analytic.logContentView("screenAbout")
                startActivity(Intent(getContext(), AboutActivity::class.java))
            }

            else -> {}
        }
    }

    /**
     * редактирование профиля
     */
    private fun openEditProfileActivity() {
        EditProfileActivity.start(context)
    }

    /**
     * сенсоры
     */
    private fun openConnectedServices() {
        startActivity(Intent(getContext(), UserSensorsActivity::class.java))
    }

    /**
     * настройки приложения
     */
    private fun openPreferences() {
        // Without stored settings the tap is silently ignored.
        if (SettingsDao.getSettings() != null)
            PreferencesActivity.start(getContext())
    }


    /**
     * help
     */
    private fun openHelp() {
        HelpActivity.start(context)
    }

    /**
     * гайд
     */
    private fun openGuide() {
        GuideListActivity.start(context)
    }
}
