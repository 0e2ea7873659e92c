/*
 * Shows and edits user preferences, loading the stored Settings from SettingsDao through Async.run
 * to fill the morning, bedtime and snooze rows. Single-field edits are written straight back to
 * the local store. Other rows open their own activities, the badge colour lives in the app session
 * rather than in Settings, and the language row is refreshed on each resume. Saving through
 * SaveAction uploads the stored settings, then finishes and posts a PreferenceChangeEvent on
 * success, or shows a toast and finishes on failure.
 */
package com.dortavio.lifeguard.ui.menu.preferences

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentPreferencesBinding
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.event.HomeForceUpdateEvent
import com.dortavio.lifeguard.event.PreferenceChangeEvent
import com.dortavio.lifeguard.ui.SaveAction
import com.dortavio.lifeguard.ui.menu.passcode.SettingsPassCodeActivity
import com.dortavio.lifeguard.ui.menu.preferences.badges.BadgeColor
import com.dortavio.lifeguard.ui.menu.preferences.badges.BadgeColorDialog
import com.dortavio.lifeguard.ui.menu.preferences.dialog.SnoozeDialogFragment
import com.dortavio.lifeguard.ui.menu.preferences.experts.EditExpertsActivity
import com.dortavio.lifeguard.ui.menu.preferences.language.AppLanguageActivity
import com.dortavio.lifeguard.ui.menu.preferences.network.EditNetworkAlertActivity
import com.dortavio.lifeguard.ui.menu.preferences.notification.EditEmailNotificationActivity
import com.dortavio.lifeguard.ui.menu.preferences.notification.EditMobileNotificationActivity
import com.dortavio.lifeguard.ui.menu.preferences.utins.EditUnitsActivity
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.SystemTools
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.general.SettingsJson
import com.dortavio.lifeguard.webapi.service.RestClient
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements SnoozeDialogFragment.Callback so the snooze dialog reports the chosen minutes back
 * through onSelect.
 */
class PreferencesFragment : BaseFragment(), SaveAction, SnoozeDialogFragment.Callback {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentPreferencesBinding

    /**
     * Follows the device clock setting, e.g. 19:05 becomes "19:05" or "7:05 PM".
     */
    private val timeFormatter get() = DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm a")

    /**
     * The binding must exist before the setup helpers run, since each writes into its views; the
     * time and snooze rows are filled later, once the settings load.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPreferencesBinding.inflate(inflater, container, false)

        setupListeners()
        setupTimePickers()
        setupBadge()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume so a change made in AppLanguageActivity appears when the user
        // returns.
        setupLanguage()
    }

    private fun setupLanguage() {
        val locale = SystemTools.getCurrentAppLocale(requireContext())
        binding.language.setText(locale.displayLanguage)
    }

    private fun setupBadge() {
        val appearance = App.getSession().appearance
        // Falls back to BadgeColor.defaultValue() when the session holds no colour.
        val badge = appearance.badgeColor ?: BadgeColor.defaultValue()

        binding.badgeColor.background = ContextCompat.getDrawable(requireContext(), badge.backgroundRes)
        binding.badgeColor.setBadgeCount(badge.getName(context))
    }

    /**
     * Uploads what is stored, not what the views show, so edits count only once updateSettings has
     * written them; if no Settings row loads, nothing is sent and no progress is shown.
     */
    override fun performSave() {
        withSettings {
            uploadSettings(SettingsJson(it))
        }
    }

    /**
     * The label changes at once, but storage changes only after a fresh load, so a missing
     * Settings row leaves the stored snooze time as it was while the label shows the new minutes.
     */
    override fun onSelect(minutes: Int) {
        binding.snooze.text = getString(R.string.pref_snooze_row, minutes)

        withSettings {
            it.snoozeTime = minutes
            updateSettings(it)
        }
    }

    /**
     * Most rows open their own activity; the time, snooze and badge rows are handled in this
     * fragment.
     */
    private fun setupListeners() {
        binding.passCode.setOnClickListener { SettingsPassCodeActivity.start(requireActivity(), false) }
        binding.networkAlerts.setOnClickListener { EditNetworkAlertActivity.start(context) }
        binding.askExpert.setOnClickListener { EditExpertsActivity.start(context) }
        binding.mobilePush.setOnClickListener { EditMobileNotificationActivity.start(context) }
        binding.emailNotifications.setOnClickListener { EditEmailNotificationActivity.start(context) }
        binding.units.setOnClickListener { EditUnitsActivity.start(context) }
        binding.morningTime.setOnClickListener { onMorningTimeClick() }
        binding.bedtime.setOnClickListener { onBedTimeClick(it) }
        binding.snooze.setOnClickListener { clickSnoozeItem(it) }

        binding.btnBadgeColor.setOnClickListener { onBadgeColorClick(it) }
        binding.language.setOnClickListener { AppLanguageActivity.start(context) }
    }

    private fun onBadgeColorClick(view: View) {
        val title = getString(R.string.Badge_color)
        // Assigns the changed appearance back to the session, redraws the badge, and posts a
        // sticky HomeForceUpdateEvent so a subscriber that registers later still gets it.
        val callback: (BadgeColor) -> Unit = { selected ->
            val appearance = App.getSession().appearance
            appearance.badgeColor = selected
            App.getSession().appearance = appearance
            setupBadge()
            EventBus.getDefault().postSticky(HomeForceUpdateEvent())
        }

        BadgeColorDialog(context, title, callback).show()
    }

    /**
     * Loads the settings first so the dialog opens preselected with the stored snooze time; with
     * no settings, no dialog opens.
     */
    private fun clickSnoozeItem(view: View) {
        withSettings {
            val snoozeDialog = SnoozeDialogFragment.newInstance(it.snoozeTime)
            snoozeDialog.setCallback(this@PreferencesFragment)
            snoozeDialog.show(childFragmentManager, SnoozeDialogFragment.TAG)
        }
    }

    private fun setupTimePickers() {
        // Same pattern as timeFormatter; for example, morningHour 7 and morningMinute 5 give "7:05
        // AM" on a 12-hour device or "7:05" on a 24-hour one.
        val formatter = DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm a")

        withSettings {
            binding.morningTime.text = getString(R.string.pref_day_time_morning, formatter.format(LocalTime.of(it.morningHour, it.morningMinute)))
            binding.bedtime.text = getString(R.string.pref_day_time_bedtime, formatter.format(LocalTime.of(it.bedtimeHour, it.bedtimeMinute)))
            binding.snooze.text = getString(R.string.pref_snooze_row, it.snoozeTime)
        }
    }

    private fun onMorningTimeClick() {
        withSettings {
            val hour = it.morningHour
            val minute = it.morningMinute
            // The final false makes the picker use its 12-hour view.
            TimePickerDialog(context, { timePicker, h, m ->
                onMorningTimeSet(timePicker, h, m)
            }, hour, minute, false).show()
        }
    }

    private fun onBedTimeClick(view: View) {
        withSettings {
            val hour = it.bedtimeHour
            val minute = it.bedtimeMinute
            TimePickerDialog(context, { timePicker, h, m ->
                onBedtimeSet(timePicker, h, m)
            }, hour, minute, false).show()
        }
    }

    /**
     * The label is set from the picked values at once, without waiting for the load and store to
     * finish; the picker supplies an hour of 0 to 23 and a minute of 0 to 59, which LocalTime.of
     * accepts.
     */
    private fun onMorningTimeSet(timePicker: TimePicker, hour: Int, minute: Int) {
        withSettings {
            it.morningHour = hour
            it.morningMinute = minute
            updateSettings(it)
        }

        binding.morningTime.text = getString(R.string.pref_day_time_morning, timeFormatter.format(LocalTime.of(hour, minute)))
    }

    /**
     * Same flow as onMorningTimeSet, for the bedtime fields.
     */
    private fun onBedtimeSet(timePicker: TimePicker, hour: Int, minute: Int) {
        withSettings {
            it.bedtimeHour = hour
            it.bedtimeMinute = minute
            updateSettings(it)
        }

        binding.bedtime.text = getString(R.string.pref_day_time_bedtime, timeFormatter.format(LocalTime.of(hour, minute)))
    }

    /**
     * Each call loads the settings through Async.run and runs the given action with them; a null
     * result drops the action silently, which is why every caller does nothing when no Settings
     * row exists.
     */
    private fun withSettings(settings: (Settings) -> Unit) =
            Async.run(
                    source,
                    { SettingsDao.getSettings() },
                    { loaded ->
                        if (loaded != null) {
                            settings(loaded)
                        }
                    })

    /**
     * Runs the store with no completion action, so callers go on without waiting for the write.
     */
    private fun updateSettings(settings: Settings) =
            Async.run(
                    source,
                    {
                        SettingsDao.update(settings)
                    })

    private fun uploadSettings(settings: SettingsJson) {
        showProgress()

        RestClient.enqueue(this, restService.saveSettings(settings), object : Callback<BaseResponseJson> {
            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                // Success needs both a 2xx status and a non-null body; anything else is wrapped
                // with the HTTP message and routed through onFailure, so both error paths share
                // one handling.
                if (response.isSuccessful && response.body() != null) {
                    finish()
                    EventBus.getDefault().post(PreferenceChangeEvent())
                } else {
                    onFailure(call, NetworkRequestException(response.message()))
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                // Returns early once the fragment is no longer alive, since its context and views
                // may be gone.
                if (!isAlive) {
                    return
                }

                hideProgress()

                // Every failure, including a server error response, shows the same no-connection
                // message.
                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
                // finish is posted to the root view's queue so it runs after this callback
                // returns.
                binding.root.post({
                    finish()
                })
            }
        })
    }

    private fun showProgress() {
        // Guards against touching the binding after the fragment is no longer alive, as a network
        // callback may arrive late.
        if (!isAlive) {
            return
        }

        binding.progress.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        if (!isAlive) {
            return
        }

        binding.progress.progressBar.visibility = View.GONE
    }
}
