/*
 * Shows a cancelable dialog that lists a HealthRecordsResult newest first, either its latest
 * records or all of its measures depending on displayType, and lets the user pick one. The
 * adapter's callback writes selectedRecord, and the Select button reads it, so a choice must be
 * made before Select can finish. Skip reports through onSkip and Select through onSelect, and each
 * then closes the dialog.
 */
package com.dortavio.lifeguard.ui.main.actions

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.databinding.LayoutActionsSelectMeasureBinding
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.repository.HealthRecordsResult
import com.dortavio.lifeguard.ui.main.actions.adapter.MeasureSelectAdapter
import com.dortavio.lifeguard.utils.CarePlanUtils

/**
 * Select measures pop up
 */
class ActionSelectMeasuresPopUp(
    context: Context,
    val action: Action,
    val records: HealthRecordsResult,
    val displayType: ActionSelectMeasuresType,
    val settings: Settings,
    val onSkip: ExecuteListener,
    val onSelect: DataListener<HealthRecord>
) : AlertDialog(context) {

    private lateinit var binding: LayoutActionsSelectMeasureBinding
    /**
     * Stays null until the adapter callback supplies a record, and each later callback overwrites
     * it.
     */
    private var selectedRecord: HealthRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned here before the button listeners exist, so onSelectClick always finds binding
        // set.
        binding = LayoutActionsSelectMeasureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cancelling by touch outside or back calls neither onSkip nor onSelect.
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // display list
        val list = when (displayType) {
            // sortedByDescending builds a new list, so endTimes 10, 30, 20 show as 30, 20, 10.
            ActionSelectMeasuresType.Recent -> records.latestRecords.sortedByDescending { it.endTime }
            ActionSelectMeasuresType.All -> records.allMeasures.sortedByDescending { it.endTime }
        }

        val itemType = action.itemType()
        binding.txtItemType.setText(CarePlanUtils.getRegimenItemNameRes(itemType))
        binding.txtSource.setText(records.repo.asStringRes())
        // The lambda only stores the record, and nothing is reported until Select is pressed.
        binding.list.adapter = MeasureSelectAdapter(itemType, settings, list) { selectedRecord = it }

        // buttons
        binding.btnSkip.setOnClickListener {
            onSkip.onComplete()
            dismiss()
        }

        binding.btnSelect.setOnClickListener {
            onSelectClick()
        }
    }

    /**
     * Select click
     */
    private fun onSelectClick() {
        // With nothing chosen, the error stays shown and the dialog stays open.
        if (selectedRecord == null) {
            binding.errMsg.setText(R.string.Please_choose_measurement)
            binding.errMsg.visibility = View.VISIBLE
        } else {
            dismiss()
            // Reached only when selectedRecord was non-null at the check above, after the dialog
            // is already dismissed.
            onSelect.onComplete(selectedRecord!!)
        }
    }

}
