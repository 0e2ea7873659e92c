/*
 * Shows each user's enabled health-repository sensors, refreshing users' settings from the server
 * on every resume and then reading them from the local database. onResume calls updateSettings,
 * which either fetches and persists the dependents' settings or, when offline or on failure, goes
 * straight to loadSettings. loadSettings builds the list through getConnectedServices inside
 * Async.run and posts it to the view model's sensors LiveData. The observer, setupUI, passes the
 * list to the adapter, and tapping a row opens SensorByRegimenActivity for that user's id.
 */
package com.dortavio.lifeguard.ui.menu.sensors

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityUserSensorsBinding
import com.dortavio.lifeguard.db.dao.HealthRepositorySettingsDao
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.AllUsersSettingsResp
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserSensorsActivity : FlavourActivity() {

    companion object {
        val TAG = UserSensorsActivity::class.java.simpleName
    }

    lateinit var binding: ActivityUserSensorsBinding
    lateinit var viewModel: ConnectedServicesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_sensors)
        binding.navBar.actionBarTitle.text = getString(R.string.Sensors_and_Wearables)
        binding.navBar.backButton.setOnClickListener {
            finish()
        }

        viewModel = ViewModelProvider(this).get(ConnectedServicesViewModel::class.java)
        // Any list posted later, including one posted after a network round trip, reaches setupUI
        // while this activity is active.
        viewModel.sensors.observe(this, this::setupUI)
    }

    override fun updateGuide() {

    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume and not only on create, so returning from
        // SensorByRegimenActivity reloads the list.
        updateSettings()
    }

    private fun loadSettings() {
        Async.run(source, { getConnectedServices() }, {
            // postValue can be called from any thread, and LiveData delivers the value on the main
            // thread.
            value -> viewModel.sensors.postValue(value)
        })
    }

    private fun setupUI(data: List<UserSensors>) {
        // The existing adapter is reused so DiffUtil can apply the changes; only the first
        // delivery creates one.
        if (binding.usersSensors.adapter is UserSensorsAdapter) {
            (binding.usersSensors.adapter as UserSensorsAdapter).update(data)
        } else {
            val adapter = UserSensorsAdapter(this::onItemClick)
            adapter.update(data)
            this.binding.usersSensors.adapter = adapter

        }
        // This calls the parent's updateGuide directly, because this class's override does
        // nothing.
        super.updateGuide()
    }

    private fun onItemClick(sensors: UserSensors) {
        SensorByRegimenActivity.start(this, sensors.settings.userId)
    }

    private fun getConnectedServices(): List<UserSensors> {
        val connectedServices = mutableListOf<UserSensors>()
        val fetchedSettings = SettingsDao.getAllUsersSettingsAsProxy()
        val fetchedConnectedServices = HealthRepositorySettingsDao.getAllSettings()
        for (setting in fetchedSettings) {
            // Enabled repository settings belonging to this user
            val enabledSensors = fetchedConnectedServices.filter {
                it.userId == setting.userId && it.isEnabled
            }

            // A user with no enabled repository settings still gets an entry, with an empty sensor
            // list.
            connectedServices.add(UserSensors(setting, enabledSensors))
        }

        // sorted() relies on UserSensors being Comparable, so the screen follows that natural
        // ordering.
        return connectedServices.sorted()
    }

    private fun updateSettings() {
        showProgressBar()
        // When offline, the server is skipped and only the settings already stored locally are
        // shown.
        if (!NetUtils.isNetworkConnected()) {
            hideProgressBar()
            loadSettings()
            return
        }
        RestClient.enqueue(this, restService.dependentsSettings, object: Callback<AllUsersSettingsResp> {
            override fun onResponse(call: Call<AllUsersSettingsResp?>, response: Response<AllUsersSettingsResp?>) {
                hideProgressBar()
                val res = response.body()
                // The settings are persisted before loadSettings runs, so the list is built from
                // the rows just stored.
                if (res != null && res.responseOK()) {
                    Async.run(source, { SettingsDao.persist(res.settings) }, {
                        loadSettings()
                    } )
                } else {
                    // Here this is the anonymous Callback, so a missing body or a non-OK response
                    // takes the same path as a transport failure.
                    this.onFailure(call, NetworkRequestException(response.message()))
                }
            }

            override fun onFailure(call: Call<AllUsersSettingsResp?>, t: Throwable) {
                showInternetError()
                hideProgressBar()
                // After a failed request, the locally stored settings still appear.
                loadSettings()
            }
        })
    }

    private fun showInternetError() {
        // The callback can arrive after the activity is gone, so the dialog is built only while
        // isAlive() is true.
        if (!isAlive()){
            return
        }
        AlertDialog.Builder(this)
            .setMessage(R.string.no_internet_connection)
            .setPositiveButton(R.string.action_OK) { di: DialogInterface, i: Int -> di.dismiss() }
            .show()

    }

    private fun showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.VISIBLE
        }
    }

    private fun hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.GONE
        }
    }
}
