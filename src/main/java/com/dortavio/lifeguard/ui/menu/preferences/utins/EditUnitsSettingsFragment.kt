/*
 * Edits the glucose, temperature, weight and hydration units stored in the settings record.
 * getEditList turns the stored settings into four rows, each offering two unit choices preselected
 * with the stored id. When the host activity calls onNavBackPressed on exit, the adapter's edited
 * values are read back by fixed position. They are then written into the settings, updated locally
 * and sent with doSaveSettingsRequest. The list order in getEditList and the position constants
 * must stay in step.
 */
package com.dortavio.lifeguard.ui.menu.preferences.utins

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.model.Unit
import com.dortavio.lifeguard.core.constants.GlucoseUnit
import com.dortavio.lifeguard.core.constants.HydrationUnit
import com.dortavio.lifeguard.core.constants.TemperatureUnit
import com.dortavio.lifeguard.core.constants.WeightUnit
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.model.SettingModel
import com.dortavio.lifeguard.ui.BackAction
import com.dortavio.lifeguard.ui.menu.preferences.EditSettingsFragment

class EditUnitsSettingsFragment : EditSettingsFragment(), BackAction {

    override fun getTitle() = getString(R.string.pref_units_edit_description)

    /**
     * Rows are built in the order glucose, temperature, weight, hydration, matching
     * GLUCOSE_POSITION 0 through FLUIDS_POSITION 3. Each row starts from the id stored in settings
     * and gets !isHcp as its fifth argument. So with isHcp true that argument is false for every
     * row.
     */
    override fun getEditList(): List<SettingModel> {
        // Without stored settings, request them and show an empty list for now
        val settings = SettingsDao.getSettings() ?: run {
            updateSettings()
            return ArrayList()
        }
        return settings.let {
            arrayListOf(
                SettingModel(
                    GlucoseUnit.name(requireContext()),
                    "",
                    it.bloodGlucoseMeasurementTypeId,
                    true,
                    !isHcp,
                    *arrayOf(
                        Unit(R.string.mg_dl, GlucoseUnit.MG_DL),
                        Unit(R.string.mmol_l, GlucoseUnit.MMOL_L)
                    )
                ),
                SettingModel(
                    TemperatureUnit.name(requireContext()),
                    "",
                    it.temperatureMeasurementTypeId,
                    true,
                    !isHcp,
                    *arrayOf(
                        Unit(R.string.Fahrenheit, TemperatureUnit.FAHRENHEIT),
                        Unit(R.string.Celsius, TemperatureUnit.CELSIUS)
                    )
                ),
                SettingModel(
                    WeightUnit.name(requireContext()),
                    "",
                    it.weightMeasurementTypeId,
                    true,
                    !isHcp,
                    *arrayOf(
                        Unit(R.string.lbs, WeightUnit.LBS),
                        Unit(R.string.kg, WeightUnit.KILOS)
                    )
                ),
                SettingModel(
                    HydrationUnit.name(requireContext()),
                    "",
                    it.hydrationMeasurementTypeId,
                    true,
                    !isHcp,
                    *arrayOf(
                        Unit(R.string.oz, HydrationUnit.OZ),
                        Unit(R.string.ml, HydrationUnit.ML)
                    )
                )
            )
        }
    }

    override fun onNavBackPressed() {
        // With no stored settings there is nothing to write into, so the choices are neither saved
        // nor sent.
        val settings = SettingsDao.getSettings() ?: return

        // If the adapter has no edit list, the settings keep their old ids but are still updated
        // and sent below.
        adapter.editList?.let {
            // Each index picks the row built at that position in getEditList. For example, index 1
            // reads the temperature row, whose value is FAHRENHEIT or CELSIUS.
            settings.bloodGlucoseMeasurementTypeId = it[GLUCOSE_POSITION].value
            settings.temperatureMeasurementTypeId = it[TEMPERATURE_POSITION].value
            settings.weightMeasurementTypeId = it[WEIGHT_POSITION].value
            settings.hydrationMeasurementTypeId = it[FLUIDS_POSITION].value
        }

        settings.update()
        doSaveSettingsRequest(settings)
    }

    /**
     * These indexes mirror the row order in getEditList; reordering the rows without changing them
     * writes values into the wrong fields.
     */
    companion object {
        private const val GLUCOSE_POSITION = 0
        private const val TEMPERATURE_POSITION = 1
        private const val WEIGHT_POSITION = 2
        private const val FLUIDS_POSITION = 3
    }
}
