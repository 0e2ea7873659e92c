/*
 * A dialog that loads the care plan's dose for one date and shows its name, description and
 * instructions. On submit it sends a taken confirmation for the chosen number of days, then
 * refreshes the patient's care plan through UserDataLoader. Only after that refresh succeeds does
 * it call callback.onComplete and dismiss itself. A server failure or a refresh error only hides
 * the progress bar and leaves the dialog open, so the user can submit again. Every progress bar
 * change and the final dismiss are posted to the root view rather than run directly inside network
 * or loader callbacks.
 */
package com.dortavio.lifeguard.ui.main.actions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.databinding.FragmentMedicationConfirmationBinding
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.db.model.RegimenDose
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.MedicationConfirmationJson
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import org.joda.time.LocalDate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MedicationConfirmationFragment(context: Context, private val carePlan: CarePlan, private val doseTime: LocalDate) : AlertDialog(context) {
    /**
     * Assigned in onCreate; every other method reads it, so none of them may run before the dialog
     * is created.
     */
    lateinit var binding : FragmentMedicationConfirmationBinding
    /**
     * Optional; it is notified once the care plan refresh after a successful confirmation
     * finishes. When it is null the dialog just dismisses.
     */
    var callback : ExecuteListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMedicationConfirmationBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // Looks up the dose for doseTime through Async, and the result is handed to the completer
        // below.
        val doseWorker = Async.Worker<RegimenDose?> {
            carePlan.getDose(doseTime) ?: null
        }
        val doseCompleter = Async.Completer<RegimenDose?> { data ->
            if (data != null) {
                buildUi(data)
            }
        }
        Async.run(binding.root, doseWorker, doseCompleter)
    }

    private fun buildUi(regimenDose : RegimenDose) {
        hideProgressBar()
        binding.spinnerDaysCount.adapter = DaysCountAdapter()
        ImageTools.load(binding.icon, carePlan.imageUrl, R.drawable.ic_medications)
        binding.medicationName.text = regimenDose.name
        binding.doseName.text = regimenDose.doseName
        binding.doseDescription.text = CarePlanUtils.getMedicationDescription(regimenDose)
        binding.txtInstructions.text = regimenDose.instructions
        // The instructions panel is shown only when the text is neither null nor blank.
        UITools.makeVisible(binding.panelInstructions, !regimenDose.instructions.isNullOrBlank())
        binding.btnSubmit.setOnClickListener {
            confirmMedication(regimenDose)
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun confirmMedication(regimenDose : RegimenDose) {
        showProgressBar()
        // The entry at position i reads i + 1 days (DaysCountAdapter), so the first entry sends 1.
        val daysCount = binding.spinnerDaysCount.selectedItemPosition + 1
        val itemId = regimenDose.itemGuid
        // The request always reports the dose as taken; no path here sends false.
        val taken = true
        val patientId = carePlan.userId
        val json = MedicationConfirmationJson(itemId, taken, daysCount, patientId)
        val call = RestClient.service.confirmMedication(json)
        RestClient.enqueue(this, call, object :
            Callback<BaseResponseJson> {
            override fun onResponse(
                call: Call<BaseResponseJson>,
                response: Response<BaseResponseJson>
            ) {
                // A null body and a body whose responseOK() is false both go to onFailure with the
                // HTTP message, so every failed request ends in hideProgressBar.
                response.body()?.let { jsonResponse ->
                    if (jsonResponse.responseOK()) {
                        updateCarePLanAndSchedule(patientId)
                    } else {
                        onFailure(call, NetworkRequestException(response.message()))
                    }
                } ?: onFailure(call, NetworkRequestException(response.message()))
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                // The dialog keeps its inputs and stays open, so pressing submit again sends a new
                // request.
                hideProgressBar()
            }

        })
    }

    private fun updateCarePLanAndSchedule(patientId : Long) {
        // Passes true for this patient; the caller learns of the change only through notifyDone,
        // after the refresh.
        UserDataLoader.updateCarePlan(patientId, true, object : UserDataLoader.Listener {
            override fun notifyDone() {
                callback?.onComplete()
                // The dismiss is posted to the root view instead of being called directly inside
                // the loader's callback.
                binding.root.post {
                    dismiss()
                }
            }

            override fun notifyError(message: String) {
                // The error message is dropped; only the progress bar is hidden, and the dialog
                // stays open for another try.
                hideProgressBar()
            }

        })
    }

    private fun showProgressBar() {
        // Posting queues the visibility change on the view, so these helpers can be called from
        // network callbacks; the change happens after the current work finishes.
        binding.root.post {
            UITools.makeVisible(binding.progress.progressBar, true)
        }
    }

    private fun hideProgressBar() {
        binding.root.post {
            UITools.makeVisible(binding.progress.progressBar, false)
        }
    }
}
