/*
 * Lists the care plan item types of one user, chosen by the USER_ID_KEY extra, so that a health
 * repository can be picked for each. Every onResume reloads the data through Async.run: the user's
 * settings, sensor settings and care plan types are read in loadData, then handed to the setupUI
 * overload that binds them. When the user has no stored settings, loadData yields null. The
 * activity then shows a no-connection alert and closes when it is dismissed. Tapping an item opens
 * SelectHealthRepositoryActivity for that item type and user.
 */
package com.dortavio.lifeguard.ui.menu.sensors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivitySensorsByRegimenBinding
import com.dortavio.lifeguard.db.dao.CarePlanDao
import com.dortavio.lifeguard.db.dao.HealthRepositorySettingsDao
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.ui.menu.sensors.model.SensorByRegimenModel
import com.dortavio.lifeguard.ui.sensor.SelectHealthRepositoryActivity
import com.dortavio.lifeguard.utils.Async

class SensorByRegimenActivity : FlavourActivity() {

    /**
     * Read once on first use; a missing extra gives 0L, which is then used for every query.
     */
    private val userId by lazy {
        intent.getLongExtra("USER_ID_KEY", 0L)
    }

    private lateinit var binding: ActivitySensorsByRegimenBinding

    companion object {
        fun start(context: Context, userId: Long) {
            context.startActivity(Intent(context, SensorByRegimenActivity::class.java)
                .putExtra("USER_ID_KEY", userId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sensors_by_regimen)

        binding.navBar.backButton.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()

        setupUI()
    }

    private fun setupUI() {
        // Taken on the main thread and passed into the background block, which uses it for the
        // care plan queries.
        val userId = shownUserId

        Async.run(source, {
            loadData(userId)
        }, { data ->
            setupUI(data)
        })
    }

    private fun setupUI(data: SensorByRegimenModel?) {
        // The title is set before the null check, so it shows "?" in place of a name when loading
        // failed.
        binding.navBar.actionBarTitle.text = getTitle(data?.userSensors)

        if (data != null) {
            // The adapter gets the whole model and a reference to onRegimenClick, which it calls
            // with an item type.
            binding.healthRegimens.adapter = SensorByRegimenAdapter(this, data, ::onRegimenClick)
        } else {
            binding.healthRegimens.adapter = null
            showSimpleAlert(R.string.Error, R.string.no_internet_connection) { dialog, which ->
                finish()
            }
        }

        // This class overrides updateGuide with a no-op, so the base behaviour is invoked explicitly
        super.updateGuide()
    }

    private fun onRegimenClick(itemType: Int) {
        SelectHealthRepositoryActivity.start(this, itemType, shownUserId)
    }

    private fun getTitle(userSensors: UserSensors?): String {
        return getString(R.string.user_Devices, userSensors?.settings?.firstName ?: "?")
    }

    /**
     * Left empty so that other calls into updateGuide do nothing; the guide is refreshed only
     * after data is bound in setupUI.
     */
    override fun updateGuide() {
    }

    val shownUserId: Long
        get() {
            return userId
        }

    /**
     * Returns null only when the user has no stored settings. The sensor settings are passed
     * through as findSettings returns them.
     */
    private fun loadUserSensors(): UserSensors? {
        val settings = SettingsDao.getSettings(shownUserId) ?: return null
        val sensors = HealthRepositorySettingsDao.findSettings(shownUserId)

        return UserSensors(settings, sensors)
    }

    /**
     * loadUserSensors reads shownUserId rather than the userId parameter; both come from the same
     * lazy extra, so they agree.
     */
    private fun loadData(userId: Long): SensorByRegimenModel? {
        val userSensors = loadUserSensors() ?: return null

        val itemTypes = CarePlanDao.getCarePlanItemTypes(userId)
        val plannedMachineMeasurementTypes = CarePlanDao.getMachineDataRequiredTypes(userId)

        return SensorByRegimenModel(userSensors, itemTypes, plannedMachineMeasurementTypes)
    }
}
